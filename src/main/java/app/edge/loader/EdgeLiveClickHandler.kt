/*
 * Handles a click in one of two ways, picked by the action code given at construction. Action 0
 * treats the target as the all-sessions activity and opens the upgrade screen for its plan. Any
 * other value treats it as the solution question fragment and toggles between its question HTML
 * and its solution HTML. The target's runtime type must fit the action, or the cast throws. The
 * toggle flips the fragment's expanded flag, reloads its web view, and then reports the new state
 * to the fragment's listener.
 */
package app.edge.loader

import android.content.Intent
import android.view.View
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.edge.EdgeLiveAllSessionsActivity
import `in`.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity
import app.ui.AppConstants
import app.solution.SolutionQuestionFragment
import app.ui.binding.SolutionQuestionBinding
import `in`.quaralix.regulatory.R

/**
 * Handles the upgrade click on the live sessions screen
 * and the read more / read less toggle.
 * */
class EdgeLiveClickHandler(
    val target: Any,
    val action: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when(action){
            //case for clicking on upgrade button
        0 -> {
            with(target as EdgeLiveAllSessionsActivity) {
                // The null checks short-circuit before the asserted size. The entry at index 3 is
                // the plan type, and it must be a string longer than four characters; the same
                // value is sent on as the plan.type extra.
                if (LargeDataHandler.getInstance()?.liveCourseDetailsModel != null &&
                    LargeDataHandler.getInstance()?.liveCourseDetailsModel?.paymentinfo != null &&
                    LargeDataHandler.getInstance()?.liveCourseDetailsModel?.paymentinfo?.size!! > 3 &&
                    (LargeDataHandler.getInstance()?.liveCourseDetailsModel?.paymentinfo?.get(3) as String).length > 4
                ) {

                    startActivity(
                        Intent(
                            this@EdgeLiveClickHandler.target as EdgeLiveAllSessionsActivity,
                            TestUpgradeActivity::class.java
                        ).putExtra("liveclass", true)
                            .putExtra(
                                "plan.type",
                                LargeDataHandler.getInstance()?.liveCourseDetailsModel?.paymentinfo?.get(3) as String
                            )
                    )
                }
            }
        } else -> { // read more / read less clicked
            with(target as SolutionQuestionFragment) {
                val largeDataHandler = LargeDataHandler.largeDataHandler!!
                // Both the shared data handler and the isTest argument are asserted non-null, so a
                // missing argument throws here instead of toggling.
                val isTest = arguments?.getBoolean(AppConstants.isTestKey)!!
                // When the handler reports no items for this mode, the click does nothing.
                if (largeDataHandler.getCount(isTest) > 0) {
                    val binding = requireBinding() as SolutionQuestionBinding

                    // A collapsed view expands by loading questionHtml, and an expanded one
                    // collapses back to solutionHtml. Both loads use the app's asset folder as the
                    // base URL for relative resources.
                    if (!expanded) {
                        expanded = true
                        binding.webView.loadDataWithBaseURL(
                            "file:///android_asset/",
                            questionHtml!!,
                            "text/html",
                            "UTF-8",
                            null
                        )
                        binding.readMoreLessText.text = requireContext().getString(R.string.str_read_less)
                        // The arrow is turned 180 degrees while expanded; collapsing sets 360,
                        // which looks the same as 0.
                        binding.readMoreLessImage.rotation = 180F

                    } else {
                        expanded = false
                        binding.webView.loadDataWithBaseURL(
                            "file:///android_asset/",
                            solutionHtml!!,
                            "text/html",
                            "UTF-8",
                            null
                        )
                        binding.readMoreLessText.text = requireContext().getString(R.string.read_more)
                        binding.readMoreLessImage.rotation = 360F
                        binding.scrollView.scrollTo(0, 0)
                    }

                    // Runs after either branch, so the listener always gets the state just set for
                    // this question index; a null listener throws.
                    listener!!.setQuestionExpanded(questionIndex, expanded)
                }
            }
        }
        }
    }
}
