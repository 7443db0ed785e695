/*
 * Lists the cached user's coupons in a pull-to-refresh list, one page of pageSize rows per
 * request. An empty or error panel replaces the list when nothing can be shown. Pull-down and the
 * panel's refresh button reset pageIndex to 1 and reload. Pull-up advances pageIndex only when the
 * loaded row count is a multiple of pageSize. loadCoupons serves all three paths and uses
 * pageIndex to decide whether to replace or append rows, and another button opens
 * InvalidCouponActivity.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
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

import org.xutils.common.Callback;

public class MyCouponActivity extends BaseViewBindingActivity<ActivityMyCouponLayoutBinding> {

    TextView titleView;

    PullToRefreshListView listView;

    ImageView emptyImage;

    TextView emptyText;

    TextView refreshButton;

    LinearLayout emptyLayout;

    TextView invalidView;

    private MyCouponListAdapter adapter = null;

    UserModel userModel;

    /**
     * One-based page number sent with each request. It changes only on refresh, on pull-up and on
     * the rollback after an empty later page.
     */
    private int pageIndex = 1;

    /**
     * Sent as the page size and also used on pull-up to judge whether another page may exist.
     */
    private int pageSize = 20;


    /**
     * Shows the loading bar and requests page pageIndex of size pageSize for the user's id, with a
     * fixed last argument "0". userModel must already be set, since its id is read here.
     */
    private void loadCoupons(){

        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerCarcodeURL.ticketStateUpdate(userModel.getId(),pageIndex+"",pageSize+"","0"), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String arg0) {
                Log.e("--arg0--", arg0);
                // An empty body counts as no coupons: the list is hidden and the empty panel with
                // its refresh button is shown.
                if (StringUtils.isEmpty(arg0)) {
                    emptyText.setText(getResources().getString(R.string.get_data_null_tips_select_coupon));
                    listView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    refreshButton.setVisibility(View.VISIBLE);
                    emptyImage.setImageResource(R.mipmap.image_line_bus_no_data);
                }else{
                    MyCouponModel models  = new Gson().fromJson(arg0,MyCouponModel.class);
                    // An empty later page keeps the loaded rows, steps pageIndex back and ends
                    // paging with a toast.
                    if(models.getList()!=null&&models.getList().size()>0){
                        // Page 1 replaces the adapter contents so that a refresh does not
                        // duplicate rows, while later pages append.
                        if(pageIndex == 1){
                            adapter.clear();
                            adapter.setList(models.getList());
                        }else{
                            adapter.addAll(models.getList());
                        }
                        listView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }else if(pageIndex > 1){
                        // For example, with 40 rows loaded a pull-up asks for page 3. If that page
                        // is empty, pageIndex returns to 2, so the next pull-up asks for page 3
                        // again.
                        pageIndex--;
                        ToastUtils.showCSToast("没有更多数据了");
                    }else{
                        emptyText.setText(getResources().getString(R.string.get_data_null_tips_select_coupon));
                        listView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        refreshButton.setVisibility(View.VISIBLE);
                        emptyImage.setImageResource(R.mipmap.image_line_bus_no_data);
                    }
                }

            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
            }

            @Override
            public void onCommonError(ErrorResultModel modle) {
                // Any common error swaps the list for the error panel with a visible refresh
                // button, even if rows were already loaded.
                listView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(R.mipmap.no_data_icon);
                refreshButton.setText("刷新");
                refreshButton.setVisibility(View.VISIBLE);
                // Code 70001 gets a fixed text. Every other code shows the server's own message.
                if (modle.getCode() == 70001) {
                    emptyText.setText("哎呀，网络连接好像断了，刷新试试吧");
                } else {
                    emptyText.setText(modle.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {
            }

            @Override
            public void onFinished() {
                // Runs after success or failure, so the loading bar and the pull-to-refresh
                // spinner both stop in either case.
                closeLoadingProgressBar();
                listView.onRefreshComplete();
            }
        });
    }

    private void initRefresh() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex=1;
                loadCoupons();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With nothing loaded, pull-up only stops the spinner and makes no request.
                if(adapter.getList()!=null&&adapter.getList().size()>0){
                    // A full last page means more data may follow
                    if(adapter.getList().size()%pageSize==0){
                        pageIndex++;
                        loadCoupons();
                    }else{
                        listView.onRefreshComplete();
                        ToastUtils.showCSToast("没有更多数据了");
                    }
                }else{
                    listView.onRefreshComplete();
                }
            }
        });
    }

    /**
     * Both clicks are routed to this activity's onClick, which tells them apart by view id.
     */
    private  void __bindClicks(){
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
        findViewById(R.id.tv_invalid).setOnClickListener(this);
    }

    private  void __bindViews(){
        titleView = mViewBind.mainTitleLayout.titleView;
        listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_listView);
        emptyImage = mViewBind.errorLayout.tipsImageView;
        emptyText = mViewBind.errorLayout.tipsView;
        refreshButton = mViewBind.errorLayout.refreshBtn;
        emptyLayout = mViewBind.errorLayout.contentLayout;
        invalidView = (TextView) findViewById(R.id.tv_invalid);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Refresh restarts at page 1, so loadCoupons replaces the list instead of appending to it.
        if(view.getId() == R.id.refresh_btn){
            pageIndex = 1;
            loadCoupons();
        }else  if (view.getId() == R.id.tv_invalid){
            Intent intent = new Intent(MyCouponActivity.this,InvalidCouponActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("我的优惠券");
        // Must be set before loadCoupons runs, because the request reads the user's id.
        userModel = AppCacheUtil.getCachedUser();
        adapter = new MyCouponListAdapter(this,0);
        listView.setAdapter(adapter);
        // Enables both pull directions handled in initRefresh.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        initRefresh();

        // The refresh button stays hidden until an empty or error result shows it.
        refreshButton.setVisibility(View.GONE);
        loadCoupons();
    }

}
