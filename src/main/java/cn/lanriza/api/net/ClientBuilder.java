package cn.lanriza.api.net;

import cn.lanriza.api.Args;
import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;
import cn.lanriza.api.net.discovery.Discovery;
import cn.lanriza.api.net.discovery.FixedDiscovery;
import cn.lanriza.api.net.picker.Picker;

import java.util.HashSet;
import java.util.Set;

/**
 * Build multiple server addresses into a client with rich functions,
 * such as the connection pool, round support etc.
 */
public final class ClientBuilder {
    private final static Logger log = LoggerFactory.getLogger(ClientBuilder.class);

    /**
     * Connection pools added directly to this builder
     */
    private final Set<ConnectionPool> pools = new HashSet<ConnectionPool>();

    /**
     * Determine which servers are available
     */
    private Discovery discovery;

    /**
     * Connection pool picker
     */
    private Picker picker = Picker.LEAST_ACTIVE;

    /**
     * Connection pools properties
     */
    private ConnectionProperties properties = new ConnectionProperties();

    /**
     * Specify the number of times to try to send again after the request fails,
     * the default is 0, try to visit all the connectable server.
     */
    private int retryTimes = 0;

    public ClientBuilder() {
    }

    /**
     * Add multiple fixed server
     *
     * @param addresses host:port
     * @return this
     */
    public ClientBuilder addresses(String... addresses) {
        // Replaces any discovery set earlier. Calling this again does not add to the previous
        // addresses.
        this.discovery = new FixedDiscovery().addresses(addresses);
        return this;
    }

    /**
     * The picker creates the concrete client from this builder's current state.
     */
    public Client build() {
        return picker.create(this);
    }

    /**
     * Add the connection pools to this client.
     *
     * @param pool the connection pool
     * @return this
     */
    public ClientBuilder client(ConnectionPool pool) {
        Args.notNull(pool, "client");
        // HashSet.add keeps an existing equal element, so the old one is removed first. This makes
        // the newly passed instance win.
        this.pools.remove(pool);
        this.pools.add(pool);
        return this;
    }

    /**
     * Add the connection pools to this client.
     *
     * @param pools the connection pools
     * @return this
     */
    public ClientBuilder clients(ConnectionPool... pools) {
        Args.notNull(pools, "clients");
        for (ConnectionPool pool : pools)
            client(pool);

        return this;
    }

    /**
     * Set the discovery which determine to use which servers
     *
     * @param discovery the discovery
     * @return builder
     * @see FixedDiscovery
     */
    public ClientBuilder discovery(Discovery discovery) {
        this.discovery = Args.notNull(discovery, "Discovery");
        return this;
    }

    /**
     * Specify pool picker, the default is {@link Picker#LEAST_ACTIVE}
     *
     * @param picker see the implement interface {@link Picker}
     * @return this
     */
    public ClientBuilder picker(Picker picker) {
        this.picker = Args.notNull(picker, "picker");
        return this;
    }

    /**
     * Set connection properties
     *
     * @param properties see the {@link ConnectionProperties}
     * @return this
     */
    public ClientBuilder properties(ConnectionProperties properties) {
        this.properties = Args.notNull(properties, "ConnectionProperties");
        return this;
    }

    /**
     * Specify the number of times to try to send again after the request fails,
     * the default is 0, try to visit all the connectable server.
     */
    public ClientBuilder retryTimes(int retryTimes) {
        // Zero is allowed, and means try each candidate pool once.
        Args.notNegative(retryTimes, "retryTimes");
        log.info("Set retry times from [{}] to [{}]", this.retryTimes, retryTimes);
        this.retryTimes = retryTimes;
        return this;
    }

    public Discovery discovery() {
        return discovery;
    }

    public Picker picker() {
        return picker;
    }

    /**
     * Returns the builder's own instance, not a copy.
     */
    public ConnectionProperties properties() {
        return properties;
    }

    /**
     * Returns the live set. Client copies its elements into its own list at construction.
     */
    public Set<ConnectionPool> clients() {
        return pools;
    }

    public int retryTimes() {
        return retryTimes;
    }
}
