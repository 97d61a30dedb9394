/*
 * Reacts to page changes in a speed-improvement test pager by updating the activity's state for
 * the newly selected question. It records forward progress, switches the action button between
 * Next and Submit, and shows or hides navigation. It also selects the question's section and, on
 * crossing the current section end, restarts the shared CountdownController with a fresh time
 * span. All of this runs only while the pager's sessionReadStatus is true. The first selection
 * after firstPass is cleared records nothing.
 */
package app.speedtest.listener

import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import countdown.CountdownController
import countdown.RemainingTime
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.testsection.speedimprovement.SpeedImprovementTestActivity
import `in`.quaralix.regulatory.R
import enums.SwipeDirection
import java.io.IOException

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class SpeedTestPageChangeListener(private val activity: SpeedImprovementTestActivity) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        pos: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * When sessionReadStatus is false, the selection is ignored entirely and swipe directions stay
     * as they were.
     */
    override fun onPageSelected(position: Int) {
        if (SpeedImprovementTestActivity.bindingOf(activity).viewPager.sessionReadStatus) {
            val tempArray: ArrayList<String?>

            // firstPass is set to true only after this check, so the first selection never records
            // a session.
            if (activity.firstPass) {
                if (activity.binding.viewPager.getLastViewedPosition() < position) {
                    // A session is recorded only when the pager moves past the last viewed
                    // position. lastViewedPosition is then reset to 0 so that the next forward
                    // move records again.
                    activity.recordSession(position, false)
                    if (SpeedImprovementTestActivity.bindingOf(activity).viewPager.getLastViewedPosition() != 0) SpeedImprovementTestActivity.bindingOf(
                        activity
                    ).viewPager.lastViewedPosition = 0
                }
            }
            // The button reads "Submit" on the last question and "Next" on every other.
            if (position + 1 == activity.questionList!!.size) SpeedImprovementTestActivity.bindingOf(activity).actionButton.setText("Submit") else SpeedImprovementTestActivity.bindingOf(activity).actionButton.setText("Next")
            activity.firstPass = true


            // Entry 1 of the question's testInfo is taken as a list; navigation is shown only if
            // it has more than one element.
            tempArray = LargeDataHandler.largeDataHandler?.currentQuestionInfo!![position].testInfo[1] as ArrayList<String?>
            activity.setNavVisible(tempArray.size > 1)

            activity.selectSection(
                LargeDataHandler.largeDataHandler?.currentQuestionInfo!![position].key,
                LargeDataHandler.largeDataHandler?.currentQuestionInfo!![position].questionIndex
            )
            val sessionKey = activity.sessionKeyPrefix
            // Reaching or passing sectionEnd starts a new section, so the countdown is reset and
            // then rebuilt.
            if (position >= activity.sectionEnd) {
                try {
                    CountdownController.getInstance().reset()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val preferences: SharedPreferences =
                    activity.getSharedPreferences("oliveboardpref", 0)
                preferences.edit()
                val night_mode = preferences.getBoolean("nightmode", false)
                // The timer text colour follows the night-mode preference, which defaults to off
                // and gives black text.
                if (!night_mode) activity.binding.dateText.setTextColor(
                    ContextCompat.getColor(
                        activity.applicationContext,
                        R.color.const_black
                    )
                ) else activity.binding.dateText.setTextColor(
                    ContextCompat.getColor(
                        activity.applicationContext,
                        R.color.white_permenant
                    )
                )
                val countdownMs: Long =
                    activity.getSpeedTimeMillis()

                val countdownController = CountdownController.getInstance()
                val dateText = activity.binding.dateText
                val remainingTime = RemainingTime.RemainingTimeBuilder(countdownMs).build()
                // Text view, time, listener and warning threshold are all set before the text is drawn.
                countdownController.timeView = dateText
                countdownController.timeSpan = remainingTime
                countdownController.listener = activity
                // The time-ending warning comes in the last 10 seconds.
                countdownController.endingThreshold = 10 * 1000L
                countdownController.updateText()

                try {
                    CountdownController.getInstance().start2(false)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // sectionEnd is recomputed only after the timer starts, so this block runs again
                // only once position reaches the new value.
                activity.sectionEnd = activity.computeSectionEnd()
            }
            // On the first page of a section, swiping is limited to the RIGHT direction; on every
            // other page, all directions are allowed.
            if (position == activity.sectionStart) {
                activity.binding.viewPager.setAllowedSwipeDirection(SwipeDirection.RIGHT)
            } else {
                activity.binding.viewPager.setAllowedSwipeDirection(SwipeDirection.ALL)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
