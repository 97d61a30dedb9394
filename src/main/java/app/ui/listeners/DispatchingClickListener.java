/*
 * Shared click listener whose type picks both the action and the class that target is cast to at
 * click time.
 */
package app.ui.listeners;

import android.view.View;

import app.base2.BaseActivity;

import in.quaralix.prep.skholar.ui.component.articles.ArticlesActivity;
import in.quaralix.prep.ui.component.discuss.CreatePostBase;

public final class DispatchingClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public DispatchingClickListener(BaseActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // 0 goes to an ArticlesActivity's back handler; any other value treats target as
        // CreatePostBase.
        switch (type) {
            case 0:
                ((ArticlesActivity) target).onToolbarBackClick(v);
                return;
            default: {
                CreatePostBase createPost = (CreatePostBase) target;
                // In MCQ mode a click appends an empty option at index pollOptions.size(), e.g.
                // index 3 after three options; otherwise the MCQ options are shown.
                if (createPost.isMcq) {
                    createPost.addPollOption(createPost.pollOptions.size(), "", true);
                } else {
                    createPost.showMcqOptions();
                }
                return;
            }
        }
    }
}
