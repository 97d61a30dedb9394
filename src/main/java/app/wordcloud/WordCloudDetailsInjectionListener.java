/*
 * Injects a details activity through its generated component the first time its context is
 * available.
 */
package app.wordcloud;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import in.quaralix.prep.ui.component.wordcloud.WordCloudDetailsActivity;

public class WordCloudDetailsInjectionListener implements OnContextAvailableListener {
   public final HiltWordCloudDetailsActivity activity;

   public WordCloudDetailsInjectionListener(HiltWordCloudDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      HiltWordCloudDetailsActivity hostActivity = this.activity;
      if (!hostActivity.injected) {
         // The flag is set first, so later dispatches skip; the component must implement
         // WordCloudDetailsInjector and the host must be a WordCloudDetailsActivity.
         hostActivity.injected = true;
         ((WordCloudDetailsInjector)hostActivity.generatedComponent()).injectWordCloudDetailsActivity((WordCloudDetailsActivity)hostActivity);
      }

   }
}
