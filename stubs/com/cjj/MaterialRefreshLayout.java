/* Stand-in for com.cjj.MaterialRefreshLayout (cjj's MaterialRefreshLayout, not served by any registry): a plain
 * FrameLayout around one list (its first child), no animations. Dragging down while the list is at its top calls
 * onRefresh; a scroll of the list (not a new layout) that shows its last item calls onRefreshLoadMore, as does
 * autoRefreshLoadMore() like the real library's. Each runs once until finishRefreshing / finishRefreshLoadMore. */
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;

public class MaterialRefreshLayout extends FrameLayout {
	private MaterialRefreshListener listener;
	private boolean refreshing;
	private boolean loadingMore;
	private boolean pullFromTop;
	private float downY;
	private final int touchSlop;

	public MaterialRefreshLayout(Context context) {
		this(context, null);
	}

	public MaterialRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		final AbsListView list = (AbsListView) getChildAt(0);
		// 列表每次滚动都会走到这里（布局时也会，布局时不算）
		list.setOnScrollChangeListener(new OnScrollChangeListener() {
			@Override
			public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				if (!list.isInLayout() && list.getLastVisiblePosition() == list.getCount() - 1) {
					autoRefreshLoadMore();
				}
			}
		});
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downY = ev.getY();
				pullFromTop = !getChildAt(0).canScrollVertically(-1);
				break;
			case MotionEvent.ACTION_MOVE:
				// 列表在顶部时往下拉：刷新
				if (pullFromTop && !refreshing && listener != null && ev.getY() - downY > touchSlop) {
					refreshing = true;
					listener.onRefresh(this);
				}
				break;
		}
		return super.dispatchTouchEvent(ev);
	}

	public void setMaterialRefreshListener(MaterialRefreshListener listener) {
		this.listener = listener;
	}

	public void autoRefreshLoadMore() {
		if (!loadingMore && listener != null) {
			loadingMore = true;
			listener.onRefreshLoadMore(this);
		}
	}

	public void finishRefreshing() {
		refreshing = false;
	}

	public void finishRefreshLoadMore() {
		loadingMore = false;
	}

	public boolean isRefreshing() {
		return refreshing;
	}

	public boolean isLoadingMore() {
		return loadingMore;
	}
}
