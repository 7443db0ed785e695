package cn.lanriza.api.benchmark;

/**
 * Receives the events of a benchmark run and prints its statistics.
 */
public interface Reporter {
    Event<Void> EXECUTE_START = new Event<Void>("EXECUTE_START");
    /** an execution succeeded; its parameter is the time taken in nanoseconds */
    Event<Long> EXECUTE_SUCCESS = new Event<Long>("EXECUTE_SUCCESS");
    Event<Void> EXECUTE_FAILED = new Event<Void>("EXECUTE_FAILED");
    /** all threads are launched; its parameter is the thread count */
    Event<Integer> LAUNCHED_ALL_THREAD = new Event<Integer>("LAUNCHED_ALL_THREAD");
    Event<String> MESSAGE = new Event<String>("MESSAGE");
    Event<Void> BENCHMARK_STOP = new Event<Void>("BENCHMARK_STOP");

    <T> void report(Event<T> event, T param);

    void statistics();

    /**
     * A kind of event whose parameter has type T.
     */
    final class Event<T> {
        private final String name;

        Event(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
