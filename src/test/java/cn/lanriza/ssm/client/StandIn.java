package cn.lanriza.ssm.client;

import stubs.ssm.SsmServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;

/**
 * One SSM stand-in per test JVM; SSM_LISTEN_ADDR points at it before the first SSM class loads.
 */
public final class StandIn {
    public static final SsmServer SERVER = start();

    private StandIn() {
    }

    private static SsmServer start() {
        try {
            SsmServer server = new SsmServer(0);
            System.setProperty(SSMClient.KEY, server.address());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts the stand-in if this JVM has none yet. */
    public static void up() {
    }

    public static byte[] bytes(int length) {
        byte[] bytes = new byte[length];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }
}
