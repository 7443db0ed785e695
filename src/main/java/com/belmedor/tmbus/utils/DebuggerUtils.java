/*
 * Ends the process when the app is built debuggable or when a debugger or tracer is found attached
 * to it. startGuard checks the debuggable flag once, then starts a background thread that polls
 * every 300 ms for a connected Java debugger and for a nonzero TracerPid in /proc/<pid>/status,
 * and then runs one tracer check at once on the calling thread. isTracerAttached reads the status
 * file line by line and reports false whenever reading or parsing throws.
 */
package com.belmedor.tmbus.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Locale;

public abstract class DebuggerUtils {

    /**
     * Each call starts a new polling thread, so calling it twice leaves two threads running.
     */
    public static void startGuard(Context context) {

        // A debuggable build exits here, before any thread is started.
        if (isAppDebuggable(context)){
            System.exit(0);
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop has no exit condition, so the thread runs until the process ends.
                while(true)
                {
                    try
                    {
                        // The sleep comes before the checks, so the first poll happens 300 ms
                        // after start.
                        Thread.sleep(300);
                        if (Debug.isDebuggerConnected())
                        {
                            System.exit(0);
                        }
                        // The TracerPid check also reports a ptrace-based tracer, which
                        // Debug.isDebuggerConnected does not cover.
                        if(isTracerAttached())
                        {
                            System.exit(0);
                        }
                    }
                    catch (InterruptedException e)
                    {
                        // An interrupt is only printed and the loop goes on polling.
                        e.printStackTrace();
                    }
                }
            }
        },"SafeGuardThread").start();

        // Runs on the caller's thread right away, so a tracer already attached is caught before
        // the first poll.
        if(isTracerAttached())
        {
            System.exit(0);
        }
    }

    /**
     * 判断程序是否是Debug版本
     */
    public static boolean isAppDebuggable(Context context)
    {
        // Stays false if reading the application info throws.
        boolean debuggable = false;
        try
        {
            ApplicationInfo info = context.getApplicationInfo();
            // FLAG_DEBUGGABLE is a single bit of flags, so any flags value with that bit set gives
            // a nonzero AND and true.
            debuggable = (0!=(info.flags&ApplicationInfo.FLAG_DEBUGGABLE));
        }catch(Exception e)
        {
        }
        return debuggable;
    }
    /**
     * 根据进程的status获取是否在被调试状态
     * 如果进程在被调试的话，则TracerPid > 0;
     */
    private static boolean isTracerAttached()
    {
        //找到进程状态文件
        String pattern = "/proc/%d/status";
        // Locale.US keeps the pid in ASCII digits whatever the device locale is, so pid 1234 gives
        // "/proc/1234/status".
        String format = String.format(Locale.US,pattern, android.os.Process.myPid());
        File file = null;
        BufferedReader bufferedReader = null;
        try {
            file = new File(format);
            bufferedReader = new BufferedReader(new FileReader(file));
            String tmp = null;
            while(null!=(tmp=bufferedReader.readLine()))
            {
                if (tmp.contains("TracerPid")) {
                    // A line "TracerPid:\t0" splits into "TracerPid" and "\t0", and trim leaves
                    // "0", which means not traced. A value such as "567" returns true.
                    String[] split = tmp.split(":");
                    // A line that does not split into exactly two parts is skipped.
                    if (split.length==2) {
                        int tracerPid = Integer.parseInt(split[1].trim());
                        if (tracerPid != 0) {
                            return true;
                        }
                    }
                }
            }
            bufferedReader.close();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        // Reached when no TracerPid line is nonzero, and also after any exception.
        return false;
    }
}
