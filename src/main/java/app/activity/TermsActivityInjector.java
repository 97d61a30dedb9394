package app.activity;

import in.quaralix.prep.ui.component.termsandprivacy.TermsAndPrivacyActivity;

/**
 * The activity component is cast to this type before injecting, so it must implement it.
 */
public interface TermsActivityInjector {
   /**
    * Injects the dependencies
    * @param activity The activity to be injected
    */
   void injectActivity(TermsAndPrivacyActivity activity);
}
