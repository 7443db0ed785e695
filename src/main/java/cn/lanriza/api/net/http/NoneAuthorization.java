package cn.lanriza.api.net.http;

/**
 * No authorization: requests go unsigned and every request passes.
 */
public class NoneAuthorization implements Authorization {
    @Override
    public void sign(HttpRequest request) {
    }

    @Override
    public boolean verify(HttpRequest request) {
        return true;
    }
}
