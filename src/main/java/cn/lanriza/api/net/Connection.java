package cn.lanriza.api.net;

import cn.lanriza.api.Args;
import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.util.concurrent.TimeUnit;

/**
 * {@link Socket} wrapper class.
 */
public class Connection implements IClient, Comparable<Connection> {
    private static final Logger log = LoggerFactory.getLogger(Connection.class);

    /**
     * The socket
     */
    private final Socket socket;

    private String poolID;

    /**
     * create timestamp
     */
    private final long createTimestamp = System.currentTimeMillis();

    /**
     * Refreshed only after a response has been read. A write alone does not reset the idle time.
     */
    private long lastAccessTimestamp = System.currentTimeMillis();

    /**
     * Socket endpoint properties kept in the connection
     * instead of calling the socket each time to obtain
     */
    private final String localAddress;
    private final int localPort;
    private final String remoteAddress;
    private final int remotePort;

    /**
     * Expects a connected socket, because the endpoint values are read once here and cached.
     */
    Connection(Socket socket) {
        Args.notNull(socket, "socket");
        this.socket = socket;
        this.localAddress = socket.getLocalAddress().getHostAddress();
        this.localPort = socket.getLocalPort();
        this.remoteAddress = socket.getInetAddress().getHostAddress();
        this.remotePort = socket.getPort();
    }

    /**
     * Close this connection
     */
    public void close() {
        // A close failure is only logged, never thrown.
        try {
            log.trace("Close {}", this);
            socket().close();
        } catch (IOException e) {
            log.warn("Close {} failed: {}", this, e.getMessage());
        }
    }

    /**
     * @return the connection alive time(ms)
     */
    public long getAliveTime() {
        return System.currentTimeMillis() - createTimestamp;
    }

    /**
     * @return the connection idle time(ms)
     */
    public long getIdleTime() {
        return System.currentTimeMillis() - lastAccessTimestamp;
    }

    public String localAddress() {
        return localAddress;
    }

    public int localPort() {
        return localPort;
    }

    /**
     * @return the owner pool ID
     */
    public String pool() {
        return poolID;
    }

    public String remoteAddress() {
        return remoteAddress;
    }

    public int remotePort() {
        return remotePort;
    }

    /**
     * Send message by this connection.
     *
     * @param message the request message
     * @return the response message
     * @throws IOException              The I/O error
     * @throws java.net.SocketException socket write error
     */
    @Override
    public <Request extends Message<?, ?>, Response extends Message<?, ?>> Response send(Request message) throws IOException {
        Args.notNull(message, "message");

        message.sendingSocket(this);
        long time = System.currentTimeMillis();
        // A SocketException on write does not stop the read, because a response may still arrive.
        // If the read then fails too, the write error is attached to the read error. If the read
        // succeeds, the write error is dropped.
        SocketException writeError = null;
        try {
            message.write(socket().getOutputStream());
        } catch (SocketException e) {
            writeError = e;
        }

        log.debug("{} write message time-consuming {}ms", this, (System.currentTimeMillis() - time));
        try {
            Message<?, ?> response = message.read(socket().getInputStream());
            lastAccessTimestamp = System.currentTimeMillis();
            long costTime = lastAccessTimestamp - time;
            // record the time cost on the request and the response
            message.timeConsuming(costTime, TimeUnit.MILLISECONDS);
            log.info("{} send and receive message time-consuming {}ms", this, costTime);
            // The request and the response are stamped with the same cost, measured from before
            // the write to after the read.
            return (Response) response.timeConsuming(costTime, TimeUnit.MILLISECONDS);
        } catch (IOException error) {
            if (writeError != null) {
                throw ExceptionHelper.append(error, writeError);
            }
            throw error;
        }
    }

    public Socket socket() {
        return socket;
    }

    @Override
    public String toString() {
        return localAddress() + ":" + localPort() + " > " + remoteAddress() + ":" + remotePort();
    }

    /**
     * @param o the other connection
     * @return 1 if the other create time less than this, 0 if the equals ,-1 if the other great than this
     */
    @Override
    public int compareTo(Connection o) {
        // Orders by creation time, older first. A null compares as greater, so this sorts before
        // it.
        return o == null ? -1 : Long.valueOf(createTimestamp).compareTo(o.createTimestamp);
    }

    public Connection pool(String poolID) {
        this.poolID = poolID;
        return this;
    }
}
