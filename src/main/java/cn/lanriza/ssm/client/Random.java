/*
 * Fetches random bytes from the SSM generator. It sends Length and Base64-decodes the response's
 * Random field into the returned array.
 */
package cn.lanriza.ssm.client;

import cn.lanriza.api.v4.annotation.DataConvert;
import cn.lanriza.api.v4.annotation.Param;
import cn.lanriza.api.v4.annotation.Path;

public class Random {
    private static final RandomService service = SSMClient.getClient().service(RandomService.class);

    interface RandomService {
        @Param(value = "Random", convert = DataConvert.B642BIN)
        @Path("/ssm/rng/generate")
        byte[] generate(@Param("Length") int length);
    }

    public static byte[] generate(int length) {
        return service.generate(length);
    }
}
