/*
 * Shows the user's carcode orders in a paged pull-to-refresh list, and lets the user pay an unpaid
 * order or open the details of any other order. getMyOrderList loads pages, keeps the next page to
 * fetch in number, and switches between the list and an error or empty panel; every path that
 * restarts the list sets number back to 1 first. Tapping an unpaid order stores it in payModel,
 * may fetch the account balance, and shows a payment-type dialog; getPayUrl then posts the chosen
 * type and pullUpPay acts on the reply. Successful type 3 or 4 replies, an Alipay status of 9000
 * and the WeChat broadcast each post message 2 to mHandler, which reloads page 1 three seconds
 * later.
 */
package com.belmedor.boardingcode.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.R;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.dialog.PayTypeDialog;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.NoPayOrderModel;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.boardingcode.activity.CarcodeOderDetailActivity;
import com.belmedor.boardingcode.adapter.CarcodeOrderListAdapter;
import com.belmedor.boardingcode.databinding.FramentOrderLayoutBinding;
import com.belmedor.boardingcode.model.CarcodeOrderBean;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class FragmentCarcodeOrder extends BaseViewBindingFragment<FramentOrderLayoutBinding> implements AdapterView.OnItemClickListener{


    /**
     * Created in initview; it holds every loaded row, and onItemClick reads the tapped order from
     * it.
     */
    private CarcodeOrderListAdapter adapter = null;
    /**
     * Holds only the page from the latest response and is replaced each time; the full list lives
     * in the adapter.
     */
    private List<CarcodeOrderBean> mList = new ArrayList<CarcodeOrderBean>();

    /**
     * One-based number of the next page to request; it goes up only after a page that returned at
     * least one order.
     */
    int number = 1;
    int pageSize = 10;

    /**
     * 下拉刷新控件的布局
     */
    PullToRefreshListView pullRefreshListView;

    ImageView tipsImageView;

    TextView tipsView;

    TextView refreshBtn;

    LinearLayout noResultDataView;

    /**
     * The order last tapped; getMoney and the dialog listeners read it later, so onItemClick must
     * set it before they run.
     */
    CarcodeOrderBean payModel;

    public CacheUtils mCache;

    /**
     * Value of msg.what for an Alipay result; mHandler uses 2 for the delayed reload after a
     * successful payment.
     */
    private static final int SDK_PAY_FLAG = 1; // 支付标识符

    private void __bindClicks() {
        // Only the error panel's refresh button is wired here; onClick handles it by its id.
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
    }

    private void __bindViews() {
        // These fields are read by the network callbacks, so initView binds them before any
        // request starts.
        pullRefreshListView = mViewBind.pullRefreshListView;
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.contentLayout;
    }

    @Override
    public void CutScreenRefresh() {
        super.CutScreenRefresh();
        // Beyond the base refresh, asks the server whether an unpaid order exists; getNoPayOrder
        // shows a warning dialog if it does.
        getNoPayOrder();
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        __bindViews();
        __bindClicks();
        mCache = CacheUtils.get(getActivity());
        // Listens for the WeChat pay broadcast action; onDestroy unregisters this receiver.
        IntentFilter filter = new IntentFilter(Contects.weChatPayTypeKey);
        getActivity().registerReceiver(wechatPayType,filter);
        initview();
        // The first load shows a progress dialog; later pull refreshes pass false and are ended by
        // onRefreshComplete in onFinished.
        getMyOrderList(true);
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1, so the success branch clears the adapter instead
                // of appending.
                number = 1;
                getMyOrderList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up keeps number, which already points one past the last page loaded.
                getMyOrderList(false);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 1001 with RESULT_OK reloads the list from page 1; other results
            // change nothing.
            if (requestCode == 1001) {
                number = 1;
                getMyOrderList(false);
            }
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.refresh_btn) {
            // The refresh button restarts from page 1 and, unlike a pull refresh, shows the
            // progress dialog.
            number = 1;
            getMyOrderList(true);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Android throws IllegalArgumentException when the receiver is not registered; only
            // that case is swallowed, and any other IllegalArgumentException is rethrown.
            getActivity().unregisterReceiver(wechatPayType);
        } catch (IllegalArgumentException e) {
            if (!e.getMessage().contains("Receiver not registered")) {
                throw e;
            }
        }
    }

    /**
     * 页面跳转操作
     */

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions here are one higher than adapter indexes, so position 1 maps to the first
        // order.
        payModel = adapter.getItem(position - 1);
        // Only the exact state text 未支付 leads to payment; any other state opens the detail screen
        // with the order as the "bean" extra.
        if (payModel.getPayState().equals("未支付")) {
            // When hasStationType is true for the carcode tab, the balance is fetched first so the
            // dialog can show it; otherwise the dialog opens without a balance.
            if (ViewUtil.hasStationType(Contects.carCodeTab)){
                getMoney();
            }else {
            new PayTypeDialog(getActivity())
                    .build()
                    .setCityCode(Contects.carCodeTab)
                    .setMoney(StringUtils.formatNumber(payModel.getOrderMoney()/100.0, "0.00"))
                    .setOnPayClickListener(type -> {
                        // The dialog passes the chosen payment type, and it is sent unchanged to
                        // the server.
                        getPayUrl(payModel.getId(),type);
                    })
                    .show();
            }
        } else {
            Intent intent = new Intent(getActivity(), CarcodeOderDetailActivity.class);
            intent.putExtra("bean", payModel);
            startActivity(intent);
        }
    }


    /**
     * 支付宝支付部分
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showLoadingProgressBar("支付成功,正在为您处理");
                        Message message = new Message();
                        message.what = 2;
                        // The three-second delay gives the server time to process the payment
                        // before message 2 reloads the list.
                        mHandler.sendMessageDelayed(message, 3 * 1000);
                    } else {
                        // Any status other than 9000 goes to the shared toast helper.
                        Contects.showPayResultToast(resultStatus);
                    }
                    break;
                }
                case 2:
                    // Message 2 is the common end of every successful payment: it hides the
                    // progress, reloads page 1 and tells the user.
                    closeLoadingProgressBar();
                    number = 1;
                    getMyOrderList(false);
                    ToastUtils.showCSToast("订单支付成功");
                    break;
            }
        }
    };

    /**
     * 微信广播
     */
    BroadcastReceiver wechatPayType = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // pullUpPay sets weChatPayOrigin to 8 before launching WeChat, so this broadcast is handled
            // only after such a launch.
            if (Contects.weChatPayOrigin == 8){
                showLoadingProgressBar("支付成功,正在为您处理");
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 3 * 1000);
            }
        }
    };

    /**
     * 初始化订单列表
     */
    private void initview(){
        adapter = new CarcodeOrderListAdapter(getActivity());
        pullRefreshListView.setOnItemClickListener(this);
        pullRefreshListView.setAdapter(adapter);
    }

    /**
     * 获取个人账户余额信息
     */
    private void getMoney() {
        // This progress dialog stays up until onFinished closes it.
        showLoadingProgressBar("加载中...",false);
        HttpUtils.getInstance().get(ServerBaseURL.createBaseParams(), new HttpUtils.HttpCallback() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                ToastUtils.showCSToast(ex.getMessage()+"");
            }

            @Override
            public void onSuccess(String response) {
                // A null parse shows no dialog, so the tap has no visible effect beyond the
                // progress dialog.
                AccountAmountModel userMyMoneyModel = new Gson().fromJson(response, AccountAmountModel.class);
                if (userMyMoneyModel != null) {
                    new PayTypeDialog(getActivity())
                            .build()
                            .setCityCode(Contects.carCodeTab)
                            .setMoney(StringUtils.formatNumber(payModel.getOrderMoney()/100.0, "0.00"))
                            .setBalance(StringUtils.formatNumber(userMyMoneyModel.getBalance()/100.0, "0.00"))
                            .setOnPayClickListener(type -> {
                                // Only type 3 is checked against the balance; every other type
                                // goes straight to getPayUrl.
                                if (type == 3){
                                    if (userMyMoneyModel.getBalance() == 0){
                                        ToastUtils.showCSToast("当前余额为0，无法支付");
                                        return;
                                    }
                                    // For example, a balance of 800 against an order of 1250 is
                                    // refused here; a balance of 1250 or more passes.
                                    if (userMyMoneyModel.getBalance() < payModel.getOrderMoney()){
                                        ToastUtils.showCSToast("当前余额无法完成支付");
                                        return;
                                    }
                                }
                                getPayUrl(payModel.getId(),type);
                            })
                            .show();
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * 获取网络数据
     */
    private void getMyOrderList(boolean isShowDialog) {
        if (isShowDialog) showLoadingProgressBar("加载中...");
        // Requests page number with pageSize rows; with a page size of 10, page 2 covers the 11th
        // to the 20th order.
        HttpUtils.getInstance().get(ServerCarcodeURL.pagedParams(number, pageSize), new HttpUtils.HttpCallback() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                // A failure on page 1 replaces the list with the error panel; on a later page it
                // only shows a toast, so the rows already loaded stay visible.
                if (number == 1) {
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(R.mipmap.no_data_icon);
                    refreshBtn.setText("刷新");
                    // Code 70001 shows a fixed string resource; every other code shows the
                    // server's message.
                    if (ex.getCode() == 70001) {
                        tipsView.setText(R.string.get_data_error_tips);
                    } else {
                        tipsView.setText(ex.getMessage());
                    }
                } else {
                    ToastUtils.showCSToast(ex.getMessage());
                }
            }

            @Override
            public void onSuccess(String response) {
                if (!StringUtils.isEmpty(response)) {
                    // The response must be a JSON array of orders; it replaces mList before the
                    // branches below inspect its size.
                    mList = new Gson().fromJson(response, new TypeToken<ArrayList<CarcodeOrderBean>>() {
                    }.getType());
                    // For example, page 1 with no orders shows the empty panel; page 1 with 10
                    // orders fills the list and moves number to 2; a later empty page only shows a
                    // toast and leaves number unchanged.
                    if (number == 1 && mList.size() == 0) {
                        tipsView.setText(getResources().getString(R.string.get_data_null_tips_order));
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    } else if (number == 1 && mList.size() > 0) {
                        number++;
                        // Clears the adapter before loading a first page, so a reload does not
                        // repeat rows.
                        adapter.clear();
                        adapter.setList(mList);
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    } else if (number != 1 && mList.size() == 0) {
                        ToastUtils.showCSToast("没有更多数据");
                    } else {
                        number++;
                        // Later pages are appended, and number advances so the next pull-up asks
                        // for the following page.
                        adapter.addAll(mList);
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    }

                } else {
                    // An empty response body is shown like a first page with no orders, whatever
                    // page was requested.
                    tipsView.setText(getResources().getString(R.string.get_data_null_tips_order));
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
                // Runs after both success and error, ending the pull animation started by either
                // refresh gesture.
                pullRefreshListView.onRefreshComplete();
            }
        });
    }

    /**
     * 查询是否存在未支付订单
     */
    private void getNoPayOrder(){
        // Every failure callback is empty, so a failed check shows nothing to the user.
        HttpUtils.getInstance().get(ServerCarcodeURL.notPayOrderRequest(Contects.carCodeTab), new HttpUtils.HttpCallback() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCommonError(ErrorResultModel ex) {

            }

            @Override
            public void onSuccess(String response) {
                NoPayOrderModel model = new Gson().fromJson(response,NoPayOrderModel.class);
                if (model != null){
                    if (model.isResult()){
                        // The dialog only warns the user; it does not block any action.
                        new AlertDialog(getActivity())
                                .build()
                                .setTitle("提示")
                                .setMessageText("检测到您有未支付的订单，请先处理未支付的订单再进行操作")
                                .show();
                    }
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 推送支付
     */
    private void getPayUrl(String id,int type) {
        showLoadingProgressBar("支付中...");
        // The order id and chosen type are sent in one POST; the reply says how pullUpPay should
        // finish the payment.
        HttpUtils.getInstance().post(ServerCarcodeURL.orderPayTypeRequest(id,type), new HttpUtils.HttpCallback() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                ToastUtils.showCSToast(ex.getMessage()+"");
                // After a server error, the list is reloaded from page 1 so it shows the order
                // state the server now holds.
                number = 1;
                getMyOrderList(false);
            }

            @Override
            public void onSuccess(String response) {
                PayModel model = new Gson().fromJson(response,PayModel.class);
                // A null parse skips pullUpPay; onFinished still closes the progress dialog.
                if (model != null){
                    pullUpPay(model,type);
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    private void pullUpPay(PayModel model,int type){
        // Types 3 and 4 take the server's PayReturn as the final result, while type 6 hands
        // PayReturn to WeChat; any other type does nothing.
        switch (type){
            case 3://余额支付
                if (model.getPayReturn().isSuccess()){
                    showLoadingProgressBar("支付成功,正在为您处理");
                    Message message = new Message();
                    message.what = 2;
                    mHandler.sendMessageDelayed(message, 3 * 1000);
                }else {
                    // Falls back to 支付失败 when the server gives no message.
                    ToastUtils.showCSToast(StringUtils.isEmpty(model.getPayReturn().getMsg())?"支付失败":model.getPayReturn().getMsg());
                }
                break;
            case 4:
                if (model.getPayReturn().isSuccess()){
                    showLoadingProgressBar("支付成功,正在为您处理");
                    Message message = new Message();
                    message.what = 2;
                    mHandler.sendMessageDelayed(message, 3 * 1000);
                }else {
                    ToastUtils.showCSToast(StringUtils.isEmpty(model.getPayReturn().getMsg())?"支付失败":model.getPayReturn().getMsg());
                }
                break;
            case 6://微信支付
                // The origin is set before the install check, so it stays 8 even when the method
                // returns early.
                Contects.weChatPayOrigin = 8;
                if (!isWeixinAvilible(getActivity())) {
                    ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                    return;
                }
                // With no PayReturn there is nothing to pass to WeChat, so the method stops
                // without a message.
                if (model.getPayReturn() == null) return;
                WechatPayUtil.pay(getActivity(), model.getPayReturn());
                break;
        }
    }
}
