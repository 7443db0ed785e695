/*
 * Shows a paged list of messages for one service and opens a detail screen for the tapped message.
 * getIntent stores the service id in the fragment arguments. initView reads the id back, binds the
 * views, builds the adapter and loads page 1. The retry button and both pull gestures all go
 * through getMessageList. Its callback replaces the list on page 1, appends on later pages, or
 * swaps the list for the empty/error panel. The shared field number holds the next page to request
 * and moves forward only after a non-empty page arrives.
 */
package com.belmedor.tmbus.fragment;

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
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.MessageModel;
import com.belmedor.base.util.Contects;
import com.belmedor.boardingcode.activity.CarCodeNewsDetailActivity;
import com.belmedor.boardingcode.activity.CarcodeNewsDetailConsumptionActivity;
import com.belmedor.boardingcode.activity.CarcodeNewsDetailRechargeActivity;
import com.belmedor.boardingcode.model.CarcodeNewsDetailModel;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.activity.ChargeNewsDetailActivity;
import com.belmedor.tmbus.activity.MessageNewsDetailActivity;
import com.belmedor.tmbus.adapter.MessageListAdapter;
import com.belmedor.tmbus.databinding.FramentNewsLayoutBinding;
import com.belmedor.tmbus.model.MessageListModel;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import org.xutils.common.Callback;

/**
 * @description 消息
 */
public class FragmentNews extends BaseViewBindingFragment<FramentNewsLayoutBinding> implements AdapterView.OnItemClickListener {

    /**
     * Key for the service id in the fragment arguments: getIntent writes it and initView reads it.
     */
    public static final String SERVICEID = "serviceId";
    /**
     * Sent with every list request, and matched by suffix in onItemClick to choose the detail
     * screen.
     */
    String serviceId;
    /**
     * Built in initview, which initView runs before the first request, because onSuccess calls
     * clear, setList and addAll on it.
     */
    private MessageListAdapter adapter = null;//适配器
    PullToRefreshListView pullRefreshListView;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    /**
     * Content area of the error panel, shown in place of the list when there is nothing to list.
     */
    LinearLayout noResultDataView;


