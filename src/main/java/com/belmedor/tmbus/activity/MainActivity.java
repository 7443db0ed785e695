/*
 * Runs the app's main screen: a five-tab bottom bar whose center tab never shows a page of its own
 * and instead starts a chain of asynchronous checks before opening the scan-to-ride screen.
 * onCreate binds the tab bar, registers for login events, schedules a config download after 30
 * seconds, builds the tabs, starts location if it is already permitted, and starts HorizonService.
 * The center tab goes from onCenterTabClick to checkUnpaidOrder. From there it takes one of two
 * routes, either the deposit-service check or the account-opened check, and both end in getMoney
 * and then checkBalanceForRide. One loading bar covers the whole chain, and the step that ends it
 * closes the bar. Location permission is requested through a rationale dialog, and timestamps kept
 * in mCache stop that dialog from showing again within 48 hours of the last recorded request.
 */
package com.belmedor.tmbus.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bcs.facesdk.activity.BaseFaceWebActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.model.ChangShaBackBean;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.model.DepositModel;
import com.belmedor.base.model.LoginTypeModel;
import com.belmedor.base.model.MarginDetailModel;
import com.belmedor.base.model.NoPayOrderModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.SystemUtil;
import com.belmedor.boardingcode.activity.OpenAndCloseServiceActivity;
import com.belmedor.boardingcode.activity.ScanCodeRideActivity;
import com.belmedor.boardingcode.dialog.VerifiedDialog;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.bus.frament.FragmentBus;
import com.belmedor.library.util.utils.AppUtil;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivityMainNewLayoutBinding;
import com.belmedor.tmbus.fragment.FragmenHome;
import com.belmedor.tmbus.fragment.FragmenMine;
import com.belmedor.tmbus.fragment.FragmentBoardingCode;
import com.belmedor.tmbus.service.HorizonService;
import com.belmedor.tmbus.service.InitService;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.charge.model.TabEntity;
import com.belmedor.tmbus.utils.UpdateUtils;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * Implements EasyPermissions callbacks so that results forwarded from onRequestPermissionsResult
 * arrive in onPermissionsGranted or onPermissionsDenied.
 */
public class MainActivity extends BaseViewBindingActivity<ActivityMainNewLayoutBinding> implements EasyPermissions.PermissionCallbacks {

        //    首页碎片页面
    ArrayList fragments = new ArrayList<>();
    //    页面标题
    private List<String> titles = new ArrayList<>();
    //    底部导航栏未选中的图标
    private int[] unselectedIcons = {
            R.mipmap.tab_home_unselect,
            R.mipmap.tab_bus_unselect,
            R.mipmap.dot,
            R.mipmap.tab_ic_recharge_unselect,
            R.mipmap.tab_contact_unselect
    };
    //    底部导航栏选中的图标
    private int[] selectedIcons = {
            R.mipmap.tab_home_select,
            R.mipmap.tab_bus_select,
            R.mipmap.dot,
            R.mipmap.tab_ic_recharge_select,
            R.mipmap.tab_contact_select
    };
    //    tab页面的所有数据
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList();
    /**
     * Bound in __bindViews, which must run before initView because initView calls setTabData and
     * sets the listener on it.
     */
    CommonTabLayout tabLayout;
    /**
     * Index of the last page actually shown. Tab 2 is never stored here, so selecting it can snap
     * the bar back to this index.
     */
    int currentTab = 0;
    /**
     * Volatile because the executor thread clears it 3 seconds after a first back press, while the
     * main thread reads it in handleBackPress.
     */
    volatile boolean exitPending;

    /**
     * Refreshed from the cache by onCenterTabClick and checkRealNameAndAccount.
     * checkAccountOpenedThenBalance and startFaceVerification read its id, so one of those two
     * must have run first.
     */
    UserModel user;
    //    声明计时器Timer
    private Timer timer = null;
    /**
     * Written by getMoney and read by checkBalanceForRide. getMoney only calls checkBalanceForRide
     * after a non-null parse, so the read never sees null on that path.
     */
    public AccountAmountModel accountAmount;

