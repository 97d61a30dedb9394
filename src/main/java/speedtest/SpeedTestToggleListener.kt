package speedtest

import android.widget.CompoundButton
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.testsection.speedimprovement.SpeedImprovementTestActivity

/**
 * The speed test's language switch: checked selects language 1, unchecked 0. The question pages
 * hear of it through the view model's section index while observeLanguage is raised.
 */
class SpeedTestToggleListener(private val activity: SpeedImprovementTestActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val language = if (isChecked) 1 else 0
        LargeDataHandler.getInstance()?.setObserveLanguage(true)
        activity.viewModel.setSectionIndex(language)
        LargeDataHandler.getInstance()?.setLanguageType(language)
        LargeDataHandler.getInstance()?.setObserveLanguage(false)
    }
}
