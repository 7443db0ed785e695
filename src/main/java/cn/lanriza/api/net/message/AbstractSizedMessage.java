/*
 * Frames each message as a size prefix followed by its content bytes, so subclasses only have to
 * turn received content into a typed reply. write encodes content.length with the chosen Sized and
 * sends prefix and bytes together. internalRead(InputStream) decodes the prefix with the same
 * Sized, collects exactly that many bytes, hands them to the subclass's internalRead(byte[]) and
 * copies the connection and pool onto the result. Both peers must agree on the Sized, which
 * defaults to TWO.
 */
package cn.lanriza.api.net.message;

import cn.lanriza.api.Args;
import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;
import cn.lanriza.api.net.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.SocketTimeoutException;

public abstract class AbstractSizedMessage<Request extends AbstractSizedMessage<?, ?>, Response extends AbstractSizedMessage<?, ?>>
        extends Message<Request, Response> {

    private static final Logger log = LoggerFactory.getLogger(AbstractSizedMessage.class);

    /**
     * Both write and internalRead use this field, so a reply is read with the prefix size of the
     * message that sent it.
     */
    protected Sized sized = Sized.TWO;
    /**
     * Starts empty, so a message whose content was never set writes only a zero-length prefix.
     */
    protected byte[] content = {};

    /**
     * Loops because one read may return fewer bytes than asked; returns -1 if the stream ends
     * before buff is full, dropping any bytes already read.
     */
    private static int fillPrefix(InputStream in, byte[] buff) throws IOException {
        int total = 0;
        while (total < buff.length) {
            int len = in.read(buff, total, buff.length - total);
            if (len == -1) {
                return -1;
            }
            total += len;
        }
        return total;
    }

    /**
     * Prefix formats: TWO and FOUR are unsigned big-endian binary, EIGHT is eight ASCII decimal
     * digits.
     */
    public static enum Sized {
        TWO(2) {
            @Override
            public int decode(InputStream in) throws IOException {
                byte[] buff = new byte[2];

                if (fillPrefix(in, buff) == -1) {
                    throw new IOException("Can not read anything, " + "No byte is available because the stream is at end of file.");
                }

                // Signum 1 reads the bytes as an unsigned value, so {0x01, 0x2C} gives 300 and the
                // result always lies in 0 to 65535.
                return new BigInteger(1, buff).intValue();
            }

            @Override
            public byte[] encode(int num) {
                // Lengths above 65535 cannot fit in two bytes; 300 encodes as {0x01, 0x2C}.
                if (num > 0xffff) {
                    throw new IllegalArgumentException("Length " + num + " exceeds two-byte size prefix");
                }
                return new byte[]{
                        (byte) (num >>> 8 & 0xff), (byte) (num & 0xff)
                };
            }
        }, FOUR(4) {
            @Override
            public int decode(InputStream in) throws IOException {
                byte[] buff = new byte[4];

                Args.check(fillPrefix(in, buff) != -1, "Can not read anything, " + "No byte is available because the stream is at end of file.");

                // A prefix with its top bit set becomes a negative int here, which internalRead
                // rejects.
                return new BigInteger(1, buff).intValue();
            }

            @Override
            public byte[] encode(int num) {
                return new byte[]{
                        (byte) (num >>> 24 & 0xff), (byte) (num >>> 16 & 0xff), (byte) (num >>> 8 & 0xff), (byte) (num & 0xff)
                };
            }
        }, EIGHT(8) {
            @Override
            public int decode(InputStream in) throws IOException {
                byte[] buff = new byte[8];

                Args.check(fillPrefix(in, buff) != -1, "Can not read anything, " + "No byte is available because the stream is at end of file.");

                // Expects zero-padded digits, so "00000300" gives 300; any non-digit raises
                // NumberFormatException.
                return Integer.parseInt(new String(buff, "US-ASCII"));
            }

            @Override
            public byte[] encode(int num) {
                return String.format("%08d", num).getBytes();
            }
        };

        private final int num;

        public abstract int decode(InputStream in) throws IOException;

        public abstract byte[] encode(int num);

        /**
         * Maps a prefix width in bytes (2, 4 or 8) to its constant; any other width is rejected.
         */
        public static Sized of(int code) {
            for (Sized sized : values()) {
                if (sized.num == code) {
                    return sized;
                }
            }
            throw new IllegalArgumentException("Can not support " + code);
        }

        Sized(int num) {
            this.num = num;
        }
    }

    public Request content(byte[] content) {
        this.content = Args.notNull(content, "content");
        // The cast assumes the subclass names itself as Request, as JSONMessage and SizedMessage
        // do.
        return (Request) this;
    }

    @Override
    public LoggedSupplier loggedSupplier() {
        return new SimpleLoggedSupplier(content);
    }

    public Request sized(Sized sized) {
        this.sized = Args.notNull(sized, "sized");
        return (Request) this;
    }

    @Override
    protected void write(OutputStream out) throws IOException {
        Args.notNull(out, "stream");

        ByteArrayOutputStream buff = new ByteArrayOutputStream();

        // Prefix and content go into one buffer so they reach the stream in a single write.
        buff.write(sized.encode(content.length));
        buff.write(content);

        byte[] bytes = buff.toByteArray();

        logWrite(log);

        out.write(bytes);
        out.flush();
    }

    public byte[] content() {
        return this.content;
    }

    @Override
    protected Response internalRead(InputStream in) throws IOException {
        Args.notNull(in, "stream");

        int length = sized.decode(in);
        if (length < 0) {
            throw new IOException("Invalid message length " + length);
        }
        byte[] content;

        // A zero length skips the read loop and yields empty content.
        if (length == 0) {
            content = new byte[0];
        } else {
            // Reads at most 8192 bytes at a time; with length 20000 the reads ask for 8192, 8192
            // and then 3616.
            byte[] chunk = new byte[Math.min(length, 8192)];
            ByteArrayOutputStream received = new ByteArrayOutputStream(chunk.length);

            int total = 0;
            // With a positive socket timeout, a stream that ends early keeps the loop polling
            // until that many ms have passed since start; with zero, the first end of stream
            // before the full length throws at once.
            int timeout = sendingSocket.socket().getSoTimeout();
            long start = System.currentTimeMillis();

            // keep reading until the declared length arrives or the socket timeout has elapsed
            while (total < length) {
                long readBegin = System.currentTimeMillis();
                int len = in.read(chunk, 0, Math.min(chunk.length, length - total));

                if (len != -1) {
                    log.debug("{} read {} bytes data, time-consuming {}ms", sendingSocket, len, System.currentTimeMillis() - readBegin);
                    received.write(chunk, 0, len);
                    total += len;
                }

                if (((timeout > 0 && (System.currentTimeMillis() - start) >= timeout) || (timeout == 0 && len == -1)) && length != total) {
                    throw new SocketTimeoutException(sendingSocket + " read " + length + " bytes data" + " timeout (" + timeout + "ms)");
                }
            }
            content = received.toByteArray();
        }

        // The subclass turns the collected bytes into its reply type; the socket and pool are then
        // copied so the reply stays tied to the same connection.
        final Response parsed = internalRead(content);

        if (sendingSocket != null) {
            parsed.sendingSocket(sendingSocket);
        }
        if (sendingPool != null) {
            parsed.sendingPool(sendingPool);
        }
        parsed.logRead(log);
        return parsed;
    }

    public Sized sized() {
        return this.sized;
    }

    /**
     * Receives exactly the declared number of content bytes, without the prefix.
     */
    abstract protected Response internalRead(byte[] content) throws UnsupportedEncodingException;
}
