package cn.lanriza.api.net;

import java.io.IOException;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * The scheme of connection.
 * <p>
 * The currently supported protocols are：
 * <ul>
 * <li>TCP</li>
 * <li>HTTP</li>
 * <li>HTTPS</li>
 * <li>SECRET</li>
 * <li>TLS:  dependent on <a href="https://www.bouncycastle.org/">BouncyCastle</a></li>
 * <li>TLS10: TLS v1.0 protocol, dependent on <a href="https://www.bouncycastle.org/">BouncyCastle</a></li>
 * <li>TLS11: TLS v1.1 protocol, dependent on <a href="https://www.bouncycastle.org/">BouncyCastle</a></li>
 * <li>TLS12: TLS v1.2 protocol, dependent on <a href="https://www.bouncycastle.org/">BouncyCastle</a></li>
 * <li>TLS13: TLS v1.3 protocol, dependent on <a href="https://www.bouncycastle.org/">BouncyCastle</a></li>
 * <li>GM_SSL: GM-TLS protocol, dependent on security-tls</li>
 * </ul>
 * </p>
 */
public enum ConnectionProtocol {
    UNKNOWN("UNKNOWN"),
    TCP("TCP"),
    HTTP("HTTP"),
    HTTPS("HTTPS"),
    SECRET("SECRET"),
    TLS("TLS"),
    TLS10("TLSv1.0"),
    TLS11("TLSv1.1"),
    TLS12("TLSv1.2"),
    TLS13("TLSv1.3"),
    GM_SSL("GMSSL");

    private final String protocol;

    ConnectionProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * Blank or null picks TCP. Matching is case-insensitive against the protocol string, not the
     * constant name, so "tlsv1.2" gives TLS12 but "TLS12" gives UNKNOWN. The input is not trimmed,
     * so " tcp" also gives UNKNOWN.
     */
    static ConnectionProtocol schemeOf(String scheme) {
        if (scheme == null || scheme.trim().length() == 0) return TCP;
        for (ConnectionProtocol protocol : values())
            if (protocol.protocol.equalsIgnoreCase(scheme))
                return protocol;
        return UNKNOWN;
    }

    /**
     * TCP, HTTP and UNKNOWN get a plain Socket. Every other constant gets an SSLSocket. Both come
     * back unconnected.
     */
    Socket create(final SSLContext context, final String[] enabledCipherSuites) throws IOException {
        if (this == TCP || this == UNKNOWN || this == HTTP) {
            return new Socket();
        }
        SSLContext sslContext = context;
        // A context passed by the caller always wins. A default context is built only when none is
        // given.
        if (sslContext == null) {
            if (this == GM_SSL) {
                sslContext = getGMSSLContext();
            } else {
                sslContext = getTLSContext();
            }
        }
        final SSLSocket socket = (SSLSocket) sslContext.getSocketFactory().createSocket();
        // Cipher suites from the caller replace the provider defaults. Only GM_SSL falls back to a
        // fixed suite when none are given.
        if (enabledCipherSuites != null && enabledCipherSuites.length > 0)
            socket.setEnabledCipherSuites(enabledCipherSuites);
        else if (GM_SSL == this) {
            // default GM cipher suite when none is configured
            socket.setEnabledCipherSuites(new String[]{"TLS_ECC_WITH_SM4_128_CBC_SM3"});
        }
        return socket;
    }

    /**
     * The providers are loaded by reflection, so security-tls is needed only when GM_SSL is used.
     * Any load or lookup failure turns into an IOException that carries the original cause.
     */
    SSLContext getGMSSLContext() throws IOException {
        final SSLContext context;
        final SecureRandom random;
        try {
            Provider jsseProvider = (Provider) Class.forName("cn.lanriza.security.tls.jsse.provider.UnionJsseProvider").newInstance();
            Provider cryptoProvider = (Provider) Class.forName("cn.lanriza.security.tls.jsse.provider.UnionCryptoProvider").newInstance();
            context = SSLContext.getInstance("GMSSL", jsseProvider);
            random = SecureRandom.getInstance("URNG", cryptoProvider);
        } catch (Exception e) {
            throw ExceptionHelper.create(new IOException("Can not load class cn.lanriza.security.tls.jsse.provider.UnionJsseProvider, Please confirm whether the dependency security-tls exists"), e);
        }
        try {
            // Null key and trust managers leave the choice to the provider's defaults.
            context.init(null, null, random);
            return context;
        } catch (GeneralSecurityException e) {
            throw ExceptionHelper.create(new IOException("Create GM-TLS failed"), e);
        }
    }

    SSLContext getTLSContext() throws IOException {
        final SSLContext context;
        final SecureRandom random;
        try {
            Provider tlsProvider = (Provider) Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider").newInstance();
            // The algorithm is this constant's protocol string, so TLS12 asks BouncyCastle for
            // "TLSv1.2"; HTTPS and SECRET ask for "TLS", and TLS10 for "TLSv1".
            context = SSLContext.getInstance(this == HTTPS || this == SECRET ? "TLS" : this == TLS10 ? "TLSv1" : protocol, tlsProvider);
            random = SecureRandom.getInstance("SHA1PRNG");
        } catch (Exception e) {
            throw ExceptionHelper.create(new IOException("Can not load org.bouncycastle.jsse.provider.BouncyCastleJsseProvider"), e);
        }
        try {
            context.init(null, null, random);
            return context;
        } catch (GeneralSecurityException e) {
            throw ExceptionHelper.create(new IOException("Create TLS failed"), e);
        }
    }

    public String protocol() {
        return protocol;
    }
}
