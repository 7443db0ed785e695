/*
 * Holds one runner's fixed settings (threads, execution count, duration in seconds, error
 * printing) and its before, execute and after callbacks, created through Builder. The builder
 * overloads adapt a plain Executor, a Runner, a BeforeExecutor or an AfterExecutor to all three
 * roles, filling the missing hooks with no-op objects. execute wraps any exception from the
 * callback in IllegalStateException, which Benchmark counts as a failed request.
 */
package cn.lanriza.api.benchmark;

import cn.lanriza.api.Args;

/**
 * 每个BenchMarkRunner可以设置执行不同的线程数
 *
 * @ Desc: Example:
 *           RunnablesS1 = BenchmarkRunner.builder(new Executor() {
 *                     int count = 0;
 *                     @Override
 *                     public void execute() {
 *                         Map<String, String> params1 = new HashMap<String, String>(4);
 *                         params1.put("id", ++count + "");
 *                         params1.put("name", "test");
 *                         tpcClient.invoke("test", params1);
 *                     }
 *                 }).thread(THREAD).count(COUNT).build();
 *           Benchmark.getInstance().reporter(BenchmarkReporter.getDefault())
 *                 .runner(RunnablesS1)
 *                 .threadWarmUp(50, 0)
 *                 .benchmark();
 */
public final class BenchmarkRunner implements Runner {
	private final int thread;//线程数
	private final int count;
	private final int duration;
	private final BeforeExecutor before;
	private final AfterExecutor afterExecutor;
	private final Executor executor;
	private final boolean showError;


	BenchmarkRunner(Builder builder){
		this.thread = builder.thread;
		this.count = builder.count;
		this.duration = builder.duration;
		this.before = builder.before;
		this.afterExecutor = builder.afterExecutor;
		this.executor = builder.executor;
		this.showError = builder.showError;
	}

	/**
	 * Both before and after hooks are no-ops; the test itself runs through the executor field, not
	 * these wrappers.
	 */
	public static Builder builder(Executor execute){
		return new Builder(execute,
							new BeforeExecutor() {
								@Override
								public void execute() {
									execute.execute();
								}
								@Override
								public void before() {}},
							new AfterExecutor() {
								@Override
								public void execute() {
									execute.execute();
								}
								@Override
								public void after() {}});
	}
	/**
	 * The one object serves as executor, before hook and after hook.
	 */
	public static Builder builder(Runner runner){
		return new Builder(runner, runner, runner);
	}
	public static Builder builder(BeforeExecutor execute){
		return new Builder(execute, execute, new AfterExecutor() {
											@Override
											public void execute() {execute.execute();}
											@Override
											public void after() {}});
	}
	public static Builder builder(AfterExecutor execute){
		return new Builder(execute,
							new BeforeExecutor() {
								@Override
								public void execute() {
									execute.execute();
								}
								@Override
								public void before() {}},
							execute);
	}

	public static class Builder {
		private int thread = 1;
		/**
		 * Count 0 means repeat until the duration ends; duration 0 means no time limit.
		 */
		private int count = 0;
		private int duration = 0;
		private boolean showError = false;

		private final Executor executor;
		private final BeforeExecutor before;
		private final AfterExecutor afterExecutor;
		Builder(Executor executor, BeforeExecutor before, AfterExecutor afterExecutor){
			// Only the executor is checked here; every builder overload supplies non-null hooks.
			this.executor = Args.notNull(executor, "executor");
			this.before = before;
			this.afterExecutor = afterExecutor;
		}
		public BenchmarkRunner build(){
			return new BenchmarkRunner(this);
		}
		public Builder count(int count){
			this.count = Args.notNegative(count, "count");
			return this;
		}
		/**
		 * 该线程执行的时长,单位:秒
		 */
		public Builder duration(int second){
			this.duration = Args.notNegative(second, "duration");
			return this;
		}
		public Builder showError(){
			this.showError = true;
			return this;
		}
		public Builder thread(int thread){
			// A thread count of 0 gives this runner no worker at all.
			this.thread = Args.notNegative(thread, "thread");
			return this;
		}
	}

	@Override
	public void after() {
		afterExecutor.after();
	}

	@Override
	public void before() {
		before.before();
	}

	@Override
	public void execute() {
		try{
			executor.execute();
		} catch (Exception e){
			if(this.showError){
				e.printStackTrace();
			}
			// Rethrown so Benchmark's worker loop records the failure; the stack trace is printed
			// only when showError was set.
			throw new IllegalStateException(e);
		}
	}
	public int getCount() {
		return count;
	}
	public int getDuration() {
		return duration;
	}

	public int getThread() {
		return thread;
	}
}
