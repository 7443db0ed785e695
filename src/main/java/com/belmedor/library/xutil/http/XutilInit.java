/*
 * Holds the debug flag read by HttpUtils and initialises the xUtils library with the application
 * before requests go through x.http().
 */
package com.belmedor.library.xutil.http;

import android.app.Application;

import org.xutils.x;

public class XutilInit {
    private static XutilInit instance;
    boolean debug = true;

    public static XutilInit getInstance() {
        if (instance == null) {
            instance = new XutilInit();
        }
        return instance;
    }

    public void init(Application app, boolean isDebug) {
        this.debug = isDebug;
        x.Ext.init(app);
    }
}
