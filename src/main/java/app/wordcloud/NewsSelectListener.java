/*
 * Receives a value picked in the date dialog, looks up the matching entry in items, and either
 * moves the word cloud pager and month list to that entry or shows a toast saying news could not
 * be fetched.
 */
package app.wordcloud;

import android.content.Context;
import android.widget.Toast;

import app.ui.DatePickerDialog;
import app.ui.binding.WordCloudBinding;

import in.quaralix.prep.ui.component.wordcloud.WordCloudActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import wordcloud.MonthYearAdapter;

public final class NewsSelectListener implements DatePickerDialog.DateSetListener {
    public final ArrayList items;
    public final WordCloudActivity activity;

    public NewsSelectListener(ArrayList items, WordCloudActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(String value) {
        ArrayList items = this.items;
        WordCloudActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(items, "$it");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(value, "value");
        // Only the first two "-"-separated parts of the picked value identify a page
        int index = items.indexOf(StringsKt.split(value, new String[]{"-"}, false, 0)
                        .get(0) + "-" + (String) StringsKt.split(value, new String[]{"-"}, false, 0).get(1));
        // indexOf compares with equals, so items must hold strings of exactly that two-part form;
        // for value "a-b-c" the key is "a-b". The value needs at least one "-" or get(1) throws.
        if (index != -1) {
            activity.suppressPageSync = true;
            ((WordCloudBinding) activity.getBinding()).viewPager.setCurrentItem(index, false);
            activity.onMonthSelected(index);
            // Pager page, month callback and adapter highlight all move to the same index; the
            // adapter step is skipped when no adapter is set.
            MonthYearAdapter adapter = activity.monthAdapter;
            if (adapter != null) {
                adapter.selectedPosition = index;
                adapter.notifyDataSetChanged();
            }
        } else {
            Context context = (Context) activity;
            Toast.makeText(context, "Could not fetch news for '" + value + "'", Toast.LENGTH_SHORT).show();
        }
    }
}
