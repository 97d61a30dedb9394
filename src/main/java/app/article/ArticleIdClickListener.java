/*
 * Click handler that passes the article details screen the id stored under the "intent.id" extra.
 */
package app.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import in.quaralix.prep.skholar.ui.component.articledetails.ArticleDetailsActivity;

public final class ArticleIdClickListener implements View.OnClickListener {

    public final ArticleDetailsActivity activity;

    // Reloads the article whose id was passed in the launching intent.
    @Override
    public final void onClick(View view) {
        Intent intent = this.activity.getIntent();
        // The intent, its extras or the id may each be absent. In any of those cases the click
        // does nothing and no load starts.
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String string = extras.getString("intent.id");
                if (string != null) {
                    this.activity.loadArticleDetails(string);
                }
            }
        }
    }

    public ArticleIdClickListener(ArticleDetailsActivity articleDetailsActivity) {
        this.activity = articleDetailsActivity;
    }
}
