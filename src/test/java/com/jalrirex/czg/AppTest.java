package com.jalrirex.czg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jalrirex.czg.base.CustomApplication;
import com.jalrirex.czg.base.ServerConfig;
import com.jalrirex.protollib.net.MQueue;
import com.jalrirex.protollib.service.CdtvSocketService;
import com.jalrirex.protollib.util.MATool;
import com.zhy.http.okhttp.request.OkHttpRequest;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import standin.ApiServer;
import standin.LogServer;

/**
 * Base of the app's tests: the API and log server stand-ins on 127.0.0.1, the app pointed at them
 * (system property czg.server, set before ServerConfig is loaded), and waits for the app's network calls.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	public static final LogServer log;
	public static final ApiServer api;

	static {
		try {
			// Port 0 lets the system pick a free port. getPort returns the one chosen.
			log = new LogServer(0);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Also on a free port. It is given the log port, and the JSON file supplies its data.
		api = ApiServer.start(0, log.getPort(), "stubs/standin/api-data.json");
		System.setProperty("czg.server", api.base());
	}

	@Before
	public void pointLogsAtStandIn() {
		// Lets sends from earlier tests finish before logging is reinitialised and the queue
		// cleared.
		awaitLogsSent();
		// as SplashActivity does with the system info's logServer
		MATool.initialize(CustomApplication.getInstance(), 0, "YOUR_MA_APP_ID", "127.0.0.1", log.getPort(), "", "", "", ServerConfig.CHANAL_ID);
		// Drops logs still queued from earlier tests.
		MQueue.queue.clear();
		// The server is shared and static, so failures set by one test must not reach the next.
		api.failPaths.clear();
	}

	/** Runs the main looper until the stub HTTP calls and their callbacks are done. */
	public static void awaitHttp() {
		waitFor(() -> OkHttpRequest.pending() == 0);
	}

	/** Runs the main looper, its clock going on with real time, until the condition holds (10 s at most). */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// The condition is checked only after the looper has run, so even a condition that
			// already holds runs it once.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			try {
				// Gives background HTTP and socket threads real time to progress.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Waits until a log read by the log stand-in after its first `from` lines holds the text, and all logs are sent. */
	public static void awaitLog(int from, String text) {
		waitFor(() -> {
			// Copied first, because lines may grow while being read.
			List<String> lines = new ArrayList<String>(log.lines);
			return String.join("\n", lines.subList(from, lines.size())).contains(text);
		});
		awaitLogsSent();
	}

	/** The log sends share MinaClient's one connection and MQueue: waits until CdtvSocketService sends nothing. */
	public static void awaitLogsSent() {
		ThreadPoolExecutor sender;
		try {
			Field f = CdtvSocketService.class.getDeclaredField("executorService");
			// setAccessible lets the field be read whatever its access.
			f.setAccessible(true);
			sender = (ThreadPoolExecutor) f.get(CdtvSocketService.getService());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// Both a running task and a queued one count as still sending.
		waitFor(() -> sender.getActiveCount() == 0 && sender.getQueue().isEmpty());
	}

	/** The next activity the given one started. */
	public static Intent next(Activity activity) {
		// Consumes the intent. A second call returns the next one, or null.
		return shadowOf(activity).getNextStartedActivity();
	}

	public static <T extends Activity> T start(Class<T> cls, Intent intent) {
		// setup() takes the activity through create, start and resume, and makes it visible.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}
}
