/*
 * Click listener that, depending on type, either opens a DateSpinnerDialog on an ArticlesActivity
 * bounded by its first and last available entry, or shows a toast on a CreatePostBase refusing
 * more poll options.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import app.base2.BaseActivity;
import app.quiz3.DateSpinnerDialog;

import in.quaralix.prep.skholar.ui.component.articles.ArticlesActivity;
import in.quaralix.prep.ui.component.discuss.CreatePostBase;

import java.util.ArrayList;

public final class PickerClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public PickerClickListener(BaseActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                ArticlesActivity activity = (ArticlesActivity) target;
                // Dates take priority; months are used only when the date list is empty, and with
                // both empty the click does nothing.
                if (activity.getDateList().size() > 0) {
                    String startDate = activity.getDateList().get(0);
                    ArrayList<String> dates = activity.getDateList();
                    // The first and last entries become the bounds, so the lists must run from
                    // earliest to latest.
                    String endDate = dates.get(dates.size() - 1);
                    DateSpinnerDialog dialog = new DateSpinnerDialog(activity, startDate, endDate);
                    // The second argument differs by source: 0 here for dates, 1 below for months.
                    dialog.setListener(new DateSelectListener(activity, 0));
                    dialog.setCancelable(true);
                    dialog.show();
                } else if (activity.getMonthTitles().size() > 0) {
                    // Months are turned into dates on the first day of the month
                    String startDate = (String) activity.getMonthTitles().get(0) + "-01";
                    // Elements are cast to String, so every month title must be a String or the
                    // click throws ClassCastException.
                    ArrayList<?> months = activity.getMonthTitles();
                    String endDate = (String) months.get(months.size() - 1) + "-01";
                    DateSpinnerDialog dialog = new DateSpinnerDialog(activity, startDate, endDate);
                    dialog.setListener(new DateSelectListener(activity, 1));
                    dialog.setCancelable(true);
                    dialog.show();
                }
                return;
            }
            default: {
                CreatePostBase createPost = (CreatePostBase) target;
                // No count check happens here; this branch only shows the message.
                Toast.makeText(createPost, "Can not add more than 12 options", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
