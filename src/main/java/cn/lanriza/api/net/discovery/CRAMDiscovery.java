/*
 * Discovers service node addresses from one or more remote endpoints and keeps a Client's
 * connection pools in step with them. load POSTs to the remote path, parses the JSON node list,
 * rebuilds the service-code-to-address map and saves the raw text to a local file, which serves as
 * the fallback when the remote gives nothing usable. serviceNodesToClient then adds a pool per
 * node, with a priority and data center set on the shared ConnectionProperties, and drops pools no
 * longer listed. discovery runs this at once and then on a fixed-rate daemon task.
 */
package cn.lanriza.api.net.discovery;

import cn.lanriza.api.Args;
import com.google.gson.Gson;
import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;
import cn.lanriza.api.net.Client;
import cn.lanriza.api.net.ConnectionFactory;
import cn.lanriza.api.net.ConnectionPool;
import cn.lanriza.api.net.ConnectionProperties;
import cn.lanriza.api.net.Message;
import cn.lanriza.api.net.http.Authorization;
import cn.lanriza.api.net.http.HttpMethod;
import cn.lanriza.api.net.http.HttpRequest;
import cn.lanriza.api.net.http.HttpResponse;
import cn.lanriza.api.net.http.HttpStatus;
import cn.lanriza.api.net.http.NoneAuthorization;
import cn.lanriza.api.net.picker.Picker;
import cn.lanriza.api.utils.Supplier;
import cn.lanriza.api.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Application permission center<br/>
 * <p>
 */
public class CRAMDiscovery implements Discovery {
    /**
     * Path of the POST request loadFromRemote sends to the configured addresses.
     */
    private static final String SERVICE_RAMA = "/RAMA";
    private static final Logger log = LoggerFactory.getLogger(CRAMDiscovery.class);
    private static final Gson JSON = Utils.gson;
    // guards creation of the sync task
    private final static byte[] lock = new byte[0];
    // daemon thread periodically obtains the permissions application
    private volatile ScheduledFuture<?> scheduledFuture;

    /**
     * ram addresses, suitable for multiple addresses
     */
    private final Set<String> addresses = new HashSet<String>();
    /**
     * ram authorization
     */
    private Authorization authorization = new NoneAuthorization();
    /**
     * key: serviceCode, value: service node address
     */
    private final Map<String, Set<String>> services = new HashMap<String, Set<String>>();
    // Priority of connecting to data centers, suitable for multiple data centers, unspecified need to follow priority
    private final Map<String, Integer> priorities = new HashMap<String, Integer>();
    // Synchronized request frequency between client and ram
    private long syncFrequency = 1800000;
    // Compare the previous interaction information with the updated content only when they are not the same.
    private String message = "";

    public CRAMDiscovery() {
    }

    /**
     * @param address (host:port)
     */
    public CRAMDiscovery address(String address) {
        Args.notBlank(address, "address");
        log.info("Set ram address [{}]", address);
        // A set, so adding the same host:port twice keeps one entry.
        addresses.add(address);
        return this;
    }

    /**
     * @param addresses (host:port)
     */
    public CRAMDiscovery addresses(String... addresses) {
        Args.notNull(addresses, "addresses");
        for (String address : addresses)
            this.address(address);
        return this;
    }

    /**
     * Authorization used when requesting permission information
     */
    public CRAMDiscovery authorization(Authorization authorization) {
        this.authorization = Args.notNull(authorization, "authorization");
        return this;
    }

    public static CRAMDiscovery of() {
        return new CRAMDiscovery();
    }

    /**
     * Loads and applies nodes synchronously on every call, but creates the periodic task only once
     * per instance, using double-checked locking on the volatile future; the task's first run
     * comes one full syncFrequency after scheduling.
     */
    @Override
    public void discovery(final Client client, final ConnectionProperties properties) {
        serviceNodesToClient(load(), client, properties);
        if (scheduledFuture == null) {
            synchronized (lock) {
                // The lock is static, so concurrent first calls on different instances also wait
                // on each other here.
                if (scheduledFuture == null) {
                    ScheduledExecutorService service = Executors
                            .newScheduledThreadPool(1, new ThreadFactory() {
                                @Override
                                public Thread newThread(Runnable r) {
                                    log.info("Create a daemon thread to synchronize service communication address");
                                    Thread t = new Thread(r, "thread-service-server-sync");
                                    // Daemon thread, so the sync task does not keep the JVM
                                    // running.
                                    t.setDaemon(true);
                                    return t;
                                }
                            });
                    // The task keeps the client and properties of the call that created it; later
                    // calls with other arguments only get the immediate load.
                    scheduledFuture = service.scheduleAtFixedRate(new Runnable() {
                        @Override
                        public void run() {
                            serviceNodesToClient(load(), client, properties);
                        }
                    }, syncFrequency, syncFrequency, TimeUnit.MILLISECONDS);
                    log.info("Start SCAM sync daemon thread with frequency {}ms", syncFrequency);
                }
            }
        }
    }

