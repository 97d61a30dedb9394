/*
 * Entry point that HiltWordCloudDetailsActivity's generated component is cast to for injection.
 */
package app.wordcloud;

import in.quaralix.prep.ui.component.wordcloud.WordCloudDetailsActivity;

public interface WordCloudDetailsInjector {
   void injectWordCloudDetailsActivity(WordCloudDetailsActivity activity);
}
