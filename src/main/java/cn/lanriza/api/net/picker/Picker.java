package cn.lanriza.api.net.picker;

import cn.lanriza.api.net.Client;
import cn.lanriza.api.net.ClientBuilder;
import cn.lanriza.api.net.ConnectionPool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds a client whose pick chooses one pool per request.
 */
public interface Picker {

    /**
     * The least pool by {@link ConnectionPool#compareTo}: priority, then usable, then fewest
     * borrowed connections, then fewest requests.
     */
    Picker LEAST_ACTIVE = new Picker() {
        @Override
        public Client create(ClientBuilder builder) {
            return new Client(builder) {
                @Override
                public ConnectionPool pick(Set<String> enabledPools) {
                    return Collections.min(candidates(pools(), enabledPools));
                }
            };
        }
    };

    /**
     * Takes the usable pools in turn; when none is usable, all candidates in turn.
     */
    Picker RoundRobin = new Picker() {
        @Override
        public Client create(ClientBuilder builder) {
            final AtomicInteger next = new AtomicInteger(0);
            return new Client(builder) {
                @Override
                public ConnectionPool pick(Set<String> enabledPools) {
                    List<ConnectionPool> candidates = candidates(pools(), enabledPools);
                    List<ConnectionPool> usable = new ArrayList<ConnectionPool>();
                    for (ConnectionPool pool : candidates) {
                        if (pool.canUse()) {
                            usable.add(pool);
                        }
                    }
                    List<ConnectionPool> from = usable.isEmpty() ? candidates : usable;
                    return from.get(Math.floorMod(next.getAndIncrement(), from.size()));
                }
            };
        }
    };

    Client create(ClientBuilder builder);

    /**
     * The pools whose address is enabled; all pools when enabledPools is null or empty.
     *
     * @throws IllegalStateException when no pool is left
     */
    static List<ConnectionPool> candidates(List<ConnectionPool> pools, Set<String> enabledPools) {
        List<ConnectionPool> candidates = new ArrayList<ConnectionPool>();
        for (ConnectionPool pool : pools) {
            if (enabledPools == null || enabledPools.isEmpty() || enabledPools.contains(pool.address())) {
                candidates.add(pool);
            }
        }
        if (candidates.isEmpty()) {
            throw new IllegalStateException("No connection pool for " + (enabledPools == null || enabledPools.isEmpty() ? "any address" : enabledPools));
        }
        return candidates;
    }
}
