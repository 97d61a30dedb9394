/*
 * Routes item clicks by kind: kind 0 opens ArticleDetailsActivity for an ArticleData row of a
 * NewsAdapter, and any other kind builds a LiveClassTestItemClickForUrl from a raw list row and
 * hands it to the LiveClassAdapter's onItemClick callback. The roles of owner and extra swap
 * between the branches: the adapter is owner in kind 0 but extra otherwise.
 */
package app.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import in.quaralix.prep.data.eventbus.LiveClassTestItemClickForUrl;
import in.quaralix.prep.skholar.data.models.ArticleData;
import in.quaralix.prep.skholar.ui.component.articledetails.ArticleDetailsActivity;

import java.util.List;

import kotlin.text.StringsKt;

import app.liveclass.LiveClassAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public ItemClickListener(Object owner, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NewsAdapter adapter = (NewsAdapter) this.owner;
                ArticleData news = (ArticleData) this.extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(news, "$news");
                Activity activity = adapter.fragment;
                // With no activity attached the click does nothing; otherwise the post id, the
                // topic and the listener's label travel as intent extras.
                if (activity != null) {
                    Context context = adapter.fragment;
                    activity.startActivity(new Intent(context, ArticleDetailsActivity.class).putExtra("intent.id", news.getNPostId()).putExtra("intent.title", news.getNTopic()).putExtra("_EXTRA_ARTICLE_TITLE", adapter.listener.getLabel()));
                    return;
                }
                return;
            default:
                List responseModel = (List) this.owner;
                LiveClassAdapter liveClassAdapter = (LiveClassAdapter) this.extra;
                Intrinsics.checkNotNullParameter(responseModel, "$responseModel");
                Intrinsics.checkNotNullParameter(liveClassAdapter, "this$0");
                try {
                    // Element 5 is compared to AV ignoring case. A match takes elements 7, 0, 5
                    // and 8, and anything else takes 8, 0, 5 and 9, so a row of ten strings with
                    // "av" at index 5 uses the first layout.
                    if (StringsKt.equals((String) responseModel.get(5), "AV", true)) {
                        LiveClassTestItemClickForUrl liveItemClickData = new LiveClassTestItemClickForUrl((String) responseModel.get(7), (String) responseModel.get(0), (String) responseModel.get(5), (String) responseModel.get(8));
                        liveClassAdapter.onItemClick.invoke(liveItemClickData);
                        return;
                    }
                    LiveClassTestItemClickForUrl liveItemClickData2 = new LiveClassTestItemClickForUrl((String) responseModel.get(8), (String) responseModel.get(0), (String) responseModel.get(5), (String) responseModel.get(9));
                    liveClassAdapter.onItemClick.invoke(liveItemClickData2);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
