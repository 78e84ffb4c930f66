/*
 * Shows the signed-in user's activity orders as a paged list with three status tabs, loading each
 * page from the server by POST. initView builds the tabs and the list adapter and requests page 1;
 * initListener ties pull-to-refresh, load-more and tab switches to loadActivities. pageIndex holds
 * the next page to ask for, and status holds the filter; both are read by every request. Each
 * request's subscription is kept so that a new first page or onDestroy can cancel it. Tapping a
 * row's examine button opens MyActivitysExamineActivity with that row's item.
 */
package com.lormezo.customized.activity.find;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.lormezo.customized.R;
import com.lormezo.customized.base.BaseActivity;
import com.lormezo.customized.result.MyActivitysResult;
import com.lormezo.customized.utils.JfUtility;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的活动
 */
public class MyActivitysActivity extends BaseActivity {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.tab_slid)
    CommonTabLayout mCommonTabLayout;
    @BindView(R.id.rv_activity)
    RecyclerView rvActivity;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * Tab entries in display order; their positions 0, 1 and 2 are the ones onTabSelect maps to a
     * status.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private BaseQuickAdapter<MyActivitysResult.ListBean, BaseViewHolder> adapter;
    /**
     * Every request adds its subscription here so onDestroy or a first page can release it. The
     * list is never trimmed, so it grows by one per request.
     */
    private ArrayList<Disposable> disposables = new ArrayList<>();
    /**
     * Next page to request. Every caller passes pageIndex++, so after the first load in initView
     * it already holds 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Filter sent as "status" in every request body: "" for the first tab, "3" or "6" for the
     * other two, as set in onTabSelect.
     */
    private String status = "";

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_my_activitys);
    }

    @Override
    public void initView() {
        tabEntities.add(new TabEntity("全部", R.drawable.alipay_icon, R.drawable.alipay_icon));
        tabEntities.add(new TabEntity("待参与", R.drawable.alipay_icon, R.drawable.alipay_icon));
        tabEntities.add(new TabEntity("已签到", R.drawable.alipay_icon, R.drawable.alipay_icon));

        mCommonTabLayout.setIconVisible(false);
        mCommonTabLayout.setTextBold(1);
        mCommonTabLayout.setTextsize(15);
        mCommonTabLayout.setTabSpaceEqual(true);
        mCommonTabLayout.setIndicatorWidth(45.0f);

        //顶部标签
        mCommonTabLayout.setTabData(tabEntities);
        //列表
        rvActivity.setLayoutManager(new LinearLayoutManager(this));
        // Built once and shared by every bound row: a circle-cropped avatar with the same
        // placeholder while loading and on error.
        RequestOptions options = new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.img_avatar).error(R.drawable.img_avatar);

        // Starts with no data; rows arrive through setNewData or addData in handleResult.
        adapter = new BaseQuickAdapter<MyActivitysResult.ListBean, BaseViewHolder>(R.layout.item_my_activitys, null) {
            @Override
            protected void convert(BaseViewHolder holder, MyActivitysResult.ListBean item) {

                Glide.with(mContext).load(item.getHeadImage())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.iv_head));

                Glide.with(MyActivitysActivity.this).load(item.getLateralCover())
                        .into((ImageView) holder.getView(R.id.iv_image));


                holder.setText(R.id.tv_nickname, item.getNickName());
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_rmk, item.getStartTime() + "开始");
                holder.setText(R.id.tv_money, item.getAddress());
                // payAmount is a numeric string in hundredths, so "1250" shows as 12.5; a string
                // parseDouble cannot read throws while binding.
                holder.setText(R.id.tv_amount, "合计： ￥" + Double.parseDouble(item.getPayAmount()) / 100);
                //支付状态为3时待参与
                TextView tvState = holder.getView(R.id.tv_state);
                // Only pay status "3" shows the pending label; every other value shows the
                // signed-in label.
                if (item.getPayStatus().equals("3")) {
                    tvState.setText("待参与");
                    tvState.setTextColor(getResources().getColor(R.color.yellow_ffd));
                } else {
                    tvState.setText("已签到");
                    tvState.setTextColor(getResources().getColor(R.color.color_white));
                }
                // Set on every bind so the listener captures this row's item; the key "listbean"
                // is the one MyActivitysExamineActivity reads back.
                holder.setOnClickListener(R.id.tv_examine, v -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("listbean", item);
                    openActivity(MyActivitysExamineActivity.class, bundle);
                });
            }
        };
        rvActivity.setAdapter(adapter);
        // Shown in place of the rows whenever the adapter's data is empty.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty_my_activitysm, null));

        // First load: asks for page 1 and leaves pageIndex at 2.
        loadActivities(pageIndex++, pageSize);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page pageIndex points to, then moves it on by one.
                loadActivities(pageIndex++, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starting again at page 1 makes loadActivities cancel earlier requests and makes
                // handleResult replace the list instead of appending.
                pageIndex = 1;
                loadActivities(pageIndex++, pageSize);
            }
        });

        //tablayout切换
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps tab position to the server status filter; any position other than 1 or 2
                // means no filter.
                if (position == 1) {//待参与
                    status = "3";
                } else if (position == 2) {// 已签到
                    status = "6";
                } else {
                    status = "";// 全部
                }
                // A new filter restarts paging, so the old tab's rows are replaced rather than
                // mixed with the new ones.
                pageIndex = 1;
                loadActivities(pageIndex++, pageSize);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Builds a body {comm, page: {pageNumber, pageSize}, status}, posts it as JSON in the "data"
     * form field, and passes the parsed result with the requested page number to handleResult.
     */
    public void loadActivities(int pageNumber, int pageSize) {
        if (pageNumber == 1) {  // a first page starts over, so no earlier request may still land
            for (Disposable disposable : disposables) {
                EasyHttp.cancelSubscription(disposable);
            }
        }
        Map<String, Object> para = new HashMap<>();
        para.put("comm", JfUtility.getCommMap(this));

        Map<String, Integer> pageMap = new HashMap<>();
        pageMap.put("pageNumber", pageNumber);
        pageMap.put("pageSize", pageSize);
        para.put("page", pageMap);
        para.put("status", status);
        // NO_CACHE means every load, including a refresh, goes to the server.
        Disposable disposable = EasyHttp.post("discoverca/myKnowledgeOffline")
                .baseUrl("https://www.service-host.example/timeKnowledge/")
                .cacheMode(CacheMode.NO_CACHE)
                .params("data", new Gson().toJson(para))
                .execute(new SimpleCallBack<MyActivitysResult>() {
                    @Override
                    public void onSuccess(MyActivitysResult data) {
                        // pageNumber is this call's own argument, not the shared pageIndex, so the
                        // result is placed as the page it was requested for.
                        handleResult(data, pageNumber, pageSize);
                    }

                    @Override
                    public void onError(ApiException ex) {
                        // The failed page is asked for again by the next load.
                        pageIndex = pageNumber;
                        smartrefreshlayout.finishRefresh();
                        smartrefreshlayout.finishLoadMore();
                    }

                    // Page 1 replaces the adapter data, later pages append. More pages are allowed
                    // only if this page was full and the total is not yet reached. With pageSize
                    // 10 and total 25: page 1 gives 10 (shown 10), page 2 gives 20, page 3 returns
                    // 5 and ends paging. With total 20, page 2 is full but the shown count equals
                    // 20, so paging ends there.
                    public void handleResult(MyActivitysResult result, int pageNumber, int pageSize) {
                        List<MyActivitysResult.ListBean> datas = result.getList();
                        if (pageNumber == 1) {  //第一页,替换数据
                            adapter.setNewData(datas);
                        } else {
                            adapter.addData(datas);
                        }
                        // Called on both branches, so the refresh header stops whether this load
                        // came from a refresh or a load-more.
                        smartrefreshlayout.finishRefresh();
                        if (datas.size() == pageSize
                                && adapter.getData().size() != result.getTotal()) { //还有下一页
                            smartrefreshlayout.finishLoadMore();
                            // Clears an earlier no-more-data state, for example one left from
                            // another tab, so load-more works again.
                            smartrefreshlayout.resetNoMoreData();
                        } else {
                            smartrefreshlayout.finishLoadMoreWithNoMoreData();
                        }

                    }
                });
        // Kept so a later first-page request or onDestroy can cancel it.
        disposables.add(disposable);
    }

    /**
     * Holds a tab title and two icon resource ids for CommonTabLayout; the icons are hidden by
     * setIconVisible(false) in initView.
     */
    public class TabEntity implements CustomTabEntity {
        public String title;
        public int icon;
        public int selectedIcon;

        public TabEntity(String title, int icon, int selectedIcon) {
            this.title = title;
            this.icon = icon;
            this.selectedIcon = selectedIcon;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabUnselectedIcon() {
            return icon;
        }

        @Override
        public int getTabSelectedIcon() {
            return selectedIcon;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every recorded request so that no callback updates the adapter or refresh layout
        // after the activity is gone.
        for (Disposable disposable : disposables) {
            EasyHttp.cancelSubscription(disposable);
        }
    }
}
