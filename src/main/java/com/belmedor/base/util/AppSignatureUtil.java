/*
 * Reads the running app's package name, APK path and signing certificates on the device and turns
 * them into uppercase hex SHA-1 or SHA-256 digests, or a certificate subject. getSignatures picks
 * the Android API by platform level. getSignatureSha1List hashes each certificate's DER bytes
 * through sha1OfBytes and bytesToHex. getSignatureSha1, getCertSubject and matchAnySignature build
 * on that list or array. observe, and verifyOnStart which wraps it, fill a CheckResult for the
 * caller and never throw. The only shared state is a volatile listener field set through
 * setOnObserveListener.
 */
package com.belmedor.base.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地签名 / 包名 / APK 路径摘要（SHA-1、SHA-256）。
 * 仅在客户端本地读取；不替代服务端校验。
 *
 * 观察模式：当前仅返回比对结果，不主动中止或抛出异常。
 */
public final class AppSignatureUtil {

    private static final String TAG = "AppSignatureUtil";

    /**
     * 占位期望值，表示“未配置”、跳过真实 SHA-1 比对。
     * 真正接入时，请传入正式 SHA-1（逗号分隔多值可处理多签名）。
     */
    public static final String PLACEHOLDER_SHA1 = "REPLACE_WITH_REAL_SHA1";

    private static final String EXPECTED_SIGN_SHA1 = "REPLACE_WITH_REAL_SHA1";

    /** 观察模式 - 接收签名检测结果回调（可选） */
    public interface OnObserveListener {
        /**
         * 签名检测完成回调
         * @param context 当前 Context
         * @param result  检测结果
         * @param expectedPackageName 期望包名
         * @param expectedSign        期望签名 SHA-1
         */
        void onObserved(Context context, CheckResult result, String expectedPackageName, String expectedSign);
    }

    /** 签名校验结果 */
    public static final class CheckResult {
        /** 签名一致性校验是否通过 */
        public boolean signatureValid;
        /** 包名一致性校验是否通过 */
        public boolean packageNameValid;
        /** APK 路径是否包含当前包名 */
        public boolean sourcePathValid;
        /** 是否判定为被篡改 */
        public boolean tampered;

        @Override
        public String toString() {
            return "CheckResult{" +
                    "signatureValid=" + signatureValid +
                    ", packageNameValid=" + packageNameValid +
                    ", sourcePathValid=" + sourcePathValid +
                    ", tampered=" + tampered +
                    '}';
        }
    }

    /**
     * Volatile so that a listener set on one thread is visible to reads on another thread without
     * locking.
     */
    private static volatile OnObserveListener sListener;

    /**
     * Private constructor: every member is static, so no instance is needed.
     */
    private AppSignatureUtil() {
    }

    /**
     * 设置观察监听器（可选）。
     */
    public static void setOnObserveListener(OnObserveListener listener) {
        sListener = listener;
    }

    /**
     * 观察模式 - 启动时调用，检测包名/签名/路径后返回结果，不中止应用。
     *
     * @param context             应用 Context
     * @param expectedPackageName 期望包名（如 "com.example.app"）
     * @return CheckResult 检测结果，供调用方决定后续处理
     */
    public static CheckResult observe(Context context, String expectedPackageName) {
        // A new result starts with every flag false, so a null context, or any exception caught
        // below, returns an all-false result instead of an error.
        CheckResult result = new CheckResult();
        if (context == null) {
            return result;
        }

        try {
            // 1. 包名一致性校验
            String actualPackageName = context.getPackageName();
            // A null or empty expected name counts as a mismatch, and equals is called on the
            // expected value, so a null actual name also gives false.
            result.packageNameValid = !TextUtils.isEmpty(expectedPackageName)
                    && expectedPackageName.equals(actualPackageName);

            // 2. APK 路径校验：路径需包含当前包名
            String sourceDir = null;
            // Guarded on its own so that a failure here leaves sourceDir null and fails only the
            // path check, while packageNameValid keeps the value set above.
            try {
                sourceDir = context.getApplicationInfo().sourceDir;
            } catch (Throwable ignored) {
            }
            // Plain substring test: it passes whenever the package name appears anywhere in the
            // path string, whatever its position.
            result.sourcePathValid = !TextUtils.isEmpty(sourceDir)
                    && sourceDir.contains(actualPackageName);

            // 3. 签名：仅读取，不做比对
            getSignatureSha1(context);
            // The SHA-1 read just above is not compared to anything, and tampered below is set to
            // false as well, so in this method both flags are always false.
            result.signatureValid = false;

            // 4. 观察模式下不判定篡改
            result.tampered = false;
        } catch (Throwable ignored) {
        }

        return result;
    }

