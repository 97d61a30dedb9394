/*
 * Opens ArticlesActivity for one row of a DateListAdapter, passing as extras a section title, the
 * section and the row's first date.
 */
package app.ui.datelist;

import android.content.Intent;
import android.view.View;

import in.quaralix.prep.skholar.ui.component.articles.ArticlesActivity;

import java.util.List;

public final class ArticleClickListener implements View.OnClickListener {

    public final int position;
    public final DateListAdapter owner;

    public ArticleClickListener(DateListAdapter owner, int position) {

        this.position = position;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        List<String> dateList = this.owner.postDates.get(this.position).getNDateList();
        // NEW_TASK lets the start succeed when the adapter's context is not an Activity. The title
        // joins headerSubtitle and the row's month with " - "; the date extra is null when the row
        // has no date list, and an empty list throws IndexOutOfBoundsException.
        this.owner.context.startActivity(new Intent(this.owner.context, ArticlesActivity.class)
                .putExtra("_EXTRA_SECTION_TITLE",
                        this.owner.headerSubtitle + " - " + this.owner.postDates.get(this.position).getNMonth())
                .putExtra("_EXTRA_SECTION",
                        this.owner.headerTitle)
                .putExtra("date",
                        dateList != null ? dateList.get(0) : null)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        );
    }
}
