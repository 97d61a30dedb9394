/*
 * Closes the article details screen on click. When the screen is the root of its task and its
 * launch intent carries a "from" extra, it first starts the home activity; otherwise it only
 * finishes.
 */
package app.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import in.quaralix.prep.skholar.ui.component.articledetails.ArticleDetailsActivity;
import in.quaralix.prep.ui.component.home.HomeActivity;

public final class ArticleCloseClickListener implements View.OnClickListener {

    public final ArticleDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        try {
            // When other activities sit below this one in the task, finishing alone returns to
            // them.
            if (!this.activity.isTaskRoot()) {
                this.activity.finish();
            } else {
                // When this is the task root and was opened with "from", go back to the home screen.
                Bundle extras = this.activity.getIntent().getExtras();
                if (extras == null || !extras.containsKey("from")) {
                    this.activity.finish();
                } else {
                    Intent intent = new Intent(this.activity.getApplicationContext(), HomeActivity.class);
                    this.activity.startActivity(intent);
                    this.activity.finish();
                }
            }
        } catch (Exception e) {
            // Any failure while reading the intent or starting the home screen still ends with
            // this screen closed.
            this.activity.finish();
        }
    }

    public ArticleCloseClickListener(ArticleDetailsActivity articleDetailsActivity) {
        this.activity = articleDetailsActivity;
    }
}
