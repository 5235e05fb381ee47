/*
 * Drives MainActivity's tab host through its radio buttons and through main_change broadcasts, and
 * checks the question shown on the back key. Only main_change intents sent through
 * LocalBroadcastManager switch tabs; the same action sent system-wide is ignored. A tab click also
 * sends a nav_click log, awaited among the log lines written after the count taken before the
 * click.
 */
package com.jalrirex.czg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The five tabs, the main_change broadcast and the exit question of MainActivity. */
public class MainTabsTest extends AppTest {

	@Test
	public void radioButtonsAndBroadcastSwitchTabsAndLogTheNavigation() throws Exception {
		MainActivity main = start(MainActivity.class, null);
		// Lines counted before the click so awaitLog looks only at what the click wrote.
		int logs = log.lines.size();
		main.findViewById(R.id.radio_button1).performClick();
		assertEquals(MainActivity.TAB1, main.getTabHost().getCurrentTabTag());
		// The nav_click log carries the tab's label as extend JSON.
		awaitLog(logs, "action=nav_click user=0 extend={\"label\":\"分类\"}");

		main.sendBroadcast(new Intent("main_change").putExtra("action", "cart")); // another app's
		// Running the main looper gives a delivered global broadcast its chance to act; the tab
		// staying TAB1 shows it was not acted on.
		WebTest.idle();
		assertEquals(MainActivity.TAB1, main.getTabHost().getCurrentTabTag());
		LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("main_change").putExtra("action", "cart"));
		// Local delivery is asynchronous, so the switch is polled; "cart" selects TAB3 and checks
		// the third radio button.
		waitFor(() -> MainActivity.TAB3.equals(main.getTabHost().getCurrentTabTag()));
		assertTrue(((RadioButton) main.findViewById(R.id.radio_button3)).isChecked());
		LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("main_change").putExtra("action", "me"));
		// "me" selects TAB4.
		waitFor(() -> MainActivity.TAB4.equals(main.getTabHost().getCurrentTabTag()));
	}

	@Test
	public void backAsksBeforeLeaving() {
		MainActivity main = start(MainActivity.class, null);
		// Back opens a dialog instead of finishing the activity.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("确定要退出橙掌柜吗?", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
		// 取消 only closes the question (确定 calls System.exit, which the test JVM cannot run)
		dialog.findViewById(R.id.btn_n).performClick();
		// After the cancel button the dialog is gone and the activity is still running.
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());
	}
}
