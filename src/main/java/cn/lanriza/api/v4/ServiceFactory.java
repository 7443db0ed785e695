package cn.lanriza.api.v4;

/**
 * Holds no state; its only member is a static generate method.
 */
public final class ServiceFactory {

    /**
     * Generates the service of an interface that names its configuration file with
     * {@link cn.lanriza.api.v4.annotation.Configuration}.
     */
    public static <T> T generate(Class<T> api) {
        return ServiceClient.generateService(api);
    }

}
