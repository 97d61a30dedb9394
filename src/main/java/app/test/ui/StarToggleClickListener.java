/*
 * Flips a question's starred state and repaints the star icon to match. When the data handler has
 * entries under the fragment's data key, it also reports the new state to the progress tracker.
 * isStarred is read to choose the direction and written after the icon changes.
 */
package app.test.ui;

import android.view.View;

import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.regulatory.R;

import navigation.ProgressTracker;
import app.ui.binding.TestQuestionBinding;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class StarToggleClickListener implements View.OnClickListener {
    public final TestQuestionFragment fragment;

    public StarToggleClickListener(TestQuestionFragment testQuestionFragment) {
        this.fragment = testQuestionFragment;
    }

    @Override
    public final void onClick(View view) {
        TestQuestionFragment fragment = this.fragment;
        boolean starred;
        // Unstarred to starred sets a yellow tint and the filled icon; the other path sets the
        // outline icon and a dark tint.
        if (!fragment.isStarred) {
            ((TestQuestionBinding) fragment.getBinding()).starIcon.setColorFilter(
                    ContextCompat.getColor(fragment.requireContext(), R.color.filter_yellow));
            ((TestQuestionBinding) fragment.getBinding()).starIcon.setImageResource(R.drawable.ic_star);
            starred = true;
        } else {
            ((TestQuestionBinding) fragment.getBinding()).starIcon.setImageResource(R.drawable.ic_star_uncheck);
            ((TestQuestionBinding) fragment.getBinding()).starIcon.setColorFilter(
                    ContextCompat.getColor(fragment.requireContext(), R.color.black_80));
            starred = false;
        }
        // The tracker call below reads this updated value.
        fragment.isStarred = starred;
        LargeDataHandler instance = LargeDataHandler.Companion.getInstance();
        // A missing handler throws here, after the icon and the flag have already changed.
        Intrinsics.checkNotNull(instance);
        if (instance.getCount(fragment.getDataKey()) > 0) {
            ProgressTracker progressTracker = fragment.progressTracker;
            Intrinsics.checkNotNull(progressTracker);
            // Reported only when the count is positive; a null tracker then throws.
            progressTracker.onStarToggled(fragment.position, fragment.isStarred);
        }
    }
}
