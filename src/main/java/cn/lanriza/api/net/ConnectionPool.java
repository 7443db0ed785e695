/*
 * Keeps a queue of idle connections to one server address and sends messages through them with
 * retries. send gets a connection from borrow on the first attempt and from create on later ones.
 * Every path hands the connection back through returns, which either requeues it or closes it and
 * lowers count, so count covers both idle and lent connections. borrow first runs validate to
 * close idle connections past their limits, then reuses one, creates one, or waits for one to be
 * returned. A failed send stamps abnormalTimestamp, which makes the pool unusable for
 * separateTimeout milliseconds; a successful send clears it.
 */
package cn.lanriza.api.net;

import cn.lanriza.api.Args;
import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.UUID;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 客户端连接池。
 * 采用最小空闲时间 {@link #minIdleTimeout} 和最大生命周期 {@link #maxLifetime} 来维持连接池中的连接
 */
public class ConnectionPool implements IClient, Comparable<ConnectionPool> {

    private static final Logger log = LoggerFactory.getLogger(ConnectionPool.class);

    //用于缓存客户端连接
    private final PriorityBlockingQueue<Connection> clients = new PriorityBlockingQueue<>();

    //连接池ID
    private final String id = UUID.randomUUID().toString();

    //连接池中连接的总数
    private final AtomicInteger count = new AtomicInteger(0);

    //累计请求次数
    private final AtomicLong requests = new AtomicLong(0);

    //并发瞬时锁
    private final byte[] lock = new byte[0];

    //连接工厂
    private final ConnectionFactory factory;

    //指示客户端连接在发送信息后是否持续保持连接
    private final boolean keepAlive;

    // 最小空闲时间，毫秒。空闲时间超过此时间的连接将被关闭
    private final long minIdleTimeout;

    // 连接最大生命周期，毫秒。
    private final long maxLifetime;

    //连接池允许的最大连接数量，如果调用者申请创建连接时发现连接数量已经达到这个值则会等待空闲连接释放后再使用这个空闲连接
    private final int maxPoolSize;

    //向服务端重复发送请求的次数
    private final int retryTimes;

    //隔离时间，毫秒，客户端因服务端不可达被隔离不用，待此时间结束再重新尝试这个服务端。
    private final long separateTimeout;

    //客户端连接优先级
    private final int priority;

    //数据中心
    private final String dataCenter;

    //标记该连接池是否已被关闭
    private volatile boolean closed = false;

    //最近一次异常发生的时间，0 表示正常
    volatile long abnormalTimestamp = 0;

    /**
     * 构造函数
     *
     * @param address ip:port
     * @param properties 连接池配置
     */
    public ConnectionPool(String address, ConnectionProperties properties) {
        Args.notNull(address, "address");
        Args.notNull(properties, "ConnectionProperties");
        // The factory owns the address and socket settings; equals and hashCode compare only the
        // factory, so two pools built for the same factory settings are equal.
        factory = ConnectionFactory.of(address, properties);
        keepAlive = properties.keepAlive();
        minIdleTimeout = properties.minIdleTimeout();
        maxLifetime = properties.maxLifetime();
        maxPoolSize = properties.maxPoolSize();
        retryTimes = properties.retryTimes();
        separateTimeout = properties.separateTimeout();
        priority = properties.priority();
        dataCenter = properties.dataCenter();
    }

    /**
     * 创建连接池
     *
     * @param address   服务端地址
     * @param properties 配置
     * @return 连接池
     */
    public static ConnectionPool of(String address, ConnectionProperties properties) {
        return new ConnectionPool(address, properties);
    }

    public String address() {
        return factory.address();
    }

    /**
     * 从连接池取用一个连接
     *
     * @return 一个连接
     */
    synchronized Connection borrow() throws IOException {
        log.trace("Pool status [total:{} idle:{}]", count.get(), clients.size());
        // Runs inside this synchronized method, so validation and the following poll are not
        // interleaved with another borrow or create on this pool.
        validate();
        // Non-blocking poll: an idle connection that survived validate is reused before a new
        // socket is opened.
        Connection connection = clients.poll();
        if (connection != null) {
            log.debug("Borrow {}", connection);
            return connection;
        }
        // Returns null only when maxPoolSize is non-zero and already reached; this is the only
        // case that falls through to waiting.
        connection = create();
        if (connection == null) {
            try {
                log.warn("The number of connections has reached the maxPoolSize {} and will wait for the free callers to be released", maxPoolSize);
                // Waits up to the read timeout while still holding this pool's monitor; returns is
                // not synchronized, so another thread can still hand a connection back into the
                // queue during the wait.
                connection = clients.poll(factory.readTimeout(), TimeUnit.MILLISECONDS);
                if (connection == null) {
                    log.info("Pool status [total:{} idle:{}]", count.get(), clients.size());
                    throw new IOException("After requesting to wait for " + factory.readTimeout() + "ms, there is still no available client, wait timeout");
                }
            } catch (InterruptedException e) {
                throw ExceptionHelper.create(new IOException("The thread is interrupted while waiting for the pool to borrowed the client"), e);
            }
        }
        log.debug("Borrow {}", connection);
        return connection;
    }

    /**
     * 判断该连接池是否可用
     *
     * @return true -> 可用 false -> 不可用
     */
    public boolean canUse() {
        boolean canUse = usable();
        //隔离期满后刷新异常时间，后续调用者需重新等待隔离期
        if (canUse && abnormalTimestamp != 0) {
            // Re-checks under the lock so that, among concurrent callers seeing the same expired
            // timestamp, only one restamps it; with separateTimeout 5000, the next canUse within
            // 5000 ms returns false unless a successful send resets the timestamp to 0.
            synchronized (this.lock) {
                if (abnormalTimestamp != 0) {
                    abnormalTimestamp = System.currentTimeMillis();
                }
            }
        }
        return canUse;
    }

    private boolean usable() {
        long timestamp = abnormalTimestamp;
        // A timestamp of 0 means healthy; otherwise the pool becomes usable again once
        // separateTimeout ms have passed, e.g. a failure at t and separateTimeout 5000 gives
        // usable from t+5000.
        return !closed && (timestamp == 0 || (System.currentTimeMillis() - timestamp) >= separateTimeout);
    }

    public void close() {
        // Set before release so that any connection returned after this point is closed by returns
        // instead of requeued.
        this.closed = true;
        release();
    }

    /**
     * 当前连接池中连接客户端的数量
     *
     * @return 数量
     */
    public AtomicInteger count() {
        // Hands out the live counter rather than a snapshot, so a caller's reads track the pool
        // and any change it makes alters the pool's accounting.
        return count;
    }

    /**
     * 创建一个新的客户端
     *
     * @return 一个新的客户端连接，连接数已达上限时返回 null
     */
    synchronized Connection create() throws IOException {
        // A maxPoolSize of 0 means no limit; with a limit of 2 and count 2 this returns null and
        // borrow waits instead.
        if (maxPoolSize != 0 && maxPoolSize <= count.get()) {
            return null;
        }
        log.trace("Create a new socket client");
        // The connection is tagged with this pool's id, which returns later checks; if
        // factory.create throws, count is left unchanged because it is only incremented
        // afterwards.
        Connection connection = factory.create().pool(this.id);
        if (count.incrementAndGet() >= maxPoolSize && maxPoolSize != 0) {
            log.warn("The number of connections has reached the maxPoolSize {}", maxPoolSize);
        }
        return connection;
    }

    /**
     * 对应服务端的数据中心
     *
     * @return 数据中心
     */
    public String dataCenter() {
        return dataCenter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConnectionPool that = (ConnectionPool) o;
        return factory.equals(that.factory);
    }

    @Override
    public int hashCode() {
        return factory != null ? factory.hashCode() : 0;
    }

    /**
     * 是否持续保持连接
     *
     * @return true -> 持续保持连接
     */
    public boolean keepAlive() {
        return keepAlive;
    }

    /**
     * 获取配置允许的最大生命周期
     *
     * @return 毫秒
     */
    public long maxLifetime() {
        return maxLifetime;
    }

    /**
     * 获取配置允许的连接池连接最大数量，0表示不限制
     *
     * @return 数量
     */
    public int maxPoolSize() {
        return maxPoolSize;
    }

    /**
     * 获取配置允许的最小空闲时间
     *
     * @return 毫秒
     */
    public long minIdleTimeout() {
        return minIdleTimeout;
    }

    /**
     * 获取设置的优先级
     *
     * @return 优先级
     */
    public int priority() {
        return priority;
    }

    /**
     * 释放所有空闲的客户端连接
     */
    void release() {
        // Drains only idle connections; lent connections are untouched and are closed or requeued
        // when they come back through returns.
        Connection connection = clients.poll();
        while (connection != null) {
            log.info("Release {}", connection);
            connection.close();
            count.decrementAndGet();
            connection = clients.poll();
        }
    }

    /**
     * 累计请求次数
     *
     * @return 数量
     */
    public AtomicLong requests() {
        return requests;
    }

    /**
     * 获取配置允许的最大重试次数
     *
     * @return 重试次数
     */
    public int retryTimes() {
        return retryTimes;
    }

    /**
     * 将客户端连接归还到连接池
     *
     * @param connection 需要归还的连接
     * @param discard    是否废弃此连接
     */
    void returns(Connection connection, boolean discard) {
        if (connection != null) {
            log.debug("Return {}", connection);
            // Rejects a connection created by another pool, since requeuing it here would corrupt
            // both pools' counts.
            if (!id.equals(connection.pool())) {
                throw new IllegalStateException("The client was not borrow from this pool, expected ID " + id + ", but ID " + connection.pool());
            } else {
                // A connection is closed instead of requeued when the caller discards it, the pool
                // is currently marked abnormal, or the pool has been closed; each close lowers
                // count by one.
                if (discard || abnormalTimestamp != 0 || closed) {
                    connection.close();
                    count.decrementAndGet();
                } else {
                    clients.add(connection);
                }
            }
        }
        log.trace("Pool status [total:{} idle:{}]", count.get(), clients.size());
    }

    /**
     * Tries up to retryTimes attempts and returns the first response; the only early exits are a
     * probe result, a successful send, or an UnknownHostException or ConnectException, which is
     * rethrown at once.
     */
    @Override
    public <Request extends Message<?, ?>, Response extends Message<?, ?>> Response send(Request message) throws IOException {
        Args.notNull(message, "message");
        // When keepAlive is off, closeConnect is true, so the finally block discards the
        // connection after every send.
        message.closeConnect(!keepAlive).sendingPool(this);
        this.requests.incrementAndGet();
        Connection connection = null;
        IOException exception = null;
        //最多尝试 retryTimes 次来获取返回的数据
        for (int i = 0; i < retryTimes; i++) {
            try {
                // Checked once without the lock and again with it, so only one thread probes at a
                // time and the others skip probing once it is no longer needed.
                if (factory.needProbe()) {
                    synchronized (lock) {
                        if (factory.needProbe()) {
                            return (Response) factory.probe(message);
                        }
                    }
                }
                // Only the first attempt may reuse an idle connection; every retry opens a new
                // one, unless the pool is full and it has to borrow instead.
                connection = i > 0 ? create() : borrow();
                // create returns null when the pool is full, so a retry falls back to borrow and
                // may wait for a returned connection.
                if (connection == null) {
                    connection = borrow();
                }
                Response response = (Response) connection.send(message);
                // A success clears the separation mark set by any earlier failure.
                abnormalTimestamp = 0;
                return response;
            } catch (IOException e) {
                // Stamped before the exception type is checked, so even a host or connect error
                // marks the pool unusable for separateTimeout.
                abnormalTimestamp = System.currentTimeMillis();
                // These errors are rethrown without retrying; the finally block still returns any
                // connection that was obtained.
                if (e instanceof UnknownHostException || e instanceof ConnectException) {
                    throw e;
                }
                String msg = "Failed to send request use socket " + connection + " in " + (i + 1) + " retries.";
                log.warn(msg + ": " + e.getMessage());
                // The first failure becomes the exception later attached as the cause of the final
                // IOException.
                if (exception == null) {
                    exception = ExceptionHelper.append(e, msg);
                } else {
                    ExceptionHelper.create(exception, ExceptionHelper.append(e, msg));
                }
                //发送失败的连接直接废弃
                returns(connection, true);
                // Cleared after the discard so the finally block's returns call receives null and
                // does nothing.
                connection = null;
            } finally {
                // On success this returns the connection to the queue, or closes it when
                // closeConnect is set; after a failure connection is already null.
                returns(connection, message.closeConnect);
                connection = null;
            }
        }
        // After every attempt has failed, idle connections are closed so later borrows open fresh
        // sockets.
        release();
        throw ExceptionHelper.create(new IOException("Failed to send request to " + factory.address() + " in " + retryTimes + " socket retries."), exception);
    }

    /**
     * 获取配置允许的隔离时间
     *
     * @return 毫秒
     */
    public long separateTimeout() {
        return separateTimeout;
    }

    /**
     * 校验客户端连接是否过期，如果已经过期则释放
     * 释放规则满足其一即释放  1:超过连接最大生命周期 {@link #maxLifetime} 2:超过最小空闲时间 {@link #minIdleTimeout}
     */
    void validate() {
        try {
            // Bounds the loop to the queue size at entry so kept connections that are re-added are
            // not scanned forever; with an empty queue the first poll returns null and the loop
            // ends.
            int size = clients.size();
            do {
                Connection connection = clients.poll();
                if (connection == null) {
                    break;
                }
                // A maxLifetime of 0 or less turns the lifetime check off; the idle check below
                // always applies.
                boolean maxAlive = maxLifetime > 0 && connection.getAliveTime() > maxLifetime;
                // With minIdleTimeout 60000, a connection idle for 61000 ms is closed and count
                // drops by one.
                boolean minIdle = connection.getIdleTime() > minIdleTimeout;
                if (maxAlive || minIdle) {
                    log.info("Close {} reason by {}", connection, maxAlive ? "exceeded max lifetime" : "exceeded min idle lifetime");
                    connection.close();
                    count.decrementAndGet();
                } else {
                    clients.add(connection);
                }
            } while (--size > 0);
        } catch (Exception e) {
            log.warn("Release the connection of exceeded max lifetime or exceeded min idle lifetime failed", e);
        }
    }

    @Override
    public int compareTo(ConnectionPool o) {
        // A null argument sorts after this pool.
        if (o == null) {
            return -1;
        }

        //根据优先级比较客户端连接
        int compare = Integer.valueOf(priority).compareTo(o.priority);
        // Lower priority values sort first. The checks below do not refresh abnormalTimestamp.
        if (compare != 0) {
            // Priority is compared numerically, so 0 sorts ahead of 1.
            return compare;
        }

        //根据状态比较连接，状态正常的优先
        if (o.usable() && this.usable()) {
            //负载较小的优先
            long load = this.count.get() - clients.size();
            // Load is count minus idle connections, i.e. the connections currently lent out; e.g.
            // 5 total with 2 idle gives load 3.
            long otherLoad = o.count.get() - o.clients.size();
            compare = Long.valueOf(load).compareTo(otherLoad);
            if (compare != 0) {
                return compare;
            }
            //请求次数较小的优先
            return Long.valueOf(requests.get()).compareTo(o.requests.get());
        }

        //状态正常的优先
        if (this.usable() && !o.usable()) {
            // A usable pool sorts before an unusable one whatever their load.
            return -1;
        }

        if (!this.usable() && o.usable()) {
            // When neither pool is usable, the one that failed earlier sorts first, since it is
            // closer to the end of its separation period.
            return 1;
        }

        //异常时间较早的优先
        return Long.valueOf(abnormalTimestamp).compareTo(o.abnormalTimestamp);
    }
}
