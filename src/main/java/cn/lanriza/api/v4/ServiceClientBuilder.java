package cn.lanriza.api.v4;

import cn.lanriza.api.Args;
import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;
import cn.lanriza.api.net.ClientBuilder;
import cn.lanriza.api.net.discovery.CRAMDiscovery;
import cn.lanriza.api.net.discovery.FixedDiscovery;
import cn.lanriza.api.net.http.AKSKAuthorization;
import cn.lanriza.api.net.http.Authorization;
import cn.lanriza.api.net.http.NoneAuthorization;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

/**
 * Use this to build a specify http client.
 */
public class ServiceClientBuilder {

  private static final Logger log = LoggerFactory.getLogger(ServiceClientBuilder.class);
  final ClientBuilder builder;
  FixedDiscovery fixed;
  CRAMDiscovery cram;
  Authorization authorization;

  /**
   * Defaults are no authorization and no fixed or discovery addresses. ServiceClient uses
   * discovery only when discovery addresses are non-empty.
   */
  public ServiceClientBuilder() {
    super();
    this.builder = new ClientBuilder();
    this.authorization = new NoneAuthorization();
    this.fixed = new FixedDiscovery();
    this.cram = new CRAMDiscovery();
  }

  /**
   * @param seconds time to separate the pool
   * @return an updated ServiceClientBuilder
   * @see ConnectionProperties#separateTimeout
   * @deprecated
   */
  @Deprecated
  public ServiceClientBuilder attemptAbnormalServerTimeout(int seconds) {
    return separateTimeout(seconds);
  }

  /**
   * Set the access_key and secret_key for service.
   *
   * @param accessKey the default service auth access key of the client
   * @param secretKey the default secret key of the client
   * @return the update client builder
   */
  public ServiceClientBuilder authWithAKSK(String accessKey, String secretKey) {
    // Logs the old and new keys when AKSK was already set. Secret keys go through blockSecretKey
    // before logging; access keys are logged as given.
    if (this.authorization instanceof AKSKAuthorization) {
      log.info("Set fcs-api4.auth.access-key from [{}] to [{}]",
          ((AKSKAuthorization) this.authorization).accessKey(), accessKey);
      log.info("Set fcs-api4.auth.secret-key from [{}] to [{}]",
          AKSKAuthorization.blockSecretKey(((AKSKAuthorization) this.authorization).secretKey()),
          AKSKAuthorization.blockSecretKey(secretKey));
    } else {
      log.info("Set authorization from [{}] to [{}]",
          this.authorization.getClass().getSimpleName(), AKSKAuthorization.class.getSimpleName());
    }
    this.authorization = new AKSKAuthorization(accessKey, secretKey);
    return this;
  }

  /**
   * Build a configured ServiceClient
   *
   * @return a client with config of this builder
   */
  public ServiceClient build() {
    // Each call builds a new ServiceClient from the settings as they are now.
    return new ServiceClient(this);
  }

  /**
   * Use the cipher suites to perform the https transport.
   *
   * @param suits cipher suits
   * @return an updated ServiceClientBuilder
   * @see ConnectionProperties#cipherSuits(String...)
   */
  public ServiceClientBuilder cipherSuites(String... suits) {
    builder.properties().cipherSuits(suits);
    return this;
  }

  /**
   * @param timeout http connection timeout
   * @param unit    Connection timeout time unit
   * @return an updated ServiceClientBuilder
   * @see ConnectionProperties#connectTimeout
   */
  public ServiceClientBuilder connectTimeout(int timeout, TimeUnit unit) {
    builder.properties().connectTimeout(timeout, unit);
    return this;
  }

  /**
   * @param timeout http connection inactive timeout
   * @param unit    Connection inactive timeout time unit
   * @return an updated ServiceClientBuilder
   * @see ConnectionProperties#minIdleTimeout
   * @deprecated
   */
  @Deprecated
  public ServiceClientBuilder connectionInactiveTimeout(int timeout, TimeUnit unit) {
    return minIdleTimeout(timeout, unit);
  }

  /**
   * @param addresses address of CRAM
   * @return an updated ServiceClientBuilder
   * @see CRAMDiscovery#addresses(java.lang.String...)
   * @deprecated
   */
  @Deprecated
  public ServiceClientBuilder cramAddresses(String... addresses) {
    return discoveryAddresses(addresses);
  }

  /**
   * Set the priority of the data center ID when the service fails
   *
   * @param priorities priorities of the data center ID
   * @return an updated ServiceClientBuilder
   * @see CRAMDiscovery#priorities
   */
  public ServiceClientBuilder dataCenterPriority(String... priorities) {
    // Order is kept and duplicates are dropped: "A", "B", "A" gives [A, B]. A null array or a
    // blank id throws before the priorities are touched. An empty array sets an empty set.
    Args.notNull(priorities, "DataCenterPriority");
    LinkedHashSet<String> set = new LinkedHashSet<>();
    for (String id : priorities) {
      Args.notBlank(id, "DataCenterID");
      set.add(id);
    }
    cram.priorities(set);
    return this;
  }

  /**
   * @param addresses address of CRAM
   * @return an updated ServiceClientBuilder
   * @see CRAMDiscovery#addresses(java.lang.String...)
   */
  public ServiceClientBuilder discoveryAddresses(String... addresses) {
    cram.addresses(addresses);
    return this;
  }

  /**
   * @param flag whether keep alive
   * @return an updated ServiceClientBuilder
   * @see ConnectionProperties#keepAlive
   */
  public ServiceClientBuilder keepAlive(boolean flag) {
    builder.properties().keepAlive(flag);
    return this;
  }

