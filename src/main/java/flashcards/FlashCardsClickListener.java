/*
 * Click handler that only asks the FlashCardsActivity it was built with to open its schedule; the
 * clicked view is ignored.
 */
package flashcards;

import android.view.View;

import in.quaralix.prep.ui.component.flashcards.FlashCardsActivity;

public final class FlashCardsClickListener implements View.OnClickListener {
    public final FlashCardsActivity activity;

    public FlashCardsClickListener(FlashCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FlashCardsActivity activity = this.activity;
        activity.openSchedule();
    }
}
