/*
 * Handles a value picked in the flash-card date picker. It looks the value up in the card list
 * and, on a match, moves the activity's pager, selection and calendar adapter to that index;
 * otherwise it shows a short toast.
 */
package flashcards;

import android.widget.Toast;

import click.CalendarAdapter;

import app.ui.DatePickerDialog;
import app.ui.binding.ActivityFlashCardsBinding;

import in.quaralix.prep.ui.component.flashcards.FlashCardsActivity;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class FlashCardSelectListener implements DatePickerDialog.DateSetListener {
    public final ArrayList<String> cards;
    public final FlashCardsActivity activity;

    public FlashCardSelectListener(ArrayList<String> arrayList, FlashCardsActivity flashCardsActivity) {
        this.cards = arrayList;
        this.activity = flashCardsActivity;
    }

    @Override
    public final void onDateSet(String str) {
        ArrayList<String> cards = this.cards;
        FlashCardsActivity activity = this.activity;
        // Only the first three dash-separated parts of the picked value are matched
        int index = cards.indexOf((String) StringsKt.split(str, new String[]{"-"}, false, 0).get(0) + "-"
                + (String) StringsKt.split(str, new String[]{"-"}, false, 0).get(1) + "-"
                + (String) StringsKt.split(str, new String[]{"-"}, false, 0).get(2));
        // A value with parts a-b-c-d is searched as a-b-c, so a fourth part has no effect. Fewer
        // than three parts makes get(2) throw IndexOutOfBoundsException. indexOf returns the first
        // equal entry, so duplicates resolve to the lowest index.
        if (index != -1) {
            // The flag is raised before the pager moves; setCurrentItem with false jumps without
            // animation.
            activity.isAutoScrolling = true;
            ((ActivityFlashCardsBinding) activity.getBinding()).pager.setCurrentItem(index, false);
            activity.updateSelection(index);
            CalendarAdapter adapter = activity.cardAdapter;
            // Pager and selection are still updated when the calendar adapter is null; only the
            // highlight refresh is skipped.
            if (adapter != null) {
                adapter.setSelectedItem(index);
                adapter.notifyDataSetChanged();
            }
        } else {
            // Duration 0 is Toast.LENGTH_SHORT, and the message quotes the raw picked value.
            Toast.makeText(activity, "Could not fetch flash cards for '" + str + "'", 0).show();
        }
    }
}
