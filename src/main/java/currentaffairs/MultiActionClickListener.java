/*
 * One click handler whose action code picks both the behaviour and the type that target is cast
 * to. Code 0 opens a date picker on a CurrentAffairsActivity, code 1 starts SearchActivity from a
 * HomeActivity, and any other code cancels an AlertDialog. A target of the wrong type for its code
 * throws ClassCastException when clicked.
 */
package currentaffairs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.DatePickerDialog;
import in.quaralix.prep.ui.component.currentaffairs.CurrentAffairsActivity;
import in.quaralix.prep.ui.component.home.HomeActivity;
import in.quaralix.prep.ui.component.search.SearchActivity;

import java.util.ArrayList;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CurrentAffairsActivity activity = (CurrentAffairsActivity) target;
                try {
                    ArrayList<String> it = activity.newsDates;
                    // A null date list means no picker is shown; an empty list gives a picker with
                    // no bounds.
                    if (it != null) {
                        // Bound the picker by the first and last available dates
                        DatePickerDialog datePickerDialog = !(it.isEmpty()) ? new DatePickerDialog(activity, it.get(0), (String) it.get(it.size() - 1), Boolean.FALSE) : new DatePickerDialog(activity, (String) null, (String) null, Boolean.FALSE);
                        // NewsDateSetListener resolves the chosen date against this same list, so
                        // the picker bounds and the lookup agree.
                        datePickerDialog.listener = new NewsDateSetListener(it, activity);
                        datePickerDialog.setCancelable(true);
                        datePickerDialog.show();
                    }
                } catch (Exception e) {
                    e.getMessage();
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                HomeActivity activity = (HomeActivity) target;
                activity.startActivity(new Intent(activity, SearchActivity.class));
                return;
            }
            default: {
                Dialog alertDialog = (AlertDialog) target;
                alertDialog.cancel();
                return;
            }
        }
    }
}
