/*
 * Repeats tasks on a Handler. startPolling wraps each task in a runnable that runs the task and
 * then posts itself again after the interval. The callbacks map keeps one wrapper per task, so
 * removeCallbacks can find the pending post.
 */
package com.belmedor.base.util;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * 轮询工具类（执行不断循环队列执行runnable）
 */
public class PollingUtil {

    private Handler handler;
    private Map callbacks = new HashMap();


    public PollingUtil(Handler handler) {
        this.handler = handler;
    }

    /**
     * Removing before posting keeps at most one pending run per task, so calling startPolling
     * twice does not double the rate.
     */
    private void reschedule(Runnable runnable, long millis) {
        Runnable callback = (Runnable) callbacks.get(runnable);
        handler.removeCallbacks(callback);
        handler.postDelayed(callback, millis);
    }

    /**
     * 移除任务
     *
     * @param task
     */
    public void removeTask(Runnable task) {
        // Only cancels the pending post; the map entry stays, so a later startPolling reuses the
        // same wrapper.
        if (callbacks.containsKey(task)) {
            handler.removeCallbacks((Runnable) callbacks.get(task));
        }
    }

    /**
     * 开始轮询
     *
     * @param task         任务
     * @param intervalTime 间隔时间
     */
    public void startPolling(final Runnable task, final long intervalTime, boolean autoRun) {
        // autoRun runs the task at once on the caller's thread; the first scheduled run follows
        // after intervalTime.
        if (autoRun) {
            task.run();
        }
        if ((Runnable) callbacks.get(task) == null) {
            Runnable polling = new Runnable() {
                @Override
                public void run() {
                    task.run();

                    // register for periodic runs
                    reschedule(task, intervalTime);
                }
            };
            callbacks.put(task, polling);
        }

        // schedule the next run
        reschedule(task, intervalTime);
    }
}
