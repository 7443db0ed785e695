package cn.lanriza.api.utils;

import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * SM3 digest (GB/T 32905) and HMAC-SM3, done by BouncyCastle.
 */
public final class SM3 {
    private final SM3Digest digest = new SM3Digest();

    public void update(byte[] data) {
        digest.update(data, 0, data.length);
    }

    /**
     * @return the 32-byte digest; the digest is reset for reuse
     */
    public byte[] doFinal() {
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return out;
    }

    public static byte[] hmac(byte[] key, byte[] message) {
        HMac mac = new HMac(new SM3Digest());
        mac.init(new KeyParameter(key));
        mac.update(message, 0, message.length);
        byte[] out = new byte[mac.getMacSize()];
        mac.doFinal(out, 0);
        return out;
    }
}
