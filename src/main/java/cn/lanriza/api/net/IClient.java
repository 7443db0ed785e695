package cn.lanriza.api.net;

import java.io.IOException;

/**
 * Anything that sends a request message and reads its response: a client, a pool, a connection.
 */
public interface IClient {
    <Request extends Message<?, ?>, Response extends Message<?, ?>> Response send(Request message) throws IOException;
}
