/*
 * Retry handler for the article list: with a network it shows progress, hides the error view and
 * reloads, otherwise it shows a short snackbar.
 */
package app.ui.articles;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import in.quaralix.prep.skholar.ui.component.articleslist.ArticleListActivity;

import app.ui.BannerUtils;

import app.ui.binding.ProgressRecyclerBinding;

public final class ArticleRetryClickListener implements View.OnClickListener {
    public final ArticleListActivity activity;

    public ArticleRetryClickListener(ArticleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (BannerUtils.isNetworkAvailable(activity)) {
            // The error view is set to GONE (8) so the progress indicator replaces it while
            // loadArticles runs.
            activity.showProgress("Please wait...");
            ((ProgressRecyclerBinding) activity.getBinding()).header.errorView.setVisibility(8);
            activity.loadArticles();
        } else {
            // Nothing is reloaded offline; the snackbar is anchored to the binding's root view
            // with duration -1, Snackbar.LENGTH_SHORT.
            Snackbar.make(
                    ((ProgressRecyclerBinding) activity.getBinding()).getRoot(), "No internet connection", -1)
                    .show();
        }
    }
}
