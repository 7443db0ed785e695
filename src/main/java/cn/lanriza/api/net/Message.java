/*
 * Base for request and response messages sent over a pooled Connection: subclasses supply write,
 * internalRead and loggedSupplier, while this class holds per-request settings given through
 * self-typed fluent setters (timeout, pools to use, log size, close flag). The sending side
 * records the pool and connection through the protected setters, and read uses that connection to
 * apply a one-off socket read timeout around internalRead. logRead and logWrite print sizes and,
 * for messages under loggerMaxSize, their contents.
 */
package cn.lanriza.api.net;

import cn.lanriza.api.Args;
import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;
import cn.lanriza.api.net.message.LoggedSupplier;
import cn.lanriza.api.utils.Hex;
import cn.lanriza.api.utils.Supplier;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Abstract a communication protocol message
 */
public abstract class Message<Request extends Message<?, ?>, Response extends Message<?, ?>> {
    private static final Logger LOG = LoggerFactory.getLogger(Message.class);
    protected ConnectionPool sendingPool;
    protected Connection sendingSocket;
    protected long timeConsuming;
    /**
     * Messages of this many bytes or more get only their size logged; must stay positive.
     */
    private int loggerMaxSize = 16 * 1024; // 16K
    /**
     * Actively tell the server to close the connection
     */
    protected boolean closeConnect = false;
    /**
     * Specify the enabled pools
     */
    protected Supplier<Set<String>> enabledPools = new Supplier<Set<String>>() {
        @Override
        public Set<String> get() {
            // Returns null until one of the enabledPools setters replaces this supplier.
            return null;
        }
    };
    /**
     * Read timeout in milliseconds; zero or less leaves the socket's own timeout in force.
     */
    protected int timeout = 0;

    /**
     * Actively tell the server to close the connection
     */
    public Request closeConnect(boolean closeConnect) {
        this.closeConnect = closeConnect;
        return (Request) this;
    }

    /**
     * Specify the enabled pools
     */
    public Request enabledPools(Set<String> enabledPools) {
        Args.notNull(enabledPools, "enabledPools");
        // A read-only view, so the caller's later changes to the set still show through.
        final Set<String> pools = Collections.unmodifiableSet(enabledPools);
        this.enabledPools = new Supplier<Set<String>>() {
            @Override
            public Set<String> get() {
                return pools;
            }
        };
        return (Request) this;
    }

    protected abstract Response internalRead(InputStream input) throws IOException;

    protected void logRead(final Logger logger) {
        final LoggedSupplier loggedSupplier = loggedSupplier();
        if (loggedSupplier != null) {
            logger.debug("{} receive {} bytes message", this.sendingSocket, loggedSupplier.length());
            // Strictly less than the limit: with the default 16384, a 16384-byte message is not
            // printed.
            if (logger.isDebugEnabled() && loggedSupplier.length() < loggerMaxSize) {
                logger.debug("{} receive message: \n{}", sendingSocket, loggedSupplier.humanFriendlyMessage());
            }
            if (logger.isTraceEnabled() && loggedSupplier.length() < loggerMaxSize) {
                // Incoming raw content is logged as is, while logWrite hex-dumps the outgoing
                // bytes.
                logger.trace("{} receive message: {}", sendingSocket, loggedSupplier.originalMessage());
            }
        }
    }

    protected void logWrite(final Logger logger) {
        final LoggedSupplier loggedSupplier = loggedSupplier();
        if (loggedSupplier != null) {
            logger.debug("{} send {} bytes message", this.sendingSocket, loggedSupplier.length());
            if (logger.isDebugEnabled() && loggedSupplier.length() < loggerMaxSize) {
                logger.debug("{} send message: \n{}", sendingSocket, loggedSupplier.humanFriendlyMessage());
            }
            if (logger.isTraceEnabled() && loggedSupplier.length() < loggerMaxSize) {
                logger.trace("{} send message: {}", sendingSocket, Hex.dump(loggedSupplier.originalMessage()));
            }
        }
    }

    public abstract LoggedSupplier loggedSupplier();

    public Request loggerMaxSize(int bytes) {
        this.loggerMaxSize = Args.positive(bytes, "loggerMaxSize");
        return (Request) this;
    }

    protected Response read(InputStream input) throws IOException {
        try {
            final int oldTimeout = this.sendingSocket.socket().getSoTimeout();
            // Requires sendingSocket to be set first; no override is applied when the timeout is
            // unset or already matches, e.g. 5000 over 5000.
            if (this.timeout <= 0 || this.timeout == oldTimeout)
                return internalRead(input);
            this.sendingSocket.socket().setSoTimeout(this.timeout);
            Response response = internalRead(input);
            // Puts the connection's previous timeout back after a successful read, so later users
            // of the pooled connection keep their setting.
            this.sendingSocket.socket().setSoTimeout(oldTimeout);
            return response;
        } catch (SocketTimeoutException e) {
            // Logs the timeout in force on the socket when the read gave up, then rethrows.
            LOG.warn("The current read timeout is {} milliseconds", this.sendingSocket.socket().getSoTimeout());
            throw e;
        }
    }

    protected abstract void write(OutputStream output) throws IOException;

    /**
     * the pool this request was sent through
     */
    public ConnectionPool sendingPool() {
        return this.sendingPool;
    }

    /**
     * the connection this request was sent through
     */
    public Connection sendingSocket() {
        return sendingSocket;
    }

    /**
     * the total time of sending this request
     */
    public Request timeConsuming(long time, TimeUnit timeUnit) {
        Args.notNegative(time, "time");
        Args.notNull(timeUnit, "time-unit");
        // Stored in milliseconds; e.g. 2 seconds becomes 2000.
        this.timeConsuming = timeUnit.toMillis(time);
        return (Request) this;
    }

    /**
     * Read timeout of a single request
     */
    public Request timeout(int time, TimeUnit timeUnit) {
        Args.notNegative(time, "time");
        Args.notNull(timeUnit, "time-unit");
        // Converted to milliseconds and narrowed to int; e.g. 30 seconds gives 30000.
        this.timeout = (int) timeUnit.toMillis(time);

        return (Request) this;
    }

    protected void sendingPool(ConnectionPool sendingPool) {
        this.sendingPool = Args.notNull(sendingPool, "sendingPool");
    }

    protected void sendingSocket(Connection sendingSocket) throws SocketException {
        this.sendingSocket = Args.notNull(sendingSocket, "sendingSocket");
    }

    public Request enabledPools(Supplier<Set<String>> enabledPools) {
        // Unlike the Set overload, the supplier is used as given, so its result may change between
        // calls.
        this.enabledPools = Args.notNull(enabledPools, "enabledPools");
        return (Request) this;
    }

    public long timeConsuming() {
        return timeConsuming;
    }
}