    // 检测是否有未支付订单
    private void checkUnpaidOrder() {
        // This bar stays up across the nested requests. Each branch that ends the chain closes it:
        // the unpaid-order dialog, a null city config, the service dialog, or the onFinished of
        // checkBalanceForRide.
        showLoadingProgressBar("加载中......");

        HttpUtils.getInstance().get(ServerCarcodeURL.notPayOrdersRequest(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                final NoPayOrderModel noPayOrder = gson.fromJson(response, NoPayOrderModel.class);
                // A null parse goes to the else branch just like an unpaid order does, so the
                // dialog is shown and fromType is passed as null.
                if (noPayOrder != null && !noPayOrder.hasUnpaidOrder()) {
                    // The margin in the boarding-code city config picks the route. For example,
                    // 500 leads to checkBoardingService and 0 leads to
                    // checkAccountOpenedThenBalance. A null config or a negative margin just
                    // closes the bar.
                    CityConfigModel cityConfig = Contects.getCityConfig(Contects.carCodeTab);
                    if (cityConfig != null && cityConfig.getMargin() > 0) {
                        checkBoardingService();
                    } else if (cityConfig != null && cityConfig.getMargin() == 0) {
                        checkAccountOpenedThenBalance();

                    } else {
                        closeLoadingProgressBar();
                    }
                } else {
                    //            有未支付订单 设置弹窗 不允许操作  点击alertDialog进入未支付列表
                    closeLoadingProgressBar();

                    new AlertDialog(MainActivity.this)
                            .build()
                            .setTitle("提示")
                            .setMessageText("检测到您有未支付订单，请先处理未支付订单再进行操作")
                            .setPositiveButtonWithColor("确定", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {

                                @Override
                                public void onClick(View view) {
                                    Bundle bundle = new Bundle();
                                    // Hands the unpaid order's fromType to the order list screen,
                                    // or null when nothing was parsed.
                                    bundle.putString("fromType", noPayOrder == null ? null : noPayOrder.getFromType());
                                    ArouterJumpUtil.jumpWithBundle("/main/MyOrderListActivity", bundle);
                                }
                            })
                            .show();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                // The bar is closed here only when a message came back. onError below closes it in
                // every case.
                if (!StringUtils.isEmpty(model.getMessage())) {
                    ToastUtils.showCSToast(model.getMessage());
                    closeLoadingProgressBar();
                }

            }

            @Override
            public void onError(Throwable e, boolean b) {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cancelException) {
            }

            @Override
            public void onFinished() {
            }
        });

    }

