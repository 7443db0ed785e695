/*
 * Sends one parameterless reset request to the SSM key endpoint and discards the response map.
 */
package cn.lanriza.ssm.client;

import cn.lanriza.api.v4.annotation.Path;

import java.util.Map;

public final class KeyReset {
    private static final KeyResetService service = SSMClient.getClient().service(KeyResetService.class);

    interface KeyResetService {
        @Path("/ssm/key/reset")
        Map<String, String> reset();
    }

    public static void reset() {
        service.reset();
    }
}
