/*
 * Click handler with two mode-selected actions. Mode 0 opens a cancelable date picker over the
 * FlashCardsActivity's dateList and hands the choice to a FlashCardSelectListener. Any other mode
 * hides a VideoActivity's error container and reloads its video list from the url extra of the
 * launching intent. Mode and target type must agree, since the target is cast at click time.
 */
package flashcards;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.base2.BaseActivity;
import app.ui.DatePickerDialog;
import app.ui.binding.VideoBinding;
import app.ui.binding.VideoLayoutBinding;

import in.quaralix.prep.ui.component.flashcards.FlashCardsActivity;
import in.quaralix.prep.ui.component.playerview.PlayerViewModel;
import in.quaralix.prep.ui.component.playerview.VideoActivity;

import java.util.ArrayList;

public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public MenuClickListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        LinearLayout layout = null;
        switch (mode) {
            case 0:
                {
                    FlashCardsActivity activity = (FlashCardsActivity) target;
                    try {
                        ArrayList<String> dates = activity.dateList;
                        // With a null list no picker is shown and the click does nothing.
                        if (dates != null) {
                            // The picker is bounded by the first and last available date
                            DatePickerDialog dialog;
                            if (!dates.isEmpty()) {
                                dialog = new DatePickerDialog(activity, dates.get(0), dates.get(dates.size() - 1), Boolean.FALSE);
                            } else {
                                // An empty list still opens a picker, only without bounds.
                                dialog = new DatePickerDialog(activity, null, null, Boolean.FALSE);
                            }
                            // The listener searches this same list, so a picked value maps back to
                            // an index in dateList.
                            dialog.listener = new FlashCardSelectListener(dates, activity);
                            dialog.setCancelable(true);
                            dialog.show();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        e.printStackTrace();
                    }
                    return;
                }
            default:
                {
                    VideoActivity activity = (VideoActivity) target;
                    VideoLayoutBinding errorLayout = ((VideoBinding) activity.getBinding()).errorLayout;
                    // When errorLayout is null, layout stays null and the hide step is skipped
                    // without an exception.
                    if (errorLayout != null) {
                        layout = errorLayout.errorContainer;
                    }
                    if (layout != null) {
                        // Visibility 8 is View.GONE.
                        layout.setVisibility(8);
                    }
                    // Without extras, or without a url string, the error view is still hidden but
                    // no reload is requested.
                    Bundle extras = activity.getIntent().getExtras();
                    if (extras != null) {
                        String url = extras.getString("url");
                        if (url != null) {
                            ((PlayerViewModel) activity.getViewModel()).loadVideoList(url);
                        }
                    }
                    return;
                }
        }
    }
}
