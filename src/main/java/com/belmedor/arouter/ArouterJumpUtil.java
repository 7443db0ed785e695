package com.belmedor.arouter;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tmkj.library_application.BaseApplication;

/**
 * Opens the app's screens by their ARouter path ("/main/..", "/netcar/.."). The app's route
 * groups are registered with ARouter here, since no build step lists them for ARouter's scan.
 * The app has no interceptors, so routes go by the green channel.
 */
public class ArouterJumpUtil {

    private static final String[] GROUPS = {"main", "netcar"};
    private static boolean groupsAdded;

    private static synchronized Postcard build(String path) {
        ARouter.init(BaseApplication.getInstance());
        if (!groupsAdded) {
            groupsAdded = true;
            for (String group : GROUPS) {
                try {
                    Class<?> cls = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group);
                    LogisticsCenter.addRouteGroupDynamic(group, (IRouteGroup) cls.getConstructor().newInstance());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return ARouter.getInstance().build(path).greenChannel();
    }

    public static void jump(String path) {
        build(path).navigation(BaseApplication.getInstance());
    }

    public static void jumpTo(String path) {
        jump(path);
    }

    public static void navigate(String path) {
        jump(path);
    }

    public static void navigation(String path) {
        jump(path);
    }

    public static void jumpWithBundle(String path, Bundle bundle) {
        build(path).with(bundle).navigation(BaseApplication.getInstance());
    }

    /** Opens the screen from the activity, which gets its result under requestCode. */
    public static void jumpForResult(String path, Activity activity, Bundle bundle, int requestCode) {
        build(path).with(bundle).navigation(activity, requestCode);
    }

    public static void navigationForResult(String path, Activity activity, Bundle bundle, int requestCode) {
        jumpForResult(path, activity, bundle, requestCode);
    }
}
