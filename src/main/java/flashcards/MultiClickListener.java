/*
 * Click handler with three mode-selected actions on different activities. Mode 0 opens the
 * FlashCardsActivity schedule. Mode 1 shows or dismisses a YoutubeVideoListActivity's doubt
 * dialog, tracked by its isDoubtDialogShown flag. Any other mode hides the word-cloud no-internet
 * layout and reloads the word cloud. The target is cast at click time, so the mode must fit the
 * activity passed in.
 */
package flashcards;

import android.app.Dialog;
import android.view.View;

import app.base2.BaseActivity;
import app.ui.binding.WordCloudBinding;

import in.quaralix.prep.ui.component.flashcards.FlashCardsActivity;
import in.quaralix.prep.ui.component.playerview.YoutubeVideoListActivity;
import in.quaralix.prep.ui.component.wordcloud.WordCloudActivity;

public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public MultiClickListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    FlashCardsActivity activity = (FlashCardsActivity) target;
                    activity.openSchedule();
                    return;
                }
            case 1:
                {
                    YoutubeVideoListActivity activity = (YoutubeVideoListActivity) target;
                    // Toggles the dialog between shown and dismissed
                    if (!activity.isDoubtDialogShown) {
                        try {
                            // The flag is raised before showing. If the dialog is already on
                            // screen, the flag is reset so the next click tries to show again
                            // rather than dismiss. With a null dialog the flag stays true, so the
                            // next click takes the dismiss branch.
                            activity.isDoubtDialogShown = true;
                            Dialog dialog = activity.doubtDialog;
                            if (dialog != null) {
                                if (!dialog.isShowing()) {
                                    Dialog shownDialog = activity.doubtDialog;
                                    shownDialog.show();
                                } else {
                                    activity.isDoubtDialogShown = false;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // The flag is cleared before dismissing, so even if dismiss throws,
                            // the next click tries to show the dialog.
                            activity.isDoubtDialogShown = false;
                            Dialog dialog = activity.doubtDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            default:
                {
                    WordCloudActivity activity = (WordCloudActivity) target;
                    ((WordCloudBinding) activity.getBinding()).noInternetLayout.setVisibility(8);
                    activity.reloadWordCloud();
                    return;
                }
        }
    }
}
