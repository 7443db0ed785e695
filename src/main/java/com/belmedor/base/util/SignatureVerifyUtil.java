package com.belmedor.base.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * 运行时 APK 签名校验（防重打包 / 重签名分发）。
 *
 * <p>{@link #RELEASE_SHA1} 为 Release 签名证书的 SHA-1 指纹。
 * <b>勿将 Debug 签名的 SHA-1 填入 RELEASE_SHA1</b>。</p>
 *
 * <p>调试包直接放行；非调试包在签名获取失败 / 计算异常 / 签名不匹配时杀进程并退出。</p>
 */
public final class SignatureVerifyUtil {

    private SignatureVerifyUtil() {
    }

    /**
     * 签名不合法时杀进程退出。
     *
     * <ul>
     *   <li>调试包 / Release 正式包（签名匹配）-&gt; 放行。</li>
     *   <li>签名异常 / 重打包 -&gt; 直接退出。</li>
     * </ul>
     */
    public static void checkOrKill(Context context) {
        // A null context returns without checking, so the process keeps running.
        if (context == null) {
            return;
        }
        if (!isSignatureValid(context)) {
            killSelf();
        }
    }

    // Release 签名 SHA-1 集合（签名变更时改为新证书指纹，可配置多个支持换证过渡）
    private static final String[] RELEASE_SHA1 = {
            "1188058300980CB3676EDED690D07B9C34F4EE7B".toUpperCase(),
    };

    public static String[] getReleaseSha1List() {
        // Returns a copy, so callers cannot alter the expected fingerprints.
        return RELEASE_SHA1.clone();
    }

    /**
     * killProcess comes first. System.exit runs only if the process survives it.
     */
    private static void killSelf() {
        try {
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Throwable ignored) {
        }
        try {
            System.exit(0);
        } catch (Throwable ignored) {
        }
    }

    /**
     * 取出本应用签名证书的 SHA-1 大写 Hex（可用于排查，调试期便于核对期望指纹）；
     * 多个签名者时返回第一个；无法获取返回 null。防御性实现，永不抛异常。
     */
    public static String getSignatureSha1(Context context) {
        List<String> all = getSignatureSha1List(context);
        // This is the first entry of getSignatureSha1List, or null when that list is null or
        // empty.
        return (all == null || all.isEmpty()) ? null : all.get(0);
    }

    /**
     * 取出本应用全部签名证书的 SHA-1 大写 Hex 列表（覆盖多签名者 / 轮换证书场景）。
     * 防御性实现，永不抛异常。
     */
    public static List<String> getSignatureSha1List(Context context) {
        try {
            Signature[] sigs = getSignatures(context);
            if (sigs == null || sigs.length == 0) return null;
            List<String> out = new ArrayList<>(sigs.length);
            // One digest is reused. digest() resets it after each call, so each entry is a
            // separate 40-character uppercase SHA-1.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            for (Signature sig : sigs) {
                out.add(toHex(md.digest(sig.toByteArray())));
            }
            return out;
        } catch (Throwable ignored) {
            return null;
        }
    }

    // 获取当前 APK 的签名证书数组（兼容 API 28+ 的 signingInfo）。
    private static Signature[] getSignatures(Context context) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        String pkg = context.getPackageName();
        // On API 28+, multiple signers give the APK contents signers. A single signer gives its
        // certificate history, so a past certificate listed in RELEASE_SHA1 also passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // API 28+：从 signingInfo 取证书
            PackageInfo pi = pm.getPackageInfo(pkg, PackageManager.GET_SIGNING_CERTIFICATES);
            SigningInfo si = pi.signingInfo;
            // A null signingInfo flows up as null, which isSignatureValid treats as invalid.
            if (si == null) return null;
            if (si.hasMultipleSigners()) {
                return si.getApkContentsSigners();
            }
            return si.getSigningCertificateHistory();
        } else { // 旧版本从 PackageInfo.signatures 取证书
            PackageInfo pi = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
            return pi.signatures;
        }
    }

    /**
     * 是否为合法签名（Release 证书）。
     *
     * <p><b>调试包（{@code FLAG_DEBUGGABLE}）放行</b>；
     * 仅 <b>非调试包</b>才校验签名证书 SHA-1 是否在 {@link #RELEASE_SHA1} 中，
     * 不匹配则判为重打包 → false。</p>
     *
     * <ul>
     *   <li>调试包（FLAG_DEBUGGABLE）-&gt; true（放行调试）</li>
     *   <li>非调试包 + 签名匹配 RELEASE_SHA1 -&gt; true（放行）</li>
     *   <li>非调试包 + 签名不匹配          -&gt; false（重打包）</li>
     *   <li>非调试包 + Release 期望指纹未配置 -&gt; true（避免空配置误杀）</li>
     *   <li>签名获取为空/异常              -&gt; false</li>
     * </ul>
     */
    public static boolean isSignatureValid(Context context) {
        try {
            // 调试包（flags 含 FLAG_DEBUGGABLE） -> 放行调试
            int flags = context.getApplicationInfo().flags;
            // Debuggable builds pass whatever certificate they are signed with.
            if ((flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                return true;
            }
            // 未配置校验指纹 -> 放行（避免空配置误杀）
            if (RELEASE_SHA1 == null || RELEASE_SHA1.length == 0) {
                return true;
            }
            // 无法获取签名 -> 不合法
            String currentSha1 = getSignatureSha1(context);
            // In a non-debuggable build, an unreadable signature counts as invalid, and
            // checkOrKill then exits.
            if(null == currentSha1 || currentSha1.length() == 0){
                    return false;
            }
            // 取全部签名证书（兼容多签名者 / 轮换证书）
            List<String> allSha1 = getSignatureSha1List(context);
            // Any certificate matching any expected value passes. The fallback below runs only if
            // this second read returns null.
            if (allSha1 != null) {
                for (String sha1 : allSha1) {
                    if (sha1 == null) {
                        continue;
                    }
                    for (String expected : RELEASE_SHA1) {
                        if (expected != null && expected.equalsIgnoreCase(sha1)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            // 兜底：仅取第一个签名者与期望集合比对
            for(String sha : RELEASE_SHA1) {
                if(sha != null && sha.equalsIgnoreCase(currentSha1)) {
                    return true;
                }
            }
            return false;
        } catch (Throwable t) {
            return false; // 异常状态 -> 视为重打包
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask stops negative bytes printing as "ffffff..". Single digits are padded, so
            // 0x0A becomes "0A".
            String h = Integer.toHexString(b & 0xff).toUpperCase();
            if (h.length() == 1) sb.append('0');
            sb.append(h);
        }
        return sb.toString();
    }
}
