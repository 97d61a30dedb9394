/*
 * Forwards a click on a quiz summary to the listener held by QuizSummaryFragment's companion,
 * passing the quiz id, the fragment's date, the current solution flag and a list position taken
 * from the fragment's arguments.
 */
package app.quiz;

import android.os.Bundle;
import android.view.View;

import app.callback.Notifier;
import in.quaralix.prep.skholar.data.models.QuizSummary;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class QuizSolutionClickListener implements View.OnClickListener {
    public final QuizSummary quizSummary;
    public final QuizSummaryFragment fragment;
    /**
     * Read at click time, so a value set after construction is what gets passed.
     */
    public final Ref.BooleanRef isSolution;

    public QuizSolutionClickListener(QuizSummary quizSummary, QuizSummaryFragment quizSummaryFragment, Ref.BooleanRef booleanRef) {
        this.quizSummary = quizSummary;
        this.fragment = quizSummaryFragment;
        this.isSolution = booleanRef;
    }

    @Override
    public final void onClick(View view) {
        QuizSummary quiz = this.quizSummary;
        QuizSummaryFragment fragment = this.fragment;
        Ref.BooleanRef isSolution = this.isSolution;
        QuizSummaryFragment.Companion companion = QuizSummaryFragment.Companion;
        Intrinsics.checkNotNullParameter(quiz, "$quizSummary");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(isSolution, "$isSolution");
        String nQuizId = quiz.getNQuizId();
        // With no quiz id the click is ignored.
        if (nQuizId != null) {
            Bundle bundle = fragment.getArguments();
            // -1 is used only when the fragment has no arguments; a bundle lacking the key yields
            // 0 from getInt.
            int position = -1;
            if (bundle != null) {
                position = bundle.getInt("_EXTRA_POSITION");
            }
            Notifier notifier = companion.getQuizListener();
            // No registered listener means nothing happens.
            if (notifier != null) {
                notifier.onQuizClick(nQuizId, fragment.getDate(), isSolution.element, position);
            }
        }
    }
}
