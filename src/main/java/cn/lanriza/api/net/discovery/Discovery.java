package cn.lanriza.api.net.discovery;

import cn.lanriza.api.net.Client;
import cn.lanriza.api.net.ConnectionProperties;

/**
 * Finds the servers of a client and adds a connection pool to it for each.
 */
public interface Discovery {
    void discovery(Client client, ConnectionProperties properties);
}
