/*
 * Routes taps on home-screen grid items to the matching screen or flow, choosing first by module
 * type and then by module mark. Simple items start an activity at once, and some items first check
 * for a cached login token. The ride-code item runs a chain of checks: login, real-name status,
 * unpaid orders, the city margin setting, the paid margin, and the balance against the deposit.
 * Each network callback starts the next request, and one loading dialog stays up until whichever
 * step ends the chain. Items that need location go through a permission request before opening,
 * and every step uses the Context held by one shared instance.
 */
package com.belmedor.tmbus.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.dialog.LoadingDialogUtil;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.model.DepositModel;
import com.belmedor.base.model.HomeGvModelNew;
import com.belmedor.base.model.MarginDetailModel;
import com.belmedor.base.model.NoPayOrderModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.permission.FailedCallBack;
import com.belmedor.base.permission.PermissionUtil;
import com.belmedor.base.permission.RequestBean;
import com.belmedor.base.permission.SuccessCallback;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.boardingcode.activity.NFCMainActivity;
import com.belmedor.boardingcode.activity.OpenAndCloseServiceActivity;
import com.belmedor.boardingcode.activity.ScanCodeRideActivity;
import com.belmedor.boardingcode.dialog.VerifiedDialog;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.bus.activity.AllBusLinesActivity;
import com.belmedor.bus.activity.TransferMainActivity;
import com.belmedor.bus.activity.WaitingForAttentionActivity;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.activity.BusNewsListActivity;
import com.belmedor.tmbus.activity.CivilizedServiceActivity;
import com.belmedor.tmbus.activity.CustomHomeActivity;
import com.belmedor.tmbus.activity.DisplayFragmentActivity;
import com.belmedor.tmbus.activity.IntelligentCustomerServiceActivity;
import com.belmedor.tmbus.activity.LoginByCodeActivity;
import com.belmedor.tmbus.activity.MyNewsListActivity;
import com.belmedor.tmbus.activity.MyOrderListActivity;
import com.belmedor.tmbus.activity.MyWalletActivity;
import com.belmedor.tmbus.activity.TravelSurveyActivityNew;
import com.belmedor.tmbus.zhuzhou.R;

import org.xutils.common.Callback;

import pub.devrel.easypermissions.EasyPermissions;

public class HomeGvOnCleckUtil {
    /**
     * Single shared instance, created on the first getInstance call; nothing in this class ever
     * clears it.
     */
    private static HomeGvOnCleckUtil instance;

    /**
     * Used for every dialog, activity start and permission call. The asynchronous callbacks read
     * this field when they run, not when the request was sent, so they see whatever Context
     * getInstance stored last.
     */
    Context context;

    /**
     * Holds only fine location. Both the held-permission check in requestLocationPermission and
     * the request in requestPermissionAndOpen use this array.
     */
    final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    /**
     * Written by loadAccountAmount and read by checkBalanceAndStartRide. That method is only
     * called after a non-null value has been stored, which is why its comparison uses the field
     * without a null check.
     */
    AccountAmountModel accountAmount;

    private HomeGvOnCleckUtil(Context context) {
        this.context = context;
    }

    /**
     * The instance is created once. Each call replaces its Context with the one given. Dialogs,
     * activity starts and the Activity casts in the permission callbacks all use the most recent
     * Context.
     */
    public static HomeGvOnCleckUtil getInstance(Context context) {
        if (instance == null) {
            instance = new HomeGvOnCleckUtil(context);
        }
        instance.context = context;
        return instance;
    }


