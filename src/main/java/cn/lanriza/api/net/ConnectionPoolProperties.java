package cn.lanriza.api.net;

import cn.lanriza.api.Args;
import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;

import java.util.concurrent.TimeUnit;

/**
 * Fluent pool settings in which each setter returns this. and() returns the ClientBuilder given to
 * setBuilder, or null if none was given.
 */
public class ConnectionPoolProperties {

    private static final Logger log = LoggerFactory.getLogger(ConnectionPoolProperties.class);

    /**
     * 建造者
     */
    private ClientBuilder builder;

    /**
     * 是否持续保持连接
     * <p>
     * 默认 true
     */
    private boolean keepAlive = true;

    /**
     * 最小空闲时间，毫秒，默认值 1min。
     * 每次从连接池取出连接时将会校验这个连接是否超过最小空闲时间 {@link #minIdleTimeout}
     * 或最大生命周期 {@link #maxLifetime}，如果超过则关闭连接。
     */
    private long minIdleTimeout = 1000 * 60L;

    /**
     * 连接最大生命周期，毫秒，默认值 30min。
     * 当空闲连接超过此生命周期时将被关闭
     */
    private long maxLifetime = 1000 * 60 * 30L;

    //连接池允许的最大连接数量，如果调用者申请创建连接时发现连接数量已经达到这个值则会等待空闲连接释放后再使用这个空闲连接
    private int maxPoolSize = 50;

    //向服务端重复发送请求的次数
    private int retryTimes = 2;

    //隔离时间，毫秒，客户端因服务端不可达被隔离不用，待此时间结束再重新尝试这个服务端。
    private long separateTimeout = 1000 * 5L;

    //客户端链接优先级
    private int priority = 0;

    //数据中心
    private String dataCenter = "";

    public static ConnectionPoolProperties of() {
        return new ConnectionPoolProperties();
    }

    public ClientBuilder and() {
        return builder;
    }

    /**
     * 设置客户端连接的数据中心
     *
     * @param dataCenter 数据中心名称
     * @return 属性配置
     */
    public ConnectionPoolProperties dataCenter(String dataCenter) {
        // Null is rejected, so the empty-string default can only be replaced by a non-null name.
        this.dataCenter = Args.notNull(dataCenter, "DataCenter");
        return this;
    }

    /**
     * 设置是否持续保持连接
     *
     * @param keepAlive 是否持续保持连接
     * @return 属性配置
     */
    public ConnectionPoolProperties keepAlive(boolean keepAlive) {
        log.info("Set keep-alive from [{}]ms to [{}]ms", this.keepAlive, keepAlive);
        this.keepAlive = keepAlive;
        return this;
    }

    /**
     * 设置连接池最大生命周期，默认值 30min。
     *
     * @param time 时间
     * @param unit 时间单位
     * @return 属性配置
     */
    public ConnectionPoolProperties maxLifetime(int time, TimeUnit unit) {
        Args.notNegative(time, "time");
        Args.notNull(unit, "time-unit");
        // Times are kept in milliseconds as a long, so a coarse unit does not wrap. For example,
        // 30 MINUTES gives 1,800,000 ms.
        this.maxLifetime = unit.toMillis(time);
        return this;
    }


    /**
     * 设置每个服务允许的最大连接个数，到达这个个数后继续获取连接将会等待其他线程归还，
     * 如果超过等待时间则会抛出异常
     *
     * @param size 数量
     * @return 属性配置
     */
    public ConnectionPoolProperties maxPoolSize(int size) {
        log.info("Set max-pool-size from [{}] to [{}]", maxPoolSize, size);
        // Zero is accepted here; negative sizes are rejected before the field changes.
        this.maxPoolSize = Args.notNegative(size, "maxPoolSize");
        return this;
    }

    /**
     * 设置最小空闲时间，默认值 1min。
     * 每次从连接池取出连接时将会校验这个连接是否超过最小空闲时间 {@link #minIdleTimeout}
     * 或最大生命周期 {@link #maxLifetime}，如果超过则关闭连接。
     *
     * @param time 时间
     * @param unit 时间单位
     * @return 属性配置
     */
    public ConnectionPoolProperties minIdleTimeout(int time, TimeUnit unit) {
        Args.notNegative(time, "time");
        Args.notNull(unit, "time-unit");
        log.info("Set min-idle-timeout from [{}]ms to [{}]ms", this.minIdleTimeout, unit.toMillis(time));
        // Stored in milliseconds, for example 1 MINUTES gives 60,000. A value of 0 is accepted.
        this.minIdleTimeout = unit.toMillis(time);
        return this;
    }

    /**
     * 客户端连接优先级
     *
     * @param value 优先级
     * @return 属性配置
     */
    public ConnectionPoolProperties priority(int value) {
        this.priority = Args.notNegative(value, "priority");
        return this;
    }

    /**
     * 请求失败后最大重试次数。全部重试失败后将释放连接池中的空闲连接。
     *
     * @param times 次数
     * @return 属性配置
     */
    public ConnectionPoolProperties retryTimes(int times) {
        // Only positive counts are accepted, so at least one attempt is always configured.
        this.retryTimes = Args.positive(times, "retryTimes");
        return this;
    }

    /**
     * 客户端隔离时间
     *
     * @param time 时间
     * @param unit 时间单位
     * @return 属性配置
     */
    public ConnectionPoolProperties separateTimeout(int time, TimeUnit unit) {
        Args.notNegative(time, "time");
        Args.notNull(unit, "time-unit");
        log.info("Set separate-timeout from [{}]ms to [{}]ms", this.separateTimeout, unit.toMillis(time));
        // Stored in milliseconds, for example 5 SECONDS gives 5,000. A value of 0 is accepted.
        this.separateTimeout = unit.toMillis(time);
        return this;
    }

    //用于builder内设置
    ConnectionPoolProperties setBuilder(ClientBuilder builder) {
        // Package-private. The builder stored here is what and() returns.
        this.builder = Args.notNull(builder, "builder");
        return this;
    }

    /**
     * 获取配置数据中心
     *
     * @return 数据中心名称
     */
    public String dataCenter() {
        return dataCenter;
    }

    /**
     * 获取配置的优先级
     *
     * @return 优先级
     */
    public int priority() {
        return priority;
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
     * 是否持续保持连接
     *
     * @return 是否持续保持连接
     */
    public boolean keepAlive() {
        return keepAlive;
    }

    /**
     * 获取配置允许的连接池同时活跃连接数最大数量
     *
     * @return 最大数量
     */
    public int maxPoolSize() {
        return maxPoolSize;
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
     * 获取配置允许的最小空闲时间
     *
     * @return 毫秒
     */
    public long minIdleTimeout() {
        return minIdleTimeout;
    }

    /**
     * 获取配置允许的隔离时间
     *
     * @return 毫秒
     */
    public long separateTimeout() {
        return separateTimeout;
    }
}
