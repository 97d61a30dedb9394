package util.thread;

/**
 * Holds a value together with the thread that created it.
 */
public class ThreadBound<T> {
    public final T value;
    /**
     * Captured at construction, not when the value is later read.
     */
    public final Thread owningThread;

    public ThreadBound(T value) {
        this.value = value;
        this.owningThread = Thread.currentThread();
    }

}
