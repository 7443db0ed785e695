/*
 * Exposes a message's raw bytes for logging, decoding them as text with UTF-8 unless another
 * charset name is given.
 */
package cn.lanriza.api.net.message;

import cn.lanriza.api.utils.Consumer;

import java.nio.charset.Charset;

public class SimpleLoggedSupplier implements LoggedSupplier {

    private final byte[] content;
    private final Charset charset;

    public SimpleLoggedSupplier(byte[] content) {
        // Keeps the caller's array itself, so later changes to it show in the log output.
        this.content = content;
        this.charset = Charset.forName("UTF-8");
    }

    public SimpleLoggedSupplier(byte[] content, String charset) {
        this.content = content;
        this.charset = Charset.forName(charset);
    }

    @Override
    public void callback(Consumer<LoggedSupplier> consumer) {
        consumer.apply(this);
    }

    @Override
    public String humanFriendlyMessage() {
        // Bytes that are invalid in the charset are replaced rather than raising an error.
        return new String(this.content, charset);
    }

    @Override
    public int length() {
        return this.content.length;
    }

    @Override
    public byte[] originalMessage() {
        return this.content;
    }
}
