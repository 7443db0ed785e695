package cn.lanriza.api.net;

import cn.lanriza.api.Args;
import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;

import lombok.SneakyThrows;

/**
 * Create connection to server by server address.
 */
public final class ConnectionFactory {
    private final static Logger log = LoggerFactory.getLogger(ConnectionFactory.class);

    /**
     * <p>Address fixed <tt>hostname:port</tt> combination is the unique identifier
     * of one service, therefore you can think of connection objects of the same address
     * are equivalence.</p>
     * <p>address to construct InetSocketAddress use {@code new InetSocketAddress(hostName, port)}</p>
     */
    private final String address;

    /**
     * Probe timeout
     */
    private static final int PROBE_TIMEOUT = 500; // ms

    /**
     * The cipher suits
     */
    private final String[] cipherSuits;

    /**
     * {@link Socket#setSoLinger(boolean, int)}
     */
    private final boolean soLinger;

    /**
     * <p>Connection timeout</p>
     * see {@link Socket#connect(java.net.SocketAddress, int)}.
     */
    private final int connectTimeout;

    /**
     * <p>A default timeout for get InputStream data</p>
     * see {@link Socket#setSoTimeout(int)}
     */
    private final int readTimeout;

    /**
     * {@link Socket#setSoLinger(boolean, int)}
     */
    private final int soLingerTimeout;

    /**
     * Used for SSL/TLS communication
     */
    private final SSLContext context;

    /**
     * The connection protocol
     */
    private ConnectionProtocol protocol;

    public ConnectionFactory(String address) {
        this(address, ConnectionProperties.of());
    }

    public static ConnectionFactory of(String address) {
        return new ConnectionFactory(address);
    }

    public static String toHostPort(URI addr) {
        String scheme = addr.getScheme();
        String host;
        int port;
        if (scheme == null || scheme.length() == 0) {
            host = addr.getHost();
            port = addr.getPort();
        } else {
            host = addr.getHost();
            port = addr.getPort();
            if (port == -1 && "http".equals(scheme)) {
                port = 80;
            }

            if (port == -1 && "https".equals(scheme)) {
                port = 443;
            }
        }
        return (host == null || host.length() == 0 || port <= 0 || port > 65535) ? null : host + ":" + port;
    }

    /**
     * Anything that starts with a scheme-like prefix ending in "//" is parsed as is. Otherwise
     * "//" is prepended, so "host:1500" is parsed as an authority with host "host" and port 1500,
     * not as scheme "host". URI.create throws IllegalArgumentException on malformed input.
     */
    public static URI toURI(String address) {
        URI addr;
        final Matcher matcher = Pattern.compile(
                "(^[\\w+.:]*)//").matcher(address);
        if (matcher.find() && address.startsWith(matcher.group(0))) {
            addr = URI.create(address);
        } else {
            addr = URI.create("//" + address);
        }
        return addr;
    }

    /**
     * @return the server address
     */
    public String address() {
        return address;
    }

    /**
     * @return secure cipher suits
     */
    public String[] cipherSuits() {
        return cipherSuits;
    }

    /**
     * Connect the socket to the server address and set the socket properties.
     *
     * @throws IOException socket can't be connected or configured
     */
    void connect(Socket socket) throws IOException {
        Args.notNull(socket, "socket");
        Args.notBlank(address, "address");

        try {
            log.debug("Connect to server {} with timeout {}ms", address, connectTimeout);
            long connectTime = System.currentTimeMillis();
            socket.connect(convert(address), connectTimeout);

            // set socket properties
            log.trace("Socket read timeout {}ms", readTimeout);
            socket.setSoTimeout(readTimeout);
            log.trace("Socket enabled reuse address");
            socket.setReuseAddress(true);
            log.trace("Socket so linger is {}, timeout {}s", soLinger ? "enabled" : "disabled", soLingerTimeout);
            socket.setSoLinger(soLinger, soLingerTimeout);
            log.trace("Socket TCP no delay enabled");
            socket.setTcpNoDelay(true);

            log.debug("Connect time-consuming {}ms.", (System.currentTimeMillis() - connectTime));
        } catch (IOException e) {
            socket.close();
            log.warn("Connect to server {} failed: {} - {}", address,
                    e.getClass().getSimpleName(), e.getMessage());
            throw e;
        }
    }

    /**
     * @return connect timeout
     */
    public int connectTimeout() {
        return connectTimeout;
    }

    /**
     * @return ssl context
     */
    public SSLContext context() {
        return context;
    }

