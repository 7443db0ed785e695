/*
 * Hosts a two-tab main screen whose tabs are each backed by a fragment shown in R.id.empty_layout.
 * On creation it binds the tab layout, marks the first-launch flag false in the cache, starts an
 * update check, caches a server list fetched over HTTP, builds the tabs and starts HorizonService,
 * which onDestroy stops again. Location permission is asked through a notice dialog when the home
 * tab is selected, but only if no earlier request is cached or the cached request time is more
 * than 48 hours old. Back needs two presses within 3 seconds to leave the app.
 */
package com.belmedor.tmbus.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.AppUtil;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivityMainOldAgeLayoutBinding;
import com.belmedor.tmbus.fragment.FragmenHomeOldAge;
import com.belmedor.tmbus.fragment.FragmenOldAgeMine;
import com.belmedor.tmbus.service.HorizonService;
import com.belmedor.tmbus.service.InitService;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.charge.model.TabEntity;
import com.belmedor.tmbus.utils.UpdateUtils;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.xutils.common.Callback;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

public class MainOldAgeActivity extends BaseViewBindingActivity<ActivityMainOldAgeLayoutBinding> implements EasyPermissions.PermissionCallbacks {
    /**
     * Armed by the first back press; cleared by the delayed task 3 s later or by the second press.
     */
    boolean backPressedOnce;
    /**
     * Fragments, tabTitles and both icon arrays are matched by index, so a tab added to one must
     * be added to all; the icon arrays hold two entries each.
     */
    ArrayList fragments = new ArrayList<>();
    private List tabTitles = new ArrayList<>();
    private int[] unselectedIcons = {R.mipmap.tab_home_unselect, R.mipmap.tab_contact_unselect};
    private int[] selectedIcons = {R.mipmap.tab_home_select, R.mipmap.tab_contact_select};

    private ArrayList tabEntities = new ArrayList<>();

    /**
     * The same one-permission array is used for both the check and the request.
     */
    public static String[] locationPermissions = { Manifest.permission.ACCESS_FINE_LOCATION };
    CommonTabLayout tabLayout;
    /**
     * First press shows a toast and arms the flag; a second press before the timer clears it stops
     * InitService, finishes and ends the process. Example: presses at 0 s and 2 s exit; presses at
     * 0 s and 4 s only show the toast twice.
     */
    private void handleBackPress() {
        if (backPressedOnce) {
            backPressedOnce = false;
            InitService.stop(this);
            finish();
            System.exit(0);
        } else {
            ToastUtils.showCSToast("再按一次退出程序");
            backPressedOnce = true;
            ScheduledThreadPoolExecutor backExecutor = new ScheduledThreadPoolExecutor(1);
            backExecutor.schedule(new TimerTask() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 3000, TimeUnit.MILLISECONDS);
            // Shutdown right after schedule still lets the pending delayed task run under the
            // executor's default policy, after which its single thread ends.
            backExecutor.shutdown();
        }
    }


