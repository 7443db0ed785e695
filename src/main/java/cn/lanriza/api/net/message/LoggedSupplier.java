package cn.lanriza.api.net.message;

import cn.lanriza.api.utils.Consumer;

/**
 * Defines some methods for input logged object what a {@link Message}
 * support.
 *
 * @see Message
 *
 */
public interface LoggedSupplier {

    /**
     * Returns the length of this {@link Message}.
     *
     * @return the length of this {@link Message}
     */
    int length();

    /**
     * Returns a human friendly message of this {@link Message}
     *
     * @return a human friendly message
     */
    String humanFriendlyMessage();

    /**
     * Returns the original message of this {@link Message}
     *
     * @return the original message of this {@link Message}
     */
    byte[] originalMessage();

    void callback(Consumer<LoggedSupplier> consumer);
}
