package com.tmkj.library_application;

import android.app.Application;
import android.content.Context;

/**
 * The app's application base class: it keeps the running instance, which the framework classes
 * use as their Context.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
