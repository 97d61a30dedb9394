/*
 * Moves the current-affairs screen to the news page of the date picked in the picker. The picked
 * value is cut down to its first three dash-separated parts and looked up in the activity's date
 * list. That index drives the pager, the date strip scroll and the date adapter's highlight. A
 * date that is not in the list shows a toast instead.
 */
package currentaffairs;

import android.widget.Toast;

import app.select.DateAdapter;
import app.ui.DatePickerDialog;
import app.ui.binding.ViewPagerScreenBinding;
import in.quaralix.prep.ui.component.currentaffairs.CurrentAffairsActivity;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class NewsDateSetListener implements DatePickerDialog.DateSetListener {
    public final ArrayList<String> items;
    public final CurrentAffairsActivity activity;

    public NewsDateSetListener(ArrayList<String> items, CurrentAffairsActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(String value) {
        ArrayList<String> dates = this.items;
        CurrentAffairsActivity activity = this.activity;
        // Rebuild the key from the first three dash-separated parts of the picked value
        int selectionPos = dates.indexOf((String) StringsKt.split(value, new String[]{"-"}, false, 0).get(0) + "-" + ((String) StringsKt.split(value, new String[]{"-"}, false, 0).get(1)) + "-" + ((String) StringsKt.split(value, new String[]{"-"}, false, 0).get(2)));
        // indexOf returns the first match, so duplicate dates resolve to the earliest page, and -1
        // means no match. For example, "a-b-c-d" is looked up as "a-b-c".
        if (selectionPos != -1) {
            // Raised before the pager moves, which marks the coming page change as one made by
            // code.
            activity.programmaticScroll = true;
            ((ViewPagerScreenBinding) activity.getBinding()).viewPager.setCurrentItem(selectionPos, false);
            // The false above jumps the pager without animation; the date strip then scrolls to
            // the same index.
            activity.scrollToPosition(selectionPos);
            DateAdapter dateAdapter = activity.dateAdapter;
            if (dateAdapter != null) {
                dateAdapter.selectedPosition = selectionPos;
                // Notify the adapter's observers so the new selection is redrawn
                dateAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(activity, ("Could not fetch news for '" + value + "'"), Toast.LENGTH_SHORT).show();
        }
    }
}
