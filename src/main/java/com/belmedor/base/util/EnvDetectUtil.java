/*
 * getEnvInfo() collects three signals into a new EnvInfo: whether a debugger is connected, the
 * tracer process id from the kernel's status file, and whether either of two fixed class names can
 * be loaded. isDebuggedOrTraced() combines the first two; hookFramework is read directly.
 */
package com.belmedor.base.util;

import android.content.Context;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileReader;

/** Signs that the app runs under a debugger or tracer, or with a hooking framework loaded. */
public abstract class EnvDetectUtil {

    public static class EnvInfo {
        boolean debugged;
        int tracerPid;
        public boolean hookFramework;

        /**
         * A tracer id such as 1234 gives true even when no debugger is connected. A value of 0
         * means no tracer.
         */
        public boolean isDebuggedOrTraced() {
            return debugged || tracerPid != 0;
        }
    }

    public static EnvInfo getEnvInfo(Context context) {
        EnvInfo info = new EnvInfo();
        info.debugged = Debug.isDebuggerConnected();
        // Reads this process's status file line by line and parses the number after "TracerPid:".
        // Any read or parse failure leaves tracerPid at 0.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/status"))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.startsWith("TracerPid:")) {
                    info.tracerPid = Integer.parseInt(line.substring("TracerPid:".length()).trim());
                }
            }
        } catch (Exception ignored) {
        }
        // Each name is looked up through the system class loader with initialisation off. Finding
        // either one sets hookFramework, and a name that is not found is skipped.
        for (String name : new String[]{"de.robv.android.xposed.XposedBridge", "com.saurik.substrate.MS$2"}) {
            try {
                Class.forName(name, false, ClassLoader.getSystemClassLoader());
                info.hookFramework = true;
            } catch (ClassNotFoundException ignored) {
            }
        }
        return info;
    }
}
