/*
 * Holds the mutable socket, TLS and pool settings that ConnectionFactory and ConnectionPool read.
 * Each setter checks its argument, logs the old and new values, stores the value and returns this
 * so calls can be chained. Time setters convert to milliseconds, except the linger timeout, which
 * is kept in seconds. clone copies every field except the SSL context through a Gson JSON round
 * trip, then attaches the same context instance to the copy.
 */
package cn.lanriza.api.net;

import cn.lanriza.api.Args;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

public final class ConnectionProperties {

    private static final Logger log = LoggerFactory.getLogger(ConnectionProperties.class);

    /**
     * Serialization skips the field named context and any SSLContext, so clone never tries to
     * write the SSL context to JSON.
     */
    private static final Gson gson = new GsonBuilder().addSerializationExclusionStrategy(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes fa) {
            return "context".equals(fa.getName());
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return SSLContext.class == clazz;
        }
    }).create();

    /**
     * SSLContext 上下文
     */
    private SSLContext context;

    /**
     * 指定由此 SSL/TLS 对象使用的密码套件
     */
    private String[] cipherSuits = new String[0];

    /**
     * 针对于Socket在执行Close()方法的时候，数据是否能够继续传送的，我们可以通过SO_LINGER来设置。
     */
    private boolean soLinger = false;

    /**
     * SO_LINGER应用的超时时间，单位秒
     */
    private int soLingerTimeout = 0;

    /**
     * 连接服务器的超时时间，默认为2秒
     */
    private int connectTimeout = 1000 * 2;

    /**
     * 读取数据的超时时间，默认为2秒
     */
    private int readTimeout = 1000 * 2;

    /**
     * 是否持续保持连接
     * <p>
     * 默认 true
     */
    private boolean keepAlive = true;

    // 最小空闲时间，毫秒，默认值 1min。
    private long minIdleTimeout = 1000 * 60L;

    // 连接池连接最大生命周期，毫秒，默认值 30min。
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

    /**
     * Starts from the field defaults: 2000 ms connect and read timeouts, keep-alive on, 60000 ms
     * idle limit, 1800000 ms lifetime, 50 connections, 2 tries and 5000 ms separation.
     */
    public static ConnectionProperties of() {
        return new ConnectionProperties();
    }

    /**
     * 设置 TLS 加密算法套件
     *
     * @param cipherSuites 开放的加密算法套件
     * @return 属性配置
     */
    public ConnectionProperties cipherSuits(String... cipherSuites) {
        // The null check runs while the log arguments are built, so a null array throws before the
        // field is changed.
        log.info("Set cipher-suits from [{}] to [{}]", Arrays.asList(this.cipherSuits), Arrays.asList(Args.notNull(cipherSuites, "cipherSuits")));
        // Stores the caller's array itself, so later changes to that array show through
        // cipherSuits.
        this.cipherSuits = cipherSuites;
        return this;
    }

    /**
     * 连接服务器的超时时间，默认为2秒
     *
     * @param time 时间
     * @param unit 时间单位
     */
    public ConnectionProperties connectTimeout(int time, TimeUnit unit) {
        Args.notNegative(time, "time");
        Args.notNull(unit, "time-unit");
        log.info("Set connect-timeout from [{}]ms to [{}]ms", this.connectTimeout, unit.toMillis(time));
        // The millisecond value is narrowed to int; for example 3 SECONDS is stored as 3000.
        this.connectTimeout = (int) unit.toMillis(time);
        return this;
    }

    public SSLContext context() {
        return context;
    }

    /**
     * 设置客户端连接的数据中心
     *
     * @param dataCenter 数据中心名称
     * @return 属性配置
     */
    public ConnectionProperties dataCenter(String dataCenter) {
        log.info("Set data-center from [{}] to [{}]", this.dataCenter, dataCenter);
        // Only null is rejected; the empty default stays allowed.
        this.dataCenter = Args.notNull(dataCenter, "DataCenter");
        return this;
    }

    /**
     * 设置为立即关闭，默认在 0秒 内。
     *
     * @return 属性配置
     */
    public ConnectionProperties enabledSoLinger() {
        log.info("Set so-linger from [{}] to [true]", this.soLinger);
        log.info("Set so-linger-timeout from [{}]ms to [0]ms", this.soLingerTimeout);
        // Linger is enabled with a 0-second timeout, which is the value soLingerTimeout then
        // reports.
        this.soLinger = true;
        this.soLingerTimeout = 0;
        return this;
    }

    /**
     * 设置是否持续保持连接
     *
     * @param keepAlive 是否持续保持连接
     * @return 属性配置
     */
    public ConnectionProperties keepAlive(boolean keepAlive) {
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
    public ConnectionProperties maxLifetime(int time, TimeUnit unit) {
        Args.notNegative(time, "time");
        Args.notNull(unit, "time-unit");
        // Stored in milliseconds; ConnectionPool.validate skips the lifetime check when this is 0.
        log.info("Set max-life-time from [{}]ms to [{}]ms", this.maxLifetime, unit.toMillis(time));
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
    public ConnectionProperties maxPoolSize(int size) {
        log.info("Set max-pool-size from [{}] to [{}]", this.maxPoolSize, size);
        // 0 is accepted and makes ConnectionPool.create treat the pool size as unlimited.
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
    public ConnectionProperties minIdleTimeout(int time, TimeUnit unit) {
        Args.notNegative(time, "time");
        Args.notNull(unit, "time-unit");
        log.info("Set min-idle-timeout from [{}]ms to [{}]ms", this.minIdleTimeout, unit.toMillis(time));
        // ConnectionPool.validate closes any idle connection idle longer than this; 0 closes any
        // connection idle for more than 0 ms.
        this.minIdleTimeout = unit.toMillis(time);
        return this;
    }

    /**
     * 客户端连接优先级
     *
     * @param value 优先级
     * @return 属性配置
     */
    public ConnectionProperties priority(int value) {
        log.info("Set priority from [{}] to [{}]", this.priority, value);
        // Negative values are rejected; ConnectionPool.compareTo sorts lower values first.
        this.priority = Args.notNegative(value, "priority");
        return this;
    }

    /**
     * 读取数据超时时间，默认2秒
     *
     * @param time 时间
     * @param unit 时间单位
     */
    public ConnectionProperties readTimeout(int time, TimeUnit unit) {
        Args.notNegative(time, "time");
        Args.notNull(unit, "time-unit");
        log.info("Set read-timeout from [{}]ms to [{}]ms", this.readTimeout, unit.toMillis(time));
        // The pool also uses this value, through its factory, as the longest time borrow waits for
        // a returned connection when the pool is full.
        this.readTimeout = (int) unit.toMillis(time);
        return this;
    }

    /**
     * 请求失败后最大重试次数。全部重试失败后将释放连接池中的空闲连接。
     *
     * @param times 次数
     * @return 属性配置
     */
    public ConnectionProperties retryTimes(int times) {
        log.info("Set retry-times from [{}] to [{}]", this.retryTimes, times);
        // Must be positive, so ConnectionPool.send always makes at least one attempt.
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
    public ConnectionProperties separateTimeout(int time, TimeUnit unit) {
        Args.notNegative(time, "time");
        Args.notNull(unit, "time-unit");
        log.info("Set separate-timeout from [{}]ms to [{}]ms", this.separateTimeout, unit.toMillis(time));
        // ConnectionPool.usable treats the pool as unavailable for this many milliseconds after a
        // failed send.
        this.separateTimeout = unit.toMillis(time);
        return this;
    }

    /**
     * 指示SO_LINGER是否开启了立即关闭
     *
     * @return true -> 开启了
     */
    public boolean soLinger() {
        return soLinger;
    }

    /**
     * 获取 @soLinger 控制的延迟关闭的超时时间
     *
     * @return 单位秒
     */
    public int soLingerTimeout() {
        return soLingerTimeout;
    }

    /**
     * 基于 TLS 安全传输
     *
     * @param context SSL 上下文
     */
    public ConnectionProperties tls(SSLContext context) {
        log.info("Set ssl-context from [{}] to [{}]", this.context, context);
        // Unlike the other fields, the context is not copied through JSON by clone; the copy
        // shares this instance.
        this.context = Args.notNull(context, "context");
        return this;
    }

    @Override
    public ConnectionProperties clone() {
        // The JSON round trip gives the copy its own field values, while context, which Gson
        // skipped, is copied by reference afterwards.
        ConnectionProperties properties = gson.fromJson(gson.toJson(this), ConnectionProperties.class);
        properties.context = context;
        return properties;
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
     * 获取配置的 TLS 加密算法套件
     *
     * @return 加密算法套件
     */
    public String[] cipherSuits() {
        // Returns the stored array itself, so changes made by the caller affect these settings.
        return cipherSuits;
    }

    /**
     * 获取配置允许的连接超时时间
     *
     * @return 毫秒
     */
    public int connectTimeout() {
        return connectTimeout;
    }

    /**
     * 开启立即关闭并指定延迟关闭的超时时间
     *
     * @param time 时间
     * @param unit 时间单位
     */
    public ConnectionProperties enabledSoLinger(int time, TimeUnit unit) {
        Args.notNegative(time, "time");
        Args.notNull(unit, "time-unit");
        log.info("Set so-linger from [{}] to [true]", this.soLinger);
        log.info("Set so-linger-timeout from [{}]s to [{}]s", this.soLingerTimeout, (int) unit.toSeconds(time));
        this.soLinger = true;
        // toSeconds truncates, so 1500 MILLISECONDS gives a timeout of 1 second and 999
        // MILLISECONDS gives 0.
        this.soLingerTimeout = (int) unit.toSeconds(time);
        return this;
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
     * 获取配置允许的读取超时时间
     *
     * @return 毫秒
     */
    public int readTimeout() {
        return readTimeout;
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
