/*
 * Reloads the fragment's news through loadNews when clicked, after Kotlin's null check on the
 * captured fragment.
 */
package app.news.articles;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final NewsArticleListFragment fragment;

    public ActionClickListener(NewsArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int initialState = NewsArticleListFragment.initialState;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.loadNews();
    }
}
