package app.solution

import android.view.View
import app.answer.AnswerAdapter
import app.ui.binding.SolutionQuestionBinding
import `in`.quaralix.prep.data.dto.test.ReloadOldInstance
import `in`.quaralix.prep.data.dto.test.TestAppModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import app.ui.listeners.QuestionFragmentListener

class SolutionQuestionFragment : SolutionBaseFragment() {

    private val binding: SolutionQuestionBinding
        get() = getBinding() as SolutionQuestionBinding
    private var questionPosition = 0
    var questionHtml: String? = null
    var solutionHtml: String? = null
    var optionsAdapter: AnswerAdapter? = null
    var listener: QuestionFragmentListener? = null
    var expanded: Boolean = false

    private class DataHandlingReference internal constructor(private val fragment: SolutionQuestionFragment) {
        operator fun invoke(instance: ReloadOldInstance) {
            fragment.setupListeners()
            val position = instance.position
            val questionAt: TestAppModel? = LargeDataHandler.getInstance()?.currentQuestionInfo?.get(fragment.questionPosition)

            // The listener hears of a reload only when the reloaded position matches this
            // fragment's question and the TEST_KEY count is positive.
            if (position == questionAt?.questionIndex!!) {
                if (LargeDataHandler.getInstance()!!.getCount(fragment.arguments?.getBoolean(ListGridKeys.TEST_KEY)!!) > 0) {
                    fragment.listener?.let {
                        it.onQuestionReloaded(
                            LargeDataHandler.getInstance()?.currentQuestionInfo?.get(fragment.questionPosition)?.key,
                            LargeDataHandler.getInstance()?.currentQuestionInfo?.get(fragment.questionPosition)?.questionIndex!!
                        )
                    }
                }
            }

            // Observation is switched off after every reload, whether or not it matched.
            LargeDataHandler.getInstance()?.setObserve(false)
        }
    }

    private class LanguageChangeHandler(private val fragment: SolutionQuestionFragment) {
        operator fun invoke(intValue: Int) {
            fragment.handleLanguageChange(intValue)
        }
    }
    /**
     * Slot 1 holds one string per language, indexed by intValue. The first entry of slot 4 is used
     * as a key into panes.
     */
    private fun questionInfo(index: Int) =
        LargeDataHandler.getInstance()!!.currentQuestionInfo!!.get(questionPosition).testInfo[index] as ArrayList<String?>

    private fun handleLanguageChange(intValue: Int) {
        if (!LargeDataHandler.getInstance()!!.shouldObserveLanguage()) return
        try {
            val options = questionInfo(1)
            // Nothing is reloaded when slot 1 has fewer than two entries.
            if (options.size > 1) {
                val questions = questionInfo(4)
                // With a matching pane, the pane gives the question and slot 1 the solution.
                // Otherwise slot 1 becomes the question and there is no solution.
                if (questions.size > 0 && LargeDataHandler.getInstance()!!.testManipulation!!.response.panes != null
                    && LargeDataHandler.getInstance()!!.testManipulation!!.response.panes[questions[0]] != null) {
                    val passedPassage = LargeDataHandler.getInstance()!!.testManipulation!!.response.panes
                    val forkey = (questions[0])
                    val passageOptions: List<String> = passedPassage[forkey]!!
                    solutionHtml = if (options.size > 1) questionInfo(1)[intValue] else questionInfo(1)[0]
                    // The pane entry at intValue is used only if the pane has several entries and
                    // the one at languageType is non-empty. Otherwise entry 0 is used.
                    questionHtml = if (passageOptions.size > 1 && passageOptions[LargeDataHandler.getInstance()!!.languageType].isNotEmpty()) passedPassage[forkey]!![intValue] else passedPassage[forkey]!![0]
                } else {
                    solutionHtml = null
                    questionHtml = if (options.size > 1) questionInfo(1)[intValue] else questionInfo(1)[0]
                }
                try {
                    if (!solutionHtml.isNullOrEmpty()) {
                        questionHtml =  """
                    ${questionHtml}
                    ${solutionHtml}
                    """.trimIndent()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!solutionHtml.isNullOrEmpty()) {
                    // expanded shows question and solution joined together. Collapsed shows the
                    // solution alone.
                    val mainContent = if (expanded) questionHtml else solutionHtml
                    mainContent?.let { binding!!.webView.loadDataWithBaseURL("file:///android_asset/", it, "text/html", "UTF-8", null) }
                } else {
                    questionHtml?.let { binding!!.webView.loadDataWithBaseURL("file:///android_asset/", it, "text/html", "UTF-8", null) }
                    binding!!.infoLayer.visibility = View.GONE
                }
                // Set after loading, so the options refresh for this language once the page
                // finishes.
                binding!!.webView.setWebChromeClient(ProgressChromeClient(this, intValue))
            }
        } catch (e: Exception) {
        }
    }
}
