package cn.lanriza.api.v4.annotation;

/**
 * Where the value of a {@link Configuration} names the configuration file.
 */
public enum Location {
    /** a file path */
    PATH,
    /** a class path resource */
    CLASSPATH,
    /** an environment variable holding the file path */
    ENVIRONMENT,
    /** a system property holding the file path */
    JVM_PROPERTY
}
