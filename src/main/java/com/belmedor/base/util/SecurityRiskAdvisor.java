/*
 * Scores the runtime environment for root, emulator, hook and debugger signs and turns the score
 * into a LOW, MEDIUM or HIGH level, which callers read and act on themselves. evaluate runs each
 * probe in its own try block, so a probe that throws just leaves its flag false. It then sums
 * weighted points, picks the level against the two thresholds and stores the result in a volatile
 * static that getCached, shouldBlock and shouldWarn reuse. Root and emulator flags come from the
 * nested checker classes and each needs at least two of three signs; hook and debugger flags come
 * from HookDetectUtil and EnvDetectUtil. A null context or a debuggable build yields a LOW result
 * that is cached like any other.
 */
package com.belmedor.base.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 综合风险评估工具类。
 *
 * <p>本类只产出<b>运行环境特征</b>与<b>风险等级</b>，不做任何业务判断。
 * 需要使用风险信息的地方自行读取 {@link #getCached(Context)}，由业务代码显式判断。</p>
 */
public final class SecurityRiskAdvisor {

    /**
     * Ordered by severity: shouldBlock maps to HIGH and shouldWarn maps to MEDIUM, so LOW triggers
     * neither.
     */
    public enum Level {
        LOW,
        MEDIUM,
        HIGH
    }

    /** 评估结果 */
    public static final class RiskAssessment {
        /**
         * Null on a freshly built instance; evaluate sets it on every return path before handing
         * the object out.
         */
        public Level level;
        /**
         * Weighted sum from evaluate: hookHighRisk adds 2 and each other flag adds 1, so the range
         * is 0 to 6. It stays 0 on the early LOW returns for a null context or a debuggable build.
         */
        public int score;

        public boolean rooted;
        public boolean emulator;
        public boolean hookHighRisk;
        public boolean debuggerRisk;
        /**
         * Read from EnvDetectUtil's hookFramework field, separate from hookHighRisk which comes
         * from HookDetectUtil; both can be true and both add to the score.
         */
        public boolean hookFramework;

        public boolean shouldBlock() {
            return level == Level.HIGH;
        }

        public boolean shouldWarn() {
            return level == Level.MEDIUM;
        }

        @Override
        public String toString() {
            return "RiskAssessment{" +
                    "level=" + level +
                    ", score=" + score +
                    ", rooted=" + rooted +
                    ", emulator=" + emulator +
                    ", hookHighRisk=" + hookHighRisk +
                    ", debuggerRisk=" + debuggerRisk +
                    ", hookFramework=" + hookFramework +
                    '}';
        }

        /**
         * 将评估结果转换为对用户友好的提示文案（供 Toast/Dialog 直接使用）。
         * 仅描述风险，不做业务判断。
         */
        public String toUserMessage() {
            // LOW returns null rather than an empty string, so callers must null-check before
            // showing a Toast or Dialog.
            if (level == Level.LOW) {
                return null;
            }
            if (level == Level.HIGH) {
                // debuggerRisk contributes no reason; for example rooted plus debuggerRisk plus
                // hookFramework scores 3 and reads "Root 环境、Hook 框架".
                List<String> reasons = new ArrayList<>(3);
                if (rooted) reasons.add("Root 环境");
                if (emulator) reasons.add("模拟器");
                if (hookHighRisk || hookFramework) reasons.add("Hook 框架");
                return "检测到当前运行环境存在安全风险（"
                        + (reasons.isEmpty() ? "运行环境异常" : join(reasons, "、"))
                        + "），为保障账户安全，此功能暂不可用。";
            }
            // At MEDIUM the score is exactly 2: root with emulator, hookHighRisk alone, or any
            // other pair of one-point flags. Root with emulator is checked first, so rooted plus
            // debuggerRisk falls through to the generic text.
            if (rooted && emulator) {
                return "检测到当前设备可能为 Root 或模拟器环境，继续使用可能存在安全风险。";
            }
            if (hookHighRisk || hookFramework) {
                return "检测到当前运行环境存在 Hook 框架，建议关闭相关工具后使用此功能。";
            }
            return "检测到当前运行环境存在可疑特征，建议在正常设备上使用此功能。";
        }

        /**
         * Puts sep only between items, e.g. [A, B] with "、" gives "A、B"; null or empty gives "".
         */
        private static String join(List<String> items, String sep) {
            if (items == null || items.isEmpty()) {
                return "";
            }
            StringBuilder sb = new StringBuilder(items.get(0));
            for (int i = 1; i < items.size(); i++) {
                sb.append(sep).append(items.get(i));
            }
            return sb.toString();
        }
    }

    private static final String TAG = "SecurityRiskAdvisor";

    /**
     * volatile so a result stored by a background evaluate is visible to other threads calling
     * getCached; every evaluate call overwrites it, including the early LOW returns.
     */
    private static volatile RiskAssessment sCached;

    /** 评分阈值：达到此值判定为 HIGH */
    public static final int HIGH_THRESHOLD = 3;
    /** 评分阈值：达到此值判定为 MEDIUM */
    public static final int MEDIUM_THRESHOLD = 2;

    private SecurityRiskAdvisor() {
    }

    /**
     * 执行综合风险评估。内部有耗时操作（文件检测等），调用方应在后台线程执行。
     */
    public static RiskAssessment evaluate(Context context) {
        RiskAssessment assessment = new RiskAssessment();
        // With no context no probe can run, so a LOW result with score 0 is cached, and later
        // getCached calls return it without evaluating again.
        if (context == null) {
            assessment.level = Level.LOW;
            sCached = assessment;
            return assessment;
        }

        // 调试包跳过全部检测
        if (isDebuggable(context)) {
            // Debuggable builds get the same cached LOW result, so no probe ever runs in them.
            assessment.level = Level.LOW;
            sCached = assessment;
            return assessment;
        }

        // 1) Root
        try {
            assessment.rooted = isRootedStrict();
        } catch (Throwable ignored) {
        }

        // 2) 模拟器
        try {
            assessment.emulator = isEmulatorStrict(context);
        } catch (Throwable ignored) {
        }

        // 3) Hook 风险
        try {
            // A null HookRisk counts as no high risk.
            HookDetectUtil.HookRisk r = HookDetectUtil.detect();
            assessment.hookHighRisk = r != null && r.isHighRisk();
        } catch (Throwable ignored) {
        }

        // 4) 调试状态
        try {
            // getEnvInfo is called again for the next flag, each call in its own try, so a failure
            // while reading one flag leaves the other flag unaffected.
            EnvDetectUtil.EnvInfo info = EnvDetectUtil.getEnvInfo(context);
            if (info != null) {
                assessment.debuggerRisk = info.isDebuggedOrTraced();
            }
        } catch (Throwable ignored) {
        }

        // 5) Hook 框架
        try {
            EnvDetectUtil.EnvInfo info = EnvDetectUtil.getEnvInfo(context);
            if (info != null) {
                assessment.hookFramework = info.hookFramework;
            }
        } catch (Throwable ignored) {
        }

        // 综合评分
        int score = 0;
        // Worked cases: hookHighRisk alone gives 2, which is MEDIUM; hookHighRisk plus
        // hookFramework gives 3, which is HIGH; rooted plus emulator gives 2, which is MEDIUM.
        if (assessment.rooted) score++;
        if (assessment.emulator) score++;
        if (assessment.hookHighRisk) score += 2;
        if (assessment.debuggerRisk) score++;
        if (assessment.hookFramework) score++;
        assessment.score = score;

        if (score >= HIGH_THRESHOLD) {
            assessment.level = Level.HIGH;
        } else if (score >= MEDIUM_THRESHOLD) {
            assessment.level = Level.MEDIUM;
        } else {
            assessment.level = Level.LOW;
        }

        // Cached before logging so the stored object is the one returned; LOW results are not
        // logged at all.
        sCached = assessment;

        // 日志（仅提示，不做任何业务决策；业务是否据此拦截由业务代码自行决定）
        if (assessment.level == Level.HIGH) {
            Log.w(TAG, "[HIGH] " + assessment.toString());
        } else if (assessment.level == Level.MEDIUM) {
            String message = "[MEDIUM] " + assessment.toString();
            Log.i(TAG, message);
        }

        return assessment;
    }

    /** 获取缓存结果；若尚未评估则触发一次评估 */
    public static RiskAssessment getCached(Context context) {
        RiskAssessment c = sCached;
        // With nothing cached this runs the full evaluate on the calling thread, including its
        // file reads and the spawned process.
        return c != null ? c : evaluate(context);
    }

    public static boolean shouldBlock(Context context) {
        RiskAssessment cached = getCached(context);
        // evaluate never returns null, so the null check only guards against a null that the shown
        // paths never produce.
        return cached != null && cached.shouldBlock();
    }

    public static boolean shouldWarn(Context context) {
        RiskAssessment cached = getCached(context);
        return cached != null && cached.shouldWarn();
    }

    private static boolean isDebuggable(Context context) {
        try {
            // Any exception while reading the flags counts as a non-debuggable build, so detection
            // still runs.
            int flags = context.getApplicationInfo().flags;
            return (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Throwable ignored) {
            return false;
        }
    }

    // 模拟器：至少命中2项特征才算
    private static boolean isEmulatorStrict(Context context) {
        // A single matching sign, e.g. only a Build string, is not enough; two of the build, file
        // and telephony checks must agree.
        int score = 0;
        if (EmulatorChecker.checkByBuild()) score++;
        if (EmulatorChecker.checkByFiles()) score++;
        if (EmulatorChecker.checkByTelephony(context)) score++;
        return score >= 2;
    }

    // Root：至少命中2项特征才算
    private static boolean isRootedStrict() {
        // Same two-of-three rule across the su file paths, the which lookup and a writable /system
        // mount.
        int score = 0;
        if (EnvRootChecker.checkSuBinaries()) score++;
        if (EnvRootChecker.checkWhichSu()) score++;
        if (EnvRootChecker.checkRwSystem()) score++;
        return score >= 2;
    }

    /** 模拟器特征检测 */
    static final class EmulatorChecker {
        private EmulatorChecker() {
        }

        static boolean checkByBuild() {
            // Each Build field becomes an empty string when null, so the startsWith and contains
            // calls below cannot throw.
            String fp = Build.FINGERPRINT != null ? Build.FINGERPRINT : "";
            String model = Build.MODEL != null ? Build.MODEL : "";
            String manu = Build.MANUFACTURER != null ? Build.MANUFACTURER : "";
            String brand = Build.BRAND != null ? Build.BRAND : "";
            String device = Build.DEVICE != null ? Build.DEVICE : "";
            String product = Build.PRODUCT != null ? Build.PRODUCT : "";
            String hardware = Build.HARDWARE != null ? Build.HARDWARE : "";
            String board = Build.BOARD != null ? Build.BOARD : "";
            // One matching pattern is enough for this check; test-keys in the fingerprint counts
            // here as an emulator sign.
            return fp.startsWith("generic")
                    || fp.toLowerCase().contains("vbox")
                    || fp.toLowerCase().contains("test-keys")
                    || model.contains("google_sdk")
                    || model.contains("Emulator")
                    || model.contains("Android SDK built for x86")
                    || manu.contains("Genymotion")
                    || (brand.startsWith("generic") && device.startsWith("generic"))
                    || "google_sdk".equals(product)
                    || hardware.contains("goldfish")
                    || hardware.contains("ranchu")
                    || board.toLowerCase().contains("nox")
                    || product.toLowerCase().contains("sdk")
                    || product.toLowerCase().contains("emulator");
        }

        static boolean checkByFiles() {
            String[] files = {
                    "/dev/socket/qemud",
                    "/dev/qemu_pipe",
                    "/system/lib/libc_malloc_debug_qemu.so",
                    "/sys/qemu_trace",
                    "/system/bin/qemu-props",
                    "/dev/socket/genyd",
                    "/dev/socket/baseband_genyd"
            };
            // Returns at the first path that exists; an exception on one path is swallowed and the
            // loop moves on to the next.
            for (String path : files) {
                try {
                    if (new File(path).exists()) return true;
                } catch (Throwable ignored) {
                }
            }
            return false;
        }

        static boolean checkByTelephony(Context context) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm == null) return false;
                String op = tm.getNetworkOperatorName();
                // True only when the network operator name equals "android", ignoring case; null
                // or empty names give false.
                return !TextUtils.isEmpty(op) && "android".equalsIgnoreCase(op);
            } catch (Throwable ignored) {
                return false;
            }
        }
    }

    /** Root 特征检测 */
    static final class EnvRootChecker {
        private EnvRootChecker() {
        }

        static boolean checkSuBinaries() {
            String[] paths = {
                    "/system/app/Superuser.apk",
                    "/system/app/SuperSU.apk",
                    "/system/xbin/su",
                    "/system/bin/su",
                    "/sbin/su",
                    "/system/sd/xbin/su",
                    "/system/bin/failsafe/su",
                    "/data/local/xbin/su",
                    "/data/local/bin/su",
                    "/data/local/su",
                    "/su/bin/su",
                    "/magisk/.core/bin/su"
            };
            // Returns at the first listed path that exists; per-path exceptions are ignored.
            for (String p : paths) {
                try {
                    if (new File(p).exists()) return true;
                } catch (Throwable ignored) {
                }
            }
            return false;
        }

        static boolean checkWhichSu() {
            Process p = null;
            BufferedReader r = null;
            try {
                // Runs which by absolute path; any line on its stdout counts as su being found,
                // and a failed exec returns false.
                p = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                r = new BufferedReader(new InputStreamReader(p.getInputStream()));
                String s = r.readLine();
                return s != null;
            } catch (Throwable ignored) {
                return false;
            } finally {
                // The finally block runs even after the return above, closing the reader and
                // destroying the process in separate try blocks so one failure cannot skip the
                // other.
                try {
                    if (r != null) r.close();
                } catch (Throwable ignored) {
                }
                try {
                    if (p != null) p.destroy();
                } catch (Throwable ignored) {
                }
            }
        }

        static boolean checkRwSystem() {
            BufferedReader r = null;
            try {
                r = new BufferedReader(new FileReader("/proc/mounts"));
                String line;
                while ((line = r.readLine()) != null) {
                    String lower = line.toLowerCase();
                    // A mount line with /system followed by a space or a tab that also contains
                    // "rw" counts, e.g. "/dev/block/dm-0 /system ext4 rw,seclabel 0 0" matches.
                    if ((lower.contains(" /system ") || lower.contains(" /system\t")) && lower.contains("rw")) {
                        return true;
                    }
                }
            } catch (Throwable ignored) {
            } finally {
                try {
                    if (r != null) r.close();
                } catch (Throwable ignored) {
                }
            }
            // Reached when no line matches or when reading /proc/mounts fails.
            return false;
        }
    }
}
