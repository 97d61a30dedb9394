/*
 * Switch listener that flips the solution screen between two language sections. It brackets its
 * work with setObserveLanguage(true) and setObserveLanguage(false) on the shared LargeDataHandler.
 * It sets the view model's section index and the handler's language type to 1 when checked or 0
 * when not, then recolors the title and subtitle labels according to the "nightmode" preference.
 * The handler singleton is fetched again before each use and skipped when null.
 */
package app.solution;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.ui.AppConstants;

import app.ui.binding.DashboardBinding;

import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.ui.component.testsection.TestModuleViewModel;
import in.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity;
import in.quaralix.regulatory.R;

public final class LanguageToggleListener implements CompoundButton.OnCheckedChangeListener {

   public final SolutionModuleActivity activity;

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      SolutionModuleActivity activity = this.activity;
      LargeDataHandler instance = LargeDataHandler.Companion.getInstance();
      if (instance != null) {
         instance.setObserveLanguage(true);
      }

      // Example: checked with nightmode false gives section index 1, language type 1, subtitle
      // const_black and title const_gk_card_desc_text. With nightmode true, the subtitle becomes
      // const_white instead.
      if (checked) {
         ((TestModuleViewModel)activity.getViewModel()).setSectionIndex(1);
         instance = LargeDataHandler.Companion.getInstance();
         if (instance != null) {
            instance.setLanguageType(1);
         }

         AppConstants constants = AppConstants.INSTANCE;
         SharedPreferences preferences = activity.getSharedPreferences("oliveboardpref", 0);
         preferences.edit();
         if (!preferences.getBoolean("nightmode", false)) {
            ((DashboardBinding)activity.getBinding()).subtitleText.setTextColor(activity.getResources().getColor(R.color.const_black));
            ((DashboardBinding)activity.getBinding()).titleText.setTextColor(activity.getResources().getColor(R.color.const_gk_card_desc_text));
         } else {
            ((DashboardBinding)activity.getBinding()).subtitleText.setTextColor(activity.getResources().getColor(R.color.const_white));
            ((DashboardBinding)activity.getBinding()).titleText.setTextColor(activity.getResources().getColor(R.color.const_gk_card_desc_text));
         }
      } else {
         ((TestModuleViewModel)activity.getViewModel()).setSectionIndex(0);
         // The unchecked branch mirrors the checked one with index and type 0: the title gets
         // const_black or const_white depending on night mode, and the subtitle always gets
         // const_gk_card_desc_text.
         instance = LargeDataHandler.Companion.getInstance();
         if (instance != null) {
            instance.setLanguageType(0);
         }

         AppConstants constants = AppConstants.INSTANCE;
         SharedPreferences preferences = activity.getSharedPreferences("oliveboardpref", 0);
         preferences.edit();
         if (!preferences.getBoolean("nightmode", false)) {
            ((DashboardBinding)activity.getBinding()).subtitleText.setTextColor(activity.getResources().getColor(R.color.const_gk_card_desc_text));
            ((DashboardBinding)activity.getBinding()).titleText.setTextColor(activity.getResources().getColor(R.color.const_black));
         } else {
            ((DashboardBinding)activity.getBinding()).subtitleText.setTextColor(activity.getResources().getColor(R.color.const_gk_card_desc_text));
            ((DashboardBinding)activity.getBinding()).titleText.setTextColor(activity.getResources().getColor(R.color.const_white));
         }
      }

      // The observe flag is cleared last, after index, type and colors are set, so it stays true
      // for the whole change.
      instance = LargeDataHandler.Companion.getInstance();
      if (instance != null) {
         instance.setObserveLanguage(false);
      }

   }

   public LanguageToggleListener(SolutionModuleActivity activity) {
      this.activity = activity;
   }

}
