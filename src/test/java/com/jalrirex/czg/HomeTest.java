/*
 * Drives HomeAct against the local API server: the ad banner, the paged list with load-more and
 * pull-to-refresh, the search bar, and server failure during both. home builds the activity, waits
 * for its requests and finds the list, the refresh layout and the row adapter. layout sizes the
 * window to 480×800 so rows and touch events have real positions. Each click is checked by the
 * next started intent and by a log line reaching the log server.
 */
package com.jalrirex.czg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.jalrirex.czg.adpter.NormalRecyclerViewAdapter1;
import com.jalrirex.czg.base.ImgTool;
import com.jalrirex.czg.base.ServerConfig;
import com.jalrirex.czg.ui.CommonWebAct;
import com.jalrirex.czg.ui.home.HomeAct;
import com.jalrirex.czg.view.TopGallery;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class HomeTest extends AppTest {
	HomeAct act;
	ListView list;
	MaterialRefreshLayout refresh;
	NormalRecyclerViewAdapter1 rows;

	void home() {
		act = start(HomeAct.class, null);
		awaitHttp();
		list = act.findViewById(R.id.data);
		refresh = act.findViewById(R.id.recycler_view_frame);
		// The list has header or footer views, so its adapter is a HeaderViewListAdapter and the
		// row adapter is the one it wraps.
		rows = (NormalRecyclerViewAdapter1) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		// The list creates its row views on layout, so getChildAt in the tests depends on this
		// call.
		layout();
	}

	void layout() {
		View root = act.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
	}

	void opens(String url) {
		Intent i = next(act);
		// Every link here opens CommonWebAct with the address in the extra "url".
		assertEquals(CommonWebAct.class.getName(), i.getComponent().getClassName());
		assertEquals(url, i.getStringExtra("url"));
	}

	String lastListRequest() {
		List<String> l = new ArrayList<String>(api.requests);
		// Searches from the newest request back; if no list request exists the index drops below
		// zero and get throws.
		for (int i = l.size() - 1;; i--)
			if (l.get(i).contains("/appapi2/adindex.php"))
				return l.get(i);
	}

	void drag() {
		// A 200-pixel downward drag, from y 300 to 500 within 100 ms, sent straight to the refresh
		// layout.
		long t = SystemClock.uptimeMillis();
		refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
		refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 500, 0));
		refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 500, 0));
	}

	void scrollToEnd() {
		// Scrolls 300 px per step until the last row shows, stopping after at most 50 steps.
		for (int i = 0; i < 50 && list.getLastVisiblePosition() < list.getCount() - 1; i++)
			list.scrollListBy(300);
	}

	@Test
	public void bannerShowsAdsOpensThemAndSwitches() {
		home();
		TopGallery gallery = act.findViewById(R.id.top_gallery);
		TextView title = act.findViewById(R.id.desc_titl_tv);
		assertEquals(3, ((ViewGroup) act.findViewById(R.id.ly_desc_ll)).getChildCount());
		assertEquals("赣南脐橙 新果上市", title.getText().toString());

		// Advancing the main looper by one switch interval moves the banner from item 0 to 1 and
		// updates the title.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ImgTool.SWITCH_GALLERY_INTEVAL));
		assertEquals(1, gallery.getSelectedItemPosition());
		assertEquals("进口水果 满99减20", title.getText().toString());

		// Lines logged before the click are skipped, so awaitLog only matches this click.
		int n = log.lines.size();
		gallery.performItemClick(gallery.getSelectedView(), 1, 1);
		opens(api.base() + "/mall/goods.html?id=102");
		awaitLog(n, "action=slide_click");
	}

	@Test
	public void listPagesRefreshesAndOpensPictures() {
		home();
		assertEquals(10, rows.getCount());
		assertEquals(1, ((GridView) list.getChildAt(1).findViewById(R.id.gridview)).getNumColumns());
		GridView three = list.getChildAt(2).findViewById(R.id.gridview);
		assertEquals(3, three.getNumColumns());

		int n = log.lines.size();
		three.getChildAt(1).findViewById(R.id.img_grid).performClick();
		opens(api.base() + "/mall/goods.html?id=10202");
		awaitLog(n, "action=content_view");

		scrollToEnd();
		// Reaching the end starts load-more at once; after the reply the second page adds 10 rows,
		// 20 in all.
		assertTrue(refresh.isLoadingMore());
		awaitHttp();
		assertTrue(lastListRequest().contains("\"page\":\"2\""));
		assertEquals(20, rows.getCount());
		assertFalse(refresh.isLoadingMore());

		// The list goes back to the top and is laid out again so the drag counts as a pull at its
		// start.
		list.setSelection(0);
		layout();
		drag();
		// The refresh empties the rows before its request; page 1 then refills them with 10.
		assertEquals(0, rows.getCount());
		awaitHttp();
		assertTrue(lastListRequest().contains("\"page\":\"1\""));
		assertEquals(10, rows.getCount());
		assertFalse(refresh.isRefreshing());
	}

	@Test
	public void searchBarOpensSearchPage() {
		home();
		for (int id : new int[] { R.id.bianming_search_edit, R.id.bianming_search_button }) {
			int n = log.lines.size();
			act.findViewById(id).performClick();
			opens(ServerConfig.url_search);
			awaitLog(n, "action=btn_click");
		}
	}

	@Test
	public void serverFailureEndsRefreshAndKeepsList() {
		home();
		// From here every list request fails: load-more ends with the 10 rows kept, and the
		// refresh stops spinning.
		api.failPaths.add("/appapi2/adindex.php");
		scrollToEnd();
		assertTrue(refresh.isLoadingMore());
		awaitHttp();
		assertFalse(refresh.isLoadingMore());
		assertEquals(10, rows.getCount());

		list.setSelection(0);
		layout();
		drag();
		assertTrue(refresh.isRefreshing());
		awaitHttp();
		assertFalse(refresh.isRefreshing());
	}
}