    /**
     * The lookup happens on each get, so callers see addresses from the latest update; an unknown
     * service or an empty address set fails Args.check.
     */
    public Supplier<Set<String>> enabledAddresses(final String service) {
        return new Supplier<Set<String>>() {
            @Override
            public Set<String> get() {
                Args.notEmpty(service, "service");
                Set<String> set;
                // Same monitor update holds while swapping the map, so a lookup never sees it half
                // rebuilt.
                synchronized (CRAMDiscovery.this.services) {
                    set = CRAMDiscovery.this.services.get(service);
                }
                Args.check(set != null && !set.isEmpty(), "Service %s has no address available", service);
                return set;
            }
        };
    }

    /**
     * The same path serves store and loadFromFile: the temp directory if set, else the home
     * directory, else the working directory.
     */
    File getPersistentFile() {
        String path = System.getProperty("java.io.tmpdir");
        if (!Args.isBlank(path))
            return new File(path + File.separator + ".ram_data");
        path = System.getProperty("user.home");
        if (!Args.isBlank(path))
            return new File(path + File.separator + ".ram_data");
        return new File(".ram_data");
    }

    /**
     * Load service configuration from remote, falling back to the local file
     */
    List<ServerNode> load() {
        List<ServerNode> authorizations = null;
        try {
            String message = loadFromRemote();
            // this.message holds the last text applied, so an unchanged reply is neither reparsed
            // nor rewritten to disk.
            if (!Args.isBlank(message) && !message.equals(this.message)) {
                try {
                    authorizations = update(message);
                    store(message);
                    this.message = message;
                } catch (Exception e) {
                    log.error("Update application permission information from remote failed", e);
                    // Clearing the local copy makes the block below fall back to the file after a
                    // remote reply that failed to apply.
                    message = "";
                }
            }
            // Also reached when the remote returned blank, e.g. every endpoint failed.
            if (Args.isBlank(message)) {
                message = loadFromFile();
                if (!Args.isBlank(message) && !message.equals(this.message)) {
                    authorizations = update(message);
                    this.message = message;
                }
            }
        } catch (Exception e) {
            log.error("Obtain application permission information failed", e);
        }
        return authorizations;
    }

