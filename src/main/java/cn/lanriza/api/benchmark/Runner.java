package cn.lanriza.api.benchmark;

/**
 * An executor with both hooks.
 */
public interface Runner extends BeforeExecutor, AfterExecutor {
}
