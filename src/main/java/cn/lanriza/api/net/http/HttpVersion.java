package cn.lanriza.api.net.http;

/**
 * HTTP version as it is written on the first line of a message, such as HTTP/1.1.
 */
public final class HttpVersion {
    public static final HttpVersion HTTP_1_1 = new HttpVersion("HTTP/1.1");

    private final String text;

    private HttpVersion(String text) {
        this.text = text;
    }

    /**
     * @return {@link #HTTP_1_1} for "HTTP/1.1" in any case, otherwise a version with the given text
     */
    public static HttpVersion valueOf(String text) {
        return HTTP_1_1.text.equalsIgnoreCase(text.trim()) ? HTTP_1_1 : new HttpVersion(text.trim());
    }

    public String text() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
