/*
 * Restores a cached test session into TestModuleActivity. It copies sections, questions, ids and
 * urls from CacheTestInfo, rebuilds the visited-question filter map and picks the button set from
 * summaryUrl. It then rebinds the countdown with the saved time left and records a session time.
 * Finally it resets the pager adapter and posts a ReloadOldInstance to the view model. Unlike the
 * later steps, the early copies have no try block, so a null questionSet or timeleft throws out of
 * invoke before any view is touched.
 */
package `in`.quaralix.prep.ui.component.testsection.test

import android.view.View
import app.quiz.adapter.QuestionPagerAdapter
import app.ui.AppConstants
import app.ui.binding.DrawerMainBinding
import countdown.CountdownController
import countdown.RemainingTime
import `in`.quaralix.prep.data.dto.database.CacheTestInfo
import `in`.quaralix.prep.data.dto.test.ReloadOldInstance
import `in`.quaralix.prep.data.manipulation.LargeDataHandler

class ReloadOldInstanceRef(val q: TestModuleActivity) : Function1<CacheTestInfo, Unit> {

    override operator fun invoke(it: CacheTestInfo) {
                if (LargeDataHandler.getInstance()?.testManipulatedModel!=null){
                    q.setupLanguageButtons(LargeDataHandler.getInstance()?.testManipulatedModel)
                }

                q.sectionMap.putAll(it.questionSet!!)
                // The saved time left is kept here and used only when the countdown is rebound
                // below.
                val timeleft=it.timeleft!!.toLong()
                it.questionInfo?.let { questionInfo -> q.questions.addAll(questionInfo) }
                q.questionPaperId = it.qpi
                q.pauseId = it.ppi
                q.summaryUrl= it.solutionUrl
                q.submitTestId = it.submitUrl
                q.pauseRequestId = it.pauseUrl
                val languageInstance: LargeDataHandler?=LargeDataHandler.getInstance()

                // Only language type 1 turns the toggle on; any other value leaves the switch as
                // it was.
                if (languageInstance?.getLanguageType()==1) {
                    (q.binding as DrawerMainBinding).toggleSwitch.isChecked=true
                }
                try {
                    // The map is cleared before refilling so no entries from an earlier session
                    // survive. If any value is not an ArrayList<String>, the cast throws, the
                    // catch ends the loop, and the map keeps only the entries copied so far.
                    q.filterMap.clear()
                    val temp=it.visitedQuestions
                    if (temp!=null) {
                        for ((key, value) in temp) {
                            q.filterMap[key] = value as java.util.ArrayList<String>
                        }
                    }
                }catch (e:Exception){

                }

                val binding = q.binding as DrawerMainBinding
                // A summaryUrl of "0" shows the action and fourth buttons; any other value,
                // including null, shows the bottom and fifth buttons instead.
                if (q.summaryUrl=="0")
                {
                    binding.actionButton.visibility = View.VISIBLE
                    binding.fifthButton.visibility = View.GONE
                    binding.fourthButton.visibility = View.VISIBLE
                    binding.bottomButton.visibility = View.GONE

                }else
                {
                    binding.bottomButton.visibility = View.VISIBLE
                    binding.actionButton.visibility = View.GONE
                    binding.fifthButton.visibility = View.VISIBLE
                    binding.fourthButton.visibility = View.GONE}

                val countdownController = CountdownController.getInstance()
                // The countdown is rebound with the restored time and its text is updated before
                // start2, so sideText already shows the restored time when counting starts.
                countdownController.bind(binding.sideText, RemainingTime.RemainingTimeBuilder(timeleft).build(), q)
                countdownController.updateText()

                CountdownController.getInstance().start2(false)

                // A non-empty lastTime is recorded as is. Otherwise the text just written into
                // sideText by updateText is recorded, so the entry is the restored remaining time.
                if (q.lastTime.length > 0) {
                    q.sessionTimes.add(q.lastTime)
                }
                else {
                    q.sessionTimes.add(binding.sideText.text.toString())
                }
                val pager= binding.loopPager
                try {
                    // A null adapter makes the !! throw, and that exception is ignored.
                    pager.adapter!!.notifyDataSetChanged()
                } catch (ignored: Exception) {

                }

                try {
                    // If the intent has no extras, the !! throws, the catch swallows it, and the
                    // previous adapter stays in place.
                    pager.adapter = QuestionPagerAdapter(q.supportFragmentManager,q.applicationContext,q.intent.extras!!.getBoolean(AppConstants.isTestKey),false)
                }catch (e:Exception){ }

                // Tells observers that a reload happened, passing the pager's current item.
                q.viewModel.reloadInstanceLiveData.value= ReloadOldInstance(true,(binding).loopPager.currentItem)

                LargeDataHandler.getInstance()?.observe=false
        binding.headerLayout.visibility=View.VISIBLE
           }
}
