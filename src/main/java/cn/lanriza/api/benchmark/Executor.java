/*
 * One action that a runner repeats and times.
 */
package cn.lanriza.api.benchmark;

public interface Executor {

    void execute();
}
