/*
 * Keeps CreatePostBase.selectedAnswer in step with a checkbox. Ticking it sets the selection to
 * 999 and tells the option adapter to select 999. Unticking clears the selection only if 999 is
 * still the current choice.
 */
package app.discuss;

import android.widget.CompoundButton;

import app.discuss2.OptionAnswerAdapter;
import in.quaralix.prep.ui.component.discuss.CreatePostBase;

public final class PollOptionCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final CreatePostBase createPost;

    public PollOptionCheckListener(CreatePostBase createPost) {
        this.createPost = createPost;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        CreatePostBase createPost = this.createPost;
        // The adapter may still be null when the box is ticked; then only the field changes.
        if (isChecked)
        {
            createPost.selectedAnswer = 999;
            OptionAnswerAdapter optAdapter = createPost.correctOptionAdapter;
            if (optAdapter != null)
            {
                optAdapter.selectOption(999);
            }
        }
        else if (createPost.selectedAnswer == 999)
        {
            // Resetting only from 999 keeps a real option chosen after the tick. -1 is what the
            // submit validation treats as no answer.
            createPost.selectedAnswer = -1;
        }

    }

}
