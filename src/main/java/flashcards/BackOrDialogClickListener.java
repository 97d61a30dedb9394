/*
 * Sends a click to one of two activities, chosen by the mode fixed at construction. Mode 0 treats
 * the target as a FlashCardsActivity and triggers a back press. Every other mode treats it as a
 * WordCloudActivity and opens a cancelable date picker over its months list, and the picked value
 * goes to a NewsSelectListener. The target is kept as a plain Object and cast only at click time,
 * so a mode that does not fit the activity passed in throws ClassCastException on click.
 */
package flashcards;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.base2.BaseActivity;
import app.ui.DatePickerDialog;
import app.wordcloud.NewsSelectListener;

import in.quaralix.prep.ui.component.flashcards.FlashCardsActivity;
import in.quaralix.prep.ui.component.wordcloud.WordCloudActivity;

import java.util.ArrayList;

public final class BackOrDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public BackOrDialogClickListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0 falls to the word-cloud branch, so modes 1, 2 and beyond all
        // behave alike.
        switch (mode) {
            case 0:
                {
                    ComponentActivity activity = (FlashCardsActivity) target;
                    activity.onBackPressed();
                    return;
                }
            default:
                {
                    WordCloudActivity activity = (WordCloudActivity) target;
                    try {
                        // Unlike the flash-card picker, months is not null-checked here. A null
                        // list throws, the exception is only logged, and no picker appears.
                        ArrayList<String> dates = activity.months;
                        DatePickerDialog dialog;
                        if (!dates.isEmpty()) {
                            dialog = new DatePickerDialog(activity, dates.get(0), dates.get(dates.size() - 1), Boolean.TRUE);
                        } else {
                            // An empty months list still opens a picker, just without bounds.
                            dialog = new DatePickerDialog(activity, null, null, Boolean.TRUE);
                        }
                        dialog.listener = new NewsSelectListener(dates, activity);
                        dialog.setCancelable(true);
                        dialog.show();
                    } catch (Exception e) {
                        e.getMessage();
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }
}
