/*
 * Shows one page at a time of the user's trip orders for the type passed in the arguments, with
 * pull-to-refresh and a retry button in the empty-state view. initView binds views, reads type,
 * creates the adapter and wires pull-down and pull-up to getMyOrderList, and onResume loads page 1
 * as well. The number field is shared state: it is the page to request next, and it also decides
 * whether an empty or failed result fills the screen (page 1) or only shows a toast (later pages).
 * Tapping a row opens one of four detail screens, chosen from the row's lineType and buy-date
 * count.
 */
package com.belmedor.netcar.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.R;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.activity.BusinessTripDetailActivity;
import com.belmedor.netcar.activity.TripByDataActivity;
import com.belmedor.netcar.activity.TripByDataFinishActivity;
import com.belmedor.netcar.activity.TripDetailActivity;
import com.belmedor.netcar.adapter.MyTripListAdapter;
import com.belmedor.netcar.databinding.ActivityMyTripListLayoutBinding;
import com.belmedor.netcar.model.MyTripModel;
import com.belmedor.netcar.model.PagingModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import org.xutils.common.Callback;

public class FragmentMyTripOrder extends BaseViewBindingFragment<ActivityMyTripListLayoutBinding> implements AdapterView.OnItemClickListener{
    private MyTripListAdapter adapter = null;

    PullToRefreshListView pullRefreshListView;
    ImageView tipsImageView;
    TextView tipsView,refreshBtn;
    LinearLayout noResultDataView;

    /**
     * Page to request next, starting at 1. It is reset to 1 by pull-down, the refresh button and
     * onResume. It is raised only in onSuccess when a page has rows, so an empty or failed page is
     * requested again on the next pull-up.
     */
    int number = 1;
    int pageSize = 10;
    /**
     * Defaults to 1 and is replaced in initView from the arguments. The value 1 also picks
     * TripByDataActivity in onItemClick and forces a reload on every onResume.
     */
    int type = 1;

    private void __bindViews() {
        pullRefreshListView = mViewBind.pullRefreshListView;
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.contentLayout;

    }

    /**
     * The fragment itself is the click listener, and onClick tells the button apart by
     * R.id.refresh_btn.
     */
    private void __bindClicks() {
        refreshBtn.setOnClickListener(this);
    }

