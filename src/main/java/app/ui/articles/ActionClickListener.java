/*
 * Click handler shared by two screens, where kind chooses both the action and the type that target
 * is cast to. Kind 0 retries loading the article list when the network is up, and any other kind
 * launches speech recognition for the search screen.
 */
package app.ui.articles;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import in.quaralix.prep.skholar.ui.component.articleslist.ArticleListActivity;
import in.quaralix.prep.ui.component.search.SearchActivity;

import app.ui.BannerUtils;

import app.base2.BaseActivity;

import app.ui.binding.ProgressRecyclerBinding;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(BaseActivity<?, ?> target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // A kind that does not match target's class throws ClassCastException at the cast; for
        // example kind 1 with an ArticleListActivity fails.
        switch (kind) {
            case 0:
                // Reload the article list if a connection is available
                ArticleListActivity articleActivity = (ArticleListActivity) target;
                if (BannerUtils.isNetworkAvailable(articleActivity)) {
                    // Progress is shown and the error view hidden (8 is View.GONE) before loading,
                    // so the spinner replaces the earlier error.
                    articleActivity.showProgress("Please wait...");
                    ((ProgressRecyclerBinding) articleActivity.getBinding()).header.errorView.setVisibility(8);
                    articleActivity.loadArticles();
                } else {
                    // Offline nothing is reloaded; -1 is Snackbar.LENGTH_SHORT.
                    Snackbar.make(((ProgressRecyclerBinding) articleActivity.getBinding()).getRoot(), "No internet connection", -1).show();
                }
                break;

            default:
                // Start voice input for the search query
                SearchActivity searchActivity = (SearchActivity) target;
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                // resolveActivity returns null when no installed app handles speech recognition,
                // avoiding the exception startActivity would throw.
                if (intent.resolveActivity(searchActivity.getPackageManager()) != null) {
                    // The recognition result comes back to the search activity with request code
                    // 0.
                    searchActivity.startActivityForResult(intent, 0);
                } else {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(searchActivity, "Your Device Doesn't Support Speech Input", 0).show();
                }
                break;
        }
    }
}
