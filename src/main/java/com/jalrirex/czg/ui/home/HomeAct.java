/*
 * Home screen: a list with an auto-switching banner header, paged items below it, and a search bar
 * whose background appears once the list scrolls. initView builds the list, requests banner data
 * once, and installs the refresh and scroll listeners; onResume loads the first page when the
 * adapter is empty and no request is in flight. The page and loading fields are shared between
 * refresh, load-more and the response callbacks: refresh resets the page to 1 and clears the
 * items, load-more increments it, and a failed load-more rolls the increment back.
 */
package com.jalrirex.czg.ui.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.jalrirex.czg.R;
import com.jalrirex.czg.adpter.GalleryAdapter;
import com.jalrirex.czg.adpter.NormalRecyclerViewAdapter1;
import com.jalrirex.czg.base.BaseActivity;
import com.jalrirex.czg.base.ServerConfig;
import com.jalrirex.czg.model.AdInfo;
import com.jalrirex.czg.model.AdvertBean;
import com.jalrirex.czg.model.HomeDataInfo;
import com.jalrirex.czg.model.HomeDataResult;
import com.jalrirex.czg.model.template.SingleResult;
import com.jalrirex.czg.view.AutoSwitchGallery;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.evnoto.util.LogUtils;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.callback.ResultCallback;
import com.zhy.http.okhttp.request.OkHttpRequest;

import java.util.HashMap;
import java.util.List;

/**
 * 首页
 */
public class HomeAct extends BaseActivity {
    private ListView mDataRv;
    private GalleryAdapter mGalleryAdpter;
    private NormalRecyclerViewAdapter1 mAdapter;
    /**
     * One-based page number sent with each list request.
     */
    private int page=1;
    private AutoSwitchGallery autoGallery;
    private MaterialRefreshLayout mRefreshLayout;
    private View searchLayout;
    /**
     * True only on the scroll callback that first sees the end of the list; the next callback sets
     * it back to false.
     */
    private boolean flag = false;
    /**
     * True from the start of initListData until its callback runs, so onResume does not start a
     * second first-page request.
     */
    private boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //加载布局
        setContentView(R.layout.activity_recyclerview);

        pageName="首页";
        // 初始化
        initView();
    }



    protected void initView() {
        mRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.recycler_view_frame);
        mDataRv = (ListView) findViewById(R.id.data);//初始化数据列表

        //设置广告自动滚动
        autoGallery = new AutoSwitchGallery(this);
        // The header is added before setAdapter, an order older ListView versions require.
        mDataRv.addHeaderView(autoGallery);


        mAdapter = new NormalRecyclerViewAdapter1(this);
        mDataRv.setAdapter(mAdapter);




        //加载banner广告数据
        loadGalleryData();
        // 初始化监听器
        setListener();
        initScroollListener();
    }


    /**
     * 页面重启回调函数
     * */
    @Override protected void onResume() {
        super.onResume();

        //加载列表数据
        if (mAdapter.getCount() <= 0 && !loading) {
            initListData();
        }
    }


    //初始化滑动监听
    private void initScroollListener(){
        searchLayout = findViewById(R.id.search_view);
        // The search bar starts transparent; it becomes opaque once the first visible row is past
        // the header and is cleared again only when scrolling stops at the top.
        searchLayout.getBackground().setAlpha(0);
        mDataRv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        if (mDataRv.getLastVisiblePosition() == (mDataRv.getCount() - 1)) {
                        }
                        if(mDataRv.getFirstVisiblePosition()==0){
                            searchLayout.getBackground().setAlpha(0);
                        }
                        break;
                }

            }


            @Override public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,int totalItemCount) {
                if(firstVisibleItem > 0){
                    searchLayout.getBackground().setAlpha(255);//做上面黑色的
                }
                // With 10 rows and rows 6 to 9 visible, 6 + 4 == 10 marks the end of the list.
                if (firstVisibleItem + visibleItemCount == totalItemCount
                        && !flag) {
                    flag=true;
                }else{
                    flag=false;
                }
            }
        });
    }

    /**
     * 数据监听设置
     */
    protected void setListener() {
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                //load data here
                page = 1;
                mAdapter.clearDatas();
                mDataRv.smoothScrollToPosition(0);

                initListData();
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                //load more data here
                page = page + 1;
                initListData();
            }
        });
    }




    //加载滚动广告
    public void loadGalleryData(){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id","12");
        params.putAll(ServerConfig.getBaseParams());
        // The body is JSON built from the request parameters merged with the base parameters.
        String paramsStr= ServerConfig.wrapperJson(params);
        LogUtils.e("获取广告图片---------loadAdImg");
        String url = ServerConfig.BASE_IP + "/appapi2/ad.php";
        LogUtils.e("url=="+url);
        OkHttpRequest.Builder ok = new OkHttpRequest.Builder().url(url);
        ok.content(paramsStr).headers(ServerConfig.getBaseHeaderParams()).post(new ResultCallback<SingleResult<AdInfo<AdvertBean>>>() {

            @Override public void onError(Request request, Exception e) {

                // Failures are only logged; the banner keeps whatever it showed before.
                Log.e("TAG",request.urlString() + ",onError , e = " + e.getMessage() );

            }
            @Override public void onResponse(SingleResult<AdInfo<AdvertBean>> reponse) {
                LogUtils.e("response=="+reponse);
                // Banner data is set only when the state is true and data is present.
                if (reponse != null&&reponse.getState()  && reponse.getData()!=null) {
                    List<AdvertBean>beans=reponse.getData().getCons();
                    autoGallery.setData(beans,"首页_顶部广告","首页");


                }
            }
        });
    }




    private void initListData() {
        loading = true;

        String urlBottom = ServerConfig.getBaseIp()+"/appapi2/adindex.php";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page",page+"");
        // Ten items are requested per page.
        params.put("pagesize","10");
        params.putAll(ServerConfig.getBaseParams());
        String paramsStr= ServerConfig.wrapperJson(params);


        new OkHttpRequest.Builder().url(urlBottom).headers(ServerConfig.getBaseHeaderParams()).content(paramsStr).post(new ResultCallback<SingleResult<HomeDataResult>>() {
            @Override public void onError(Request request, Exception e) {
                loading = false;
                // Page 1 is never rolled back, so a failed first load retries page 1.
                if (page > 1) {
                    page = page - 1;
                }
                mRefreshLayout.finishRefreshing();
                mRefreshLayout.finishRefreshLoadMore();
            }

            @Override public void onResponse(SingleResult<HomeDataResult> response) {
                LogUtils.e("response==="+response);
                loading = false;
                // Both indicators are stopped because either a refresh or a load-more may have
                // started this request.
                mRefreshLayout.finishRefreshing();
                mRefreshLayout.finishRefreshLoadMore();
                if (response!=null&&response.getState()) {
                    HomeDataResult dataResult = response.getData();
                    if(dataResult!=null){
                        List<HomeDataInfo> list = dataResult.getAdvs();
                        // Items are appended to the adapter's existing data.
                        mAdapter.addDatas(list);
                    }
                }

            }
        });
    }

}