    /**
     * Factory that stores type under the "type" key. initView reads it with getArguments().getInt
     * and no null check, so the fragment has to be created here for its arguments to exist.
     */
    public static FragmentMyTripOrder getIntent(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        FragmentMyTripOrder fragment = new FragmentMyTripOrder();
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        __bindViews();
        __bindClicks();

        // type must be read before any request, because getMyOrderList sends it.
        type = getArguments().getInt("type");
        initview();

        // Pull-down resets to page 1 so onSuccess replaces the list; pull-up keeps number and so
        // requests the page after the last loaded one. Neither passes true, so the loading dialog
        // stays hidden while the list shows its own refresh indicator.
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                number = 1;
                getMyOrderList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getMyOrderList(false);
            }
        });
    }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    if (v.getId() == R.id.refresh_btn){
      number=1;
      getMyOrderList(true);
    }
  }

    /**
     * Requests page number of pageSize rows for type, showing a dialog only when show is true. The
     * callbacks below then update the list or the empty-state view.
     */
    private void getMyOrderList(boolean show) {
        if (show) showLoadingProgressBar("加载中...");
            HttpUtils.getInstance().get(ServerNetCarURL.buildTripPageRequest(type, number, pageSize), new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String result) {
                    // An empty response body gets the same empty-state view as a first page with
                    // no rows.
                    if (!StringUtils.isEmpty(result)){
                        Gson gson = new Gson();
                        PagingModel<MyTripModel> data = gson.fromJson(result, new TypeToken<PagingModel<MyTripModel>>() {
                        }.getType());
                        // Example: number is 1 and 10 rows arrive, so the list is replaced and
                        // number becomes 2. A pull-up then requests page 2; 3 rows arrive, they
                        // are appended and number becomes 3. Another pull-up returns 0 rows, so
                        // only the toast shows and number stays 3.
                        if(number ==1&&data.getList().size() ==0){
                            tipsView.setText(R.string.get_data_null_tips_trip);
                            pullRefreshListView.setVisibility(View.GONE);
                            noResultDataView.setVisibility(View.VISIBLE);
                            refreshBtn.setVisibility(View.VISIBLE);
                            tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                        }else if(number ==1 &&data.getList().size() >0){
                            number ++;
                            // The list is cleared before setList so a refresh replaces the rows
                            // instead of adding a second copy.
                            adapter.clear();
                            adapter.setList(data.getList());
                            pullRefreshListView.setVisibility(View.VISIBLE);
                            noResultDataView.setVisibility(View.GONE);
                        }else if(number !=1&&data.getList().size() ==0){
                            ToastUtils.showCSToast("没有更多数据");
                        }else {
                            number ++;
                            adapter.addAll(data.getList());
                            pullRefreshListView.setVisibility(View.VISIBLE);
                            noResultDataView.setVisibility(View.GONE);
                        }
                    }else{
                        tipsView.setText(R.string.get_data_null_tips_trip);
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    }
                }


                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onCommonError(ErrorResultModel errorResult) {
                    // Only a failure on page 1 swaps the list for the error view; code 70001 shows
                    // a fixed string resource instead of the server message.
                    if (number == 1) {
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(R.mipmap.no_data_icon);
                        refreshBtn.setText("刷新");
                        if(errorResult.getCode()==70001){
                            tipsView.setText(R.string.get_data_error_tips);
                        }else {
                            tipsView.setText(errorResult.getMessage());
                        }
                    } else {
                        ToastUtils.showCSToast(errorResult.getMessage());
                    }
                }


                @Override
                public void onFinished() {
                    // Ends both the dialog and the pull-to-refresh indicator, so the list can be
                    // pulled again.
                    closeLoadingProgressBar();
                    pullRefreshListView.onRefreshComplete();
                }
            });

        }


    /**
     * 初始化界面
     */
    private void initview(){

        // The adapter is created here, before any request is sent, because onSuccess and onResume
        // both use it.
        adapter = new MyTripListAdapter(getActivity());
        pullRefreshListView.setOnItemClickListener(this);
        pullRefreshListView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        MyTripModel model =  (MyTripModel) parent.getItemAtPosition(position);
        Intent intent = new Intent();
        // lineType 1 goes to a date list or trip detail, and 5 goes to business detail; any other
        // value starts nothing.
        switch (model.getLineType()) {
            case 1:
                // getBuyDates splits on commas, so "a,b" gives 2 entries and opens the per-date
                // screen (active or finished, chosen by type), while "a" gives 1 and opens the
                // single trip detail.
                if(model.getBuyDates().size()>1){
                    if(type==1){
                        intent.setClass(getActivity(), TripByDataActivity.class);
                    }else{
                        intent.setClass(getActivity(), TripByDataFinishActivity.class);
                    }
                    intent.putExtra("dates",model.getDates());
                    intent.putExtra("type",type);
                    intent.putExtra("orderId",model.getOrderId());
                }else{
                    intent.setClass(getActivity(), TripDetailActivity.class);
                    intent.putExtra("orderId", model.getOrderId());
                    intent.putExtra("tripId", model.getTripId());
                }
                startActivity(intent);
                break;
            case 5:
                intent.setClass(getActivity(), BusinessTripDetailActivity.class);
                intent.putExtra("orderId", model.getOrderId());
                intent.putExtra("tripId", model.getTripId());
                startActivity(intent);
                break;
        }
    }

  @Override
  public void onResume() {
    super.onResume();
    // With type 1 every resume reloads page 1. Other types load only while the list is empty, so
    // returning from a detail screen keeps the rows and page already loaded.
    if(type==1||adapter.getList().size()==0){
      number = 1;
      getMyOrderList(true);
    }
  }
}
