package com.belmedor.library.util.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app's own package information. */
public class AppUtil {

    /** The versionName of the app's package, or "" if it can't be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }
}
