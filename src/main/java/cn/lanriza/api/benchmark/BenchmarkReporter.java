/*
 * Gathers benchmark events into atomic counters and timing extremes in microseconds, and writes
 * progress lines and a final summary to the console, an optional stream, or both. report() picks
 * its action by comparing the event against the Reporter constants: execute events update the
 * counters, LAUNCHED_ALL_THREAD records the start time and thread count and starts a task that
 * prints every frequency seconds, and BENCHMARK_STOP cancels that task. statistics() turns the
 * counters into the summary once.
 */
package cn.lanriza.api.benchmark;

import java.io.OutputStream;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class BenchmarkReporter implements Reporter {

    /**
     * Set when LAUNCHED_ALL_THREAD arrives; BENCHMARK_STOP cancels it.
     */
    private ScheduledFuture<?> future;
    final AtomicLong requestCounts = new AtomicLong(0);
    final AtomicLong successCounts = new AtomicLong(0);
    final AtomicLong failedCounts = new AtomicLong(0);

    final AtomicLong timeConsuming = new AtomicLong(0);
    volatile long maxTimeConsuming = 0;
    /**
     * Starts high so the first successful timing replaces it.
     */
    volatile long minTimeConsuming = Integer.MAX_VALUE;
    volatile long startTimestamp = 0;
    long thread = 0;
    /**
     * Makes statistics() print only once, whether reached from the benchmark's end or from a
     * shutdown hook.
     */
    private boolean statistics = false;

    private final int frequency;
    private final boolean consoleEnabled;
    private final OutputStream stream;

    BenchmarkReporter(int frequency, boolean consoleEnabled, OutputStream stream){
        this.frequency = frequency;
        this.consoleEnabled = consoleEnabled;
        this.stream = stream;
    }

    public static BenchmarkReporter getDefault(){
        return new BenchmarkReporter(1, true, null);
    }

    public static BenchmarkReporter getInstance(int frequency, boolean cns, OutputStream stream){
        return new BenchmarkReporter(frequency, cns, stream);
    }
    @Override
    public <T> void report(Event<T> e, T param) {
        if(e == EXECUTE_START){
            requestCounts.incrementAndGet();
        }else if(e == EXECUTE_SUCCESS){
            successCounts.incrementAndGet();
            // E.g. 2,500,000 ns becomes 2500 µs; all stored times are microseconds.
            long timeNano = (Long)param / 1000;//纳秒转为微秒
            // Locked so a check and an update of min or max cannot interleave with another
            // worker's.
            synchronized(this){
                if(timeNano < minTimeConsuming){
                    minTimeConsuming = timeNano;
                }
                if(timeNano > maxTimeConsuming){
                    maxTimeConsuming = timeNano;
                }
            }
            timeConsuming.addAndGet(timeNano);
        }else if(e == EXECUTE_FAILED){
            failedCounts.incrementAndGet();
        }else if(e == LAUNCHED_ALL_THREAD){
            // Start of the duration used by the summary.
            startTimestamp = System.currentTimeMillis();
            int t = (Integer)param;
            thread = t;
            writeReport("All thread Launched, total " + t);
            future = report();
        }else if(e == MESSAGE){
            String msg = (String)param;
            writeReport(msg);
        }else if(e == Reporter.BENCHMARK_STOP){
            future.cancel(true);
        }
    }

    @Override
    public void statistics() {
        if(statistics == false){
            // Elapsed milliseconds; e.g. 5000 successes in 2500 ms give TPS 5000*1000/2500 = 2000,
            // and the RTT divides total microseconds by 1000 and then by the success count to get
            // milliseconds.
            long time = System.currentTimeMillis() - startTimestamp;
            writeReport("Threads: " + thread + ", Duration: "+ time / 1000 +"s\n"
                        + "Total Request: " + requestCounts.get() + ", Success Request: " + successCounts.get() + ", Failed Request: " + failedCounts.get() + "\n"
                        + String.format("Success Request Average TPS: %d\n", (successCounts.get() * 1000 /time))
                        + String.format("Success Request Average RTT: %.3fms\n", (double)timeConsuming.get() / 1000 / successCounts.get() )
                        + String.format("Success Request Max Time-consuming: %8.3fms\n", (double)maxTimeConsuming / 1000)
                        + String.format("Success Request Min Time-consuming: %8.3fms\n", (double)minTimeConsuming / 1000)
                        + "Test stopped..."+"...");
            statistics = true;
        }
    }

    /**
     * Write errors are printed, not thrown, so reporting never stops the benchmark.
     */
    void writeReport(String msg){
        try {
            if(consoleEnabled){
                System.out.println(msg);
            }
            if(stream != null){
                stream.write(msg.getBytes());
                stream.write("\n".getBytes());
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The single thread is a daemon so it does not keep the JVM alive; the first line comes
     * frequency seconds after the launch.
     */
    ScheduledFuture<?> report(){

        ScheduledExecutorService executorService = Executors.newScheduledThreadPool(1, new ThreadFactory() {

            @Override
            public Thread newThread(Runnable r) {
                Thread th = new Thread(r, "tester-report-thread");
                th.setDaemon(true);
                return th;
            }
        });
        Runnable command = new Runnable() {
            // Totals seen at the previous tick; only the one scheduled thread reads or writes
            // them.
            private long lastCounts = 0;
            private long lastTimeConsuming = 0;
            @Override
            public void run() {
                try {
                    long sub = 0;
                    long scounts = 0;
                    long fcounts = 0;
                    long nowTimeConsuming = 0;
                    float art = 0;
                    scounts = successCounts.get();
                    fcounts = failedCounts.get();
                    nowTimeConsuming = timeConsuming.get();
                    // Successes since the last tick, shown as TPS, which is a per-second rate when
                    // frequency is 1; e.g. totals 12000 then 15000 give 3000, and 6,000,000 µs
                    // added over that interval gives RTT 6,000,000/1000/3000 = 2 ms.
                    sub = scounts - lastCounts;
                    art =(float) (sub == 0 ? 0 : (nowTimeConsuming - lastTimeConsuming) / 1000.0 / sub);
                    lastCounts = scounts;
                    lastTimeConsuming = nowTimeConsuming;
                    // The century (%tC) followed by the two-digit year (%ty) forms a four-digit
                    // year in the timestamp.
                    String msg = String.format("%1$tC%1$1ty-%1$tm-%1$td %1$tH:%1$tM:%1$tS success: %2$09d  failed: %3$06d  TPS: %4$06d  RTT: %5$03.03fms",
                                                System.currentTimeMillis(), scounts, fcounts, sub, art);
                    writeReport(msg);
                } catch(Exception e){
                    e.printStackTrace();
                }
            }
        };
        return executorService.scheduleWithFixedDelay(command, frequency , frequency , TimeUnit.SECONDS);
    }
}
