/*
 * Writes log line bytes to the console and/or a rolling file, synchronously or through a queue
 * drained by a background thread. write chooses the mode from the current settings on each call.
 * syncWrite reopens or rolls the file as needed, then writes under one lock. Rollover renames
 * older files up a numbered chain and starts a fresh file. Because settings are read at write
 * time, a changed path, name or size limit takes effect on the next write.
 */
package cn.lanriza.api.logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 日志写入类
 * properties的配置项在写入时决定, 因为这些参数允许在运行时被改变
 */
public final class LoggerWriter {

    private final LoggerProperties properties = LoggerProperties.of();
    /**
     * An empty array used only as a monitor; it guards queue creation, directory creation and
     * every stream open, rollover and write.
     */
    private final byte[] lock      = new byte[0];
    private volatile ConcurrentLinkedQueue<byte[]> queue;
    private volatile OutputStream stream;
    /**
     * The file the open stream writes to.
     */
    private volatile File current;
    /**
     * Bytes currently queued but not yet written; drives the flush threshold.
     */
    private final AtomicInteger size = new AtomicInteger(0);

    public static LoggerWriter of() {
        return new LoggerWriter();
    }

    /**
     * A new worker is built on every call but only the first one is scheduled; the later ones are
     * used only for threshold flushes. All of them drain the same shared queue, so any worker
     * empties it.
     */
    void asyncWrite(final byte[] bytes) {
        // 实现异步输出
        final Runnable writeWorker = new Runnable() {
            public void run() {
                byte[] bs = queue.poll();
                for (; bs != null; bs = queue.poll()) {
                    syncWrite(bs);
                    synchronized (size) {
                        size.addAndGet(-bs.length);
                    }
                }
            }
        };

        // Lazy create.
        if (queue == null) {
            synchronized (lock) {
                if (queue == null) {
                    queue = new ConcurrentLinkedQueue<byte[]>();
                    // A single daemon thread flushes every asyncFrequency ms, and as a daemon it
                    // doesn't keep the JVM alive.
                    Executors.newScheduledThreadPool(1, new ThreadFactory() {
                        public Thread newThread(Runnable r) {
                            Thread t = new Thread(r, "async-logger-writer-daemon-thread");
                            t.setDaemon(true);
                            return t;
                        }
                    }).scheduleWithFixedDelay(writeWorker, properties.asyncFrequency(), properties.asyncFrequency(), TimeUnit.MILLISECONDS);

                    // 通过shutdown hooks,确保jvm退出时写入日志
                    Runtime.getRuntime().addShutdownHook(new Thread(writeWorker));
                }
            }
        }

        queue.add(bytes);
        size.addAndGet(bytes.length);
        // Once queued bytes reach asyncSize, the calling thread drains the queue itself, running
        // beside the scheduled thread.
        if (size.get() >= properties.asyncSize()) {
            writeWorker.run();
        }
    }

    /**
     * 当日志目录不存在时创建日志目录
     */
    void createIfMissFilepath() {
        File dir = new File(properties.filepath());
        if (!dir.exists() || !dir.isDirectory()) {
            synchronized (lock) {
                if (!dir.exists() || !dir.isDirectory()) {
                    if (!dir.mkdirs()) {
                        throw new IllegalStateException("Create log path " + dir + " failed");
                    }
                }
            }
        }
    }

    /**
     * 打开日志文件
     */
    void openFile() throws IOException {

        // 保证日志文件夹存在
        createIfMissFilepath();

        // 日志文件是否需要回滚
        File file = new File(properties.filepath() + File.separator + properties.filename());
        // Roll over when the current file grows past fileSize; the check is repeated under the
        // lock so only one thread renames.
        if (file.length() > properties.fileSize()) {
            synchronized (lock) {
                if (file.length() > properties.fileSize()) {
                    renameFile(file);
                    if (stream != null) {
                        stream.close();
                    }

                    // 创建新日志文件
                    stream = new FileOutputStream(file);
                    current = file;
                }
            }
        }

        // Opens when there is no stream yet or the configured path or name now points at a
        // different file.
        if (stream == null || !file.equals(current)) {
            synchronized (lock) {
                if (stream == null || !file.equals(current)) {
                    // On first open, FileOutputStream without append, so an existing file under
                    // this name starts over empty. After a name change the new file is appended to.
                    boolean switching = stream != null;
                    if (switching) {
                        stream.close();
                    }
                    stream = new FileOutputStream(file, switching);
                    current = file;
                }
            }
        }
    }

    /**
     * Shifts numbered backups up by one, starting from the highest so none is overwritten by its
     * neighbour. With fileHistory 3: .1 becomes .2, .0 becomes .1, then the live file becomes .0.
     * Backups .0 through .(fileHistory-1) are kept.
     */
    void renameFile(File file) {
        String path = file.getAbsolutePath();
        for (int i = properties.fileHistory() - 1; i > 0; i--) {
            File to = new File(path + "." + i);
            File from = new File(path + "." + (i - 1));
            if (from.isFile() && from.exists()) {
                from.renameTo(to);
            }
        }
        File to = new File(path + ".0");
        file.renameTo(to);
    }

    /**
     * Console output comes before the file check, so console-only logging works with files
     * disabled. Any exception, such as a failed open, is printed to stderr and not thrown to the
     * logging call.
     */
    void syncWrite(byte[] bytes) {
        try {
            // 将日志输出到控制台[System.out]
            if (properties.consoleEnabled()) {
                System.out.write(bytes);
            }

            if (!properties.fileEnabled()) {
                return;
            }

            // 文件是否存在和大小是否超过限制需要实时获取最新的
            // LoggerProperties#filepath()
            // LoggerProperties#filename()
            // LoggerProperties#fileSize()
            synchronized (lock) {
                openFile();

                // 写入日志文件
                stream.write(bytes);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输出日志
     */
    public void write(byte[] bytes) {
        // The mode is read per call, so switching async on later starts queuing from then on.
        if (properties.async()) {
            asyncWrite(bytes);
        } else {
            syncWrite(bytes);
        }
    }
}
