/*
 * Client sends request messages through one of several connection pools, letting a subclass choose
 * the pool in pick and trying again on I/O failure. The first send runs server discovery and
 * starts a single daemon thread that validates every pool at a fixed delay. The pools list is
 * copy-on-write, so the validation thread and sending threads can iterate it while it changes.
 * close cancels the schedule, stops its executor and closes each pool.
 */
package cn.lanriza.api.net;

import cn.lanriza.api.Args;
import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;
import cn.lanriza.api.net.discovery.Discovery;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The general network request client
 */
public abstract class Client implements IClient {
    private static final Logger log = LoggerFactory.getLogger(Client.class);
    /**
     * Shared by all clients to number validation thread names, so each new thread gets a distinct
     * suffix.
     */
    private static final AtomicInteger count = new AtomicInteger(0);

    final protected CopyOnWriteArrayList<ConnectionPool> pools = new CopyOnWriteArrayList<ConnectionPool>();

    /**
     * Connection properties for all pools
     */
    final protected ConnectionProperties properties;

    /**
     * server discovery
     */
    private final Discovery discovery;

    /**
     * Pool retry times
     *
     * @see ClientBuilder#retryTimes
     */
    private final int retryTimes;

    private final byte[] lock = new byte[0];
    protected volatile ScheduledFuture<?> poolValidationSchedule;
    private volatile ScheduledThreadPoolExecutor poolValidationExecutor;

    protected Client(ClientBuilder builder) {
        // The builder keeps pools in a HashSet, so their order in this list is not defined.
        this.pools.addAll(builder.clients());
        // Keeps a clone of the builder's properties rather than the builder's own instance.
        this.properties = builder.properties().clone();
        this.discovery = builder.discovery();
        // A value of 0 means one attempt per candidate pool.
        this.retryTimes = builder.retryTimes();
    }

    /**
     * Create new client builder to build {@link Client}
     *
     * @see ClientBuilder
     */
    public static ClientBuilder newBuilder() {
        return new ClientBuilder();
    }

    public void close() {
        if (poolValidationSchedule != null) {
            // Passing false lets a validation run that is already in progress finish.
            poolValidationSchedule.cancel(false);
        }
        if (poolValidationExecutor != null) {
            poolValidationExecutor.shutdown();
        }
        for (ConnectionPool pool : pools) {
            pool.close();
        }
    }

    /**
     * Create a pool validation schedule thread
     */
    public synchronized void createPoolValidationSchedule() {
        // The unlocked null check skips locking once the schedule exists; the second check under
        // lock makes setup happen once per client.
        if (poolValidationSchedule == null) {
            synchronized (lock) {
                if (poolValidationSchedule == null) {
                    final long frequency = getValidationFrequency();
                    // Discovery runs before the non-empty check and receives this client, so it
                    // can supply the pools the check needs.
                    discovery.discovery(this, properties);
                    Args.notEmpty(pools, "clients");

                    poolValidationExecutor = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
                        @Override
                        public Thread newThread(Runnable r) {
                            log.info("Start pool validation daemon thread with frequency {}s", frequency);
                            Thread thread = new Thread(r, "pool-validation-thread-" + count.incrementAndGet());
                            // Daemon threads do not keep the JVM alive if close is never called.
                            thread.setDaemon(true);
                            return thread;
                        }
                    });
                    poolValidationSchedule = poolValidationExecutor.scheduleWithFixedDelay(new Runnable() {
                        @Override
                        public void run() {
                            for (ConnectionPool pool : pools) {
                                // pool validate
                                pool.validate();
                            }
                        }
                    }, frequency, frequency, TimeUnit.SECONDS);
                }
            }
        }
    }

    /**
     * Returns the smallest separate timeout among the pools and the shared properties, capped at
     * 60 and at least 1, used as seconds. For example, pools with 30 and 90 and properties with 45
     * give 30; if all are 0 or less the result is 1.
     */
    long getValidationFrequency() {
        // try to get pool validation frequency
        long frequency = 60L;
        for (ConnectionPool pool : pools) {
            if (pool.separateTimeout() < frequency) {
                frequency = pool.separateTimeout();
            }
        }
        return Math.max(1L, properties.separateTimeout() < frequency ? properties.separateTimeout() : frequency);
    }

    /**
     * @return connection pools
     */
    public CopyOnWriteArrayList<ConnectionPool> pools() {
        return pools;
    }

    /**
     * Send message use any one connection pool
     *
     * @param message the request message
     * @return the response message
     * @throws IOException The I/O error
     */
    @Override
    public <Request extends Message<?, ?>, Response extends Message<?, ?>> Response send(Request message) throws IOException {
        // Every send calls this, so the first send triggers discovery and starts validation.
        createPoolValidationSchedule();
        // A null or empty set means any pool may be used.
        Set<String> enabledPools = message.enabledPools.get();
        log.trace("Send message with enabled pools {}", enabledPools == null || enabledPools.isEmpty() ? pools : enabledPools);

        int maxRetry = this.retryTimes;
        if (maxRetry == 0) {
            // For example, 3 enabled pools give 3 attempts; with no enabled set, every known pool
            // counts.
            maxRetry = enabledPools != null && !enabledPools.isEmpty() ? enabledPools.size() : pools.size();
        }

        IOException error = null;
        ConnectionPool pool = null;
        for (int i = 0; i < maxRetry; ++i) {
            try {
                // A new pick on each attempt, so a retry can use a different pool.
                pool = pick(enabledPools);
                return pool.send(message);
            } catch (IOException e) {
                final String tost = "Failed to send request use pool " + pool.address() + " in " + (i + 1) + " retries.";
                log.warn(tost + ": " + e.getMessage());
                // The first failure is kept with a note of the pool address and attempt number.
                if (error == null) {
                    error = ExceptionHelper.append(e, tost);
                } else {
                    ExceptionHelper.create(error, ExceptionHelper.append(e, tost));
                }
            }
        }

        // Reached only after every attempt has failed; the exception reports the attempt count and
        // carries the collected errors.
        throw ExceptionHelper.create(new IOException("Failed to send request in " + maxRetry + " pool retries."), error);
    }

    /**
     * Select pool
     *
     * @param enabledPools enabled pool addresses
     * @return the selected pool
     */
    public abstract ConnectionPool pick(Set<String> enabledPools);
}
