/*
 * Runs a load test: benchmark() adds up each runner's thread count, sizes a fixed pool to that
 * total and submits one doStatistics task per thread, pausing between batches to spread the
 * launch. Tasks idle without counting until startTimestamp is set after the last submission, then
 * call runner.execute repeatedly and send start, success (with nanosecond timing) and failure
 * events to the reporter. A CountDownLatch sized to the total lets benchmark() wait for every task
 * before it shuts the pool and prints statistics. reporter, runner and threadWarmUp must be called
 * before benchmark(), because the workers and the shutdown hook read those fields.
 */
package cn.lanriza.api.benchmark;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class Benchmark {
    private final List<BenchmarkRunner> runners = new ArrayList<BenchmarkRunner>();
    private Reporter reporter = BenchmarkReporter.getDefault();
    private int warmUpThread = 20;//一次只启动20个线程
    private int warmUpSeconds = 1;//每启动一批线程后间隔的秒数
    /**
     * Volatile so workers see the value the launching thread writes; zero means some threads are
     * still being launched.
     */
    private volatile long startTimestamp = 0;//开始启动时间

    /**
     * Body of one worker thread; it runs before(), the timed loop, then after().
     */
    private void doStatistics(final BenchmarkRunner runner ,CountDownLatch cdl){
        int count = runner.getCount();
        try {
        runner.before();
        // i counts the executions left, e.g. count 3 runs execute three times; count 0 starts at 1
        // and is reset below, so the loop runs until the duration ends.
        for(long i = count <= 0 ? 1 : count ;i > 0 ;){
            // The continue skips i-- so waiting passes use up no executions.
            if(startTimestamp <= 0){
                //等待所有线程启动完毕,等待期间不计次数
                try {
                    Thread.sleep(20);
                }catch (Exception e){

                }
                continue;
            }else {
                reporter.report(Reporter.EXECUTE_START, null);
                try {
                    long st = System.nanoTime();
                    runner.execute();//进行测试
                    long sp = System.nanoTime();
                    reporter.report(Reporter.EXECUTE_SUCCESS, sp - st);
                } catch (Exception e) {
                    reporter.report(Reporter.EXECUTE_FAILED, null);
                }
                // Duration is in seconds from the shared start, e.g. duration 10 stops after the
                // first execution that ends later than 10,000 ms past startTimestamp.
                if(runner.getDuration() > 0 && (System.currentTimeMillis() - startTimestamp) > runner.getDuration() * 1000L ){
                    break;
                }
                // Keeps i at 1 so an unlimited runner never counts down.
                if(count == 0){
                    i = 1;
                    continue;
                }
            }
            i--;
        }
        runner.after();
        } finally {
            // In finally so the latch still reaches zero when before, execute or after throws;
            // otherwise cdl.await() would block forever.
            cdl.countDown();
        }
    }

    public static Benchmark getInstance(){
        return new Benchmark();
    }

    public void benchmark(){
        // Prints statistics if the JVM exits before the latch opens; BenchmarkReporter prints its
        // summary only once, so the normal path and the hook do not both print.
        final Thread hookThread = new Thread(new Runnable() {
            @Override
            public void run() {
                reporter.statistics();
            }
        });
        Runtime.getRuntime().addShutdownHook(hookThread);
        int threadCount = 0;
        for (BenchmarkRunner item : runners) {
            threadCount += item.getThread();
        }
        // One pool thread per task so no task waits for another to finish; a total of 0 makes
        // newFixedThreadPool throw IllegalArgumentException.
        final ExecutorService EXECUTOR = Executors.newFixedThreadPool(threadCount, new ThreadFactory() {

            int count = 1;

            @Override
            public Thread newThread(Runnable r) {
                Thread th = new Thread(r, "tester-executor-thread-" + count);
                count ++;
                return th;
            }
        });
        //用于保存待测试的线程数
        final CountDownLatch cdl = new CountDownLatch(threadCount);
        //已启动的线程数
        int i = 0;
        for (final BenchmarkRunner runner : runners) {
            for(int j = 0;j < runner.getThread(); j++){
                //提交测试任务
                EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        doStatistics(runner, cdl);
                    }
                });
                i++;
                // E.g. 50 threads with warmUpThread 20 and warmUpSeconds 1 sleeps after the 20th
                // and 40th submissions; warmUpSeconds 0 launches everything without pausing.
                if(i % warmUpThread == 0 && warmUpSeconds != 0){
                    try {
                        Thread.sleep(warmUpSeconds * 1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    reporter.report(Reporter.MESSAGE
                            ,String.format("Thread Launching -- total[%d] run[%d] residue[%d] launch %d thread pre %ds."
                                , threadCount, i, threadCount - i, warmUpThread, warmUpSeconds));
                }
            }
        }
        try {

            // Set only after every task is submitted, so all workers start counting together.
            startTimestamp = System.currentTimeMillis();
            reporter.report(Reporter.LAUNCHED_ALL_THREAD, threadCount);
            // Returns once every worker has counted down; shutdownNow then interrupts the idle
            // pool threads.
            cdl.await();
            EXECUTOR.shutdownNow();//关闭线程池
            reporter.report(Reporter.BENCHMARK_STOP, null);
            reporter.statistics();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Benchmark reporter(final Reporter reporter){
        this.reporter = reporter;
        return this;
    }
    public Benchmark runner(final BenchmarkRunner runner){
        runners.add(runner);
        return this;
    }

    /**
     * 线程预热时间
     * @param warmUpThread 一次启动多少个线程
     * @param warmUpSeconds 启动完warmUpThread个线程之后的间隔时间
     */
    public Benchmark threadWarmUp(int warmUpThread ,int warmUpSeconds){
        this.warmUpThread = warmUpThread;
        this.warmUpSeconds = warmUpSeconds;
        return this;
    }
}
