/*
 * Shared stateless long-click listener that returns true for every long press, consuming it so no
 * default long-click handling follows.
 */
package app.quiz2;

import android.view.View;

public final class SilentLongClickListener implements View.OnLongClickListener {

    public static final SilentLongClickListener instance = new SilentLongClickListener();

    @Override
    public final boolean onLongClick(View v) {
        final int DEFAULT_POSITION = QuizSolutionFragment.DEFAULT_POSITION;

        return true;
    }
}
