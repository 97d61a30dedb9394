package app.ui.mentor

import android.view.View
import app.solution.SolutionQuestionFragment
import app.ui.DialogUtils
import app.ui.binding.CategoryBinding
import app.ui.binding.SolutionQuestionBinding
import `in`.quaralix.prep.ui.component.edge.EdgeLiveAllSessionsActivity

/**
 * Click dispatcher shared by two screens: kind 1 opens the subject picker of the live course
 * screen (the choice comes back through the activity's ResultCallback.onResult), kind 2 shows the
 * solution of the current question and hides the "view solution" bar.
 */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                val activity = target as EdgeLiveAllSessionsActivity
                if (activity.categoryNames.isEmpty()) return
                val anchor = (activity.viewBinding as CategoryBinding).rlCategoryName
                val selected = activity.categoryNames.getOrNull(activity.selectedTabIndex) ?: activity.categoryNames[0]
                try {
                    DialogUtils.getInstance().showCategoryPicker(
                        anchor, activity, activity.categoryNames.toTypedArray(), activity, selected, null
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                val fragment = target as SolutionQuestionFragment
                fragment.showSolutionWeb(true)
                (fragment.requireBinding() as SolutionQuestionBinding).viewSolutionLayer.visibility = View.GONE
            }
        }
    }
}
