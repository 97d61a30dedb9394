package app.wordcloud;

import in.quaralix.prep.ui.component.wordcloud.WordCloudActivity;

/**
 * Injection entry point that the generated component of {@link HiltWordCloudActivity} is cast to.
 */
public interface WordCloudInjector {
    /**
     * Fills the injected members of the given word cloud activity.
     */
    void injectWordCloudActivity(WordCloudActivity activity);
}
