/*
 * Runs one counted benchmark and checks its text report. Two threads each run the executor 25
 * times, so the report must show 2 launched threads and 50 requests, all successful. The reporter
 * writes into an in-memory stream that the asserts read back afterwards.
 */
package cn.lanriza.api.benchmark;

import cn.lanriza.ssm.client.Random;
import cn.lanriza.ssm.client.StandIn;
import org.junit.Test;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertTrue;

public class BenchmarkTest {

    /** A short run, bounded by count, of the SSM client on two threads. */
    @Test
    public void countedRunReportsEveryRequest() {
        StandIn.up();
        ByteArrayOutputStream report = new ByteArrayOutputStream();
        Benchmark.getInstance()
                .reporter(BenchmarkReporter.getInstance(1, false, report))
                .runner(BenchmarkRunner.builder(new Executor() {
                    @Override
                    public void execute() {
                        // Each request generates 16 random bytes and discards them; only success
                        // or failure is counted.
                        Random.generate(16);
                    }
                }).thread(2).count(25).build())
                .threadWarmUp(20, 0)
                .benchmark();
        // The report is decoded with the platform default charset; the asserted phrases are plain
        // ASCII.
        String text = report.toString();
        assertTrue(text, text.contains("All thread Launched, total 2"));
        assertTrue(text, text.contains("Total Request: 50, Success Request: 50, Failed Request: 0"));
    }
}