    /**
     * 将字节转为大写十六进制字符串（两位一组）。
     */
    private static String bytesToHex(byte[] bytes) {
        // Null in gives null out, which lets sha1OfBytes and sha256OfFile pass a digest straight
        // through.
        if (bytes == null) {
            return null;
        }
        // Two characters per byte sizes the builder exactly; a 32-byte SHA-256 digest becomes 64
        // characters.
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xFF maps the signed byte into 0..255, so a byte of -1 prints as FF and
            // not as a sign-extended value.
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * 对文件做 SHA-256，返回大写十六进制；文件不存在或异常返回 null。
     */
    public static String sha256OfFile(String path) {
        // An empty path returns null before the file system is touched.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        FileInputStream in = null;
        try {
            File file = new File(path);
            // A missing path or a directory returns null here, before any stream is opened.
            if (!file.exists() || !file.isFile()) {
                return null;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            in = new FileInputStream(file);
            // Reads in 8 KiB chunks so that a large APK is hashed without loading the whole file
            // into memory.
            byte[] buf = new byte[8 * 1024];
            int n;
            // read returns -1 at end of file, which ends the loop.
            while ((n = in.read(buf)) > 0) {
                digest.update(buf, 0, n);
            }
            return bytesToHex(digest.digest());
        } catch (Throwable t) {
            return null;
        } finally {
            // Closing in finally releases the stream on both the success and the error path;
            // errors from close are swallowed.
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * 获取 APK 文件的 SHA-256（对当前运行 APK 文件计算）。
     */
    public static String getApkSha256(Context context) {
        if (context == null) {
            return null;
        }
        String apkPath = null;
        try {
            apkPath = context.getApplicationInfo().sourceDir;
        } catch (Throwable ignored) {
        }
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return sha256OfFile(apkPath);
    }

    /**
     * 获取第一个签名证书的 DER 编码并计算 SHA-1（对当前运行 APK 的签名）。
     */
    public static String getSignatureSha1(Context context) {
        if (context == null) {
            return null;
        }
        try {
            // Takes the first list entry, so with several signers or a rotation history the result
            // is whichever certificate the platform lists first.
            List<String> list = getSignatureSha1List(context);
            return list != null && !list.isEmpty() ? list.get(0) : null;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * 获取全部（含多签/历史）签名的 SHA-1 列表。
     */
    public static List<String> getSignatureSha1List(Context context) {
        if (context == null) {
            return null;
        }
        try {
            Signature[] signatures = getSignatures(context);
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            // One entry per certificate, in platform order; an entry is null when sha1OfBytes
            // fails, and matchAnySignature skips such entries.
            List<String> result = new ArrayList<>(signatures.length);
            for (Signature sig : signatures) {
                byte[] der = sig.toByteArray();
                result.add(sha1OfBytes(der));
            }
            return result;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * 兼容主流 API 读取当前包签名；API 28+ 走 SigningInfo，以下走 GET_SIGNATURES。
     */
    private static Signature[] getSignatures(Context context) {
        try {
            // API 28 and up request GET_SIGNING_CERTIFICATES; lower levels fall back to
            // GET_SIGNATURES below.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                android.content.pm.PackageInfo pi = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), android.content.pm.PackageManager.GET_SIGNING_CERTIFICATES);
                if (pi == null || pi.signingInfo == null) {
                    return null;
                }
                SigningInfo info = pi.signingInfo;
                // With several signers the current APK signers are returned; with a single signer
                // the signing history is returned, which can include earlier rotated certificates.
                if (info.hasMultipleSigners()) {
                    return info.getApkContentsSigners();
                }
                return info.getSigningCertificateHistory();
            }
            android.content.pm.PackageInfo pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), android.content.pm.PackageManager.GET_SIGNATURES);
            // Any exception, such as the package not being found, ends in null.
            return pi != null ? pi.signatures : null;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * 对签名 DER 字节计算 SHA-1，返回大写十六进制；失败返回 null。
     */
    private static String sha1OfBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            // SHA-1 gives 20 bytes, so the result is 40 hex characters.
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            return bytesToHex(digest.digest(bytes));
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * 获取当前签名证书 Subject 字符串（如 CN=app,O=org）。
     */
    public static String getCertSubject(Context context) {
        if (context == null) {
            return null;
        }
        try {
            Signature[] signatures = getSignatures(context);
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            // Only the first certificate is parsed, the same one getSignatureSha1 hashes.
            byte[] der = signatures[0].toByteArray();
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            X509Certificate cert = (X509Certificate) cf.generateCertificate(
                    new ByteArrayInputStream(der));
            return cert.getSubjectDN().getName();
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * 本地比对：当前签名 SHA-1 是否出现在期望列表中（逗号分隔，任一命中即可）。
     * 仅本地校验，不替代服务端校验，不阻断流程。
     * 若期望值为 {@link #PLACEHOLDER_SHA1} 则视为未配置真实值，直接返回 false（不误报）。
     */
    public static boolean matchAnySignature(Context context, String expectedSha1s) {
        // A null context or an empty expected string never matches.
        if (context == null || TextUtils.isEmpty(expectedSha1s)) {
            return false;
        }
        // 占位期望值：跳过真实比对
        if (PLACEHOLDER_SHA1.equals(expectedSha1s)) {
            return false;
        }
        List<String> actualList = getSignatureSha1List(context);
        if (actualList == null || actualList.isEmpty()) {
            return false;
        }
        for (String actual : actualList) {
            if (actual == null) {
                continue;
            }
            // Split on commas and trimmed, so "AB12 , CD34" matches an actual digest of AB12 or
            // CD34, case-insensitively; empty pieces from doubled or trailing commas are skipped.
            for (String expected : expectedSha1s.split(",")) {
                expected = expected.trim();
                if (!TextUtils.isEmpty(expected) && expected.equalsIgnoreCase(actual)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ====================== 观察模式：核心检测入口 ======================

    /**
     * 【观察模式】启动时调用，执行包名/签名/路径校验并返回结果，绝不中止应用。
     *
     * <p>使用方式：在 Application 的 onCreate() 或启动页中调用
     * <pre>
     *   AppSignatureUtil.CheckResult result =
     *       AppSignatureUtil.verifyOnStart(this, "com.example.realpackage");
     *   if (result.tampered) {
     *       // 观察模式下只记录，不中止
     *   }
     * </pre>
     *
     * @param context             应用 Context
     * @param expectedPackageName 期望包名
     * @return CheckResult 检测结果，供调用方决定后续处理
     */
    public static CheckResult verifyOnStart(Context context, String expectedPackageName) {
        // Delegates to observe unchanged, so it has the same never-throw, all-false-on-failure
        // behaviour.
        CheckResult result = observe(context, expectedPackageName);
        return result;
    }
}
