package app.articles;

import android.view.View;

import app.callback.Notifier;

public final class SubmitClickListener implements View.OnClickListener {
    public final ArticlesFragment owner;

    public SubmitClickListener(ArticlesFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ArticlesFragment owner = this.owner;
        String text = owner.getInputText();
        // Empty text forces the empty path; a flag already true also routes there.
        if (text.length() == 0) {
            owner.inputEmpty = true;
        }
        owner.applySelection(owner.selectedValue);
        if (owner.inputEmpty) {
            Notifier callback = ArticlesFragment.callback;
            if (callback != null) {
                callback.onEmptySubmit(owner);
            }
        } else {
            Notifier callback = ArticlesFragment.callback;
            if (callback != null) {
                callback.onSubmit(text, owner);
            }
        }
    }
}
