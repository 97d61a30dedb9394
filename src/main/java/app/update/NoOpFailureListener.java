/*
 * Shared failure callback that ignores any task failure, with no log or effect.
 */
package app.update;

public final class NoOpFailureListener implements com.google.android.play.core.tasks.OnFailureListener {

    public static final NoOpFailureListener instance = new NoOpFailureListener();

    @Override
    public final void onFailure(Exception exception) {
    }
}