    /**
     * Next page to request, starting at 1. It is incremented only when a page comes back with
     * items, so after an empty or failed page the next request asks for the same page again.
     */
    int number = 1;
    /**
     * Rows per page, sent with every request.
     */
    int pageSize = 10;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Retry reloads with the current value of number, so it repeats the page that last came back
     * empty or failed, with the loading dialog shown.
     */
    private void __bindClicks() {
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMessageList(true);
            }
        });
    }

    /**
     * Copies view references out of the binding. This must run before __bindClicks and before any
     * request touches these fields.
     */
    private void __bindViews() {
        pullRefreshListView = mViewBind.pullRefreshListView;
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.contentLayout;
    }

    /**
     * Builds the fragment with the service id in its arguments, where initView expects to find it.
     */
    public static FragmentNews getIntent(String serviceId) {
        Bundle b = new Bundle();
        b.putString(SERVICEID, serviceId);
        FragmentNews testFragment = new FragmentNews();
        testFragment.setArguments(b);
        return testFragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Order matters: views are bound, then the id is read, then the adapter is built, and only
        // then is the request sent whose callback uses all of them.
        __bindViews();
        __bindClicks();
        serviceId = getArguments().getString(SERVICEID);
        initview();
        // Hidden until an empty or failed response makes it visible.
        refreshBtn.setVisibility(View.GONE);
        getMessageList(true);
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1, so the response replaces the adapter contents
                // instead of appending. No dialog is shown because the pull indicator already
                // shows progress.
                number = 1;
                getMessageList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up sends the current value of number. That value was already advanced past
                // the last page that had items.
                getMessageList(false);
            }
        });
    }

    /**
     * 获取消息列表
     */
    private void getMessageList(boolean isShowDialog) {
        // Only the first load and retry pass true; the pull gestures pass false.
        if (isShowDialog) {
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getInstance().get(ServerAppURL.getMessageListRequest(serviceId, number, pageSize), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {

                if (!StringUtils.isEmpty(result)) {
                    MessageListModel model = new Gson().fromJson(result, MessageListModel.class);
                    // A first page with zero items shows the no-data panel with a retry button.
                    // Number stays 1.
                    if (number == 1 && model.getList().size() == 0) {
                        tipsView.setText(getResources().getString(R.string.get_data_null_tips_message));
                        refreshBtn.setVisibility(View.VISIBLE);
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    } else if (number == 1 && model.getList().size() > 0) {
                        // Example: page 1 returns 10 items, so number becomes 2 and the list is
                        // replaced. Clearing first stops a pull-down refresh from keeping the old
                        // rows.
                        number++;
                        adapter.clear();
                        adapter.setList(model.getList());
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    } else {
                        // A later page with no items only shows a toast. The rows already loaded
                        // and number stay as they are.
                        if (number != 1 && model.getList().size() == 0) {
                            ToastUtils.showCSToast("没有更多数据");
                        } else {
                            // Example: page 2 returns 10 items, so number becomes 3 and the rows
                            // are appended after page 1.
                            number++;
                            adapter.addAll(model.getList());
                            pullRefreshListView.setVisibility(View.VISIBLE);
                            noResultDataView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // An empty response body gets the same no-data panel as an empty first page.
                    tipsView.setText(getResources().getString(R.string.get_data_null_tips_message));
                    refreshBtn.setVisibility(View.VISIBLE);
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                // On a server-reported error the list is replaced by the error panel with retry,
                // whichever page was requested.
                pullRefreshListView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.mipmap.no_data_icon);
                refreshBtn.setVisibility(View.VISIBLE);
                // Code 70001 shows a fixed local message. Any other code shows the message text
                // the server returned.
                if (model.getCode() == 70001) {
                    tipsView.setText(R.string.get_data_error_tips);
                } else {
                    tipsView.setText(model.getMessage());
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // The loading dialog and the pull indicator are both closed here and not in the
                // success or error branches.
                closeLoadingProgressBar();
                pullRefreshListView.onRefreshComplete();
            }
        });
    }

    private void initview() {
        adapter = new MessageListAdapter(getActivity());
        pullRefreshListView.setAdapter(adapter);
        pullRefreshListView.setOnItemClickListener(this);
        // BOTH turns on pull-down and pull-up, which call the two listener methods set in
        // initView.
        pullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Finds the detail screen from the suffix of serviceId. Carpooling and special-car tabs
        // pass the whole model, the charge tab passes only the id, and the car-code tab branches
        // on the message type. Any other suffix opens nothing.
        MessageModel messageModel = (MessageModel) parent.getItemAtPosition(position);
        if (serviceId.endsWith(Contects.carpoolingTab) || serviceId.endsWith(Contects.specialCarTab)) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), MessageNewsDetailActivity.class);
            intent.putExtra("bean", messageModel);
            startActivity(intent);
        } else if (serviceId.endsWith(Contects.chargeTab)) {
            Intent intent = new Intent(getActivity(), ChargeNewsDetailActivity.class);
            intent.putExtra("id", messageModel.getId());
            startActivity(intent);
        } else if (serviceId.endsWith(Contects.carCodeTab)) {
            // Type "2" fetches the full detail from the server before opening a screen. Type "1"
            // opens the recharge screen, and any other type opens the general car-code screen.
            if (messageModel.getExtraMap().getType().equals("2")) {
                getCarCodeNewsDetail(messageModel.getId());
            } else if (messageModel.getExtraMap().getType().equals("1")) {
                Intent intent = new Intent(getActivity(), CarcodeNewsDetailRechargeActivity.class);
                intent.putExtra("bean", messageModel);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), CarCodeNewsDetailActivity.class);
                intent.putExtra("bean", messageModel);
                startActivity(intent);
            }
        }
    }


    /**
     * 请求消费详情
     */
    private void getCarCodeNewsDetail(String id) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerAppURL.getMessageById(id), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    CarcodeNewsDetailModel model = new Gson().fromJson(result, CarcodeNewsDetailModel.class);
                    // Only a detail of type 2 opens the consumption screen. Any other type, or an
                    // empty body, closes the dialog without navigating.
                    if (model.getType() == 2) {
                        Intent intent = new Intent(getActivity(), CarcodeNewsDetailConsumptionActivity.class);
                        intent.putExtra("bean", model);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                // Concatenating with "" means a null message shows the text "null".
                ToastUtils.showCSToast("" + model.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

}
