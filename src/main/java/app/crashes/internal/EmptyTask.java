package app.crashes.internal;

/**
 * An empty task.
 */
public class EmptyTask implements Runnable {

    /**
     * Does nothing. It fits wherever a Runnable is required but no work is wanted.
     */
    @Override
    public void run() {
    }
}
