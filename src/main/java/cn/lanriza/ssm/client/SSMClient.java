/*
 * Owns the one ServiceClient that every SSM wrapper class uses, and can launch and stop a local
 * SSM process. getClient builds the client lazily from the SSM_LISTEN_ADDR system property, or by
 * probing local ports when the property is unset. start runs a command, reads the listen address
 * from its output and stores it in that property. For the launched process to be used, start has
 * to run before the first getClient call.
 */
package cn.lanriza.ssm.client;

import cn.lanriza.api.Args;
import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;
import cn.lanriza.api.net.http.HttpMethod;
import cn.lanriza.api.net.http.HttpRequest;
import cn.lanriza.api.net.http.HttpStatus;
import cn.lanriza.api.v4.ServiceClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class SSMClient {
    /**
     * Name of the system property holding the service address; getClient reads it and start writes
     * it.
     */
    public static final String KEY = "SSM_LISTEN_ADDR";
    private static final Logger log = LoggerFactory.getLogger(SSMClient.class);
    private static final byte[] lock = new byte[0];
    /**
     * Daemon thread, so it never keeps the JVM alive; it stays blocked in waitFor for as long as
     * the launched process runs.
     */
    private static final ExecutorService service = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            thread.setDaemon(true);
            return thread;
        }
    });
    /**
     * Volatile so the unlocked null check in getClient sees a fully built client published by
     * another thread.
     */
    public static volatile ServiceClient client;

    static ServiceClient getClient() {
        // Double-checked locking: the fast path skips the lock once a client exists, and the
        // second check stops two threads from building two clients.
        if (client == null) {
            synchronized (lock) {
                if (client == null) {
                    String address = System.getProperty(KEY);
                    log.info("Get ssm address {} from -D{}", address, KEY);
                    if (address == null) {
                        address = discovery();
                        log.info("Discovery ssm address {}", address);
                    }
                    // A blank property value fails here; discovery always returns a non-blank
                    // address.
                    Args.check(address.trim().length() > 0, "Can not find ssm address from env $" + KEY);
                    client = ServiceClient.create().
                            readTimeout(2, TimeUnit.MINUTES)
                            .serviceAddresses(address)
                            .build();
                }
            }
        }
        return client;
    }

    static String discovery(){
        // Probes loopback ports 1819 to 1828 with a POST to /ssm/version and a two-second timeout
        // each. The first port that answers OK wins; any error is logged and the next port is
        // tried.
        for(int port = 1819; port < 1829; port++){
            try {
                String addr = "127.0.0.1:" + port;
                if(HttpRequest.of()
                        .uri("http://" + addr + "/ssm/version").method(HttpMethod.POST)
                        .timeout(2, TimeUnit.SECONDS).request().status() == HttpStatus.OK)
                    return addr;
            }catch (Exception e){
                log.info("try port {} but {}", port, e.getMessage());
            }
        }
        // With no responder, the first port is assumed so that a client can still be built.
        return "127.0.0.1:1819";
    }
    private static Process process = null;
    private static int available_port = -1;

    public static int getAvailablePort() {
        if (available_port != -1)
            return available_port;
        int startPort = 1819;
        int endPort = 1828;
        ServerSocket socket = null;
        // Binds ports 1819 to 1827 in turn and records the first that succeeds. The finally block
        // closes the socket before the value is returned, so the port is only known to have been
        // free at that moment.
        for (int port = startPort; port < endPort; port ++) {
            try {
                socket = new ServerSocket(port);
                available_port = port;
                return available_port;
            } catch (IOException e) {
                // Port is not available, continue to next port
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException ex) {
                    }
                }
                continue;
            } finally {
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException ex) {
                    }
                }
            }
        }

        try {
            // Fall back to any free port chosen by the system
            socket = new ServerSocket(0);
            available_port = socket.getLocalPort();
            return available_port;
        } catch (IOException e) {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ex) {
                }
            }
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ex) {
                }
            }
        }
        return available_port;
    }
    public static synchronized void start(String... args) {
        // A live process makes start a no-op; after stop or exit, a new process is launched.
        if (process != null && process.isAlive()) {
            return;
        }

        // latch signals that exec finished. ioLatch signals that a listen address was printed.
        CountDownLatch latch = new CountDownLatch(1);
        CountDownLatch ioLatch = new CountDownLatch(1);
        Map<String, Process> processes = new HashMap<>();
        // The array and the map are holders the worker thread fills. Counting down latch makes
        // those writes visible here once await returns.
        final Exception[] failure = new Exception[1];

        // Launch the ssm process on the executor thread.
        service.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // If exec throws, the exception is recorded and latch is counted down, so
                    // start() rethrows it.
                    Process newProcess = Runtime.getRuntime().exec(args);
                    // Read the process output to pick up the listen address.
                    Thread ioThread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                BufferedReader reader = new BufferedReader(new InputStreamReader(newProcess.getInputStream()));
                                String line;
                                while ((line = reader.readLine()) != null) {
                                    log.info("ssm service log ==> {}", line);
                                    if (line.contains(".sock")) {
                                        // Unix socket path: strip the box border, scheme and colons
                                        System.setProperty(KEY, line.replaceAll("\u2502", "").replace("http://", "").replaceAll(":", "").trim());
                                        ioLatch.countDown();
                                    } else if (line.contains("http")) {
                                        System.setProperty(KEY, line.replaceAll("\u2502", "").replace("http://", "").trim());
                                        ioLatch.countDown();
                                    }
                                }
                                reader.close();
                            } catch (Exception e) {
                            }
                        }
                    };
                    ioThread.setDaemon(true);
                    ioThread.start();

                    // The process is stored before latch is counted down, so start finds it once
                    // await returns.
                    processes.put("process", newProcess);
                    latch.countDown();
                    newProcess.waitFor();
                } catch (Exception e) {
                    failure[0] = e;
                    latch.countDown();
                    throw new RuntimeException(e);
                }
            }
        });

        try {
            // await returns false after three seconds without throwing; only an interruption is
            // treated as an error.
            latch.await(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new RuntimeException("ssm service not started within 3 seconds", e);
        }
        process = processes.get("process");
        // Throws only when exec failed. If the worker is just slow, process stays null and start
        // continues.
        if (process == null && failure[0] != null) {
            throw new RuntimeException("ssm service failed to start", failure[0]);
        }

        try {
            // Gives the output reader up to three seconds to publish the address; start returns
            // either way.
            ioLatch.await(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new RuntimeException("ssm service not started within 3 seconds", e);
        }
    }

    public static synchronized void stop() {
        if (process != null) {
            // process is not cleared, because start checks isAlive rather than null.
            process.destroy();
            log.info("ssm service stop");
        }
    }
}
