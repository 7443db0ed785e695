/*
 * Computes message authentication codes through the SSM service for a SymmetricKey and returns the
 * MAC bytes. Each call sends the key's raw bytes, its key ID and the data, with the binary values
 * Base64-encoded. The Data field of the response is decoded back to bytes. CBC-MAC and CMAC also
 * send the key's algorithm name; the two X9 variants do not.
 */
package cn.lanriza.ssm.client;

import cn.lanriza.api.Args;
import cn.lanriza.api.v4.annotation.DataConvert;
import cn.lanriza.api.v4.annotation.Param;
import cn.lanriza.api.v4.annotation.Path;

public class Mac {
    private static final MacService service = SSMClient.getClient().service(MacService.class);

    interface MacService {
        @Path("/ssm/mac/cbcmac")
        @Param(value = "Data", convert = DataConvert.B642BIN)
        byte[] cbcmac(@Param("Algorithm") String algorithm,
                      @Param(value = "Key", convert = DataConvert.BIN2B64) byte[] key,
                      @Param("KeyID") String keyID,
                      @Param(value = "Data", convert = DataConvert.BIN2B64) byte[] data);

        @Path("/ssm/mac/cmac")
        @Param(value = "Data", convert = DataConvert.B642BIN)
        byte[] cmac(@Param("Algorithm") String algorithm,
                    @Param(value = "Key", convert = DataConvert.BIN2B64) byte[] key,
                    @Param("KeyID") String keyID,
                    @Param(value = "Data", convert = DataConvert.BIN2B64) byte[] data);

        @Path("/ssm/mac/x9_19mac")
        @Param(value = "Data", convert = DataConvert.B642BIN)
        byte[] x9_19mac(@Param(value = "Key", convert = DataConvert.BIN2B64) byte[] key,
                        @Param("KeyID") String keyID,
                        @Param(value = "Data", convert = DataConvert.BIN2B64) byte[] data);

        @Path("/ssm/mac/x9_9mac")
        @Param(value = "Data", convert = DataConvert.B642BIN)
        byte[] x9_9mac(@Param(value = "Key", convert = DataConvert.BIN2B64) byte[] key,
                       @Param("KeyID") String keyID,
                       @Param(value = "Data", convert = DataConvert.BIN2B64) byte[] data);
    }

    public static byte[] cbcmac(SymmetricKey key, byte []data) {
        // A null key fails here before any request is sent; data is passed through as given.
        Args.notNull(key, "key");
        // The algorithm is sent as the enum constant's name, so an AES key sends "AES", and
        // renaming a constant changes the value on the wire.
        return service.cbcmac(key.getAlgorithm().name(), key.getKey(), key.getKeyID(), data);
    }

    public static byte[] cmac(SymmetricKey key, byte []data) {
        Args.notNull(key, "key");
        return service.cmac(key.getAlgorithm().name(), key.getKey(), key.getKeyID(), data);
    }

    public static byte[] x9_19mac(SymmetricKey key, byte []data) {
        Args.notNull(key, "key");
        // No algorithm parameter exists for X9 MACs, so only the key material, ID and data are
        // sent.
        return service.x9_19mac(key.getKey(), key.getKeyID(), data);
    }

    public static byte[] x9_9mac(SymmetricKey key, byte []data) {
        Args.notNull(key, "key");
        return service.x9_9mac(key.getKey(), key.getKeyID(), data);
    }
}
