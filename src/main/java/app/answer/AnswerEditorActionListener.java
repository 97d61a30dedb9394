/*
 * Handles the keyboard's Done action on an answer field: when submission is permitted it disables
 * the field and passes the typed text with the adapter's question id to the adapter's listener as
 * a submitted answer.
 */
package app.answer;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import in.quaralix.prep.data.dto.home.EditextAnswerModel;

import app.listener.QuestionFragmentListener;

import app.holder.EditTextHolder;

public final class AnswerEditorActionListener implements TextView.OnEditorActionListener {
    public final AnswerAdapter owner;
    public final EditTextHolder viewHolder;

    public AnswerEditorActionListener(AnswerAdapter owner, EditTextHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // When the adapter demands a check, submitAllowed must also be true; otherwise a
            // non-null listener alone is enough.
            if (owner.checkSubmitAllowed) {
                if (owner.listener != null && owner.submitAllowed) {
                    // The field is disabled before notifying, so the submitted text can no longer
                    // be edited.
                    viewHolder.answerEditText.setEnabled(false);
                    QuestionFragmentListener listener = owner.listener;
                    if (listener != null) {
                        listener.onAnswerSubmitted(new EditextAnswerModel(owner.questionId, String.valueOf(viewHolder.answerEditText.getText()), true));
                    }
                }
            } else if (owner.listener != null) {
                viewHolder.answerEditText.setEnabled(false);
                QuestionFragmentListener listener = owner.listener;
                if (listener != null) {
                    listener.onAnswerSubmitted(new EditextAnswerModel(owner.questionId, String.valueOf(viewHolder.answerEditText.getText()), true));
                }
            }
            // Done is reported as consumed even when nothing was submitted, so the editor applies
            // no default Done behaviour.
            handled = true;
        }
        return handled;
    }
}
