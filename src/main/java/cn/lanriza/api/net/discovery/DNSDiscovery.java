/*
 * Resolves the configured domain name through the system resolver and registers one connection
 * pool per resulting "ip:port" on the client. If resolution fails, it logs a warning and falls
 * back to a single pool for the unresolved "name:port". The name and port are fixed at
 * construction, and each discovery call hands its pools to client.pools().
 */
package cn.lanriza.api.net.discovery;

import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;
import cn.lanriza.api.net.Client;
import cn.lanriza.api.net.ConnectionPool;
import cn.lanriza.api.net.ConnectionProperties;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Set;

public class DNSDiscovery implements Discovery {
    
    private static final Logger log = LoggerFactory.getLogger(DNSDiscovery.class);
    
    private final String domainName;
    private final int port;

    public DNSDiscovery(String domainName, int port) {
        this.domainName = domainName;
        this.port = port;
    }

    @Override
    public void discovery(Client client, ConnectionProperties properties) {
        Set<String> addresses = new HashSet<>();
        try {
            InetAddress[] allByName = InetAddress.getAllByName(domainName);
            for (InetAddress address : allByName) {
                addresses.add(address.getHostAddress() + ":" + port);
            }
        } catch (UnknownHostException e) {
            log.warn("Discovery address from {} failed: {}", domainName, e.getMessage());
            addresses.add(domainName + ":" + port);
        }

        for (String address : addresses) {
            client.pools().add(ConnectionPool.of(address, properties));
        }
    }
}
