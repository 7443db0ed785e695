/*
 * Collects signs that the running process is instrumented or hooked. Five independent static
 * checks each return a boolean: they look at reflection output, class lookup through the system
 * loader, the process memory map plus a few files, clock timing, and the context class loader
 * chain. detect() runs all five and counts the hits into a score. detectAndReport() then logs a
 * warning and calls an optional listener once the score reaches the threshold. Each check catches
 * its own errors and answers false, except the class lookup, which counts a failed lookup as a
 * hit; the only shared state is the volatile listener.
 */
package com.belmedor.base.util;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Hook / 逆向 风险探测工具类。
 *
 * 1. 每一项探测都被 try/catch 隔离，不会导致崩溃。
 * 2. 单项探测结果会汇总为 score，并提供风险判定接口。
 */
public final class HookDetectUtil {

    /**
     * Used only by the high-risk warning log.
     */
    private static final String TAG = "HookDetectUtil";

    /**
     * 风险结果对象。
     */
    public static final class HookRisk {
        /** 风险分数：0 无风险，越高风险越大。 */
        public int score;
        /**
         * Object.toString 的 Method 描述中是否出现 Synthetic / proxy / invokehandler 特征。
         */
        public boolean syntheticMethod;
        /**
         * 系统类加载器缺失或无法加载 android.app.ActivityThread。
         */
        public boolean classReplaced;
        /**
         * /proc/self/maps 中出现 frida / gadget / substrate 等关键字，或存在常见 frida 文件。
         */
        public boolean fridaInMemory;
        /**
         * nanoTime 与 currentTimeMillis 的耗时比例异常。
         */
        public boolean nativeMethodReplaced;
        /**
         * 上下文 ClassLoader 链中出现已知注入框架的类名。
         */
        public boolean suspiciousClassLoader;
        /** 探测过程是否发生了可吞掉的异常（例如环境受限），用于辅助判断。 */
        public boolean envRestricted;

        /** 该检测结果是否超过高危阈值。 */
        public boolean isHighRisk() {
            // With the threshold at 3, a score of 3, 4 or 5 counts as high risk.
            return score >= HIGH_RISK_THRESHOLD;
        }

        /** 该检测结果是否至少存在一个风险信号。 */
        public boolean isRisky() {
            // A score of 1 or 2 is risky but below the high-risk level.
            return score > 0;
        }

        @Override
        public String toString() {
            // Serves as the body of the warning log message.
            return "HookRisk{" +
                    "score=" + score +
                    ", syntheticMethod=" + syntheticMethod +
                    ", classReplaced=" + classReplaced +
                    ", fridaInMemory=" + fridaInMemory +
                    ", nativeMethodReplaced=" + nativeMethodReplaced +
                    ", suspiciousClassLoader=" + suspiciousClassLoader +
                    ", envRestricted=" + envRestricted +
                    '}';
        }
    }

    /**
     * 高危阈值：5 个检测点中命中 >= 3 个视为风险显著。
     */
    public static final int HIGH_RISK_THRESHOLD = 3;

    /**
     * volatile, so a listener set on one thread is seen by detectAndReport running on another.
     */
    private static volatile OnHighRiskListener sListener;

    /**
     * Receives the same HookRisk object that detectAndReport returns, on the thread that called
     * detectAndReport.
     */
    public interface OnHighRiskListener {
        void onHighRisk(HookRisk risk);
    }

    /**
     * 检查 Object.toString 对应 Method 的描述字符串中
     * 是否含有 Synthetic / proxy / invokehandler 特征。
     *
     * @return true=命中特征；false=正常或检测异常
     */
    public static boolean checkSyntheticMethod() {
        // Method.toString yields modifiers, return type, declaring class and name, for example
        // "public java.lang.String java.lang.Object.toString()". "Synthetic" is matched
        // case-sensitively, while the other two keywords are matched on the lowercased text.
        try {
            Class<?> cls = Object.class;
            Method hashCode0Method = cls.getDeclaredMethod("toString");
            String toString = hashCode0Method.toString();
            if (!TextUtils.isEmpty(toString)) {
                if (toString.contains("Synthetic") ||
                        toString.toLowerCase().contains("proxy") ||
                        toString.toLowerCase().contains("invokehandler")) {
                    return true;
                }
            }
        } catch (Throwable e) {
            // 异常：返回 false
        }
        return false;
    }

