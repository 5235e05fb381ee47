/*
 * Drives ShakeAct from accelerometer events through vibration, recording, upload to the test API
 * and a result poll, to opening the result page in CommonWebAct. open registers the sensor,
 * optionally grants the microphone, feeds AudioRecord a fixed number of bytes and builds the
 * activity; shake sends two sensor events; idle advances the main looper's clock so recording and
 * polling delays pass without real waiting. sent filters the tvshake POSTs made after the index
 * from, taken when the test instance is created. t and v carry the timestamp and axis values
 * across shake calls, so a second shake keeps increasing them.
 */
package com.jalrirex.czg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalrirex.czg.base.CommonData;
import com.jalrirex.czg.ui.CommonWebAct;
import com.jalrirex.czg.ui.shake.ShakeAct;
import com.jalrirex.protollib.util.WebInnerOpenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShakeTest extends AppTest {
	/**
	 * The help page the activity opens when the microphone is missing or nothing was recorded.
	 */
	static final String HELP = "http://mall.tvapp.example/microphoneset.php";
	Application app = RuntimeEnvironment.getApplication();
	SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
	Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	long t;
	float v;
	/**
	 * api.requests index at construction; sent considers only requests after it.
	 */
	int from = api.requests.size();
	ActivityController<ShakeAct> ctl;

	ShakeAct open(boolean mic, int bytes) {
		shadowOf(sm).addSensor(acc);
		if (mic)
			shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
		// Each read copies up to the bytes still left, each set to 7, so the recording holds
		// exactly bytes bytes; zero gives an empty recording.
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			int left = bytes;

			@Override
			public int readInByteArray(byte[] b, int off, int size, boolean blocking) {
				int n = Math.min(size, left);
				Arrays.fill(b, off, off + n, (byte) 7);
				left -= n;
				return n;
			}
		});
		// The controller is kept in ctl so tests can pause and resume the activity.
		return (ctl = Robolectric.buildActivity(ShakeAct.class, null).setup()).get();
	}

	/**
	 * Two events 100 ms apart (timestamps are in nanoseconds): the first keeps v, the second
	 * raises all three axes by 20; from zero that is 0,0,0 then 20,20,20.
	 */
	void shake() {
		for (int i = 0; i < 2; i++) {
			t += 100_000_000L;
			v += 20 * i;
			shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acc).setTimestamp(t)
					.setValues(new float[] { v, v, v }).build());
		}
	}

	static void idle(int s) {
		// Moves the looper clock forward s seconds and runs what falls due; idle(0) runs only
		// tasks already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
	}

	List<String> sent(String path) {
		List<String> r = new ArrayList<>();
		// Iterates a copy of the sublist because HTTP threads may append requests meanwhile.
		for (String l : new ArrayList<>(api.requests.subList(from, api.requests.size())))
			if (l.startsWith("POST /tvshake/" + path))
				r.add(l);
		return r;
	}

	static String text(ShakeAct a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void shakeRecordsUploadsAndOpensTheResult() throws Exception {
		ShakeAct a = open(true, 3200);
		shake();
		assertTrue(((AnimationDrawable) a.findViewById(R.id.img_anim).getBackground()).isRunning());
		assertArrayEquals(new long[] { 100, 200, 100, 200 },
				shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
		assertEquals("正在识别，请稍后....", text(a, R.id.tv_notice1));
		// After five seconds the recording stops and the WAV is written.
		idle(5);
		byte[] wav = Files.readAllBytes(new File(CommonData.ADUIO_PATH + "audiocord.wav").toPath());
		assertEquals("RIFF", new String(wav, 0, 4));
		// A 44-byte WAV header plus the 3200 recorded bytes.
		assertEquals(44 + 3200, wav.length);
		awaitHttp();
		assertEquals(1, sent("upload_voice.php").size());
		// The result check has not run yet; four more seconds bring it.
		assertTrue(sent("check_result.php").isEmpty());
		idle(4);
		awaitHttp();
		// The result URL is keyed by the WAV's MD5 as lowercase hex, zero-padded to 32 digits.
		String url = api.base() + "/tvshake/result.php?voicekey="
				+ String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(wav)));
		Intent next = next(a);
		assertEquals(CommonWebAct.class.getName(), next.getComponent().getClassName());
		assertEquals(url, next.getStringExtra("url"));
		// The shake log marks success and includes the result URL.
		waitFor(() -> new ArrayList<>(log.lines).stream()
				.anyMatch(l -> l.contains("action=shake") && l.contains("\"isSuccess\":\"true\"") && l.contains(url)));
	}

	@Test
	public void leavingBeforeTheUploadKeepsTheSensorOffUntilBack() {
		open(true, 3200);
		shake();
		// Pausing mid-recording leaves the sensor listener unregistered after the timer fires;
		// only resume registers it again.
		ctl.pause();
		idle(5);
		awaitHttp();
		assertTrue(shadowOf(sm).getListeners().isEmpty());
		ctl.resume();
		assertFalse(shadowOf(sm).getListeners().isEmpty());
	}

	@Test
	public void withoutMicrophoneItAsksOrExplains() {
		ShakeAct a = open(false, 3200);
		// With a rationale to show, the shake requests the permission with code 123, shows no
		// dialog and starts no animation.
		shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
		shake();
		assertEquals(123, shadowOf(a).getLastRequestedPermission().requestCode);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(((AnimationDrawable) a.findViewById(R.id.img_anim).getBackground()).isRunning());
		// Without a rationale a dialog explains instead; the sensor is off while it shows, and its
		// positive button opens the help page and turns the sensor back on.
		shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false);
		shake();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您需要录音或麦克风权限", shadowOf(d).getMessage().toString());
		assertTrue(shadowOf(sm).getListeners().isEmpty());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals(HELP, next(a).getStringExtra("url"));
		assertFalse(shadowOf(sm).getListeners().isEmpty());
		idle(5);
		// No tvshake request was made without the microphone.
		assertTrue(sent("").isEmpty());
	}

	@Test
	public void emptyRecordingShowsHelp() {
		ShakeAct a = open(true, 0);
		shake();
		idle(5);
		// An empty recording replaces notice1 with the notice2 help hint and shows a tip dialog.
		assertTrue(text(a, R.id.tv_notice2).startsWith("没有识别到相关内容"));
		assertEquals(View.VISIBLE, a.findViewById(R.id.tv_notice2).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.tv_notice1).getVisibility());
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("温馨提示", shadowOf(d).getTitle().toString());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals(HELP, next(a).getStringExtra("url"));
		// The hint opens the help page in WebInnerOpenActivity, whose first content child is the
		// WebView loading it.
		a.findViewById(R.id.tv_notice2).performClick();
		Intent web = next(a);
		assertEquals(WebInnerOpenActivity.class.getName(), web.getComponent().getClassName());
		WebInnerOpenActivity w = start(WebInnerOpenActivity.class, web);
		assertEquals(HELP, shadowOf((WebView) ((ViewGroup) w.findViewById(android.R.id.content)).getChildAt(0))
				.getLastLoadedUrl());
		idle(5);
		assertEquals(View.GONE, a.findViewById(R.id.tv_shake).getVisibility());
		assertTrue(sent("").isEmpty());
	}

	@Test
	public void uploadFailingThreeTimesSendsTheErrorReport() {
		// Every upload fails; after three attempts upload_error reports the 404.
		api.failPaths.add("/tvshake/upload_voice.php");
		ShakeAct a = open(true, 3200);
		shake();
		idle(5);
		waitFor(() -> !sent("upload_error.php").isEmpty());
		awaitHttp();
		assertEquals(3, sent("upload_voice.php").size());
		assertTrue(sent("upload_error.php").get(0).contains("\"errorcode\":\"404\""));
		assertEquals("未识别到相关内容...", text(a, R.id.tv_notice1));
		// No result check follows a failed upload, even ten seconds later.
		idle(10);
		assertTrue(sent("check_result.php").isEmpty());
	}

	@Test
	public void unknownVoiceIsAskedAgainThreeTimes() throws Exception {
		ShakeAct a = open(true, 3200);
		shake();
		idle(5);
		awaitHttp();
		// Emptying api.voices leaves the uploaded voice unknown, so each result check comes back
		// empty.
		api.voices.clear();
		idle(4);
		// Each round sees one new check, none during the next second, and the next one after
		// another second: checks are two seconds apart, three in all.
		for (int n = 1; n <= 3; n++) {
			awaitHttp();
			assertEquals(n, sent("check_result.php").size());
			idle(1);
			assertEquals(n, sent("check_result.php").size());
			idle(1);
		}
		// After the third empty check the timeout text shows and no result page opens.
		assertEquals("请求超时", text(a, R.id.tv_notice1));
		assertEquals(3, sent("check_result.php").size());
		assertNull(next(a));
	}
}
