/*
 * Adapts an SLF4J logger to the Logger facade. Each method calls the SLF4J method of the same name
 * with the same arguments, so SLF4J handles level checks, placeholder formatting and output. No
 * state is kept beyond the wrapped logger.
 */
package cn.lanriza.api.logger;

/**
 * Hands every call on to an SLF4J logger.
 */
public class Slf4JILogger implements Logger {
    /**
     * The wrapped SLF4J logger, which decides the name and which levels are enabled.
     */
    private final org.slf4j.Logger logger;

    /**
     * The logger is stored without a null check, so a null one fails with NullPointerException on
     * the first call, not here.
     */
    public Slf4JILogger(org.slf4j.Logger logger) {
        this.logger = logger;
    }

    @Override
    public String getName() {
        return logger.getName();
    }

    @Override
    public boolean isTraceEnabled() {
        // The answer comes from the SLF4J backend's configuration; callers can test it before
        // building costly arguments.
        return logger.isTraceEnabled();
    }

    @Override
    public void trace(String message) {
        logger.trace(message);
    }

    @Override
    public void trace(String message, Object arg) {
        logger.trace(message, arg);
    }

    @Override
    public void trace(String message, Object arg, Object arg1) {
        // Two arguments go to SLF4J's two-argument form, which formats the message only when the
        // level is enabled.
        logger.trace(message, arg, arg1);
    }

    @Override
    public void trace(String message, Object... args) {
        // The array is handed on as SLF4J's own varargs, so SLF4J fills the {} placeholders and
        // treats a trailing Throwable as the logged exception.
        logger.trace(message, args);
    }

    @Override
    public void trace(String message, Throwable t) {
        // SLF4J's Throwable overload logs the message as given, with the stack trace and without
        // placeholder formatting.
        logger.trace(message, t);
    }

    @Override
    public boolean isDebugEnabled() {
        return logger.isDebugEnabled();
    }

    @Override
    public void debug(String message) {
        logger.debug(message);
    }

    @Override
    public void debug(String message, Object arg) {
        logger.debug(message, arg);
    }

    @Override
    public void debug(String message, Object arg, Object arg1) {
        logger.debug(message, arg, arg1);
    }

    @Override
    public void debug(String message, Object... args) {
        logger.debug(message, args);
    }

    @Override
    public void debug(String message, Throwable t) {
        logger.debug(message, t);
    }

    @Override
    public boolean isInfoEnabled() {
        return logger.isInfoEnabled();
    }

    @Override
    public void info(String message) {
        logger.info(message);
    }

    @Override
    public void info(String message, Object arg) {
        logger.info(message, arg);
    }

    @Override
    public void info(String message, Object arg, Object arg1) {
        logger.info(message, arg, arg1);
    }

    @Override
    public void info(String message, Object... args) {
        logger.info(message, args);
    }

    @Override
    public void info(String message, Throwable t) {
        logger.info(message, t);
    }

    @Override
    public boolean isWarnEnabled() {
        return logger.isWarnEnabled();
    }

    @Override
    public void warn(String message) {
        logger.warn(message);
    }

    @Override
    public void warn(String message, Object arg) {
        logger.warn(message, arg);
    }

    @Override
    public void warn(String message, Object arg, Object arg1) {
        logger.warn(message, arg, arg1);
    }

    @Override
    public void warn(String message, Object... args) {
        logger.warn(message, args);
    }

    @Override
    public void warn(String message, Throwable t) {
        logger.warn(message, t);
    }

    @Override
    public boolean isErrorEnabled() {
        return logger.isErrorEnabled();
    }

    @Override
    public void error(String message) {
        logger.error(message);
    }

    @Override
    public void error(String message, Object arg) {
        logger.error(message, arg);
    }

    @Override
    public void error(String message, Object arg, Object arg1) {
        logger.error(message, arg, arg1);
    }

    @Override
    public void error(String message, Object... args) {
        // Same path as the trace varargs form: the array becomes SLF4J's varargs.
        logger.error(message, args);
    }

    @Override
    public void error(String message, Throwable t) {
        logger.error(message, t);
    }
}
