package app.update;

/**
 * Shared listener that ignores every failure, so failures passed to it are dropped without trace.
 */
public final class NoOpFailureListener implements kb.a_2 {

    public static final NoOpFailureListener instance = new NoOpFailureListener();

    @Override
    public final void b(Exception exception) {
    }
}
