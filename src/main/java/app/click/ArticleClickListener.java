/*
 * Opens article details when a news item is tapped: the click builds an Intent for
 * ArticleDetailsActivity that carries the article's post id, its topic and the adapter's section,
 * and starts it from the adapter's context.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import in.quaralix.prep.skholar.data.models.news.ArticleData;
import in.quaralix.prep.skholar.ui.component.articledetails.ArticleDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleClickListener implements View.OnClickListener {
   public final NewsAdapter owner;
   public final ArticleData article;

   public ArticleClickListener(NewsAdapter owner, ArticleData article) {
      this.owner = owner;
      this.article = article;
   }

   @Override
   public void onClick(final View it) {
      NewsAdapter adapter = owner;
      ArticleData news = article;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(news, "$news");
      Context context = adapter.context;
      // If the adapter has no context the tap is ignored, because no activity can be started
      // without one.
      if (context != null) {
         context.startActivity(
                 (new Intent(adapter.context, ArticleDetailsActivity.class))
                 .putExtra("intent.id", news.getNPostId())
                 .putExtra("intent.title", news.getNTopic())
                 .putExtra("_EXTRA_ARTICLE_TITLE", adapter.section)
         );
      }
   }
}
