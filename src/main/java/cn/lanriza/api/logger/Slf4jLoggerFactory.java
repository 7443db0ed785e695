/*
 * Wraps the slf4j logger for a class in Slf4JILogger, so LoggerFactory can return it as a Logger.
 */
package cn.lanriza.api.logger;

/**
 * Slf4j LoggerFactory.
 */
final class Slf4jLoggerFactory extends LoggerFactory {

    @Override
    public Logger logger(Class<?> clazz) {
        org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(clazz);
        return new Slf4JILogger(logger);
    }
}
