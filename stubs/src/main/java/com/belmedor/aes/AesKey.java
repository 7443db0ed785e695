// Stand-in for the app's AesKey, whose keys the app hides and which isn't in this tree: it hands
// over the public key of the backend stand-in (stubs.backend.Backend), read from the system
// property "belmedor.publicKey" (Base64 of the X.509 key; Backend.start sets it), in the Base64
// wrapping that Contects takes off. Without the property it is the key of the stand-in in this
// process, which Contects reads once, whenever the stand-in starts.
package com.belmedor.aes;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class AesKey {
    public static final String PUBLIC_KEY_PROPERTY = "belmedor.publicKey";

    private static String key() {
        String key = System.getProperty(PUBLIC_KEY_PROPERTY, stubs.backend.Backend.publicKey());
        return Base64.getEncoder().encodeToString(key.getBytes(StandardCharsets.UTF_8));
    }

    public static String getLoginPublicKey() {
        return key();
    }

    public static String getBusDetailRsaPass() {
        return key();
    }
}
