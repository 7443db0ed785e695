/*
 * Keeps one process-wide list of open activities so that they can be finished by instance, by
 * class, or all at once. Activities register themselves through addActivity. Each finishing path
 * ends in finishActivity(Activity), which removes the entry under the list's lock and then calls
 * finish. exitApp finishes all listed activities and then kills the process.
 */
package com.belmedor.library.util.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The stack of the app's open activities, to finish some of them or all. */
public class AppManager {

    /**
     * Static and shared by every caller; every access synchronizes on the list itself.
     */
    private static final List<Activity> activities = new ArrayList<>();
    private static final AppManager instance = new AppManager();

    /**
     * Both accessors ignore the context and return the same instance.
     */
    public static AppManager getInstance(Context context) {
        return instance;
    }

    public static AppManager getAppManager(Context context) {
        return instance;
    }

    public void addActivity(Activity activity) {
        synchronized (activities) {
            // Duplicates are not checked, and each remove drops only one occurrence.
            activities.add(activity);
        }
    }

    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        synchronized (activities) {
            activities.remove(activity);
        }
        // The isFinishing check keeps finish from being called again on an activity already
        // closing.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Finishes every open activity of the class. */
    public void finishActivity(Class<?> cls) {
        // Matches are collected under the lock and finished after it is released. finishActivity
        // removes from this same list, so doing it inside the loop would change the list while it
        // is being walked. The class must match exactly, so subclasses are not finished.
        List<Activity> found = new ArrayList<>();
        synchronized (activities) {
            for (Activity activity : activities) {
                if (activity.getClass().equals(cls)) {
                    found.add(activity);
                }
            }
        }
        for (Activity activity : found) {
            finishActivity(activity);
        }
    }

    public void finishActivityByClass(Class<?> cls) {
        finishActivity(cls);
    }

    public void finishActivityClass(Class<?> cls) {
        finishActivity(cls);
    }

    /** Finishes every activity and ends the process. */
    public void exitApp() {
        List<Activity> all;
        synchronized (activities) {
            // Works on a copy for the same reason, since every finish call removes from the live
            // list.
            all = new ArrayList<>(activities);
        }
        for (Activity activity : all) {
            finishActivity(activity);
        }
        // The process ends straight after finish is requested on each activity.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
