package flashcards;

import android.content.Context;

import in.quaralix.prep.ui.component.flashcards.FlashCardsActivity;

/**
 * Runs when the activity's context becomes available. The injected flag keeps injection to a
 * single run.
 */
public class InjectOnContextListener implements d.b_2 {

    public final InjectableActivity owner;

    public InjectOnContextListener(InjectableActivity owner) {
        this.owner = owner;
    }

    @Override
    public void a(Context context) {
        InjectableActivity owner = this.owner;
        if (!owner.injected) {
            // Set before injecting. The cast requires the owner to be a FlashCardsActivity.
            owner.injected = true;
            ((FlashCardsInjector) owner.Q()).injectFlashCards((FlashCardsActivity) owner);
        }
    }
}
