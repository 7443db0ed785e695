/*
 * Holds the process-wide logging settings as one mutable singleton returned by of().
 * InternalLogger and LoggerWriter read these values on each call rather than caching them. Every
 * fluent setter except setEnabled logs the old and new value through a lazily obtained logger,
 * then validates and stores the new value and returns this for chaining. A system property can
 * switch on a developer mode at construction.
 */
package cn.lanriza.api.logger;

import cn.lanriza.api.Args;

import java.util.concurrent.TimeUnit;

/**
 * 日志配置类
 */
public class LoggerProperties {

    /**
     * Filled in by log() on first need, not at class load.
     */
    private static Logger log;

    /**
     * Declared after log, so static init builds this instance before any logger exists.
     */
    private static final LoggerProperties PROPERTIES = new LoggerProperties();

    private boolean enabled        = true;
    private boolean force          = false;
    private LoggerLevel level      = LoggerLevel.INFO;
    private boolean consoleEnabled = false;
    private boolean fileEnabled    = false;
    private String filepath        = "log";
    private String filename        = "api.log";
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes; a log file longer than this is rolled over.
     */
    private long fileSize          = 50 * 1024 * 1024;
    private int fileHistory        = 20;
    private boolean async          = false;
    /**
     * Queued bytes that trigger an immediate flush by the caller's thread; also 52,428,800.
     */
    private int asyncSize          = 50 * 1024 * 1024;
    /**
     * Delay in milliseconds between background flushes of the async queue.
     */
    private long asyncFrequency    = 3000;

    LoggerProperties() {
        // When the property is exactly "true", the internal logger is forced, console output is on
        // and the level drops to DEBUG.
        if (System.getProperty("fcs.logger.dev", "false").equals("true")) {
            force = true;
            consoleEnabled = true;
            level = LoggerLevel.DEBUG;
        }
    }

    /**
     * Lazy and synchronized so only one logger is made. The factory itself calls of(), so it runs
     * only once PROPERTIES is built.
     */
    static synchronized Logger log() {
        if (log == null) {
            log = LoggerFactory.getLogger(LoggerProperties.class);
        }
        return log;
    }

    public static LoggerProperties of() {
        return PROPERTIES;
    }

    public boolean async() {
        return async;
    }

    public long asyncFrequency() {
        return asyncFrequency;
    }

    public int asyncSize() {
        return asyncSize;
    }

    public boolean consoleEnabled() {
        return consoleEnabled;
    }

    public boolean fileEnabled() {
        return fileEnabled;
    }

    public int fileHistory() {
        return fileHistory;
    }

    public long fileSize() {
        return fileSize;
    }

    public String filename() {
        return filename;
    }

    public String filepath() {
        return filepath;
    }

    public boolean force() {
        return force;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public LoggerLevel level() {
        return level;
    }

    /**
     * The one setter that changes state without logging the change.
     */
    public LoggerProperties setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public LoggerProperties async(boolean async) {
        // The change is logged before the field is assigned, so that line is written under the old
        // setting.
        log().info("Set fcs-api4.log.async from [{}] to [{}]", this.async, async);
        this.async = async;
        return this;
    }

    /**
     * Stored in milliseconds; for example 5 SECONDS becomes 5000. In LoggerWriter this value is
     * read only when the async queue is first created, so later changes don't reschedule an
     * existing flush task.
     */
    public LoggerProperties asyncFrequency(int time, TimeUnit timeUnit) {
        Args.notNegative(time, "time");
        Args.notNull(timeUnit, "time-unit");
        log().info("Set fcs-api4.log.async-frequency from [{}] ms to [{}] ms", this.asyncFrequency, timeUnit.toMillis(time));
        asyncFrequency = timeUnit.toMillis(time);
        return this;
    }

    public LoggerProperties asyncSize(int size) {
        // The value is logged before validation, so a rejected size still shows up in the log
        // before Args.positive throws.
        log().info("Set fcs-api4.log.async-size from [{}] bytes to [{}] bytes", this.asyncSize, size);
        this.asyncSize = Args.positive(size, "asyncSize");
        return this;
    }

    public LoggerProperties consoleEnabled(boolean consoleEnabled) {
        log().info("Set fcs-api4.log.console-enabled from [{}] to [{}]", this.consoleEnabled, consoleEnabled);
        this.consoleEnabled = consoleEnabled;
        return this;
    }

    public LoggerProperties fileEnabled(boolean fileEnabled) {
        log().info("Set fcs-api4.log.file-enabled from [{}] to [{}]", this.fileEnabled, fileEnabled);
        this.fileEnabled = fileEnabled;
        return this;
    }

    public LoggerProperties fileHistory(int fileHistory) {
        log().info("Set fcs-api4.log.file-history from [{}] to [{}]", this.fileHistory, fileHistory);
        this.fileHistory = Args.positive(fileHistory, "fileHistory");
        return this;
    }

    public LoggerProperties fileSize(long fileSize) {
        log().info("Set fcs-api4.log.file-size from [{}] bytes to [{}] bytes", this.fileSize, fileSize);
        this.fileSize = Args.positive(fileSize, "fileSize");
        return this;
    }

    public LoggerProperties filename(String filename) {
        log().info("Set fcs-api4.log.filename from [{}] to [{}]", this.filename, filename);
        // Args.notBlank's returned value is what gets stored.
        this.filename = Args.notBlank(filename, "filename");
        return this;
    }

    public LoggerProperties filepath(String filepath) {
        log().info("Set fcs-api4.log.filepath from [{}] to [{}]", this.filepath, filepath);
        this.filepath = Args.notBlank(filepath, "filepath");
        return this;
    }

    public LoggerProperties force(boolean force) {
        log().info("Set fcs-api4.log.force from [{}] to [{}]", this.force, force);
        this.force = force;
        return this;
    }

    public LoggerProperties level(LoggerLevel level) {
        log().info("Set fcs-api4.log.level from [{}] to [{}]", this.level, level);
        this.level = Args.notNull(level, "level");
        return this;
    }
}
