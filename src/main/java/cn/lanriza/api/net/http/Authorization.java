package cn.lanriza.api.net.http;

/**
 * Signs a request before it is sent, and checks a received one.
 */
public interface Authorization {
    void sign(HttpRequest request);

    boolean verify(HttpRequest request);
}
