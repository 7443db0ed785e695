/*
 * Holds a caller-built collection of "host:port" strings and turns each into a connection pool on
 * the client when discovery runs. The builder methods validate entries and add them to one shared
 * set, so duplicates collapse. Discovery needs at least one entry to have been added first.
 * addresses() returns the live internal set, so changes made through it affect later discovery.
 */
package cn.lanriza.api.net.discovery;

import cn.lanriza.api.Args;
import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;
import cn.lanriza.api.net.Client;
import cn.lanriza.api.net.ConnectionPool;
import cn.lanriza.api.net.ConnectionProperties;

import java.util.HashSet;
import java.util.Set;

public class FixedDiscovery implements Discovery {
    
    private static final Logger log = LoggerFactory.getLogger(FixedDiscovery.class);
    
    /**
     * 固定的服务列表
     */
    private final Set<String> addresses = new HashSet<>();

    public static FixedDiscovery of() {
        return new FixedDiscovery();
    }

    public FixedDiscovery address(String address) {
        Args.notBlank(address, "address");
        log.info("Set fixed address {}", address);
        addresses.add(address);
        return this;
    }

    public FixedDiscovery addresses(String... addresses) {
        Args.notNull(addresses, "addresses");
        for (String address : addresses) {
            address(address);
        }
        return this;
    }

    @Override
    public void discovery(Client client, ConnectionProperties properties) {
        // Fails through Args when nothing was configured, before any pool is created.
        Args.notEmpty(this.addresses, "addresses");
        for (String address : addresses) {
            client.pools().add(ConnectionPool.of(address, properties));
        }
    }

    /**
     * @return addresses is empty
     */
    public boolean isEmpty() {
        return this.addresses.isEmpty();
    }

    /**
     * Joins host and port as "host:port" after both are checked: ("db1", 8080) is stored as
     * db1:8080.
     */
    public FixedDiscovery address(String host, int port) {
        Args.notBlank(host, "host");
        Args.positive(port, "port");
        return address(host + ":" + port);
    }

    /**
     * 集合添加
     * @param addresses address list
     * @return FixedDiscovery
     */
    public FixedDiscovery addresses(Set<String> addresses) {
        // Unlike the varargs form, these entries go in as given, without per-entry blank checks or
        // per-entry logging.
        Args.notNull(addresses, "addresses");
        log.info("Set fixed addresses {}", addresses);
        this.addresses.addAll(addresses);
        return this;
    }

    /**
     * 获取所有配置的addr
     * @return addresses
     */
    public Set<String> addresses() {
        return addresses;
    }
}
