/*
 * Copies each edit of one option field into the options list of CreateOptionsAdapter and hands
 * that list to the CreatePostBase host as pollOptions. When the edited field is the option
 * recorded as correct, it also clears the answer choice on the host.
 */
package app.discuss2;

import android.text.Editable;
import android.text.TextWatcher;

import in.quaralix.prep.ui.component.discuss.CreatePostBase;

public class OptionTextWatcher implements TextWatcher {
    public final CreateOptionsAdapter owner;
    public final int index;

    public OptionTextWatcher(CreateOptionsAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The write is skipped unless isLast is set and index lies within the list, so this
        // watcher never grows the list.
        if (this.owner.isLast && this.owner.options.size() > this.index) {
            this.owner.options.set(this.index, s.toString());
            ((CreatePostBase) this.owner.listener).pollOptions = this.owner.options;
        }
        // Editing the option marked as correct clears the correct-answer selection
        if (this.index == this.owner.limit - 1) {
            CreatePostBase host = (CreatePostBase) this.owner.listener;
            host.selectedAnswer = -1;
            host.correctOptionAdapter.selectOption(-1);
            // After clearing the choice, scrolls the answer list to its last position.
            host.correctOptionRecycler.smoothScrollToPosition(host.pollOptions.size() - 1);
        }
    }
}
