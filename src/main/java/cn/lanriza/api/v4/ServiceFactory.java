package cn.lanriza.api.v4;

/**
 * Holds no state; its only member is a static generate method.
 */
public final class ServiceFactory {

    public static <T> T generate(Class<T> api) {
        return null;
    }

}
