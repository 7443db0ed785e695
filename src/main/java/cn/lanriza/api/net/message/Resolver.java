package cn.lanriza.api.net.message;

import java.io.IOException;
import java.util.Map;

/**
 * Codec between message bytes and named sections (such as head and body) of named byte values.
 */
public interface Resolver {
    Map<String, Map<String, byte[]>> decode(byte[] content);

    byte[] encode(Map<String, Map<String, byte[]>> values) throws IOException;
}
