package app.ui.basicassert;

import in.quaralix.prep.ui.component.basicassert.WordListDetailActivity;

/**
 * generatedComponent() in WordListInjectionListener is cast to this; it receives the activity.
 */
public interface WordListInjector {

    void injectWordListDetailActivity(WordListDetailActivity wordListDetailActivity);
}