    /**
     * Stores the raw response string under cityModelKey; failures and cancellation do nothing, so
     * any earlier cached value stays.
     */
    private void fetchAppConfig() {
        HttpUtils.getInstance().get(ServerAppURL.getServeListRequest(), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                mCache.put(Contects.cityModelKey,(result));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel model) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Runtime permissions exist only from API 23, so older versions skip this; the flag and
     * epoch-millis time are cached before asking, and the outcome arrives through
     * onRequestPermissionsResult with code 10001.
     */
    private void requestLocationPermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!EasyPermissions.hasPermissions(this, locationPermissions)) {
                mCache.put(Contects.authorizationKey,"true");
                long currentTime = new Date().getTime();
                mCache.put(Contects.authorizationTimeKey,""+currentTime);
                PermissionHelper.newInstance(this).directRequestPermissions(10001,locationPermissions);
            }
        }
    }

    private void __bindViews() {
        tabLayout = (CommonTabLayout) findViewById(R.id.tl_3);
    }

    /**
     * Granted means nothing happens; an empty authorizationKey means never asked, so the dialog
     * shows; otherwise the dialog shows again only once the cached request time is over 48 hours
     * old, e.g. asked 50 h ago shows it, 10 h ago does not.
     */
    public void checkLocationPermission(){
        if (!EasyPermissions.hasPermissions(this, locationPermissions)) {
            if (StringUtils.isEmpty(mCache.getAsString(Contects.authorizationKey)))
                showPermissionDialog();
            else {
                // Relies on requestLocationPermission having stored this time together with the
                // flag.
                long lastTime = Long.parseLong(mCache.getAsString(Contects.authorizationTimeKey));
                long currentTime = new Date().getTime();
                long interval = currentTime - lastTime;
                // 48 * 60 * 60 * 1000 = 172,800,000 ms, which still fits in an int.
                if (interval > 48 * 60 * 60 * 1000)
                    showPermissionDialog();
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back event, down and up, is consumed here; only the first down without repeats
        // counts, so holding the key does not count as a second press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN &&
                    event.getRepeatCount() == 0) {
                handleBackPress();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * tabLayout must already be bound, which onCreate does before calling this.
     */
    protected void initView() {
        tabTitles.add("首页");
        tabTitles.add("我的");

        fragments.add(new FragmenHomeOldAge());
        fragments.add( new FragmenOldAgeMine());

        for (int i = 0; i < tabTitles.size(); i++) {
            // Example: i = 0 pairs the first title with tab_home_select and tab_home_unselect.
            tabEntities.add(new TabEntity((String) tabTitles.get(i), selectedIcons[i], unselectedIcons[i]));
        }
        tabLayout.setTabData(tabEntities, this, R.id.empty_layout, fragments);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Both tabs reapply the immersion bar; only the home tab also rechecks location
                // permission.
                switch (position){
                    case 0:
                        checkLocationPermission();
                        initImmersionBar(true);
                        break;
                    case 1:
                        initImmersionBar(true);
                        break;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which uses tabLayout.
        __bindViews();
        initImmersionBar(true);
        // Cached "false" makes the splash and web screens route to a main screen instead of
        // IntroduceActivity later.
        mCache.put(Contects.isFirstLoadKey, "false");
        new UpdateUtils(false,this, AppUtil.getAppVersion(this));
        fetchAppConfig();
        initView();
        Intent mIntent = new Intent(this, HorizonService.class);
        startService(mIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Intent mIntent = new Intent(this, HorizonService.class);
        stopService(mIntent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets onResume read the newest link data.
        setIntent(intent);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        TMLogUtil.e("MSG",new Gson().toJson(perms));
        // The settings dialog appears only when some permission was permanently denied; other
        // denials are just logged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setRationale(R.string.permission_rationale).setTitle(R.string.permission_title).build().show();
        }
    }
    //你可以重写这个方法，当权限通过后你的逻辑
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        TMLogUtil.e("PERMISSION111","onPermissionsGranted:"+new Gson().toJson(perms));
    }
    //当你重写了以上权限的方法，必须重写这个方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call back onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //处理通过链接打开时携带的参数
        Uri uri = getIntent().getData();
        if (uri != null) {
            // Clearing the data keeps a later resume from handling the same link again; of the
            // parsed parameters only objectId is used, for logging.
            getIntent().setData(null);
            //搜索方案type
            String type = uri.getQueryParameter("type");
            //行程id
            String objectId = uri.getQueryParameter("objectId");
            //分享码
            String shareCode = uri.getQueryParameter("shareCode");
            TMLogUtil.d("收到的行程id：" + objectId);
        }

        // Runs on every resume.
        AppCacheUtil.initPushAlias(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle registryState = outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        // Dropping the saved fragment state means recreation starts without restored fragments,
        // and initView adds new instances.
        if (registryState != null) registryState.remove("android:support:fragments");
    }

    /**
     * The dialog has a single button, and it leads straight to the permission request.
     */
    public void showPermissionDialog(){
        new AlertDialog(MainOldAgeActivity.this).build()
                .setTitle("提示")
                .setMessageText("为给您提供准确的公交线路、站点、车辆查询等服务，我们会在您授权同意后获取本机位置权限，如不授权该权限将无法在查看线路、站点及车辆到站信息时获取用户的准确位置，影响功能使用效果！")
                .setPositiveButtonWithColor("我知道了",getResources().getColor(R.color.title_bar_color),new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        requestLocationPermission();
                    }
                })
                .show();
    }
}
