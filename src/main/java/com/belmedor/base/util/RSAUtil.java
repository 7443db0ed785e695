/*
 * Works with Base64-encoded X.509 RSA public keys. decrypt opens data encrypted with the matching
 * private key, processing it in 128-byte blocks; encrypt seals a short string in a single PKCS#1
 * block. decryptPayload parses a JSON envelope and decrypts its data field with
 * Contects.busDetailRsaKey. Decryption rethrows checked exceptions unchecked, while the encrypt
 * pair declares them to callers.
 */
package com.belmedor.base.util;

import com.google.gson.Gson;
import com.belmedor.base.model.EncryptionModel;
import com.belmedor.library.util.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.bouncycastle.util.encoders.Base64;

public abstract class RSAUtil {

    public static byte[] base64Decode(String value) {
        return Base64.decode(value);
    }

    public static String decrypt(String value, String publicKey) {
        // The plaintext bytes are turned into a String with the platform default charset.
        return new String(RSAUtil.decryptWithPublicKey(Base64.decode(value), publicKey));
    }

    public static byte[] decryptWithPublicKey(byte[] ctext, String key) { //密钥字符串（去除-----BEGIN PUBLIC KEY-----和 -----END PUBLIC KEY-----）
        try {
            byte[] buffer = Base64.decode(key);
            // 生成公钥
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(keySpec);
            // 解密
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");//java默认"RSA"="RSA/ECB/PKCS1Padding"
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            int inputLen = ctext.length;
            // 开始解密
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int offSet = 0;
            byte[] cache;
            int i = 0;
            // 对数据分段解密
            int MAX_DECRYPT_BLOCK = 128; //1024/8
            while (inputLen - offSet > 0) {
                if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                    cache = cipher.doFinal(ctext, offSet, MAX_DECRYPT_BLOCK);
                } else {
                    cache = cipher.doFinal(ctext, offSet, inputLen - offSet);
                }
                out.write(cache, 0, cache.length);
                i++;
                // The offset is recomputed from the block count, giving 0, 128, 256 and so on.
                offSet = i * MAX_DECRYPT_BLOCK;
            }
            out.close();
            return out.toByteArray();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (NoSuchPaddingException e) {
            throw new RuntimeException(e);
        } catch (IllegalBlockSizeException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            throw new RuntimeException(e);
        } catch (BadPaddingException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * getBytes uses the platform default charset. The single doFinal means the message must fit in
     * one block, which is at most the modulus size minus 11 bytes of PKCS#1 padding.
     */
    public static String encrypt(String value, String publicKey) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] decoded = RSAUtil.base64Decode(publicKey);
        byte[] secretMessageBytes = value.getBytes();
        return Base64.toBase64String(RSAUtil.encryptBytes(secretMessageBytes, decoded));
    }

    public static byte[] encryptBytes(byte[] value, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        X509EncodedKeySpec spec = new X509EncodedKeySpec(key);
        KeyFactory factory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = factory.generatePublic(spec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(value);
    }

    /**
     * Expects JSON whose data field holds Base64 ciphertext. An empty result or the literal text
     * "null" becomes "". Parse and decryption failures reach the caller as exceptions.
     */
    public static String decryptPayload(String value) {
        String decryptData = "";
        EncryptionModel encryptionModel = new Gson().fromJson(value, EncryptionModel.class);
        decryptData = RSAUtil.decrypt(encryptionModel.getData(), Contects.busDetailRsaKey);
        if (StringUtils.isEmpty(decryptData) || decryptData.equals("null")) {
            decryptData = "";
        }
        return decryptData;
    }
}