    String loadFromFile() {
        File file = getPersistentFile();
        log.info("Load application permission information to file {}", file.getAbsolutePath());
        if (file.exists() && file.isFile()) {
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
                // Sizes the buffer from available() and reads once; an empty file gives a
                // zero-length string.
                byte[] buf = new byte[inputStream.available()];
                int length = inputStream.read(buf);
                return new String(buf, 0, length);
            } catch (IOException e) {
                log.error("Store application permission information to file {} failed", file.getAbsolutePath(), e);
            } finally {
                if (inputStream != null)
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
            }
        } else log.error("{} not exist, or no file", file);
        // A missing file or a read failure both give the empty string, which load treats as
        // nothing to apply.
        return "";
    }

    /**
     * Builds a fresh Client on each call over the configured addresses in round-robin order;
     * returns the UTF-8 body only for status 200, and the empty string for any other status or
     * exception.
     */
    String loadFromRemote() {
        Client client = Client.newBuilder()
                .discovery(FixedDiscovery.of().addresses(addresses))
                .picker(Picker.RoundRobin)
                .build();
        Message request = new HttpRequest().uri(SERVICE_RAMA)
                .method(HttpMethod.POST).header("Connection", "close")
                .authorization(authorization);
        try {
            HttpResponse response = (HttpResponse) client.send(request);
            if (response.status().code() == HttpStatus.OK.code())
                return new String(response.content(), "UTF-8");
            log.error("Obtain application permission information from the remote {} failed {} - {}", request.sendingSocket(), response.status(), new String(response.content()));
        } catch (Exception e) {
            log.error("Obtain application permission information from the remote server {} failed", request.sendingSocket(), e);
        }
        return "";
    }

    /**
     * Priority between regions or computer rooms
     */
    public CRAMDiscovery priorities(LinkedHashSet<String> priorities) {
        Args.notEmpty(priorities, "priorities");
        log.info("Set data center priorities from [{}] to [{}]", this.priorities, priorities);
        this.priorities.clear();
        int i = 0;
        for (String s : priorities) {
            this.priorities.put(s, i);
            i++;
        }

        return this;
    }

    /**
     * The single properties object is updated with each node's priority and data center just
     * before its pool is made, so values set for one node remain for the next.
     */
    void serviceNodesToClient(List<ServerNode> nodes, Client client, ConnectionProperties property) {
        if (nodes == null) return;
        List<Object> list = new ArrayList<Object>();
        for (ServerNode auth : nodes) {
            // A data center listed through priorities overrides the node's own Priority value.
            if (priorities.containsKey(auth.DataCenterID))
                property.priority(priorities.get(auth.DataCenterID));
            else property.priority(auth.Priority);
            // Collects host:port forms to compare with pool addresses in the removal pass.
            list.add(ConnectionFactory.toHostPort(URI.create(auth.ServiceURL)));
            client.pools().add(ConnectionPool.of(auth.ServiceURL, property.dataCenter(auth.DataCenterID)));
        }
        // remove pools whose address is no longer listed
        for (ConnectionPool pool : client.pools()) {
            // Each pool whose address is not among this load's nodes is closed before it is
            // removed.
            if (!list.contains(pool.address())) {
                pool.close();
                client.pools().remove(pool);
            }
        }
    }

    /**
     * Store remote permissions to the local file
     */
    void store(String message) {
        // Overwrites the whole file with the new text.
        File file = getPersistentFile();
        log.info("Store application permission information to file {}", file.getAbsolutePath());
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            outputStream.write(message.getBytes());
        } catch (IOException e) {
            log.error("Store application permission information to file {} failed", file.getAbsolutePath(), e);
        } finally {
            if (outputStream != null)
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
        }
    }

    /**
     * Only affects scheduling if set before the first discovery call, since the rate is read once
     * when the task is created.
     */
    public CRAMDiscovery syncFrequency(int syncFrequency, TimeUnit timeUnit) {
        Args.positive(syncFrequency, "time");
        Args.notNull(timeUnit, "time-unit");
        log.info("Set ram sync frequency from [{}]ms to [{}]ms", this.syncFrequency, timeUnit.toMillis(syncFrequency));
        // Floors the period at 20 ms; e.g. 10 ms becomes 20.
        this.syncFrequency = Math.max(timeUnit.toMillis(syncFrequency), 20);
        return this;
    }

    // Parse server nodes and map service codes to node addresses
    List<ServerNode> update(String message) {
        log.info("application permission information: {}", message);
        ServerNodeWrapper wrapper = JSON.fromJson(message, ServerNodeWrapper.class);
        List<ServerNode> SAMs = wrapper.Authonzations;
        if (SAMs == null) {
            SAMs = new ArrayList<ServerNode>();
        }
        Map<String, Set<String>> services = new HashMap<String, Set<String>>();
        for (ServerNode auth : SAMs) {
            ConnectionFactory factory = ConnectionFactory.of(auth.ServiceURL);
            // loop to allocate services
            for (String serviceCode : auth.ServiceCodes) {
                // Nodes sharing a service code accumulate into one set; duplicate addresses
                // collapse.
                if (services.containsKey(serviceCode))
                    services.get(serviceCode).add(factory.address());
                else {
                    Set<String> set = new HashSet<String>();
                    set.add(factory.address());
                    services.put(serviceCode, set);
                }
            }
        }
        synchronized (this.services) {
            this.services.clear();
            this.services.putAll(services);
        }
        return SAMs;
    }

    public Authorization authorization() {
        return authorization;
    }

    public CRAMDiscovery address(String host, int port) {
        Args.notBlank(host, "host");
        Args.positive(port, "port");
        return address(host + ":" + port);
    }

    public Set<String> addresses() {
        // Returns the live set, not a copy.
        return addresses;
    }

    public long syncFrequency() {
        return syncFrequency;
    }

    public Map<String, Integer> priorities() {
        // Also the live map that priorities(...) clears and refills.
        return priorities;
    }

    static class ServerNodeWrapper {
        public String AuthUpdateAt;
        public List<ServerNode> Authonzations;
    }

    /**
     * One node entry: its URL gives both the mapped address and the pool, and Priority applies
     * only when DataCenterID is not in priorities.
     */
    static class ServerNode {
        public String DataCenterID;
        public List<String> ServiceCodes;
        public String ServiceURL;
        public int Priority;
    }
}
