/*
 * Shows the signed-in user's invalid coupons, fetched from the server one page at a time, or an
 * empty or error panel with a refresh button when nothing comes back. onCreate binds views from
 * the view binding and wires the refresh button and pull listeners. It then caches the user and
 * adapter and starts the first load. loadInvalidCoupons is the single fetch path: pageIndex and
 * pageSize go into the request URL, and the callback either replaces or extends the adapter's list
 * and toggles whether the list or the empty panel is visible. Reloads from the refresh button or a
 * pull-down reset pageIndex to 1 first.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.adapter.MyCouponListAdapter;
import com.belmedor.tmbus.databinding.ActivityMyCouponLayoutBinding;
import com.belmedor.tmbus.model.MyCouponModel;
import com.belmedor.tmbus.zhuzhou.R;

import org.xutils.common.Callback.CancelledException;

public class InvalidCouponActivity extends BaseViewBindingActivity<ActivityMyCouponLayoutBinding> {

    /** 适配器 */
    private MyCouponListAdapter adapter = null;

    /** 组件 */
    TextView titleView;// 标题

    PullToRefreshListView listView;// 优惠券列表

    ImageView emptyImage;// 提示
    TextView emptyText;// 提示
    TextView refreshButton;// 刷新按钮
    LinearLayout emptyLayout;// 空白提示 显示无数据

    TextView invalidTipView;// 失效优惠券提示信息

    /** 参数 */
    private int pageIndex = 1;
    private int pageSize = 10;
    UserModel userModel;


    /** 获取优惠券 */
    private void loadInvalidCoupons(){
        showLoadingProgressBar("加载中...");
        // The user id, page number, page size and the literal "2" are all passed as strings.
        // userModel must already be set by initView before this runs.
        HttpUtils.getInstance().get(ServerCarcodeURL.ticketStateUpdate(userModel.getUserId(),pageIndex+"",pageSize+"","2"),new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {

                Log.e("--arg0--",result);
                if(!StringUtils.isEmpty(result)){
                    // Parsing runs only on a non-empty body. An empty body falls to the else
                    // branch and shows the same empty panel as an empty list.
                    MyCouponModel myCouponModel=new Gson().fromJson(result,MyCouponModel.class);
                    if(myCouponModel.getList() != null && myCouponModel.getList().size()>0){
                        // Page 1 clears the adapter before setting the list, so a reload does not
                        // keep rows from the previous load.
                        if(pageIndex==1){
                            adapter.clear();
                            adapter.setList(myCouponModel.getList());
                        }else{
                            adapter.addAll(myCouponModel.getList());
                        }
                        listView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }else{
                        emptyText.setText(getResources().getString(R.string.get_data_null_tips_invalid_coupon));

                        listView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        refreshButton.setVisibility(View.VISIBLE);
                        emptyImage.setImageResource(R.mipmap.image_line_bus_no_data);
                    }
                }else{
                    emptyText.setText(getResources().getString(R.string.get_data_null_tips_invalid_coupon));
                    listView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    refreshButton.setVisibility(View.VISIBLE);
                    emptyImage.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onError(Throwable error, boolean isOnCallback) {
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                listView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(R.mipmap.no_data_icon);
                refreshButton.setText("刷新");
                refreshButton.setVisibility(View.VISIBLE);
                // Error code 70001 gets a fixed network-disconnected message; any other code shows
                // the server's own message.
                if(errorModel.getCode()==70001){
                    emptyText.setText("哎呀，网络连接好像断了，刷新试试吧");
                }else{
                    emptyText.setText(errorModel.getMessage());
                }
            }

            @Override
            public void onCancelled(CancelledException cancelledException) {
            }

            @Override
            public void onFinished() {
                // Runs when each request ends, closing the loading bar and the pull indicator
                // whichever result callback came first.
                closeLoadingProgressBar();
                listView.onRefreshComplete();
            }
        });

    }

    /** 绑定刷新监听 */
    private void bindRefreshListener() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                loadInvalidCoupons();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 数据查询
                if (adapter.getList() != null && adapter.getList().size() > 0) {
                    // A full last page means more rows may exist. With 20 rows, 20 % 10 is 0, so
                    // page 3 is requested; with 15 rows the remainder is 5 and only a toast is
                    // shown. When the total is an exact multiple of pageSize, one extra request
                    // still goes out.
                    if (adapter.getList().size() % pageSize == 0) {
                        pageIndex += 1;
                        loadInvalidCoupons();
                    } else {
                        ToastUtils.showCSToast("没有更多数据了");
                    }
                }
            }
        });
    }

    private void __bindClicks() {
        // refreshButton refers to this same button (see __bindViews), so this listener serves both
        // the empty-list panel and the error panel.
        mViewBind.errorLayout.refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 1;
                loadInvalidCoupons();
            }
        });
    }

    /** 自身组件绑定 */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;

        listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_listView);

        emptyImage = mViewBind.errorLayout.tipsImageView;
        emptyText = mViewBind.errorLayout.tipsView;
        refreshButton = mViewBind.errorLayout.refreshBtn;
        emptyLayout = mViewBind.errorLayout.contentLayout;

        invalidTipView = (TextView) findViewById(R.id.tv_invalid);
    }

    private void initView() {
        titleView.setText("失效优惠券");

        invalidTipView.setVisibility(View.GONE);

        userModel = AppCacheUtil.getCachedUser();

        adapter = new MyCouponListAdapter(this,1);
        listView.setAdapter(adapter);
        // Pull gestures are turned off, so the listeners from bindRefreshListener are bound but
        // pulling does not reach them.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are bound first because every later step dereferences these fields.
        __bindViews();
        __bindClicks();

        initView();

        bindRefreshListener();

        // The button stays hidden until an empty result or onCommonError shows it.
        refreshButton.setVisibility(View.GONE);

        loadInvalidCoupons();
    }

}
