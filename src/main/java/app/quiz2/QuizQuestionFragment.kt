/*
 * Shows one quiz question per page: the question HTML in a WebView, the answer options in a
 * RecyclerView, a favorite star and a read-more/read-less toggle. The "is_gk" argument picks the
 * mode: when false, data comes from the handler's tests and questionInfo lists at the
 * "positionAdaptor" index, and the fragment listens on EventBus for language changes and submit
 * events; when true, data comes from the date quiz's qdata and nothing is registered. Option taps
 * go to the host's QuizCallback.onScoreUpdated, and in test mode leaving a page that was visible,
 * or a submit event, calls onOptionSelected with that question's index and key. Fields hold the
 * expanded, favorite and selected-option state, so setupListeners can rebuild the views without
 * reloading state the user has changed.
 */
package app.quiz2

import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.quiz.AnswerOptionAdapter
import app.quiz3.QuizCallback
import app.quiz3.RecyclerTouchListener
import app.quiz3.TestModuleDataHandler
import app.ui.binding.FragmentSkholarTestQuestionBinding
import `in`.quaralix.prep.skholar.data.models.eventbus.ChangeLanguage
import `in`.quaralix.prep.skholar.data.models.eventbus.SubmitDialogCalled
import `in`.quaralix.prep.skholar.ui.component.zenranix.ZenraNixViewModel
import `in`.quaralix.regulatory.R
import java.net.URLDecoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class QuizQuestionFragment : HiltBaseFragmentTwo<FragmentSkholarTestQuestionBinding, ZenraNixViewModel>() {
    /**
     * True when the full question text is shown instead of the short form; seeded once from the
     * test entry, then flipped by the expand/collapse row, which also writes it back to the entry.
     */
    @JvmField var expanded = false
    /**
     * Star state, loaded once from the entry's isFavorite; the click handler only flips this field
     * and the icon.
     */
    @JvmField var favorite = false
    /**
     * Guards the one-time load of favorite and selectedOption, so a rebuilt view keeps changes
     * made in this fragment.
     */
    private var favoriteLoaded = false
    /**
     * Set while this page is the one shown in test mode; cleared on hide so a second hide call
     * does not report the answer again.
     */
    private var wasVisible = false
    private var expandedInitialized = false
    var optionsAdapter: AnswerOptionAdapter? = null
    /**
     * Assigned in onAttach by casting the host context, so any use before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onTestDataChangeListener: QuizCallback
    /**
     * Index into the handler's lists, read from the "positionAdaptor" argument; stays 0 until
     * setupListeners reads it.
     */
    private var position = 0
    @JvmField var questionText: String? = ""
    /**
     * Option rows for test mode, filled from testInfo[2] only while empty, so once loaded they are
     * kept across view rebuilds.
     */
    private var tableRows: List<List<String>> = emptyList()
    /**
     * Option texts for date mode, cleared and refilled on every setup.
     */
    private var options = ArrayList<String>()
    /**
     * Index of the chosen option, or -1 when none is chosen.
     */
    private var selectedOption = -1
    /**
     * Short form of the question; when empty the full text is always shown and the expand/collapse
     * row is hidden.
     */
    @JvmField var shortQuestion: String? = ""
    /**
     * The test entry's own question number, used as the question id reported to the callback in
     * test mode; -1 until setup runs in that mode.
     */
    private var questionIndex = -1

    companion object {
        const val TAG_MAX = 0
    }

    /**
     * In test mode, a page going from visible to hidden reports its answer; for example, swiping
     * from page 3 to page 4 calls onOptionSelected with questionInfo[3]'s questionIndex and key.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (arguments != null && !arguments!!.getBoolean("is_gk")) {
            if (isVisibleToUser) {
                wasVisible = true
            } else {
                if (wasVisible) onTestDataChangeListener.onOptionSelected(TestModuleDataHandler.getInstance().questionInfo[position].questionIndex, TestModuleDataHandler.getInstance().questionInfo[position].key)
                wasVisible = false
            }
        }
    }

    override fun getViewModelClass(): Class<ZenraNixViewModel> {
        return ZenraNixViewModel::class.java
    }

    override fun inflateBinding(): FragmentSkholarTestQuestionBinding {
        return FragmentSkholarTestQuestionBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement QuizCallback, or this cast throws ClassCastException.
        onTestDataChangeListener = context as QuizCallback
        // Only test mode registers, and onDetach unregisters under the same test, keeping the two
        // paired; EventBus throws if an object is registered twice, which is caught and logged
        // here.
        if (arguments != null && !arguments!!.getBoolean("is_gk")) {
            try {
                EventBus.getDefault().register(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setupListeners() {
        try {
            if (arguments != null) {
                position = arguments!!.getInt("positionAdaptor")
            }
            val sharedPreferences = requireContext().getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
            sharedPreferences.edit()
            // The stored night-mode flag picks the dark or light card background.
            if (sharedPreferences.getBoolean("nightmode", false)) {
                binding.llQuestionCard.setBackgroundResource(R.drawable.shadow_card_black)
            } else {
                binding.llQuestionCard.setBackgroundResource(R.drawable.shadow_card_white)
            }

            if (arguments != null && !arguments!!.getBoolean("is_gk")) {
                if (TestModuleDataHandler.getInstance().tests.size > position) {
                    if (TestModuleDataHandler.getInstance().tests[position].testInfo != null) {
                        if (TestModuleDataHandler.getInstance().tests[position].testInfo.size > 4) {
                            if ((TestModuleDataHandler.getInstance().tests[position].testInfo.get(4) as List<String>).size > 0) {
                                // no short form is loaded on the first setup
                            }
                        }
                    }
                }

                // testInfo[1] holds one question text per language; with more than one, the stored
                // locale index picks it, so ["Q-a","Q-b"] with index 1 gives "Q-b"; with one
                // entry, index 0 is used.
                val qText = if ((TestModuleDataHandler.getInstance().tests[position].testInfo.get(1) as List<String>).size > 1) (TestModuleDataHandler.getInstance().tests[position].testInfo.get(1) as List<String>).get(PreferenceChanger.getSelectedLocaleIndex(requireContext())) else (TestModuleDataHandler.getInstance().tests[position].testInfo.get(1) as List<String>).get(0)

                // The stored text is URL-encoded, so decoding turns "%3Cb%3E" into "<b>" and "+"
                // into a space before it reaches the WebView.
                questionText = URLDecoder.decode(qText, "UTF-8")
            } else {
                // Without date-quiz data the page cannot be built, so the user sees a toast, the
                // activity is closed and no views are bound.
                if (TestModuleDataHandler.getInstance().quizOnDate?.qdata == null) {
                    if (!requireActivity().isFinishing) {
                        Toast.makeText(requireActivity(), "Could not retrieve quiz data.", Toast.LENGTH_SHORT).show()
                        requireActivity().finish()
                    }
                    return
                }
                // The favorite star is not used in date mode.
                binding.ivMarker.setVisibility(View.INVISIBLE)
                // A decode failure is only logged, leaving questionText at its previous value.
                try {
                    val qtext = TestModuleDataHandler.getInstance().quizOnDate?.qdata?.get(position)?.qtext
                    questionText = URLDecoder.decode(qtext, "UTF-8")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Consuming the long click keeps the WebView from starting its text selection, and
            // haptic feedback is turned off to match.
            binding.ovwWebView?.setOnLongClickListener { true }
            binding.ovwWebView?.setHapticFeedbackEnabled(false) // Disable haptic feedback

            if (arguments != null && !arguments!!.getBoolean("is_gk")) {
                questionIndex = TestModuleDataHandler.getInstance().tests[position].questionIndex
                // The expanded state comes from the test entry only on the first setup; later
                // rebuilds keep the field and just restore the label and arrow.
                if (!expandedInitialized) {
                    val question = TestModuleDataHandler.getInstance().tests[position]
                    if (question.expanded) {
                        expanded = true
                        binding.tvReadmoreLess?.text = resources.getString(R.string.str_read_less)
                        binding.ivReadmoreLess?.setRotation(180f)
                    } else {
                        expanded = false
                    }
                    expandedInitialized = true
                } else {
                    if (expanded) {
                        binding.tvReadmoreLess?.text = "Read less"
                        binding.ivReadmoreLess?.setRotation(180f)
                    }
                }
                if (!favoriteLoaded) {
                    favoriteLoaded = true
                    favorite = TestModuleDataHandler.getInstance().tests[position].isFavorite
                    selectedOption = TestModuleDataHandler.getInstance().tests[position].selectionOption
                }
            } else {
                // Date mode reads the stored selection on every setup; a missing entry throws on
                // the "!!", which the outer catch logs.
                selectedOption = TestModuleDataHandler.getInstance().currentQuizOnDate?.qdata?.get(position)!!.selectedOption
            }
            if (favorite) binding.ivMarker?.setImageResource(R.drawable.ic_star) else binding.ivMarker?.setImageResource(R.drawable.ic_star_uncheck)
            binding.ivMarker?.setOnClickListener {
                favorite = !favorite
                if (favorite) binding.ivMarker?.setImageResource(R.drawable.ic_star) else binding.ivMarker?.setImageResource(R.drawable.ic_star_uncheck)
            }

            //setup the webview
            if (!shortQuestion.isNullOrEmpty() && !expanded) {
                // The short form loads only when it exists and the page is collapsed; the asset
                // base URL lets relative paths in the HTML resolve to bundled assets.
                binding.ovwWebView?.loadDataWithBaseURL("file:///android_asset/", shortQuestion!!, "text/html", "UTF-8", null) //load short question
            } else {
                binding.ovwWebView?.loadDataWithBaseURL("file:///android_asset/", questionText!!, "text/html", "UTF-8", null) //load full question
                // With no short form there is nothing to toggle, so the row is hidden and the
                // divider blanked.
                if (shortQuestion.isNullOrEmpty()) {
                    binding.llExpandCollapseLayout?.visibility = View.GONE
                    binding.lineDivider?.visibility = View.INVISIBLE
                }
            }
            if (arguments != null && !arguments!!.getBoolean("is_gk")) {
                // questionIndex counts from 0, so an index of 4 shows "Q. 5".
                binding.tvQuestion?.text = "Q. " + Integer.toString(TestModuleDataHandler.getInstance().tests[position].questionIndex + 1)
                binding.tvQuestionTotal?.text = " / " + TestModuleDataHandler.getInstance().totalCount
                if (tableRows.isEmpty()) tableRows = TestModuleDataHandler.getInstance().tests[position].testInfo.get(2) as List<List<String>>
                val layoutManager: LinearLayoutManager = LinearLayoutManager(requireActivity())
                binding.rvQuestions.setLayoutManager(layoutManager)
                // Test mode passes the handler's quizStyle to the adapter; date mode uses the
                // constructor without it.
                optionsAdapter = AnswerOptionAdapter(requireContext(), tableRows, selectedOption, TestModuleDataHandler.getInstance().quizStyle)
                binding.rvQuestions.adapter = optionsAdapter
                // Nested scrolling is off so the options list scrolls with its parent instead of
                // by itself.
                binding.rvQuestions.isNestedScrollingEnabled = false
                // Each toggle reloads the WebView and stores the new state on the test entry, so
                // the page opens the same way when it is rebuilt.
                binding.llExpandCollapseLayout?.setOnClickListener {
                    if (!expanded) {
                        binding.ovwWebView?.loadDataWithBaseURL("file:///android_asset/", questionText!!, "text/html", "UTF-8", null) //load full question
                        binding.tvReadmoreLess?.text = resources.getString(R.string.str_read_less)
                        binding.ivReadmoreLess?.setRotation(180f)
                        expanded = true
                        TestModuleDataHandler.getInstance().tests[position].expanded = true
                    } else {
                        binding.ovwWebView?.loadDataWithBaseURL("file:///android_asset/", shortQuestion.orEmpty(), "text/html", "UTF-8", null) //load short question
                        binding.ivReadmoreLess?.setRotation(0f)
                        binding.tvReadmoreLess?.text = resources.getString(R.string.str_read_more)
                        expanded = false
                        TestModuleDataHandler.getInstance().tests[position].expanded = false
                    }
                }
            } else {
                binding.tvQuestion?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blueDark))
                binding.tvQuestionTotal?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blueDark))
                binding.tvQuestion?.text = "Q. " + (position + 1)
                // The total is the number of entries in the date quiz.
                binding.tvQuestionTotal?.text = " / " + TestModuleDataHandler.getInstance().currentQuizOnDate?.qdata!!.size
                val layoutManager: LinearLayoutManager = LinearLayoutManager(requireActivity())
                binding.rvQuestions.setLayoutManager(layoutManager)
                // Clearing first keeps repeated setups from doubling the option list.
                options.clear()
                options.addAll(TestModuleDataHandler.getInstance().currentQuizOnDate?.qdata?.get(position)!!.opts)
                optionsAdapter = AnswerOptionAdapter(requireContext(), options, selectedOption)
                binding.rvQuestions.adapter = optionsAdapter
                binding.rvQuestions.isNestedScrollingEnabled = false
            }
            // Tapping the chosen option again clears it: with selectedOption 2, tapping 2 gives -1
            // and tapping 0 gives 0; the new value is then reported and redrawn.
            binding.rvQuestions.addOnItemTouchListener(RecyclerTouchListener(requireActivity(), binding.rvQuestions, object : RecyclerTouchListener.RecyclerClickListener {
                override fun onItemClick(view: View, position: Int) {
                    selectedOption = if (selectedOption == position) -1 else position
                    if (arguments != null && !arguments!!.getBoolean("is_gk")) {
                        onTestDataChangeListener.onScoreUpdated(questionIndex, selectedOption) //question index,  selected opt index
                    } else {
                        onTestDataChangeListener.onScoreUpdated(this@QuizQuestionFragment.position, selectedOption) //question index,  selected opt index
                    }
                    // The adapter is fully refreshed so the old highlight is cleared along with
                    // the new one drawn.
                    if (optionsAdapter != null) {
                        optionsAdapter!!.selectedIndex = selectedOption
                        optionsAdapter!!.notifyDataSetChanged()
                    }
                }

                override fun onItemLongClick(view: View, position: Int) {
                }
            }))
        } catch (e: Exception) {
            // Any failure during setup is only logged, so the views may be left partly bound.
            e.printStackTrace()
        }
    }

    /**
     * Matches the registration in onAttach so a detached fragment no longer receives events.
     */
    override fun onDetach() {
        super.onDetach()
        if (arguments != null && !arguments!!.getBoolean("is_gk")) {
            try {
                EventBus.getDefault().unregister(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Rebuilds the question text in the language index carried by the event, only in test mode,
     * while added, and only when the entry has more than one language.
     */
    @Subscribe
    fun changeLanguage(onChange: ChangeLanguage) {
        val is_gk = arguments?.getBoolean("is_gk")!!
        if (!is_gk && isAdded()) {
            val language_index = onChange.changeLanguage
            try {
                if ((TestModuleDataHandler.getInstance().questionInfo[position].testInfo.get(1) as List<String>).size > 1) {
                    //has multiple language
                    // 0-> english , 1-> hindi
                    var qText: String
                    if ((TestModuleDataHandler.getInstance().questionInfo[position].testInfo.get(4) as List<String>).size > 0) {
                        // the short form is always reset below
                    }
                    // shortQuestion is emptied here, so the code below takes the full-text path,
                    // hiding the expand/collapse row.
                    shortQuestion = ""
                    qText = if ((TestModuleDataHandler.getInstance().questionInfo[position].testInfo.get(1) as List<String>).size > 1) (TestModuleDataHandler.getInstance().questionInfo[position].testInfo.get(1) as List<String>).get(language_index) else (TestModuleDataHandler.getInstance().questionInfo[position].testInfo.get(1) as List<String>).get(0)

                    // The raw text is kept first, so if decoding fails the undecoded text is still
                    // shown.
                    questionText = qText
                    try {
                        questionText = URLDecoder.decode(qText, "UTF-8")
                        if (!shortQuestion.isNullOrEmpty()) {
                            shortQuestion = URLDecoder.decode(shortQuestion, "UTF-8")
                            questionText = questionText + "\n" + shortQuestion
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (!shortQuestion.isNullOrEmpty()) {
                        var data = questionText
                        if (!expanded) data = shortQuestion
                        binding.ovwWebView?.loadDataWithBaseURL("file:///android_asset/", data!!, "text/html", "UTF-8", null)
                    } else {
                        binding.ovwWebView?.loadDataWithBaseURL("file:///android_asset/", questionText!!, "text/html", "UTF-8", null)
                        binding.llExpandCollapseLayout?.visibility = View.GONE
                        binding.lineDivider?.visibility = View.INVISIBLE
                    }
                    // On each load progress update, the read-more controls show only when the
                    // event's language matches the stored locale and testInfo[4] is non-empty; for
                    // any other language they are hidden.
                    binding.ovwWebView?.setWebChromeClient(object : WebChromeClient() {
                        public override fun onProgressChanged(view: WebView, newProgress: Int) {
                            if (arguments != null && !arguments!!.getBoolean("is_gk")) {
                                if (isAdded()) {
                                    if (language_index == PreferenceChanger.getSelectedLocaleIndex(requireContext())) {
                                        if ((TestModuleDataHandler.getInstance().questionInfo[position].testInfo.get(4) as List<String>).size > 0) {
                                            binding.ivReadmoreLess.visibility = View.VISIBLE
                                            binding.tvReadmoreLess.visibility = View.VISIBLE
                                        }
                                    } else {
                                        binding.ivReadmoreLess.visibility = View.GONE
                                        binding.tvReadmoreLess.visibility = View.GONE
                                    }
                                }
                            }
                            super.onProgressChanged(view, newProgress)
                        }
                    })
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * A page that was shown tells the handler it is no longer visible when the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        if (arguments != null && !arguments!!.getBoolean("is_gk")) {
            if (wasVisible) TestModuleDataHandler.getInstance().onQuestionFragmentVisibilityChanged(false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (arguments != null && !arguments!!.getBoolean("is_gk")) {
            // Restores wasVisible for a page resumed while marked user-visible, so a later hide or
            // submit still reports its answer.
            if (userVisibleHint) wasVisible = true
        }
    }

    @Subscribe
    fun onSubmitDialogCalled(submit: SubmitDialogCalled) {
        if (arguments != null && !arguments!!.getBoolean("is_gk")) {
            // Only the page that was shown reports on submit; without this check every registered
            // page would report its answer.
            if (wasVisible) {
                onTestDataChangeListener.onOptionSelected(TestModuleDataHandler.getInstance().questionInfo[position].questionIndex, TestModuleDataHandler.getInstance().questionInfo[position].key)
            }
        }
    }

}