    /*
    IC卡年检
    调用前先判断手机是否支持nfc
    */
    private void checkNfcCardInspection() {
        // Gates run in a fixed order: login, real-name status, NFC hardware, then NFC enabled.
        // Each failing gate shows its own prompt and returns, so later gates are never reached.
        final UserModel userModel = AppCacheUtil.getCachedUser();
        // Both a cached user and a non-empty token are required. If either is missing, the user is
        // sent to the login route.
        if (userModel == null || StringUtils.isEmpty(AppCacheUtil.getToken())) {
            ToastUtils.showCSToast("请登录");
            ArouterJumpUtil.jump("/main/LoginByCodeActivity");
            return;
        }
        // A real-name status of 0 counts as unverified and any other value passes. The dialog's
        // button routes to the verification screen.
        if (userModel.getRealNameStatus() == 0) {
            new VerifiedDialog(context).build()
                    .setTitle("您尚未开启实名认证")
                    .setInfoText("为了您的安全   请实名认证")
                    .setSureText("一键认证")
                    .setIconRes(R.mipmap.image_boarding_code_verified)
                    .setOnSureClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArouterJumpUtil.jump("/main/VerifiedActivity");
                        }
                    }).show();
            return;
        }

        //设备是否支持NFC
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC)) {
            //判断设备是否开启NFC功能
            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
            // getDefaultAdapter returns null when no adapter is available, so a null adapter gets
            // the same prompt as a disabled one.
            if (nfcAdapter == null || !nfcAdapter.isEnabled()) {
                ToastUtils.showCSToast("请在系统设置中先启用NFC功能！");
                return;
            }
        } else {
            // Devices without the NFC feature get an informational dialog. Its button listener
            // does nothing further.
            new AlertDialog(context).build().setTitle("提示")
                    .setMessageText("该设备不支持NFC功能, 无法使用老年卡在线年检，请到网点处理。")
                    .setPositiveButtonWithColor("确定", context.getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
            return;
        }
    }

    /*
     检测该账号是否有待支付订单 如果有则提示用户处理未支付订单
     */
    private void checkUnpaidOrder() {
        // This loading dialog stays up across the whole ride-code chain. Each branch that ends the
        // chain dismisses it, and each branch that continues leaves it open for the next request.
        LoadingDialogUtil.getInstance(context).show("加载中...");
        HttpUtils.getInstance().get(ServerCarcodeURL.notPayOrdersRequest(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // A null parse result is handled the same way as having an unpaid order, so the
                // user is offered the order list.
                final NoPayOrderModel noPayOrder = new Gson().fromJson(result, NoPayOrderModel.class);
                if (noPayOrder == null || noPayOrder.hasNoPayOrder()) {
                    // Dismissed before the dialog because the chain ends on this branch.
                    LoadingDialogUtil.getInstance(context).dismiss();
                    new AlertDialog(context).build().setTitle("提示")
                            .setMessageText("检测到您有未支付订单，请先处理未支付订单再进行操作")
                            .setPositiveButtonWithColor("确定", context.getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    // fromType is null when no model was parsed; otherwise it is
                                    // copied from the model into the bundle for the order list.
                                    bundle.putString("fromType", noPayOrder == null ? null : noPayOrder.getFromType());
                                    ArouterJumpUtil.jumpWithBundle("/main/MyOrderListActivity", bundle);
                                }
                            }).show();
                } else {
                    // The city margin setting picks the next step. Above 0, the paid margin is
                    // checked first. Exactly 0 skips straight to the balance. A missing config or
                    // a negative value ends the chain with only the dialog dismissed. Example:
                    // margin 0 leads to loadAccountAmount.
                    CityConfigModel cityConfig = Contects.getCityConfig(Contects.carCodeTab);
                    if (cityConfig != null && cityConfig.getMargin() > 0) {
                        checkMargin();
                    } else if (cityConfig != null && cityConfig.getMargin() == 0) {
                        loadAccountAmount();
                    } else {
                        LoadingDialogUtil.getInstance(context).dismiss();
                    }
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                // A blank server message gives no toast, but the loading dialog is dismissed
                // either way.
                if (!StringUtils.isEmpty(errorResult.getMessage())) {
                    ToastUtils.showCSToast(errorResult.getMessage());
                }
                LoadingDialogUtil.getInstance(context).dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * description:检测电子钱包余额
     */
    private void loadAccountAmount() {
        // Fetches the account balance. A parsed model is stored and the deposit check follows with
        // the loading dialog still open; otherwise the chain ends here.
        HttpUtils.getInstance().get(ServerBaseURL.createBaseParams(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The model is kept in the field rather than passed as an argument, because
                // checkBalanceAndStartRide reads it from there inside its own callback.
                accountAmount = new Gson().fromJson(result, AccountAmountModel.class);
                if (accountAmount != null) {
                    checkBalanceAndStartRide();
                } else {
                    LoadingDialogUtil.getInstance(context).dismiss();
                }
            }


            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                // Unlike checkUnpaidOrder, this toasts the message without checking for a blank
                // one.
                ToastUtils.showCSToast(errorResult.getMessage());
                LoadingDialogUtil.getInstance(context).dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }
        });
    }


    private void checkBalanceAndStartRide() {
        // Last step of the ride-code chain: fetches the deposit required for the ride-code tab and
        // compares it with the stored balance. The loading dialog is dismissed in onFinished, so
        // neither success branch nor onCommonError dismisses it itself.
        HttpUtils.getInstance().get(ServerCarcodeURL.depositAmountRequest(Contects.carCodeTab), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                DepositModel depositModel = new Gson().fromJson(result, DepositModel.class);
                // Deposit and balance are compared as raw numbers, and equal values pass. Example:
                // a deposit of 500 with a balance of 500 opens the scan screen, while a balance of
                // 499 shows the top-up dialog.
                if (depositModel != null && depositModel.getDeposit() <= accountAmount.getBalance()) {
                    //允许使用乘车码
                    Intent intent = new Intent(context, ScanCodeRideActivity.class);
                    context.startActivity(intent);
                } else if (depositModel != null) {
                    // The shown amount is the deposit divided by 100 and formatted to two
                    // decimals. For example, 500 shows as 5.00 and 1 shows as 0.01.
                    new AlertDialog(context).build().setTitle("温馨提示")
                            .setMessageText("您当前帐户余额低于" + StringUtils.formatDecimal(depositModel.getDeposit() / 100d, "0.00") + "元，暂不能使用乘车码服务，请先去充值")
                            .setNegativeButtonWithColor("取消", context.getResources().getColor(R.color.color_333333), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).setPositiveButtonWithColor("充值", context.getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //进入金额充值页面
                            ArouterJumpUtil.jump("/main/AccountBalanceActivity");
                        }
                    }).show();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                ToastUtils.showCSToast(errorResult.getMessage());
            }

            @Override
            public void onFinished() {
                LoadingDialogUtil.getInstance(context).dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }

    /*
    检测保证金，已缴纳则继续检测账户余额，否则提示开通乘车码服务
     */
    private void checkMargin() {
        // Fetches the margin the user has paid for the ride-code tab. A positive value continues
        // to loadAccountAmount with the loading dialog still open.
        HttpUtils.getInstance().get(ServerCarcodeURL.depositServiceRequest(Contects.carCodeTab), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                MarginDetailModel marginDetail = new Gson().fromJson(result, MarginDetailModel.class);
                // A null model or a margin of 0 or less counts as the service not yet opened. The
                // chain stops here, and the dialog offers to open the service.
                if (marginDetail == null || marginDetail.getMargin() <= 0) {
                    LoadingDialogUtil.getInstance(context).dismiss();
                    new VerifiedDialog(context).build().setTitle("您尚未开通乘车码乘车服务")
                            .setInfoText("乘车扫码全靠它")
                            .setSureText("开通乘车码乘车服务")
                            .setIconRes(R.mipmap.image_boarding_code_service)
                            .setOnSureClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //开通乘车码按钮
                                    Intent intent = new Intent();
                                    intent.putExtra("type", 1);
                                    intent.setClass(context, OpenAndCloseServiceActivity.class);
                                    context.startActivity(intent);
                                }
                            }).show();
                } else {
                    loadAccountAmount();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                // Prefixing an empty string turns a null message into the text "null" instead of
                // passing null to the toast.
                ToastUtils.showCSToast("" + errorResult.getMessage());
                LoadingDialogUtil.getInstance(context).dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * If the permission is already held, the item opens through the request path at once.
     * Otherwise an explanation dialog is shown, and the request starts only from its button.
     */
    private void requestLocationPermission(final HomeGvModelNew item) {
        if (EasyPermissions.hasPermissions(context, locationPermissions)) {
            requestPermissionAndOpen(item);
        } else {
            new AlertDialog(context).build().setTitle("提示")
                    .setMessageText("为给您提供准确的公交线路、站点、车辆查询等服务，我们会在您授权同意后获取本机位置权限，如不授权该权限将无法在查看线路、站点及车辆到站信息时获取用户的准确位置，影响功能使用效果！")
                    .setPositiveButtonWithColor("我知道了", context.getResources().getColor(R.color.title_bar_color),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestPermissionAndOpen(item);
                                }
                            }).show();
        }
    }

    /**
     * Link items are handled before the mark switch, so a link item never reaches the switch
     * whatever its mark. The url and title extras come from the item's link and name.
     */
    public void handleHomeItemClick(HomeGvModelNew item) {
        //type为link时打开网页
        if (!StringUtils.isEmpty(item.getModuleType()) && item.getModuleType().equals("link")) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", item.getModuleLinks());
            intent.putExtra("title", item.getModuleName());
            context.startActivity(intent);
            return;
        }
        // A String switch on a null mark throws NullPointerException, so every non-link item needs
        // a mark. Marks that match no case fall to default and get a coming-soon toast.
        switch (item.getModuleMark()) {
            case "waiting": {//候车关注
                Intent intent = new Intent(context, WaitingForAttentionActivity.class);
                context.startActivity(intent);
                break;
            }
            case "transfer": { //乘车路线
                // transfer, carpool and DZGJ share the permission route. After the grant,
                // requestPermissionAndOpen picks the screen using the same mark.
                requestLocationPermission(item);
                break;
            }
            case "carpool": {
                requestLocationPermission(item);
                break;
            }
            // Opens the custom bus screen once the location permission is granted.
            case "DZGJ": {
                requestLocationPermission(item);
                break;
            }
            case "myOrder": { //我的订单
                // These three entries check only the token, not the cached user, and start the
                // code-login activity directly instead of jumping by route path.
                if (TextUtils.isEmpty(AppCacheUtil.getToken())) {
                    ToastUtils.showCSToast("请登录");
                    Intent intent = new Intent();
                    intent.setClass(context, LoginByCodeActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, MyOrderListActivity.class);
                    context.startActivity(intent);
                }
                break;
            }
            case "myWallet": { //我的钱包
                if (TextUtils.isEmpty(AppCacheUtil.getToken())) {
                    ToastUtils.showCSToast("请登录");
                    Intent intent = new Intent();
                    intent.setClass(context, LoginByCodeActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, MyWalletActivity.class);
                    context.startActivity(intent);
                }
                break;
            }
            case "messageCenter": { //消息中心
                if (TextUtils.isEmpty(AppCacheUtil.getToken())) {
                    ToastUtils.showCSToast("请登录");
                    Intent intent = new Intent();
                    intent.setClass(context, LoginByCodeActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, MyNewsListActivity.class);
                    context.startActivity(intent);
                }
                break;
            }
            case "travel": {//出行调查

                Intent intent = new Intent(context, TravelSurveyActivityNew.class);
                context.startActivity(intent);
                break;
            }
            case "allLines": { //全部线路
                Intent intent = new Intent(context, AllBusLinesActivity.class);
                context.startActivity(intent);
                break;
            }
            case "rideCode": {//乘车码
                // Ride code, NFC recharge and card inspection each run their own login and
                // real-name gates before anything else.
                openRideCode();
                break;
            }
            case "nfcRecharge": {//NFC充值
                startNfcRecharge();
                break;
            }
            case "cardInspection": {//  IC卡年检
                checkNfcCardInspection();
                break;
            }
            case "customerService": {//智能客服
                Intent intent = new Intent(context, IntelligentCustomerServiceActivity.class);
                context.startActivity(intent);
                break;
            }
            case "civilizedService": {
                Intent intent = new Intent(context, CivilizedServiceActivity.class);
                context.startActivity(intent);
                break;
            }
            case "news": {//公交新闻
                Intent intent = new Intent(context, BusNewsListActivity.class);
                intent.putExtra("type", "GJXW");
                intent.putExtra("title", "公交新闻");
                context.startActivity(intent);
                break;
            }
            case "driving": {
                // Each WeChat mini-program entry first checks that the com.tencent.mm package is
                // installed, then builds the API and sends a release-type launch request. The
                // three entries differ only in the mini-program userName.
                if (AMapUtil.isPackageInstalled(context, "com.tencent.mm")) {
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID_DRIVING"; // 填小程序原始id
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                } else {
                    ToastUtils.showCSToast("您没有安装微信，请先安装");
                }
                break;
            }
            case "CTSP_XT": {
                if (AMapUtil.isPackageInstalled(context, "com.tencent.mm")) {
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID_XT"; // 填小程序原始id
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                } else {
                    ToastUtils.showCSToast("您没有安装微信，请先安装");
                }
                break;
            }
            case "CTSP_HY": {
                if (AMapUtil.isPackageInstalled(context, "com.tencent.mm")) {
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID_HY"; // 填小程序原始id
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                } else {
                    ToastUtils.showCSToast("您没有安装微信，请先安装");
                }
                break;
            }

            default:
                ToastUtils.showCSToast("敬请期待");
        }
    }

    /**
     * Uses the same gates in the same order as checkNfcCardInspection, with its own message for
     * unsupported devices.
     */
    void startNfcRecharge() {
        final UserModel userModel = AppCacheUtil.getCachedUser();
        if (userModel == null || StringUtils.isEmpty(AppCacheUtil.getToken())) {
            ToastUtils.showCSToast("请登录");
            ArouterJumpUtil.jump("/main/LoginByCodeActivity");
            return;
        }
        if (userModel.getRealNameStatus() == 0) {
            new VerifiedDialog(context).build()
                    .setTitle("您尚未开启实名认证")
                    .setInfoText("为了您的安全   请实名认证")
                    .setSureText("一键认证")
                    .setIconRes(R.mipmap.image_boarding_code_verified)
                    .setOnSureClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArouterJumpUtil.jump("/main/VerifiedActivity");
                        }
                    }).show();
            return;
        }

        //设备是否支持NFC
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC)) {
            //判断设备是否开启NFC功能
            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
            if (nfcAdapter == null || !nfcAdapter.isEnabled()) {
                ToastUtils.showCSToast("请在系统设置中先启用NFC功能！");
                return;
            }
        } else {
            new AlertDialog(context).build().setTitle("提示")
                    .setMessageText("该设备不支持在线NFC充值功能，请使用支持NFC功能的手机或者到充值网点处理。")
                    .setPositiveButtonWithColor("确定", context.getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
            return;
        }
        // Reached only when the user is logged in and verified and NFC is present and enabled.
        Intent intent = new Intent(context, NFCMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Requests fine location through PermissionUtil. The success callback captures item, so the
     * screen it opens depends on the mark of the item that started the request.
     */
    public void requestPermissionAndOpen(final HomeGvModelNew item) {
        PermissionUtil.requestPermissions(context, locationPermissions, new SuccessCallback() {
            @Override
            public void onGranted() {
                // Only carpool, transfer and DZGJ open a screen after the grant. Any other code
                // ends with the permission granted and nothing opened.
                switch (item.getModuleMark()) {
                    case "carpool": {
                        // carpool opens the fragment host with the item's name as its title and a
                        // type extra of 1.
                        Intent intent = new Intent(context, DisplayFragmentActivity.class);
                        intent.putExtra("title", item.getModuleName());
                        intent.putExtra("type", 1);
                        context.startActivity(intent);
                        break;
                    }
                    case "transfer": { //乘车路线
                        Intent intent = new Intent(context, TransferMainActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                    case "DZGJ": { //定制公交
                        Intent intent = new Intent(context, CustomHomeActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                }
            }
        });
        // The failure handler is registered by a separate call after the request. It covers both
        // permanent denial and ordinary denial, and it reads context when it fires.
        PermissionUtil.setFailedCallBack(new FailedCallBack() {
            @Override
            public void onPermanentlyDenied(String[] permissions) {
                // Builds a numbered list of the denied permissions. Each entry starts with its
                // index plus 1 and 、, and gets a description only for storage, camera, phone state
                // or audio. It ends with ；, or 。 for the last entry, followed by a newline.
                // Example with two permissions: "1、…；\n2、…。\n".
                StringBuilder builder = new StringBuilder();
                builder.append("我们需要的权限:\n\n");
                for (int i = 0; i < permissions.length; i++) {
                    builder.append((i + 1) + "、");
                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])) {
                        builder.append("读写外部存储空间的权限，将被用于获取用户头像、保存一些文件到项目文件夹中");
                    } else if (Manifest.permission.CAMERA.equals(permissions[i])) {
                        builder.append("使用摄像头的权限，被用于拍照获取用户头像，直播视频采集");
                    } else if (Manifest.permission.READ_PHONE_STATE.equals(permissions[i])) {
                        builder.append("读取手机状态信息的权限，将被用于登录时账号验证");
                    } else if (Manifest.permission.RECORD_AUDIO.equals(permissions[i])) {
                        builder.append("录制引起的权限，将被用于直播音频采集");
                    }
                    if (i == permissions.length - 1) {
                        builder.append("。");
                    } else {
                        builder.append("；");
                    }
                    builder.append("\n");
                }
                builder.append("\n被设为禁止,请到设置里开启权限");

                // The cast needs the current Context to be an Activity; any other Context throws
                // ClassCastException here. Confirming dismisses the dialog and opens the app
                // settings.
                PermissionUtil.showGoSettingDialog(((Activity) context), builder.toString(), context.getResources().getString(R.string.dialog_cancel), context.getResources().getString(R.string.dialog_go_setting), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        PermissionUtil.openAppSettings(context);
                    }
                });
            }

            @Override
            public void onDenied(final RequestBean bean, String[] permissions, boolean permanentlyDenied) {
                // Same list format as the permanent-denial text, but with a different heading and
                // no closing line.
                StringBuilder builder = new StringBuilder();
                builder.append("我们需要获取以下权限:\n\n");
                for (int i = 0; i < permissions.length; i++) {
                    builder.append((i + 1) + "、");
                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])) {
                        builder.append("读写设备外部存储空间的权限，将被用于获取用户头像、保存一些文件到项目文件夹中");
                    } else if (Manifest.permission.CAMERA.equals(permissions[i])) {
                        builder.append("使用摄像头的权限，将被用于拍照获取用户头像，直播视频采集");
                    } else if (Manifest.permission.READ_PHONE_STATE.equals(permissions[i])) {
                        builder.append("读取手机状态信息的权限，将被用于登录时账号验证");
                    } else if (Manifest.permission.RECORD_AUDIO.equals(permissions[i])) {
                        builder.append("录制引起的权限，将被用于直播音频采集");
                    }
                    if (i == permissions.length - 1) {
                        builder.append("。");
                    } else {
                        builder.append("；");
                    }
                    builder.append("\n");
                }
                // Same Activity cast as above. Confirming dismisses the dialog and repeats the
                // request described by bean.
                PermissionUtil.showRationaleDialog(((Activity) context), builder.toString(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        PermissionUtil.requestAgain(context, bean);
                    }
                });
            }
        });
    }


    /**
     * Entry point of the ride-code chain. Once the login and real-name gates pass, it hands off to
     * checkUnpaidOrder, which starts the asynchronous checks.
     */
    void openRideCode() {
        final UserModel userModel = AppCacheUtil.getCachedUser();
        // The login prompt appears when there is no cached user or no token.
        if (userModel == null || StringUtils.isEmpty(AppCacheUtil.getToken())) {
            ToastUtils.showCSToast("请登录");
            ArouterJumpUtil.jump("/main/LoginByCodeActivity");
            return;
        }
        // Unverified users (status 0) get the verification dialog instead, and the chain never
        // starts.
        if (userModel.getRealNameStatus() == 0) {
            new VerifiedDialog(context).build()
                    .setTitle("您尚未开启实名认证")
                    .setInfoText("为了您的安全   请实名认证")
                    .setSureText("一键认证")
                    .setIconRes(R.mipmap.image_boarding_code_verified)
                    .setOnSureClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArouterJumpUtil.jump("/main/VerifiedActivity");
                        }
                    }).show();
        } else {
            checkUnpaidOrder();
        }
    }
}
