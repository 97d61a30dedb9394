/*
 * Injects a FlashCardsActivity's dependencies when its context becomes available, through the
 * component that InjectableActivity builds.
 */
package flashcards;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.flashcards.FlashCardsActivity;

public class InjectOnContextListener implements OnContextAvailableListener {

    public final InjectableActivity owner;

    public InjectOnContextListener(InjectableActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity owner = this.owner;
        // The flag makes a repeated callback a no-op, so injection runs at most once per instance;
        // the owner must be a FlashCardsActivity or the cast throws.
        if (!owner.injected) {
            owner.injected = true;
            ((FlashCardsInjector) owner.generatedComponent()).injectFlashCards((FlashCardsActivity) owner);
        }
    }
}