  /**
   * @param maxConnectionEachAddress max connection numbers each host
   * @return an updated ServiceClientBuilder
   * @see ConnectionProperties#maxPoolSize
   * @deprecated
   */
  @Deprecated
  public ServiceClientBuilder maxConnectionPerAddress(int maxConnectionEachAddress) {
    return maxPoolSize(maxConnectionEachAddress);
  }

  /**
   * @param size maximum connection numbers of the connection pool
   * @return an updated ServiceClientBuilder
   * @see ConnectionProperties#maxPoolSize
   */
  public ServiceClientBuilder maxPoolSize(int size) {
    builder.properties().maxPoolSize(size);
    return this;
  }

  /**
   * @param timeout minimum connection inactive numbers of the connection pool
   * @param unit    Connection inactive timeout time unit
   * @return an updated ServiceClientBuilder
   * @see ConnectionProperties#minIdleTimeout
   */
  public ServiceClientBuilder minIdleTimeout(int timeout, TimeUnit unit) {
    builder.properties().minIdleTimeout(timeout, unit);
    return this;
  }

  /**
   * @param timeout timeout between each byte of incoming data
   * @param unit    Read timeout time unit
   * @return an updated ServiceClientBuilder
   * @see ConnectionProperties#readTimeout
   */
  public ServiceClientBuilder readTimeout(int timeout, TimeUnit unit) {
    builder.properties().readTimeout(timeout, unit);
    return this;
  }

  /**
   * @param size maximum retry numbers when fail to connect
   * @return an updated ServiceClientBuilder
   * @see ClientBuilder#retryTimes
   */
  public ServiceClientBuilder retry(int size) {
    // The count is handed to ClientBuilder.retryTimes unchanged.
    this.builder.retryTimes(size);
    return this;
  }

  /**
   * @param seconds time to separate the pool
   * @return an updated ServiceClientBuilder
   * @see ConnectionProperties#separateTimeout
   */
  public ServiceClientBuilder separateTimeout(int seconds) {
    // The value is always taken as seconds.
    builder.properties().separateTimeout(seconds, TimeUnit.SECONDS);
    return this;
  }

  /**
   * Create a http service with user-defined annotation interface.
   *
   * @param clazz annotated interface
   * @param <T>   type of the service to generate
   * @return a http service generated from the interface define.
   */
  public <T> T service(Class<T> clazz) {
    // Builds a new ServiceClient on every call, unlike ServiceClient#service, which reuses its
    // client.
    return new ServiceGenerator(build()).generate(clazz);
  }

  /**
   * @param addresses fixed service addresses.
   * @return an updated ServiceClientBuilder
   * @see FixedDiscovery#addresses
   */
  public ServiceClientBuilder serviceAddresses(String... addresses) {
    fixed.addresses(addresses);
    return this;
  }

  /**
   * @param interval interval to synchronize addresses
   * @param unit     time unit of the interval
   * @return an updated ServiceClientBuilder
   * @see CRAMDiscovery#syncFrequency
   */
  public ServiceClientBuilder syncInterval(int interval, TimeUnit unit) {
    cram.syncFrequency(interval, unit);
    return this;
  }

  /**
   * The ssl context to perform the https transport.
   *
   * @param context the ssl context of the result
   * @return an updated ServiceClientBuilder
   * @see ConnectionProperties#tls
   */
  public ServiceClientBuilder tlsContext(SSLContext context) {
    builder.properties().tls(context);
    return this;
  }

  /**
   * @param addresses address of CRAM
   * @return an updated ServiceClientBuilder
   * @see #discoveryAddresses(java.util.List)
   * @deprecated
   */
  @Deprecated
  public ServiceClientBuilder cramAddresses(List<String> addresses) {
    return discoveryAddresses(addresses);
  }

  /**
   * @param addresses service discovery address.
   * @return an updated ServiceClientBuilder
   * @see CRAMDiscovery#address
   */
  public ServiceClientBuilder discoveryAddresses(List<String> addresses) {
    // A null or empty list is rejected before anything is cleared, so a failed call leaves the
    // current addresses as they were.
    Args.notEmpty(addresses, "addresses");
    log.info("Set fcs-api4.discovery-addresses from {} to {}", this.cram.addresses(), addresses);
    this.cram.addresses().clear();
    for (String address : addresses) {
      this.cram.address(address);
    }
    return this;
  }

  /**
   * @param addresses fixed service addresses.
   * @return an updated ServiceClientBuilder
   * @see FixedDiscovery#address
   */
  public ServiceClientBuilder serviceAddresses(List<String> addresses) {
    // A null or empty list is rejected before anything is cleared, so a failed call leaves the
    // current addresses as they were.
    Args.notEmpty(addresses, "service addresses");
    log.info("Set fcs-api4.service-addresses from {} to {}", this.fixed.addresses(), addresses);
    this.fixed.addresses().clear();
    for (String address : addresses) {
      this.fixed.address(address);
    }
    return this;
  }

  /**
   * Set the access_key and secret_key for service.
   *
   * @param accessKey  the default service auth access key of the client
   * @param secretKey  the default secret key of the client
   * @param interfaces interface need auth
   * @return the update client builder
   */
  public ServiceClientBuilder authWithAKSK(String accessKey, String secretKey,
      List<String> interfaces) {
    // Interface names are copied into a HashSet, so order and duplicates are lost. A null list
    // throws NullPointerException. Unlike the two-argument form, this one logs nothing.
    this.authorization = new AKSKAuthorization(accessKey, secretKey, new HashSet<>(interfaces));
    return this;
  }

}