    /**
     * 通过系统类加载器加载 android.app.ActivityThread，
     * 加载器为空或加载失败视为风险。
     *
     * @return true=疑似被替换（高风险）；false=正常或获取类加载器异常
     */
    public static boolean checkClassReplaced() {
        // Two separate try blocks keep the outcomes apart: failing to obtain the loader answers
        // false, while the loader failing to find the class answers true.
        ClassLoader cl;
        try {
            // 1. 获取系统类加载器，为空视为风险。
            cl = ClassLoader.getSystemClassLoader();
            if (cl == null) {
                return true;
            }
        } catch (Throwable e) {
            // 2. 获取类加载器异常：不视为风险。
            return false;
        }
        try {
            // 3. 通过 Class.forName 获取 android.app.ActivityThread 的 Class 对象。
            Class<?> systemClass = Class.forName("android.app.ActivityThread", false, cl);
            if (systemClass != null) {
                // A successful lookup is the only way to return false once a loader has been
                // obtained.
                return false;
            }
        } catch (Throwable e) {
            // 4. 加载失败：按风险处理。
        }
        // 5. 找不到 ActivityThread：视为风险。
        return true;
    }

    /**
     * 扫描 /proc/self/maps 是否存在 frida / gadget 等注入库特征；
     * 若 maps 可以打开但未命中，再检查常见 frida 文件是否存在。
     *
     * @return true=发现 Frida 特征（高危）；false=未发现或 maps 无法打开
     */
    public static boolean checkFridaInMemory() {
        // Becomes true as soon as the FileReader opens. It stays true if reading fails partway, so
        // the file check still runs; it stays false only when opening fails, which skips the file
        // check.
        boolean mapsOpened = false;
        try {
            BufferedReader reader = null;
            try {
                // 1. 打开 /proc/self/maps 文件，通过 BufferedReader 顺序读取。
                reader = new BufferedReader(new FileReader("/proc/self/maps"));
                mapsOpened = true;
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lowercasing makes every keyword match case-insensitive, and a keyword counts
                    // anywhere in a mapping line, including its path.
                    String text = line.toLowerCase();
                    // 2. 顺序检查特征字符串，命中任意一个即判定 frida 风险。
                    if (text.contains("frida-agent") ||
                            text.contains("libfrida") ||
                            text.contains("frida-gadget") ||
                            text.contains("libgadget") ||
                            text.contains("libsubstrate") ||
                            text.contains("libwhale") ||
                            text.contains("libyoupk") ||
                            text.contains("libdexhelper") ||
                            text.contains("libc_malloc_debug_qemu")) {
                        // Returning from inside the try still runs the finally block, which closes
                        // the reader.
                        return true;
                    }
                }
            } finally {
                try {
                    // 3. 关闭文件句柄。
                    if (reader != null) reader.close();
                } catch (Throwable ignored) {
                    // 关闭异常：不影响已有检测结果，吞掉。
                }
            }
        } catch (Throwable e) {
            // 4. 打开失败时不再检查文件；读取中途失败时继续检查文件。
        }
        // 5. maps 未命中时，检查常见 frida 文件是否存在。
        if (mapsOpened) {
            // Fixed absolute paths; any one that exists makes the check return true.
            String[] fridaFiles = {
                    "/data/local/tmp/frida-server",
                    "/data/local/tmp/re.frida.server",
                    "/data/local/tmp/frida-agent",
                    "/data/local/tmp/frida-gadget",
                    "/sdcard/frida-server",
            };
            // Each path has its own try, so an error on one path does not stop the rest from being
            // checked.
            for (String path : fridaFiles) {
                try {
                    if (new File(path).exists()) {
                        return true;
                    }
                } catch (Throwable ignored) {
                    // 单个文件检查异常：继续检查下一个。
                }
            }
        }
        return false;
    }

    /**
     * 调用 System.currentTimeMillis 1000 次，
     * 比较期间 nanoTime 与 currentTimeMillis 的增量比例。
     *
     * @return true=比例超出范围（疑似时钟方法被替换）；false=正常或异常
     */
    public static boolean checkNativeMethodReplaced() {
        try {
            // Both clocks are read around 1000 calls of currentTimeMillis whose results are
            // discarded; the loop only uses up time.
            long time0 = System.currentTimeMillis();
            long nt0 = System.nanoTime();
            for (int i = 0; i < 1000; i++) {
                long t = System.currentTimeMillis();
            }
            long time1 = System.currentTimeMillis();
            long nt1 = System.nanoTime();
            // 毫秒增量过小（受 1ms 精度限制）时比例无意义，不能确认，返回 false。
            if (time1 - time0 < 2) {
                return false;
            }
            // 纳秒增量与毫秒增量之比（各自至少为 1）。
            long dt = Math.max(1, time1 - time0);
            // Example: 3 ms elapsed and 3,100,000 ns gives 1,033,333 ns per ms, which is in range,
            // so false. The same 3 ms with 9,000,000 ns gives 3,000,000, which is out of range, so
            // true. Both clocks measure the same span, so the expected ratio is about 1,000,000
            // with a factor of 2 allowed either way.
            double avgNanos = (double) Math.max(1, nt1 - nt0) / dt;
            // 比例不在 500000 ~ 2000000 之间视为异常。
            return avgNanos < 500_000 || avgNanos > 2_000_000;
        } catch (Throwable e) {
            // 异常：不能确认，返回 false。
            return false;
        }
    }

    /**
     * 可疑 ClassLoader 链路：通过 Thread.currentThread().getContextClassLoader()
     * 向上回溯父加载器，判断链中是否存在已知注入框架的加载器类名。
     *
     * @return true=疑似存在注入框架加载器（高危）；false=正常
     */
    public static boolean checkSuspiciousClassLoader() {
        try {
            // The context loader of the calling thread is inspected, and it may differ from the
            // loader of this class. With none set, the check answers false.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            if (cl == null) {
                // 上下文加载器为空，无法检测，返回 false。
                return false;
            }
            // 1. 沿着 ClassLoader.getParent() 一直回溯到最顶层，
            // 2. 记录每一层加载器的类名。
            List<String> chain = new ArrayList<>();
            // Walks parents until getParent returns null and records the class names of the
            // loaders themselves, not the names of classes they have loaded.
            while (cl != null) {
                chain.add(cl.getClass().getName());
                cl = cl.getParent();
            }
            // 已知可疑包名前缀。
            String[] suspiciousPackages = {
                    "de.robv.android.xposed",
                    "com.saurik.substrate",
                    "org.frida",
                    "com.frida",
                    "io.github.lsposed",
                    "org.lsposed",
                    "org.meowcat.edxposed",
                    "com.solohsu.android.edxp",
                    "org.lspiroj.android.xposed",
                    "io.github.vvb2060.youpk",
                    "com.topjohnwu.magisk",
            };
            for (String name : chain) {
                String lower = name.toLowerCase();
                for (String pkg : suspiciousPackages) {
                    if (lower.startsWith(pkg)) {
                        // 命中已知逆向/注入框架的包名入口，返回风险 true。
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            // 3. 异常：不能确认，返回 false。
        }
        return false;
    }

    // ================================================================
    // 检测总入口
    // ================================================================

    /**
     * 一次性执行全部检测，汇总结果。
     * 每项检测独立 try/catch，单项失败不会影响其他项目。
     *
     * @return HookRisk 风险结果对象
     */
    public static HookRisk detect() {
        // A new result is built on each call with nothing cached, so every call repeats the file
        // reads and the timing loop.
        HookRisk risk = new HookRisk();

        // —— 方式：合成方法特征检测 ——
        try {
            // The checks do not depend on each other, so their order does not matter. An
            // unexpected error marks envRestricted and leaves that flag false.
            risk.syntheticMethod = checkSyntheticMethod();
        } catch (Throwable e) {
            risk.envRestricted = true;
        }

        // —— 方式：核心类加载检测 ——
        try {
            risk.classReplaced = checkClassReplaced();
        } catch (Throwable e) {
            risk.envRestricted = true;
        }

        // —— 方式：内存特征扫描 ——
        try {
            risk.fridaInMemory = checkFridaInMemory();
        } catch (Throwable e) {
            risk.envRestricted = true;
        }

        // —— 方式：时钟方法调用稳定度 ——
        try {
            risk.nativeMethodReplaced = checkNativeMethodReplaced();
        } catch (Throwable e) {
            risk.envRestricted = true;
        }

        // —— 方式：ClassLoader 链路溯源 ——
        try {
            risk.suspiciousClassLoader = checkSuspiciousClassLoader();
        } catch (Throwable e) {
            risk.envRestricted = true;
        }

        // —— 汇总各项检测的风险分数 ——
        risk.score = (risk.syntheticMethod ? 1 : 0)
                + (risk.classReplaced ? 1 : 0)
                + (risk.fridaInMemory ? 1 : 0)
                + (risk.nativeMethodReplaced ? 1 : 0)
                + (risk.suspiciousClassLoader ? 1 : 0);

        // The score is the number of true check flags, from 0 to 5, and envRestricted does not
        // count. For example, a memory-map hit plus a loader-chain hit gives 2: risky but not
        // high.
        return risk;
    }

    /**
     * 执行检测并输出日志与回调。
     * 命中高危阈值时触发 OnHighRiskListener。
     *
     * @return HookRisk 风险结果对象
     */
    public static HookRisk detectAndReport() {
        // Detection runs first; reporting only reads its result and always returns it.
        HookRisk risk = detect();
        try {
            // Only a high score logs and notifies. The listener is read once into a local so it
            // cannot change between the null test and the call, and its exceptions are caught
            // here.
            if (risk.isHighRisk()) {
                Log.w(TAG, "[Hook risk HIGH] " + risk.toString());
                OnHighRiskListener listener = sListener;
                if (listener != null) {
                    listener.onHighRisk(risk);
                }
            } else if (risk.isRisky()) {
                StringBuilder sb = new StringBuilder();
                sb.append("[Hook risk LOW] ").append(risk.toString());
            }
        } catch (Throwable e) {
            // 日志/回调异常，不影响检测结果，吞掉即可。
        }
        return risk;
    }

    /**
     * 设置高危回调。
     *
     * @param listener 高危回调
     */
    public static void setOnHighRiskListener(OnHighRiskListener listener) {
        // Only one listener is held, so the last one set wins, and passing null stops
        // notifications.
        sListener = listener;
    }

    /**
     * 检测目标 Method 的声明类名是否可疑。
     *
     * @param method 待检测的 Method，null 直接 return false
     * @return true=声明类名含可疑特征，疑似被 Hook
     */
    public static boolean isMethodReplaced(Method method) {
        // Not called by detect(). The name must contain "$" before the rest is tested; "Proxy" is
        // case-sensitive, while "hook" and "lambda" are tested on the lowercased name. Example:
        // "a.Outer$Proxy1" gives true, and "a.ProxyImpl" gives false.
        if (method == null) {
            return false;
        }
        try {
            Class<?> decl = method.getDeclaringClass();
            String clazzName = decl.getName();
            if (clazzName.contains("$")) {
                // 这里只判断类名特征，不下强结论。
                return clazzName.contains("Proxy")
                        || clazzName.toLowerCase().contains("hook")
                        || clazzName.toLowerCase().contains("lambda");
            }
        } catch (Throwable e) {
            // 异常时不误报。
        }
        return false;
    }
}
