package cn.lanriza.api.benchmark;

/**
 * An executor with a hook that runs once on each thread before its first execution.
 */
public interface BeforeExecutor extends Executor {
    void before();
}
