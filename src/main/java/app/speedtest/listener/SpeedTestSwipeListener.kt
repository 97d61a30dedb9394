/*
 * Handles edge events from the restricted-direction pager in a speed-improvement test. When a
 * swipe at the edge would move past the last question of the current section, it locks swiping,
 * marks a submit as in progress and shows the speed warning dialog for the current question.
 */
package app.speedtest.listener

import app.ui.DialogUtils
import `in`.quaralix.prep.ui.component.testsection.speedimprovement.SpeedImprovementTestActivity
import `in`.quaralix.prep.views.DirectionRestrictionViewpager

class SpeedTestSwipeListener(activity: SpeedImprovementTestActivity) : DirectionRestrictionViewpager.SwipeEdgeListener {
    private val activity: SpeedImprovementTestActivity
        get() = field

    override fun onSwipeBack() {}

    override fun onEdgeReached() {
        val questions = activity.questionList
        val len = questions!!.size
        // Nothing happens if the whole question list ends at sectionEnd or the activity refuses to
        // move on.
        if (len != activity.sectionEnd && activity.canMoveNext()) {
            if (activity.testStarted && !activity.submitInProgress) {
                val currentPos = activity.binding.viewPager.currentItem
                if (currentPos == 0) activity.lastAnsweredPosition = 0
                // The adjusted current position plus one is compared with sectionEnd to detect the
                // last question of the section.
                val res = activity.adjustPosition(SpeedImprovementTestActivity.bindingOf(activity).viewPager.currentItem) + 1
                if (res == activity.sectionEnd) {

                    activity.binding.viewPager.setSwipeEnabled(false)
                    // Setting submitInProgress blocks further edge events from showing the dialog
                    // again until something clears it.
                    activity.submitInProgress = true
                    DialogUtils.getInstance().showSpeedWarningDialog(
                        activity,
                        activity,
                        false, activity.questionList!![SpeedImprovementTestActivity.bindingOf(activity).viewPager.currentItem].selectionOption
                    )
                }
            }
        }
    }

    /**
     * The property has a custom getter and no initializer, so it is assigned here.
     */
    init {
        this.activity = activity
    }
}
