/*
 * Click handler whose mode picks the activity. Mode 0 hides the flash-card no-internet layout and
 * refreshes the cards; any other mode hides the word-cloud error view and reloads the word cloud.
 * The target is cast at click time, so a mismatched mode throws ClassCastException.
 */
package flashcards;

import android.view.View;

import app.base2.BaseActivity;
import app.ui.binding.ActivityFlashCardsBinding;
import app.ui.binding.WordCloudBinding;

import in.quaralix.prep.ui.component.flashcards.FlashCardsActivity;
import in.quaralix.prep.ui.component.wordcloud.WordCloudActivity;

public final class HideViewClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public HideViewClickListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    FlashCardsActivity activity = (FlashCardsActivity) target;
                    ((ActivityFlashCardsBinding) activity.getBinding()).rlWordCloudNoInternet.setVisibility(8);
                    activity.refreshCards();
                    return;
                }
            default:
                {
                    WordCloudActivity activity = (WordCloudActivity) target;
                    ((WordCloudBinding) activity.getBinding()).statusLayout.errorView.setVisibility(8);
                    activity.reloadWordCloud();
                    return;
                }
        }
    }
}
