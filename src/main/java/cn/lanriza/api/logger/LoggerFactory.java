/*
 * Picks the logger backend for a class. The internal logger is used when logging is enabled and
 * forced. Otherwise slf4j is used if its binder class loads, and any failure falls back to the
 * internal logger.
 */
package cn.lanriza.api.logger;

public abstract class LoggerFactory {
    public static Logger getLogger(Class<?> clazz) {
        if (LoggerProperties.of().isEnabled() && LoggerProperties.of().force()) {
            return InternalLogger.of(clazz.getName());
        }

        try {
            // check slf4j if exists
            Class.forName("org.slf4j.impl.StaticLoggerBinder");
            // Created reflectively, so an absent slf4j only raises an exception caught here.
            return Slf4jLoggerFactory.class.newInstance().logger(clazz);
        } catch (Exception e) {
            return InternalLogger.of(clazz.getName());
        }
    }

    public abstract Logger logger(Class<?> clazz);
}
