/*
 * Reacts to the language switch in the test screen. Checking it selects section index 1 and
 * language type 1, and unchecking it selects 0 for both. It also recolours the title and subtitle
 * according to the stored night-mode flag. All of this is wrapped between setObserveLanguage(true)
 * and setObserveLanguage(false) on the LargeDataHandler singleton.
 */
package app.test.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.ui.AppConstants;
import app.ui.binding.DrawerMainBinding;
import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.ui.component.testsection.TestModuleViewModel;
import in.quaralix.prep.ui.component.testsection.test.TestModuleActivity;
import in.quaralix.regulatory.R;

public final class LanguageSwitchListener implements CompoundButton.OnCheckedChangeListener {

	public final TestModuleActivity activity;

	public LanguageSwitchListener(TestModuleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		TestModuleActivity activity = this.activity;
		int zeroValue = TestModuleActivity.ZERO_VALUE;
		LargeDataHandler.Companion companion = LargeDataHandler.Companion;
		LargeDataHandler inst = companion.getInstance();
		// The singleton may be absent, so each access is null-checked; when it is null here, the
		// opening flag is simply not set.
		if (inst != null) {
			inst.setObserveLanguage(true);
		}
		if (isChecked) {
			((TestModuleViewModel) activity.getViewModel()).setSectionIndex(1);
			LargeDataHandler inst3 = companion.getInstance();
			if (inst3 != null) {
				inst3.setLanguageType(1);
			}
			AppConstants appConstants = AppConstants.INSTANCE;
			SharedPreferences sharedPreferences = activity.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			// A missing night-mode entry counts as light mode.
			boolean isDarkMode = sharedPreferences.getBoolean("nightmode", false);
			

			// Checked state in light mode makes the subtitle black, and in dark mode white; the
			// title uses the card description colour in both modes.
			if (!isDarkMode) {
				((DrawerMainBinding) activity.getBinding()).subtitleText
						.setTextColor(activity.getResources().getColor(R.color.const_black));
				((DrawerMainBinding) activity.getBinding()).titleText
						.setTextColor(activity.getResources().getColor(R.color.const_gk_card_desc_text));

			} else {
				((DrawerMainBinding) activity.getBinding()).subtitleText
						.setTextColor(activity.getResources().getColor(R.color.const_white));
				((DrawerMainBinding) activity.getBinding()).titleText
						.setTextColor(activity.getResources().getColor(R.color.const_gk_card_desc_text));
			}

		} else {
			((TestModuleViewModel) activity.getViewModel()).setSectionIndex(0);
			LargeDataHandler inst2 = companion.getInstance();
			if (inst2 != null) {
				inst2.setLanguageType(0);
			}
			AppConstants appConstants = AppConstants.INSTANCE;
			SharedPreferences sharedPreferences = activity.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			boolean isDarkMode = sharedPreferences.getBoolean("nightmode", false);
			

			// Unchecked state reverses the roles: the subtitle takes the card description colour,
			// and the title is black in light mode or white in dark mode.
			if (!isDarkMode) {
				((DrawerMainBinding) activity.getBinding()).subtitleText
						.setTextColor(activity.getResources().getColor(R.color.const_gk_card_desc_text));
				((DrawerMainBinding) activity.getBinding()).titleText
						.setTextColor(activity.getResources().getColor(R.color.const_black));

			} else {
				((DrawerMainBinding) activity.getBinding()).subtitleText
						.setTextColor(activity.getResources().getColor(R.color.const_gk_card_desc_text));
				((DrawerMainBinding) activity.getBinding()).titleText
						.setTextColor(activity.getResources().getColor(R.color.const_white));
			}
		}
		// The instance is fetched again rather than reused, so the closing flag goes to whatever
		// instance exists now, and this step is skipped when there is none.
		LargeDataHandler inst4 = companion.getInstance();
		if (inst4 == null) {
			return;
		}
		inst4.setObserveLanguage(false);
	}
}
