package app.test.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.LiveDataObserver
import app.listener.QuestionFragmentListener
import app.quiz.adapter.AnswerRowAdapter
import app.ui.AppConstants
import app.ui.RecyclerItemTouchListener
import app.ui.binding.TestQuestionBinding
import events.AppDispatchers
import `in`.quaralix.prep.data.dto.home.EditextAnswerModel
import `in`.quaralix.prep.data.dto.test.MarkSave
import `in`.quaralix.prep.data.dto.test.TestAppModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.testsection.TestModuleViewModel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import navigation.ProgressTracker
import java.net.URLDecoder

/**
 * One question of a test or a daily GK quiz while it is taken: the question (with its passage
 * behind "read more"), its options or answer field, and the star for review. Picks and typed
 * answers go to the host through ProgressTracker.
 */
class TestQuestionFragment : InjectableSectionFragment<TestQuestionBinding, TestModuleViewModel>(),
    QuestionFragmentListener {

    companion object {
        @JvmStatic
        fun newInstance(index: Int, total: Int, isTest: Boolean, isReview: Boolean): TestQuestionFragment {
            val fragment = TestQuestionFragment()
            fragment.arguments = Bundle().apply {
                putInt("positionAdaptor", index)
                putInt("total_index", total)
                putBoolean(AppConstants.isTestKey, isTest)
                putBoolean("is_review", isReview)
            }
            return fragment
        }
    }

    @JvmField var position: Int = 0
    @JvmField var isExpanded: Boolean = false
    @JvmField var isStarred: Boolean = false
    /** The question alone, and the passage followed by the question. */
    @JvmField var shortHtml: String? = null
    @JvmField var fullHtml: String? = null
    @JvmField var progressTracker: ProgressTracker? = null
    @JvmField var optionsAdapter: AnswerRowAdapter? = null

    /** Whether this page shows test data (true) or GK quiz data (false); LargeDataHandler counts by it. */
    fun getDataKey(): Boolean = arguments?.getBoolean(AppConstants.isTestKey) ?: true

    override fun shouldShareActivityViewModel() = true

    override fun getViewModelClass(): Class<TestModuleViewModel> = TestModuleViewModel::class.java

    override fun inflateBinding(): TestQuestionBinding = TestQuestionBinding.inflate(layoutInflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        progressTracker = context as? ProgressTracker
    }

    private fun question(): TestAppModel? =
        LargeDataHandler.getInstance()?.currentQuestionInfo?.getOrNull(position)

    override fun initViews() {
        position = arguments?.getInt("positionAdaptor") ?: 0
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.isNestedScrollingEnabled = false
        if (LargeDataHandler.getInstance()?.getCount(getDataKey()) ?: 0 <= 0) return
        val language = LargeDataHandler.getInstance()?.languageType ?: 0
        if (getDataKey()) {
            val model = question() ?: return
            isExpanded = model.expanded
            isStarred = model.isMarked
            loadTexts(model, language)
            optionsAdapter = AnswerRowAdapter(
                model.testInfo[2] as ArrayList<ArrayList<String>>, model.selectionOption, language,
                model.questionIndex, model.editAnswer, this
            )
            binding.starIcon.visibility = View.VISIBLE
        } else {
            val quiz = LargeDataHandler.getInstance()?.quizOnDateModel?.qdata?.getOrNull(position) ?: return
            shortHtml = try { URLDecoder.decode(quiz.qtext, "UTF-8") } catch (e: Exception) { quiz.qtext }
            fullHtml = null
            optionsAdapter = AnswerRowAdapter(quiz.opts, quiz.selectedOption)
            binding.starIcon.visibility = View.GONE
        }
        showQuestion()
        binding.recyclerView.adapter = optionsAdapter
        binding.webView.setWebChromeClient(TabProgressChromeClient(this, language))
    }

    /** testInfo[1] is the question per language; the first entry of testInfo[4] keys its passage in panes. */
    private fun loadTexts(model: TestAppModel, language: Int) {
        try {
            val texts = model.testInfo[1] as List<String>
            shortHtml = if (texts.size > 1) texts[language] else texts[0]
            val paneKeys = model.testInfo[4] as List<String>
            val panes = LargeDataHandler.getInstance()?.testManipulation?.response?.panes
            val pane = if (paneKeys.isNotEmpty()) panes?.get(paneKeys[0]) else null
            fullHtml = if (pane != null && pane.isNotEmpty()) {
                val passage = if (pane.size > 1 && pane[language].isNotEmpty()) pane[language] else pane[0]
                passage + "\n" + shortHtml
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showQuestion() {
        val html = (if (isExpanded && fullHtml != null) fullHtml else shortHtml) ?: ""
        binding.webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
        val hasPassage = fullHtml != null
        binding.readMoreText.visibility = if (hasPassage) View.VISIBLE else View.GONE
        binding.readMoreIcon.visibility = if (hasPassage) View.VISIBLE else View.GONE
    }

    override fun setupObservers() {
        LiveDataObserver.observe(this, viewModel.selectedSectionIndex) { language -> onLanguageChanged(language) }
    }

    private fun onLanguageChanged(language: Int) {
        if (!getDataKey()) return
        val model = question() ?: return
        loadTexts(model, language)
        binding.webView.setWebChromeClient(TabProgressChromeClient(this, language))
        showQuestion()
    }

    override fun setupListeners() {
        binding.readMoreText.setOnClickListener(ReadMoreClickListener(this))
        binding.readMoreIcon.setOnClickListener(ReadMoreClickListener(this))
        binding.starIcon.setOnClickListener(StarToggleClickListener(this))
        binding.recyclerView.addOnItemTouchListener(RecyclerItemTouchListener(activity, binding.recyclerView,
            object : RecyclerItemTouchListener.ItemClickListener {
                override fun onItemClick(view: View, option: Int) = onOptionPicked(option)
                override fun onItemLongClick(view: View?, option: Int) {}
            }))
        // Clear (LoadPageRoutine) sends MarkSave(false, page): that page's choice is dropped.
        viewLifecycleOwner.lifecycleScope.launch {
            AppDispatchers.events.filterIsInstance<MarkSave>().collect { if (!it.marked && it.index == position) select(-1) }
        }
    }

    /** A tap on an option row: it becomes the selected row and the host records it. */
    private fun onOptionPicked(option: Int) {
        val adapter = optionsAdapter ?: return
        // The typed-answer row is not a choice.
        if (adapter.answers != null && adapter.answers.isEmpty()) return
        select(option)
    }

    /** Shows [option] (-1: none) as the selected row and records it with the host. */
    private fun select(option: Int) {
        val adapter = optionsAdapter ?: return
        adapter.answerIndex = option
        adapter.notifyDataSetChanged()
        val index = if (getDataKey()) question()?.questionIndex ?: position else position
        progressTracker?.onOptionSelected(index, option)
    }

    /** Typed answers are saved as they are edited. */
    override fun onEditTextAnswer(model: EditextAnswerModel?) {
        if (model == null) return
        progressTracker?.saveAnswer(model.questionId, model.text, false)
    }

    override fun onResume() {
        super.onResume()
        // Only the page in view is resumed (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), so this
        // records the question as seen in its section.
        if (getDataKey()) {
            val model = question() ?: return
            progressTracker?.onSectionChanged(model.key, model.questionIndex)
        }
    }

    /** Leaving the page closes the question's time window, which the submit sends. */
    override fun onPause() {
        super.onPause()
        if (getDataKey()) question()?.let { progressTracker?.updateSessionTime(it.questionIndex, it.key) }
    }
}
