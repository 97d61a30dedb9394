/*
 * Shows the summary card for one quiz date and sets up its start button. The date comes from the
 * fragment arguments, and the matching QuizSummary is looked up in a companion map that
 * newInstance fills and every instance shares. When metadata is present, the card shows it through
 * QuizSummaryAdapter and enables the shared listener; otherwise a non-blank result text is shown.
 * The start button gets a QuizSolutionClickListener holding the summary, this fragment and a flag
 * recording which case was taken. A date with no summary shows the failure layout instead.
 */
package app.quiz

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.Notifier
import app.ui.binding.NewsFailedBinding2
import app.ui.binding.QuizSummaryBinding
import androidx.viewbinding.ViewBindings
import `in`.quaralix.prep.skholar.data.models.QuizSummary
import `in`.quaralix.prep.skholar.ui.component.zenranix.ZenraNixViewModel
import `in`.quaralix.regulatory.R
import kotlin.text.isBlank
import kotlin.jvm.internal.Ref

/**
 * fragment for Quiz Summary with quiz Launch button
 */
class QuizSummaryFragment : QuizFragmentBase() {
    companion object {
        /**
         * Shared by every instance; each newInstance call overwrites it with the latest listener.
         */
        var quizListener: Notifier? = null
        /**
         * Replaced whole on each newInstance call, so fragments created earlier read the map
         * passed most recently. LinkedHashMap keeps the caller's insertion order.
         */
        var summaryByDate: MutableMap<String, QuizSummary> = LinkedHashMap()
        fun newInstance(
            date: String,
            position: Int,
            summaryByDate: Map<String, QuizSummary>,
            quizListener: Notifier?
        ): Fragment {
            Companion.quizListener = quizListener
            // A fresh map is created before copying, so no entry from an earlier call remains, and
            // an empty argument leaves the map empty.
            this.summaryByDate = LinkedHashMap()
            if (!summaryByDate.isEmpty()) {
                this.summaryByDate.putAll(summaryByDate)
            }

            val bundle = Bundle()
            bundle.putString("_EXTRA_FRAGMENT_DATE", date)
            bundle.putInt("_EXTRA_POSITION", position)

            val fragment = QuizSummaryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun inflateBinding(): androidx.viewbinding.ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_skholar_quiz_summary, null, false)

        // id reported when a required child view is missing
        var missingId = R.id.btn_news_dialog_start
        // Required views are checked one after another, and missingId names the one about to be
        // looked up, so the exception reports the first missing view.
        val startButton = ViewBindings.findChildViewById(view, R.id.btn_news_dialog_start) as AppCompatButton?
        if (startButton != null) {
            missingId = R.id.cv_news_start_quiz
            val startCard = ViewBindings.findChildViewById(view, R.id.cv_news_start_quiz) as CardView?
            if (startCard != null) {
                missingId = R.id.news_loading_failed_layout
                val failedView: View? = ViewBindings.findChildViewById(view, R.id.news_loading_failed_layout)
                if (failedView != null) {
                    // The failure area gets its own nested binding, built from the view just
                    // found.
                    val newsFailed = NewsFailedBinding2.bind(failedView)
                    missingId = R.id.rv_quiz_summary
                    val summaryRecycler = ViewBindings.findChildViewById(view, R.id.rv_quiz_summary) as RecyclerView?
                    if (summaryRecycler != null) {
                        missingId = R.id.tv_news_dialog_header
                        val headerText = ViewBindings.findChildViewById(view, R.id.tv_news_dialog_header) as AppCompatTextView?
                        if (headerText != null) {
                            missingId = R.id.tv_quiz_summary_result
                            val resultText = ViewBindings.findChildViewById(view, R.id.tv_quiz_summary_result) as AppCompatTextView?
                            if (resultText != null) {
                                return QuizSummaryBinding(
                                    view as RelativeLayout,
                                    startButton,
                                    startCard,
                                    newsFailed,
                                    summaryRecycler,
                                    headerText,
                                    resultText
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupObservers() {

    }
    override fun setupListeners() {
        val binding = getBinding() as QuizSummaryBinding
        val quizSummary = summaryByDate[getDate()]
        if (quizSummary != null) {
            binding.startCard.visibility = View.VISIBLE
            binding.newsFailed.failedLayout.visibility = View.GONE
            binding.headerText.text = quizSummary.nQuizTitle
            binding.startButton.text = quizSummary.nButtonText

            // A mutable holder rather than a local Boolean, so the click listener gets the same
            // object these branches write to. It starts false, and it stays false when there is
            // neither metadata nor result text.
            val isSolution = Ref.BooleanRef()
            // Metadata takes precedence: the result text is hidden, the list is filled, and only
            // this branch enables the shared listener.
            if (quizSummary.nQuizMeta != null && quizSummary.nQuizMeta!!.isNotEmpty()) {
                binding.resultText.visibility = View.GONE
                quizSummary.nQuizMeta?.let {
                    val summaryAdapter = QuizSummaryAdapter(requireContext(), it)
                    binding.summaryRecycler.adapter = summaryAdapter
                }
                if (quizListener != null) {
                    quizListener!!.setEnabled(true)
                }
                isSolution.element = false
            } else {
                // The result text is shown only when it has non-whitespace content.
                if (quizSummary.nResultText != null && !quizSummary.nResultText.isBlank()) {
                    binding.resultText.visibility = View.VISIBLE
                    binding.resultText.text = quizSummary.nResultText
                    isSolution.element = true
                }
            }

            binding.startButton.setOnClickListener(
                QuizSolutionClickListener(
                    quizSummary, this, isSolution
                )
            )
        }

        // A date absent from the map shows the failure message instead of the card, and the start
        // button gets no listener.
        if (summaryByDate[getDate()] == null) {
            binding.startCard.visibility = View.GONE
            binding.newsFailed.failedLayout.visibility = View.VISIBLE
            binding.newsFailed.failedText.text =
                "Could not fetch quiz summary. Please try again later."
        }
    }

    override fun initViews() {
        val binding = getBinding() as QuizSummaryBinding
        // Vertical, non-reversed layout for the metadata rows that setupListeners fills.
        binding.summaryRecycler.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun getViewModelClass(): Class<ZenraNixViewModel> {
        return ZenraNixViewModel::class.java
    }

    /**
     * Reads the date stored by newInstance, and returns an empty string when the arguments or the
     * date key are absent.
     */
    fun getDate(): String {
        if (arguments != null && arguments!!.getString("_EXTRA_FRAGMENT_DATE") != null) {
            return arguments!!.getString("_EXTRA_FRAGMENT_DATE")!!
        }
        return ""
    }
}
