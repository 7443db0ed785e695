/*
 * Logging facade with five levels, each with a test for whether it is enabled and a set of
 * overloads: a plain message, one or two arguments, varargs, and a message with a Throwable.
 */
package cn.lanriza.api.logger;

/**
 * Logging facade; messages use {} placeholders.
 */
public interface Logger {

    String getName();

    boolean isTraceEnabled();
    void trace(String message);
    void trace(String message, Object arg);
    void trace(String message, Object arg, Object arg1);
    /**
     * Java picks this varargs form only for three or more arguments; one or two arguments bind to
     * the fixed overloads above.
     */
    void trace(String message, Object... args);
    /**
     * The overload is chosen by static type, so a Throwable held in an Object variable goes to the
     * one-argument form instead of this one.
     */
    void trace(String message, Throwable t);

    boolean isDebugEnabled();
    void debug(String message);
    void debug(String message, Object arg);
    void debug(String message, Object arg, Object arg1);
    void debug(String message, Object... args);
    void debug(String message, Throwable t);

    boolean isInfoEnabled();
    void info(String message);
    void info(String message, Object arg);
    void info(String message, Object arg, Object arg1);
    void info(String message, Object... args);
    void info(String message, Throwable t);

    boolean isWarnEnabled();
    void warn(String message);
    void warn(String message, Object arg);
    void warn(String message, Object arg, Object arg1);
    void warn(String message, Object... args);
    void warn(String message, Throwable t);

    boolean isErrorEnabled();
    void error(String message);
    void error(String message, Object arg);
    void error(String message, Object arg, Object arg1);
    void error(String message, Object... args);
    void error(String message, Throwable t);
}
