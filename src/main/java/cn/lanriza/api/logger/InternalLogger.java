/*
 * Writes log lines itself through LoggerWriter, for when slf4j is not used. Each level method
 * first checks the configured level. Argument overloads format through MessageFormatter, and
 * throwable overloads append a stack trace. Either kind then calls the one-argument method of the
 * same level, which checks again and passes the text to logger. That helper applies the global
 * enabled flag, builds the line and hands its bytes to the writer. Settings come from the shared
 * LoggerProperties on each call, so runtime changes take effect on the next log call.
 */
package cn.lanriza.api.logger;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * 内部日志类, 没有slf4j日志框架或强制使用内部日志时使用
 */
class InternalLogger implements Logger {

    /**
     * The shared singleton, read on every call, so a level or enabled change made elsewhere
     * applies at once.
     */
    private final LoggerProperties properties = LoggerProperties.of();
    private final String name;
    /**
     * Each logger gets its own writer from LoggerWriter.of(), so each holds a separate stream and
     * queue.
     */
    private final LoggerWriter writer;

    public InternalLogger(String name) {
        this.name = name;
        this.writer = LoggerWriter.of();
    }

    /**
     * Prints the full stack trace into a byte buffer and returns it as text, for the throwable
     * overloads.
     */
    private String getThrowableStr(Throwable t) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        t.printStackTrace(new PrintStream(out));
        return out.toString();
    }

    /**
     * The name parameter is the level label, while this.name is the logger's own name. Example
     * line: time, " INFO" (right-aligned to width 5), the thread name right-aligned to width 15
     * (longer names are not cut), the logger name, then the message and a newline. Nothing is
     * written when logging is disabled, even if the level check passed.
     */
    private void logger(String name, String message) {
        if (properties.isEnabled()) {
            String str = String.format("%s [%5s] --- [%15s] %s : %s\n", Util.getCurrentTime(), name, Thread.currentThread().getName(), this.name, message);
            // getBytes uses the platform default charset.
            writer.write(str.getBytes());
        }
    }

    public static InternalLogger of(String name) {
        return new InternalLogger(name);
    }

    @Override
    public void debug(String message) {
        if (isDebugEnabled()) {
            logger("DEBUG", message);
        }
    }

    @Override
    public void error(String message) {
        if (isErrorEnabled()) {
            logger("ERROR", message);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void info(String message) {
        if (isInfoEnabled()) {
            logger("INFO", message);
        }
    }

    @Override
    public boolean isDebugEnabled() {
        // Enabled when the configured level's ordinal is at or below this level's, so
        // LoggerLevel's declaration order sets severity. With the default INFO, debug and trace
        // are off while info, warn and error are on, assuming TRACE, DEBUG, INFO, WARN, ERROR
        // order.
        return properties.level().ordinal() <= LoggerLevel.DEBUG.ordinal();
    }

    @Override
    public boolean isErrorEnabled() {
        return properties.level().ordinal() <= LoggerLevel.ERROR.ordinal();
    }

    @Override
    public boolean isInfoEnabled() {
        return properties.level().ordinal() <= LoggerLevel.INFO.ordinal();
    }

    @Override
    public boolean isTraceEnabled() {
        return properties.level().ordinal() <= LoggerLevel.TRACE.ordinal();
    }

    @Override
    public boolean isWarnEnabled() {
        return properties.level().ordinal() <= LoggerLevel.WARN.ordinal();
    }

    @Override
    public void trace(String message) {
        if (isTraceEnabled()) {
            logger("TRACE", message);
        }
    }

    @Override
    public void warn(String message) {
        if (isWarnEnabled()) {
            logger("WARN", message);
        }
    }

    @Override
    public void debug(String message, Object arg) {
        if (isDebugEnabled()) {
            // The placeholder text is substituted first, then passed to the one-argument overload,
            // which checks the level again and writes. getMessage also appends any throwable the
            // formatter kept.
            debug(MessageFormatter.format(message, arg).getMessage());
        }
    }

    @Override
    public void error(String message, Object arg) {
        if (isErrorEnabled()) {
            error(MessageFormatter.format(message, arg).getMessage());
        }
    }

    @Override
    public void info(String message, Object arg) {
        if (isInfoEnabled()) {
            info(MessageFormatter.format(message, arg).getMessage());
        }
    }

    @Override
    public void trace(String message, Object arg) {
        if (isTraceEnabled()) {
            trace(MessageFormatter.format(message, arg).getMessage());
        }
    }

    @Override
    public void warn(String message, Object arg) {
        if (isWarnEnabled()) {
            warn(MessageFormatter.format(message, arg).getMessage());
        }
    }

    @Override
    public void debug(String message, Object arg, Object arg1) {
        if (isDebugEnabled()) {
            debug(MessageFormatter.format(message, arg, arg1).getMessage());
        }
    }

    @Override
    public void error(String message, Object arg, Object arg1) {
        if (isErrorEnabled()) {
            error(MessageFormatter.format(message, arg, arg1).getMessage());
        }
    }

    @Override
    public void info(String message, Object arg, Object arg1) {
        if (isInfoEnabled()) {
            info(MessageFormatter.format(message, arg, arg1).getMessage());
        }
    }

    @Override
    public void trace(String message, Object arg, Object arg1) {
        if (isTraceEnabled()) {
            trace(MessageFormatter.format(message, arg, arg1).getMessage());
        }
    }

    @Override
    public void warn(String message, Object... args) {
        if (isWarnEnabled()) {
            // The varargs form goes through arrayFormat; the one- and two-argument forms use
            // format.
            warn(MessageFormatter.arrayFormat(message, args).getMessage());
        }
    }

    @Override
    public void debug(String message, Object... args) {
        if (isDebugEnabled()) {
            debug(MessageFormatter.arrayFormat(message, args).getMessage());
        }
    }

    @Override
    public void error(String message, Object... args) {
        if (isErrorEnabled()) {
            error(MessageFormatter.arrayFormat(message, args).getMessage());
        }
    }

    @Override
    public void info(String message, Object... args) {
        if (isInfoEnabled()) {
            info(MessageFormatter.arrayFormat(message, args).getMessage());
        }
    }

    @Override
    public void trace(String message, Object... args) {
        if (isTraceEnabled()) {
            trace(MessageFormatter.arrayFormat(message, args).getMessage());
        }
    }

    @Override
    public void warn(String message, Object arg, Object arg1) {
        if (isWarnEnabled()) {
            warn(MessageFormatter.format(message, arg, arg1).getMessage());
        }
    }

    @Override
    public void debug(String message, Throwable t) {
        if (isDebugEnabled()) {
            // The message and the stack trace are joined by a newline, so the trace starts on its
            // own line under the header.
            debug(message + "\n" + getThrowableStr(t));
        }
    }

    @Override
    public void error(String message, Throwable t) {
        if (isErrorEnabled()) {
            error(message +  "\n" + getThrowableStr(t));
        }
    }

    @Override
    public void info(String message, Throwable t) {
        if (isInfoEnabled()) {
            info(message +  "\n" + getThrowableStr(t));
        }
    }

    @Override
    public void trace(String message, Throwable t) {
        if (isTraceEnabled()) {
            trace(message +  "\n" + getThrowableStr(t));
        }
    }

    @Override
    public void warn(String message, Throwable t) {
        if (isWarnEnabled()) {
            warn(message +  "\n" + getThrowableStr(t));
        }
    }
}
