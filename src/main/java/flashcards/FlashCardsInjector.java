package flashcards;

import in.quaralix.prep.ui.component.flashcards.FlashCardsActivity;

/**
 * Implemented by the component returned from generatedComponent(). It injects the dependencies of a
 * FlashCardsActivity.
 */
public interface FlashCardsInjector {
    void injectFlashCards(FlashCardsActivity activity);
}
