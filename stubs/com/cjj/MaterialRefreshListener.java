/* Stand-in for com.cjj.MaterialRefreshListener (cjj's MaterialRefreshLayout, not served by any registry):
 * onRefresh for a pull down, onRefreshLoadMore for the end of the list. */
package com.cjj;

public abstract class MaterialRefreshListener {

	public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

	public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
	}
}
