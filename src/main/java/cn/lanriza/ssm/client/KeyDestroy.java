/*
 * Forwards key destruction requests to the SSM service by key ID, with one endpoint each for
 * private, public, secret and symmetric keys. Every wrapper discards the returned map, so a
 * failure reaches the caller only if the proxy call throws.
 */
package cn.lanriza.ssm.client;

import cn.lanriza.api.v4.annotation.Param;
import cn.lanriza.api.v4.annotation.Path;

import java.util.Map;

public class KeyDestroy {
    private static final KeyDestroyService service = SSMClient.getClient().service(KeyDestroyService.class);

    public static void destroyPrivateKey(String keyID) {
        service.destroyPrivateKey(keyID);
    }

    public static void destroyPublicKey(String keyID) {
        service.destroyPublicKey(keyID);
    }


    public static void destroySecret(String keyID) {
        service.destroySecret(keyID);
    }

    public static void destroySymmetricKey(String keyID) {
        service.destroySymmetricKey(keyID);
    }

    /**
     * Package-private; the methods return maps because the proxy answers with one, and the
     * wrappers ignore them.
     */
    interface KeyDestroyService {
        @Path("/ssm/key/destroy/privatekey")
        Map<String, String> destroyPrivateKey(@Param("KeyID") String keyID);

        @Path("/ssm/key/destroy/publickey")
        Map<String, String> destroyPublicKey(@Param("KeyID") String keyID);

        @Path("/ssm/key/destroy/secret")
        Map<String, String> destroySecret(@Param("KeyID") String keyID);

        @Path("/ssm/key/destroy/symmetrickey")
        Map<String, String> destroySymmetricKey(@Param("KeyID") String keyID);
    }
}