    /**
     * Splits at the last colon, so "h:1500" gives "h" and 1500. With no colon, the whole string is
     * parsed as the port and Integer.parseInt throws NumberFormatException for non-digits.
     */
    InetSocketAddress convert(String address) {
        int index = address.lastIndexOf(":");
        String name = address.substring(0, Math.max(0, index));
        final String portStr = address.substring(Math.min(address.length(), index + 1));
        int port = Integer.parseInt(portStr);
        return new InetSocketAddress(name, Args.positive(port, "port"));
    }

    /**
     * Create a socket with the current protocol and connect it to the server.
     *
     * @return the connection
     * @throws IOException I/O or connect error
     */
    public Connection create() throws IOException {
        log.debug("Create socket with protocol {}", protocol);
        Socket socket = protocol.create(context, cipherSuits());
        connect(socket);
        return new Connection(socket);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ConnectionFactory that = (ConnectionFactory) o;

        return (address != null ? address.equals(that.address) : that.address == null);
    }

    @Override
    public int hashCode() {
        return address != null ? address.hashCode() : 0;
    }

    /**
     * @return <b>true</b> if the protocol is unknown, secret or HTTPS and this factory need probe connect
     */
    public boolean needProbe() {
        // Once a probe succeeds, protocol becomes the concrete one that worked, and this returns
        // false from then on.
        return protocol == ConnectionProtocol.UNKNOWN
                || protocol == ConnectionProtocol.SECRET
                || protocol == ConnectionProtocol.HTTPS;
    }

    /**
     * Probe the connection protocol by sending the request with each candidate protocol.
     * Don't validate the result of response.
     *
     * @param ping this service ping request
     * @return ping response
     * @throws IOException Communication failed
     */
    @SneakyThrows
    public <Request extends Message<?, ?>, Response extends Message<?, ?>> Response probe(Request ping) {
        ConnectionProtocol[] protocols = probeProtocols();
        IOException error = null;
        for (ConnectionProtocol p : protocols) {
            log.info("Probe connection if it is {}", p.protocol());
            Socket socket = p.create(context, cipherSuits());
            try {
                socket.connect(convert(address), PROBE_TIMEOUT);
                socket.setSoTimeout(PROBE_TIMEOUT);
                Response response = new Connection(socket).send(ping);
                this.protocol = p;
                return response;
            } catch (IOException e) {
                if (e instanceof ConnectException) {
                    throw e;
                }

                log.warn("Probe connection if it is {} failed: {}", p, e.getMessage());
                if (error == null) {
                    error = e;
                } else {
                    error = ExceptionHelper.append(e, error);
                }
            } finally {
                socket.close();
            }
        }

        if (error == null) {
            error = new IOException("Probe the protocol of connection failed");
        }

        throw error;
    }

    /**
     * UNKNOWN tries TCP, TLS and GM_SSL. SECRET and HTTPS try TLS and GM_SSL. Any other protocol
     * is tried alone.
     */
    ConnectionProtocol[] probeProtocols() {
        return protocol == ConnectionProtocol.UNKNOWN
                ? new ConnectionProtocol[]{ConnectionProtocol.TCP, ConnectionProtocol.TLS, ConnectionProtocol.GM_SSL}
                : (
                (protocol != ConnectionProtocol.SECRET && protocol != ConnectionProtocol.HTTPS)
                        ? new ConnectionProtocol[]{protocol} : new ConnectionProtocol[]{ConnectionProtocol.TLS, ConnectionProtocol.GM_SSL}
        );
    }

    public ConnectionProtocol protocol() {
        return protocol;
    }

    public int readTimeout() {
        return readTimeout;
    }

    public boolean soLinger() {
        return soLinger;
    }

    public int soLingerTimeout() {
        return soLingerTimeout;
    }

    public ConnectionFactory(String addressInConfigure, ConnectionProperties properties) {
        Args.notBlank(addressInConfigure, "address");
        Args.notNull(properties, "ConnectionProperties");

        // The configured address is normalized to host:port here, and the protocol is taken from
        // its scheme.
        URI uri = toURI(addressInConfigure);
        final String hostPort = toHostPort(uri);
        // Rejects addresses with no host, or with no port that can be derived.
        Args.check(hostPort != null, "The address was not obtained from " + addressInConfigure);
        this.address = hostPort;
        this.context = properties.context();
        this.cipherSuits = properties.cipherSuits();
        this.soLinger = properties.soLinger();
        this.soLingerTimeout = properties.soLingerTimeout();
        this.connectTimeout = properties.connectTimeout();
        this.readTimeout = properties.readTimeout();
        this.protocol = ConnectionProtocol.schemeOf(uri.getScheme());
    }

    public static ConnectionFactory of(String addr, ConnectionProperties properties) {
        return new ConnectionFactory(addr, properties);
    }
}
