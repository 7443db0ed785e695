package cn.lanriza.api.benchmark;

/**
 * An executor with a hook that runs once on each thread after its last execution.
 */
public interface AfterExecutor extends Executor {
    void after();
}
