package cn.lanriza.api.logger;

/**
 * Logger levels, from the most verbose to the least; a logger prints its level and those after it.
 */
public enum LoggerLevel {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
