/*
 * Shared stateless long-click listener that only returns true, marking every long press as handled
 * so no further long-click behaviour runs.
 */
package app.quiz2;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {

    public static final ConsumeLongClickListener instance = new ConsumeLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        final int TAG_MAX = QuizQuestionFragment.TAG_MAX;
        return true;
    }
}