    /*校验实名认证和签约*/
    private void checkRealNameAndAccount() {
        // Runs after a successful login and shows no loading bar. The user is reread from the
        // cache so the checks use the account that just logged in.
        user = AppCacheUtil.getCachedUser();
        // A verifyStatus of 0 makes the method stop at the verification dialog. The account-opened
        // request is sent only for users with any other status.
        if (user.getVerifyStatus() == 0) {

            // 创建对话框
            new VerifiedDialog(this)
                    .build()
                    .setTitle("您尚未开启实名认证")
                    .setInfoText("为了您的账号安全   请实名认证")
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

        //判断是否开通了账户
        HttpUtils.getInstance().get(ServerBaseURL.createUserParams(user.getUserId()), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String response) {
                if (!StringUtils.isEmpty(response) && response.equals("false")) {
                    new AlertDialog(MainActivity.this)
                            .build()
                            .setTitle("开户提醒")
                            .setMessageText("您尚未开户，开通账户后方可继续操作。请开通账户！")
                            .setPositiveButtonWithColor("确定", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {

                                @Override
                                public void onClick(View view) {

                                    // Confirming starts the account-opening flow, which requests
                                    // an H5 url and opens it in the face-verification web screen.
                                    startFaceVerification();
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            })
                            .show();

                }
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                if (!TextUtils.isEmpty(model.getMessage())) {
                    ToastUtils.showCSToast("" + model.getMessage());

                }

            }

            @Override
            public void onError(Throwable e, boolean b) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cancelException) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 重写返回键监听方法
     * KeyEvent.KEYCODE_BACK 返回键的值是4
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed on both down and up, so the default back behavior never runs. Only the
        // first down without repeats acts, so holding the key cannot exit the app.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                handleBackPress();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 处理返回按钮逻辑
     */
    private void handleBackPress() {
        // A second press while the flag is set stops InitService, finishes the activity and ends
        // the process with System.exit(0).
        if (exitPending) {
            exitPending = false;
            InitService.stop(this);
            finish();
            System.exit(0);
        } else {
            ToastUtils.showCSToast("再按一次退出程序");
            exitPending = true;
            // A one-thread scheduler clears the flag after 3000 ms. Calling shutdown right after
            // schedule still lets the pending delayed task run, because that is the executor's
            // default policy. TimerTask is used here only as a Runnable.
            ScheduledThreadPoolExecutor schedule = new ScheduledThreadPoolExecutor(1);
            schedule.schedule(new TimerTask() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 3000, TimeUnit.MILLISECONDS);
            schedule.shutdown();
        }
    }

    /**
     * Stores the raw server-list response under cityModelKey. All failure callbacks are empty, so
     * a failed request leaves the cache as it was.
     */
    private void loadAppConfig() {
        HttpUtils.getInstance().get(ServerAppURL.getServeListRequest(), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String response) {
                //缓存到本地
                mCache.put(Contects.cityModelKey, response);
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
            }

            @Override
            public void onError(Throwable e, boolean b) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cancelException) {
            }

            @Override
            public void onFinished() {
            }
        });
    }



    /**
     * Both fine and coarse location are listed. hasPermissions is true only when all of them are
     * granted.
     */
    public static String[] LOCATION_PERMISSIONS = {
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    };


    /**
     * 检查并请求定位权限
     */
    private void requestLocationPermission() {
        // Below API 23 there is no runtime request. The flag and the timestamp are written before
        // asking, so the 48-hour window in checkLocationPermission starts from this attempt
        // whatever the user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !EasyPermissions.hasPermissions(this, LOCATION_PERMISSIONS)) {
            //保存权限获取时间
            mCache.put(Contects.LOCATION_PERMISSION_REQUESTED, "true");
            long time = new Date().getTime();
            mCache.put(Contects.LOCATION_PERMISSION_REQUEST_TIME, time + "");
            //重新请求获取定位权限
            PermissionHelper permissionHelper = PermissionHelper.newInstance(this);
            // Request code 10001 is the one onPermissionsGranted checks before it starts location.
            permissionHelper.directRequestPermissions(10001, LOCATION_PERMISSIONS);
        }
    }
    /**
     * Final step of the center-tab chain. The deposit is in the same unit as the balance and is
     * divided by 100 only for display. For example, a deposit of 500 with a balance of 300 shows
     * "低于5.00元", while a balance of 500 opens the ride screen.
     */
    private void checkBalanceForRide() {
        HttpUtils.getInstance().get(ServerCarcodeURL.depositAmountRequest(Contects.carCodeTab), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {

                Gson gson = new Gson();
                DepositModel depositModel = gson.fromJson(response, DepositModel.class);

                // accountAmount is non-null here because getMoney returns early on a null parse.
                if (depositModel != null && depositModel.getDeposit() <= accountAmount.getBalance()) {
                    Intent intent = new Intent(MainActivity.this, ScanCodeRideActivity.class);
                    intent.putExtra("status", accountAmount.getStatus());
                    startActivity(intent);
                } else if (depositModel != null) {
                    new AlertDialog(MainActivity.this)
                            .build()
                            .setTitle("温馨提示")
                            .setMessageText("您当前帐户余额低于" + StringUtils.format(depositModel.getDeposit() / 100.0, "0.00") + "元，暂不能使用乘车码服务，请先进行充值！")
                            .setNegativeButtonWithColor("取消", getResources().getColor(R.color.color_333333), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .setPositiveButtonWithColor("充值", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ArouterJumpUtil.jump("/main/AccountBalanceActivity");
                                }
                            }).show();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                ToastUtils.showCSToast(model.getMessage());
                closeLoadingProgressBar();
            }


            @Override
            public void onCancelled(Callback.CancelledException cancelException) {

            }

            @Override
            public void onError(Throwable e, boolean b) {
            }

            @Override
            public void onFinished() {
                // Closing in onFinished covers success, common-error and error results alike, so
                // no path through this last request leaves the bar open.
                closeLoadingProgressBar();
            }
        });
    }
    /**
     * A positive margin in the service detail means the boarding-code service is open, so the
     * chain moves on to getMoney. Otherwise the bar is closed and a dialog offers to open the
     * service.
     */
    private void checkBoardingService() {
        HttpUtils.getInstance().get(ServerCarcodeURL.depositServiceRequest(Contects.carCodeTab), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {

                Gson gson = new Gson();
                MarginDetailModel marginDetailModel = gson.fromJson(response, MarginDetailModel.class);
                if (marginDetailModel != null && marginDetailModel.getMargin() > 0) {
                    getMoney();
                } else {

                    closeLoadingProgressBar();
                    new VerifiedDialog(MainActivity.this).build()
                            .setTitle("您尚未开通乘车码乘车服务")
                            .setInfoText("乘车扫码全靠它")
                            .setSureText("开通乘车码乘车服务")
                            .setIconRes(R.mipmap.image_boarding_code_service)
                            .setOnSureClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    // Passes type 1 to OpenAndCloseServiceActivity when it is
                                    // launched from this dialog.
                                    intent.putExtra("type", 1);
                                    intent.setClass(MainActivity.this, OpenAndCloseServiceActivity.class);

                                    startActivity(intent);


                                }
                            }).show();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                ToastUtils.showCSToast(model.getMessage());
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable e, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cancelException) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Must run before initView, which uses tabLayout.
     */
    private void __bindViews() {
        tabLayout = ( CommonTabLayout )findViewById(R.id.tl_3);
    }

    /**
     * The activity itself is the listener, so taps on the center view arrive in onClick, which
     * calls onCenterTabClick.
     */
    private void __bindClicks() {

            findViewById(R.id.tab_main_center).setOnClickListener(this);
    }

    /**
     * Fetches the account balance into accountAmount. A null parse ends the chain with the bar
     * closed, and any other result continues to checkBalanceForRide.
     */
    private void getMoney() {
        HttpUtils.getInstance().get(ServerBaseURL.createBaseParams(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                accountAmount = gson.fromJson(response, AccountAmountModel.class);
                if (accountAmount == null) {
                    closeLoadingProgressBar();
                    return;
                }

                checkBalanceForRide();

            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                ToastUtils.showCSToast(model.getMessage());
                closeLoadingProgressBar();
            }


            @Override
            public void onCancelled(Callback.CancelledException cancelException) {

            }

            @Override
            public void onError(Throwable e, boolean b) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Route for cities with a zero margin. The body "false" ends the chain with the
     * account-opening dialog, and any other body goes straight to getMoney.
     */
    void checkAccountOpenedThenBalance() {
        //判断是否开通了账户
        HttpUtils.getInstance().get(ServerBaseURL.createUserParams(user.getUserId()), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String response) {
                if (!StringUtils.isEmpty(response) && response.equals("false")) {
                    closeLoadingProgressBar();
                    new AlertDialog(MainActivity.this)
                            .build()
                            .setTitle("开户提醒")
                            .setMessageText("您尚未开户，开通账户后方可继续操作。请开通账户！")
                            .setPositiveButtonWithColor("确定", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {

                                @Override
                                public void onClick(View view) {
                                    startFaceVerification();
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            })
                            .show();


                } else {
                    //直接是获取余额
                    getMoney();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                if (!TextUtils.isEmpty(model.getMessage())) {
                    ToastUtils.showCSToast(model.getMessage());
                    closeLoadingProgressBar();
                }

            }

            @Override
            public void onError(Throwable e, boolean b) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cancelException) {
            }

            @Override
            public void onFinished() {
            }
        });

    }

    /**
     * Posts the user id, business code "01" and the device's IP and MAC address to the H5
     * endpoint. The url in the JSON reply is opened in BaseFaceWebActivity, and an empty body or a
     * missing url shows a toast instead.
     */
    void startFaceVerification() {


        RequestParams params = new BaseRequestParams(HttpUrl.changShaBankH5Url);
        params.addQueryStringParameter("userId", user.getUserId());
        params.addQueryStringParameter("bussinessCode", "01");

        params.addQueryStringParameter("requestIp", SystemUtil.getIpAddress(this));
        params.addQueryStringParameter("clientMac", SystemUtil.getMacAddress());


        HttpUtils.getInstance().post(params, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {

                if (!StringUtils.isEmpty(response)) {

                    ChangShaBackBean backBean = new Gson().fromJson(response, ChangShaBackBean.class);

                    if (backBean != null && !StringUtils.isEmpty(backBean.getUrl())) {

                        Intent intent = new Intent(MainActivity.this, BaseFaceWebActivity.class);
                        intent.putExtra("url", backBean.getUrl());
                        startActivity(intent);

                    } else {
                        ToastUtils.showCSToast("调用H5出现问题");

                    }

                } else {
                    ToastUtils.showCSToast("调用H5出现问题");
                }


            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                if (!TextUtils.isEmpty(model.getMessage())) {
                    ToastUtils.showCSToast(model.getMessage());
                    closeLoadingProgressBar();
                }
            }

            @Override
            public void onError(Throwable e, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cancelException) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 检查并请求位置权限
     */
    public void checkLocationPermission() {
        // Runs each time the real-time bus tab is selected. Location starts at once if it is
        // granted; otherwise the rationale dialog is shown at most once within each 48-hour
        // window.
        Log.e("MainActivity", "getPermissions() 被调用");

        //判断定位权限获取情况
        Log.e("MainActivity", "检查权限: " + EasyPermissions.hasPermissions(this, LOCATION_PERMISSIONS));
        if (!EasyPermissions.hasPermissions(this, LOCATION_PERMISSIONS)) {
            Log.e("MainActivity", "没有定位权限，进入请求流程");
            //检查是否是第一次请求,第一次请求直接进行请求
            if (StringUtils.isEmpty(mCache.get(Contects.LOCATION_PERMISSION_REQUESTED))) {
                Log.e("MainActivity", "首次请求权限");
                showPermissionDialog();
            } else {
                //不是第一次请求权限，则判断请求的间隔时间是否大于2天
                long nowDate = new Date().getTime();
                // requestLocationPermission writes this time together with the flag, so it is
                // present whenever the flag is.
                String lastRquest = mCache.get(Contects.LOCATION_PERMISSION_REQUEST_TIME);

                long timeDifference = nowDate - Long.parseLong(lastRquest);
                // This is 172,800,000 ms, which fits in an int. Example: a request 50 hours ago
                // gives 180,000,000 ms and shows the dialog again, while one 10 hours ago gives
                // 36,000,000 ms and is skipped.
                int suBtraction = 2 * 24 * 60 * 60 * 1000; // 48小时的毫秒数

                Log.e("MainActivity", "距上次请求时间差: " + timeDifference + "ms, 48小时=" + suBtraction + "ms");

                if (timeDifference > suBtraction) {
                    Log.e("MainActivity", "超过48小时，重新请求权限");
                    showPermissionDialog();
                } else {
                    Log.e("MainActivity", "48小时内已请求过，不再请求");
                }
            }
        } else {
            //权限获取成功,获取定位
            LocationUtil.getInstance(this).startLocation();
        }
    }

    /**
     * 切换到中间乘车码tab时的逻辑
     */
    public void onCenterTabClick() {
        // Every step below needs a logged-in user; without a token or a cached user the user is
        // sent to login instead.
        //缓存获取UserModel
        user = AppCacheUtil.getCachedUser();
        if (user == null || StringUtils.isEmpty(AppCacheUtil.getToken())) {
            ToastUtils.showCSToast("请登录");
            ArouterJumpUtil.jump("/main/LoginByCodeActivity");
            return;
        }

        //判断是否实名
        if (user.getVerifyStatus() == 0) {
            // 创建对话框
            new VerifiedDialog(this)
                    .build()
                    .setTitle("您尚未开启实名认证")
                    .setInfoText("为了您的账户安全   请实名认证")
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

        //检查未支付订单
        checkUnpaidOrder();
    }

    /**
     * 切换到指定tab页面
     */
    public void selectTab(int index) {
        // Sets both the bar and currentTab, so a later tap on the center tab snaps back to this
        // index.
        tabLayout.setCurrentTab(index);
        currentTab = index;
    }

    protected void initView() {
        //设置页面标题
        titles.add("首页");
        titles.add("实时公交");
        titles.add("乘车码");
        titles.add("IC充值");
        titles.add("我的");
        //设置页面
        fragments.add(new FragmenHome());
        fragments.add(new FragmentBus());
        // Index 2 holds an empty placeholder Fragment because the center tab never stays selected.
        // onTabSelect returns the bar to the previous tab.
        fragments.add(new Fragment());
        fragments.add(new FragmentBoardingCode());
        fragments.add(new FragmenMine());
        // Pairs title i with icons i, so titles and both icon arrays must keep the same order and
        // all hold five entries.
        for (int i = 0; i < titles.size(); i++) {
            tabEntities.add(new TabEntity(titles.get(i), selectedIcons[i], unselectedIcons[i]));
        }
        // The fragments are hosted in R.id.empty_layout, and the list's order matches the titles.
        tabLayout.setTabData(tabEntities, MainActivity.this, R.id.empty_layout, fragments);

        //tab监听
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                Log.e("MainActivity", "Tab切换: position=" + position);
                switch (position) {
                    case 0:
                        // Tabs 0, 1 and 3 call initImmersionBar(true), and tab 4 calls it with
                        // false.
                        initImmersionBar(true);
                        break;
                    case 1:
                        //切换到实时公交tab时请求位置权限
                        Log.e("MainActivity", "切换到实时公交Tab，准备检查权限");
                        checkLocationPermission();
                        initImmersionBar(true);
                        break;
                    case 2:
                        // 乘车码tab - 不切换页面
                        onCenterTabClick();
                        break;
                    case 3:
                        initImmersionBar(true);
                        break;
                    case 4:
                        initImmersionBar(false);
                        break;
                }
                // 乘车码tab需要特殊处理：不切换页面，保持当前tab
                if (position == 2) {
                    tabLayout.setCurrentTab(currentTab);
                } else {
                    currentTab = position;
                }
            }
        });
    }

    //        登录成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginTypeModel model) {
        // Only successful logins trigger the account checks. The event arrives on the main thread,
        // where the dialogs it may open have to be shown.
        if (model.isLoginSuccess()) {
            checkRealNameAndAccount();
        }
    }

    @Override
    public void onClick(View v) {
            super.onClick(v);

            // The separate center view on the layout leads to the same checks as selecting tab 2.
            if (v.getId() == R.id.tab_main_center) {
            onCenterTabClick();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The views are bound before initView, and initView reads tabLayout.
        __bindViews();
            __bindClicks();
        // Pairs with EventBus.getDefault().unregister(this) in onDestroy; loginSuccess only receives events between
        // the two calls.
        EventBus.getDefault().register(this);
        initImmersionBar(true);
        // LOCATION_CLICK_STATE is reset to "false" on every creation of this activity.
        mCache.put(Contects.LOCATION_CLICK_STATE, "false");
        // The guide has been passed: later starts go straight to the main screen.
        mCache.put(Contects.isFirstLoadKey, "false");
        //检测APP更新
        new UpdateUtils(false, this, AppUtil.getVersionName(this));
        //30秒后执行加载APP配置
        timer = new Timer();
        // The Timer runs once, 30 seconds later, on its own background thread. Cancelling inside
        // the task ends that thread, and loadAppConfig then sends its request from there.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                //加载APP配置
                loadAppConfig();
            }
        }, 30 * 1000);

        // Builds the tabs only after tabLayout has been bound above.
        initView();

        // 已有定位权限时获取位置
        if (EasyPermissions.hasPermissions(this, LOCATION_PERMISSIONS)) {
            // When permission is missing, location waits until the bus tab is selected or a grant
            // arrives in onPermissionsGranted.
            LocationUtil.getInstance(this).startLocation();
        }

        Intent horizonServiceIntent = new Intent(this, HorizonService.class);
        // HorizonService lives as long as this activity does; onDestroy stops it with the same
        // kind of intent.
        startService(horizonServiceIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops loginSuccess from receiving events after destruction.
        EventBus.getDefault().unregister(this);
        Intent horizonServiceIntent = new Intent(this, HorizonService.class);
        stopService(horizonServiceIntent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeping the newest intent lets onResume read the data of a deep link that arrives while
        // the activity already exists.
        setIntent(intent);
    }

    /**
     * 权限请求成功
     *
     * @param requestCode  权限请求码
     * @param perms 权限列表
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        TMLogUtil.e("PERMISSION111", "onPermissionsGranted:" + new Gson().toJson(perms));
        // Location starts only for request code 10001 and only when at least one of the two
        // location permissions was granted.
        if (requestCode == 10001 && (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION) ||
                        perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION))) {
            LocationUtil.getInstance(this).startLocation();
        }
    }

    /**
     * 权限请求失败
     *
     * @param requestCode  权限请求码
     * @param perms 权限列表
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        TMLogUtil.e("MSG", new Gson().toJson(perms));
        // Only permanently denied permissions lead to the settings dialog, because a normal
        // request dialog would no longer appear for them. Other denials do nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // 如果用户之前拒绝权限后，直接弹出权限申请框会失效，需使用AppSettingsDialog引导用户手动开启
            new AppSettingsDialog.Builder(this)
                    .setRationale(R.string.permission_rationale)
                    .setTitle(R.string.permission_title)
                    .build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result is forwarded so that EasyPermissions calls onPermissionsGranted or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
//        将请求结果传递给Easypermission
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }


        @Override
    protected void onResume() {
        super.onResume();

// The uri is cleared as soon as it is read, so a later resume with the same intent does not handle
// the link again. Only objectId is logged.
Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            // 清除已处理的跳转数据
            getIntent().setData(null);

            String type = uri.getQueryParameter("type");
            String objectId = uri.getQueryParameter("objectId");
            String shareCode = uri.getQueryParameter("shareCode");

            TMLogUtil.d("收到的行程id：" + objectId);
        }


        Log.e("JIGUANG-TagAliasHelper","22222222222");
        // The push alias is set again on every resume.
        AppCacheUtil.initPushAlias(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //        不保存Fragment状态
        Bundle registryState = outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        // Removes the saved fragment state from the saved-state registry bundle, so after
        // recreation initView builds fresh fragments instead of restoring old ones.
        if (registryState != null) {
            registryState.remove("android:support:fragments");
        }
    }

    /**
     * 显示权限申请提示弹窗
     */
    public void showPermissionDialog() {
        // The dialog has only the positive button. requestLocationPermission checks the permission
        // again before asking and records the time.
        new AlertDialog(this)
                .build()
                .setTitle("提示")
                .setMessageText("为给您提供准确的公交线路、站点、车辆查询等服务，我们会在您授权同意后获取本机位置权限，如不授权该权限将无法在查看线路、站点及车辆到站信息时获取用户的准确位置，影响功能使用效果！")
                .setPositiveButtonWithColor("我知道了", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestLocationPermission();
                    }
                })
                .show();
    }
}
