/*
 * Submit-button handler for an ArticlesFragment: an empty date text forces the loading flag, and
 * the fragment state is set to its loading state. Then, if loading, the fragment is only
 * registered as the presenter's callback; otherwise the presenter is asked to request with the
 * text.
 */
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
        String text = owner.getFragmentDate();
        if (text.length() == 0) {
            owner.setLoading(true);
        }
        owner.updateState(owner.getStateLoading());
        if (owner.isLoading()) {
            // The companion presenter may be null, in which case either branch does nothing
            // further.
            Notifier callback = ArticlesFragment.Companion.getPresenter();
            if (callback != null) {
                callback.setCallback(owner);
            }
        } else {
            Notifier callback = ArticlesFragment.Companion.getPresenter();
            if (callback != null) {
                callback.requestWithCallback(text, owner);
            }
        }
    }
}
