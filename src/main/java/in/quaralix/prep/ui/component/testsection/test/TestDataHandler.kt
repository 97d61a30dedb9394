/*
 * Loads a restructured test into TestModuleActivity. It stores the question list in
 * LargeDataHandler and copies the response's ids and URLs onto the activity. It then chooses which
 * buttons show, fills the section map and question list, attaches a new QuestionPagerAdapter, and
 * binds and starts the countdown. Any exception during this setup is printed and skips the
 * remaining steps, but the header is still shown and a "test_taken" event is logged. An empty list
 * finishes the activity instead.
 */
package `in`.quaralix.prep.ui.component.testsection.test

import android.view.View
import app.analytics2.AnalyticsTracker
import app.quiz.adapter.QuestionPagerAdapter
import app.ui.AppConstants
import app.ui.binding.DrawerMainBinding
import countdown.CountdownController
import countdown.RemainingTime
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.data.manipulation.TestManipulatedModel

    class TestDataHandler(private val q: TestModuleActivity) :
        (TestManipulatedModel) -> Unit {
        override fun invoke(testManipulatedModel: TestManipulatedModel) {
            if (testManipulatedModel.restructuredModelList.size > 0) {
                // This is stored first because the bottom-layer check below reads
                // currentQuestionInfo back from the singleton.
                LargeDataHandler.getInstance()!!
                    .setCurrentQuestionInfo(testManipulatedModel.restructuredModelList)
                try {
                    q.setupLanguageButtons(testManipulatedModel)
                    (q.binding as DrawerMainBinding).emptyText.setText(testManipulatedModel.response.questionId)
                    q.questionPaperId = testManipulatedModel.response.questionQpi
                    q.pauseId = testManipulatedModel.response.partId
                    q.summaryUrl = testManipulatedModel.response.solutionUrl
                    q.submitTestId = testManipulatedModel.response.submitUrl
                    q.pauseRequestId = testManipulatedModel.response.pauseUrl
                    // A summaryUrl of "0" shows the action and fourth buttons and hides the bottom
                    // and fifth ones. Any other value, including null, gives the reverse.
                    if (q.summaryUrl != null && q.summaryUrl == "0") {
                        (q.binding as DrawerMainBinding).actionButton
                            .visibility = View.VISIBLE
                        (q.binding as DrawerMainBinding).fifthButton
                            .visibility = View.GONE
                        (q.binding as DrawerMainBinding).fourthButton
                            .visibility = View.VISIBLE
                        (q.binding as DrawerMainBinding).bottomButton
                            .visibility = View.GONE
                    } else {
                        (q.binding as DrawerMainBinding).bottomButton
                            .visibility = View.VISIBLE
                        (q.binding as DrawerMainBinding).actionButton
                            .visibility = View.GONE
                            (q.binding as DrawerMainBinding).fifthButton
                                .visibility = View.VISIBLE
                            (q.binding as DrawerMainBinding).fourthButton
                                .visibility = View.GONE
                    }
                    // Without a pause URL the logo image is hidden; nothing here ever makes it
                    // visible again.
                    if (q.pauseRequestId == null) {
                        (q.binding as DrawerMainBinding).logoImage
                            .visibility = View.GONE
                    }
                    // putAll merges into the existing sectionMap, so keys that are already present
                    // are overwritten and nothing is removed.
                    if (LargeDataHandler.getInstance()!!.testManipulation?.questionSet != null) {
                        q.sectionMap.putAll(LargeDataHandler.getInstance()!!.testManipulation?.questionSet!!)
                    }
                    // The bottom layer is shown when the second testInfo entry of the first
                    // question holds more than one string, e.g. ["a","b"] gives true. A null there
                    // makes the cast throw, and the outer catch then skips all later setup.
                    q.setBottomLayerVisible((
                        LargeDataHandler.getInstance()?.currentQuestionInfo
                            ?.get(0)?.testInfo?.get(1) as ArrayList<String?>).size > 1)
                    // Questions are appended rather than replaced, so a second call adds to the
                    // existing list.
                    q.questions.addAll(testManipulatedModel.restructuredModelList!!)
                    val pager = (q.binding as DrawerMainBinding).loopPager
                    try {
                        // The old adapter is notified before it is replaced below; a failure here
                        // is ignored.
                        if (pager.adapter != null) pager.adapter?.notifyDataSetChanged()
                    } catch (ignored: Exception) {
                    }
                    try {
                        val isTest: Boolean = q.intent.extras!!.getBoolean(AppConstants.isTestKey)
                        // A fresh adapter is built on every call with the intent's test flag; if
                        // construction fails, the previous adapter stays.
                        val adapter = QuestionPagerAdapter(q.supportFragmentManager, q.applicationContext, isTest, false)
                        pager.adapter = adapter
                    } catch (ignored: Exception) {
                    }
                    // A non-empty lastTime resumes from the stored elapsed time; otherwise the
                    // countdown is built from the test's totalTime.
                    if (q.lastTime.length > 0) {
                        // elapsed time is stored as hh:mm:ss
                        val trimmedTiming = q.lastTime.trim()
                            .split(":".toRegex()).toTypedArray()
                        // Elapsed seconds = hours*3600 + minutes*60 + seconds, e.g. "01:02:03"
                        // gives 3600+120+3 = 3723. Fewer than three fields, or non-numbers, throw
                        // into the outer catch.
                        val currentTimeElapsed =
                            trimmedTiming[0].toInt() * 3600 + (
                                    trimmedTiming[1].toInt() * 60 + trimmedTiming[2].toInt())
                        val remainingTime = RemainingTime.RemainingTimeBuilder(currentTimeElapsed.toLong()).build()
                        val instance = CountdownController.getInstance()
                        instance.bind(
                            (q.binding as DrawerMainBinding).sideText,
                                remainingTime,
                             q)
                        // updateText runs before start2, so the label shows the starting value at
                        // once.
                        instance.updateText()
                        CountdownController.getInstance().start2(false)
                    } else {
                        val instance = CountdownController.getInstance()
                        instance.bind(
                            (q.binding as DrawerMainBinding).sideText,
                            RemainingTime.RemainingTimeBuilder(testManipulatedModel.response?.settings!!.totalTime)
                                .build(), q)
                        instance.updateText()
                        CountdownController.getInstance().start2(false)
                    }
                    // Only the first displayed time is recorded; later calls leave sessionTimes
                    // unchanged.
                    if (q.sessionTimes.size == 0) q.sessionTimes.add((q.binding as DrawerMainBinding).sideText.text.toString())
                    // A pending switchToQuestion clears the filter, jumps the pager and is reset
                    // to 0, so the next load will not jump again.
                    if (testManipulatedModel.response!!.switchToQuestion > 0) {
                        q.filterMap.clear()
                        (q.binding as DrawerMainBinding).loopPager.setCurrentItem(
                            testManipulatedModel.response!!.switchToQuestion)
                        testManipulatedModel.response!!.switchToQuestion = 0
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (q.binding as DrawerMainBinding).headerLayout.visibility = View.VISIBLE
                // The tracker may be null, in which case no event is logged.
                val tracker = AnalyticsTracker.getInstance()
                if (tracker != null)
                    tracker.logEvent(q.applicationContext,
                        ("" + (q.binding as DrawerMainBinding).emptyText.text).toString(), "test_taken",
                        "user_tests_events")
            } else { //testManipulatedModels is empty
                // An empty question list leaves nothing to show, so the screen closes.
                q.finish()
            }
        }
    }
