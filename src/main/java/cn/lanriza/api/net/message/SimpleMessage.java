/*
 * Sends raw bytes with no framing and reads a reply by collecting everything until the stream ends
 * or a read timeout passes. The timeout comes from readTimeout if it was set, otherwise from the
 * socket's timeout when sendingSocket is attached. internalRead applies it only for that read and
 * then puts the socket's old value back.
 */
package cn.lanriza.api.net.message;

import cn.lanriza.api.Args;
import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;
import cn.lanriza.api.net.Connection;
import cn.lanriza.api.net.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

public class SimpleMessage extends Message<SimpleMessage, SimpleMessage> {

    private static final Logger log = LoggerFactory.getLogger(SimpleMessage.class);

    private byte[] content = {};
    /**
     * Milliseconds; null until set or filled from the socket, e.g. readTimeout(3, SECONDS) stores
     * 3000.
     */
    private Integer readTimeout;

    public SimpleMessage content(byte[] content) {
        // Empty content is refused here, though a new message starts with an empty array.
        Args.check(content != null && content.length > 0, "Content must not be null or empty");
        this.content = content;
        return this;
    }

    @Override
    public LoggedSupplier loggedSupplier() {
        return new SimpleLoggedSupplier(content);
    }

    public byte[] content() {
        return this.content;
    }

    public SimpleMessage readTimeout(int time, TimeUnit unit) {
        Args.notNegative(time, "time");
        Args.notNull(unit, "time-unit");
        this.readTimeout = (int) unit.toMillis(time);
        return this;
    }

    @Override
    public void sendingSocket(Connection sendingSocket) throws SocketException {
        super.sendingSocket(sendingSocket);
        // An explicit readTimeout call wins over the socket's value.
        if (this.readTimeout == null) {
            this.readTimeout = sendingSocket.socket().getSoTimeout();
        }
    }

    @Override
    protected void write(OutputStream out) throws IOException {
        logWrite(log);
        out.write(content);
        out.flush();
    }

    @Override
    public SimpleMessage internalRead(InputStream in) throws IOException {
        int defaultTimeOut = sendingSocket.socket().getSoTimeout();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] bytes = new byte[8192];
        int len;

        // read until the stream ends or the read timeout elapses
        sendingSocket.socket().setSoTimeout(this.readTimeout);
        try {
            // A readTimeout of 0 makes the socket wait with no limit, so only the end of the
            // stream stops this loop.
            while ((len = in.read(bytes)) > 0) {
                buffer.write(bytes, 0, len);
            }
        } catch (SocketTimeoutException timeout) {
            log.info("Read message timeout with {} ms", readTimeout);
        } finally {
            // Restores the socket's own timeout even if the read throws, so later reads on the
            // connection use it again.
            sendingSocket.socket().setSoTimeout(defaultTimeOut);
        }
        byte[] content = buffer.toByteArray();

        final SimpleMessage parsed = new SimpleMessage();
        parsed.content = content;

        if (sendingSocket != null) {
            parsed.sendingSocket(sendingSocket);
        }
        if (sendingPool != null) {
            parsed.sendingPool(sendingPool);
        }
        parsed.logRead(log);

        return parsed;
    }
}
