/*
 * Shows one reviewed quiz question with its options, the user's answer, a Correct, Wrong or
 * Skipped status and an HTML solution, reading all of it from TestModuleDataHandler. The "type_gk"
 * argument picks the source: either the quizOnDate qdata entry at "positionAdaptor", or the tests
 * entry whose testInfo lists hold per-language question text, option rows and a result list at
 * index 6. onActivityCreated uses the view fields that initViews fills from
 * SolutionQuestionBinding. It loads the question into one WebView, builds the AnswerReviewAdapter,
 * and fills the solution WebView either at once or only after the user taps an option on an
 * unattempted question. That tap is reported to the QuizCallback host, and ChangeLanguage events
 * from EventBus reload the question text.
 */
package app.quiz2

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.quiz.AnswerReviewAdapter
import app.quiz3.QuizCallback
import app.quiz3.RecyclerTouchListener
import app.quiz3.TestModuleDataHandler
import app.ui.binding.SolutionQuestionBinding
import `in`.quaralix.prep.skholar.data.models.eventbus.ChangeLanguage
import `in`.quaralix.prep.skholar.ui.component.zenranix.ZenraNixViewModel
import `in`.quaralix.prep.views.QuaraLixWebView
import `in`.quaralix.regulatory.R
import app.tasks.PostSolutionLayout
import app.tasks.PostSolutionScroll
import java.net.URLDecoder

/**
 * Needs a host that implements QuizCallback and arguments carrying "positionAdaptor" and
 * "type_gk".
 */
class QuizSolutionFragment : HiltBaseFragmentThree() {

    // ============================================================================
    // CONSTANTS
    // ============================================================================

    companion object {
        /**
         * Index used until onActivityCreated replaces it with the "positionAdaptor" argument.
         */
        const val DEFAULT_POSITION = 0
    }

    // ============================================================================
    // VIEWS
    // ============================================================================

    private var questionNumberView: TextView? = null
    /**
     * Expand/collapse label; set to the read-less string when the question opens expanded.
     */
    @JvmField var readMoreText: TextView? = null
    private var totalTextView: TextView? = null
    private var timeTextView: TextView? = null
    private var resultTextView: TextView? = null
    @JvmField var readMoreArrow: ImageView? = null
    private var dividerView: View? = null
    /**
     * Scroll container that PostSolutionScroll and PostSolutionLayout are posted to, so they run
     * later on the UI thread instead of during setup.
     */
    var solutionContainer: NestedScrollView? = null
    /**
     * Wraps the solution WebView; loadSolution makes it visible, and it is hidden when no solution
     * text exists.
     */
    var optionsLayout: LinearLayout? = null
    private var cardLayout: LinearLayout? = null
    /**
     * Tap target that reveals the answer; it is shown only while the question is unattempted and
     * hidden after the first option tap.
     */
    var showAnswerLayout: LinearLayout? = null
    private var showSolutionLayout: LinearLayout? = null
    @JvmField var webView: QuaraLixWebView? = null
    /**
     * Assigned in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var solutionWebView: QuaraLixWebView
    lateinit var answerRecyclerView: RecyclerView
    lateinit var infoSolution: ImageView

    /** The info icon the level / percentage popup hangs from. */
    fun getInfoImageView(): View = infoSolution
    private var answerStatusLayout: RelativeLayout? = null
    private var statusTextView: TextView? = null
    private var summaryLayout: LinearLayout? = null
    private var resultLayout: LinearLayout? = null

    // ============================================================================
    // STATE
    // ============================================================================

    @JvmField var questionHtml: String? = null
    /**
     * Cached solution HTML; while it is null, loadSolution fetches testInfo[6][1] and attaches
     * PageFinishedClient first.
     */
    private var solutionHtml: String? = null
    var answerAdapter: AnswerReviewAdapter? = null
    /**
     * Option rows for the non-GK adapter, taken from testInfo[2] only while this list is still
     * empty.
     */
    private var optionsList: ArrayList<ArrayList<String>> = arrayListOf()
    /**
     * Holds a GK finalAnswer as text, the lowercase test answer, a 1-based option number such as
     * "2", or "unattempted", which is the only value that lets an option tap count.
     */
    var selectedAnswer: String? = null
    @JvmField var callback: QuizCallback? = null
    @JvmField var questionIndex = -1
    var position = DEFAULT_POSITION
    @JvmField var isExpanded = false
    /**
     * After the first bind, a later onActivityCreated on this instance keeps isExpanded instead of
     * rereading the test's expanded flag.
     */
    private var isBound = false
    /**
     * Prepended with a newline to the solution when non-empty; the solution checks add its length
     * to the solution's length, so both being empty means there is nothing to show.
     */
    private var explanationText = ""
    private var shouldRetain = true
    /**
     * shouldRetain starts true and is never changed here, so the activity's view model is shared.
     */
    override fun shouldShareActivityViewModel(): Boolean = shouldRetain

    // ============================================================================
    // FRAGMENT LIFECYCLE
    // ============================================================================

    override fun inflateBinding(): ViewBinding = SolutionQuestionBinding.inflate(layoutInflater)

    override fun setupObservers() {
    }

    override fun setupListeners() {
    }

    override fun getViewModelClass(): Class<ZenraNixViewModel> = ZenraNixViewModel::class.java


    /**
     * The cast throws ClassCastException if the host context does not implement QuizCallback.
     * Registration failures are printed, not thrown.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as QuizCallback
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing arguments Bundle makes requireArguments throw IllegalStateException.
        position = requireArguments().getInt("positionAdaptor")
        if (requireArguments().getBoolean("type_gk")) {
            summaryLayout?.visibility = View.INVISIBLE
            // A GK finalAnswer of -1 means no answer. Writing selectedOption -2 into the shared
            // entry is what the status check further down reads as "Skipped".
            if (TestModuleDataHandler.getInstance().quizOnDate
                    ?.qdata?.get(position)?.finalAnswer == -1) {
                selectedAnswer = "unattempted"
                TestModuleDataHandler.getInstance().quizOnDate
                    ?.qdata?.get(position)!!.selectedOption = -2
            }else {
                // For example, finalAnswer 3 becomes the string "3".
                selectedAnswer = "" + TestModuleDataHandler.getInstance().quizOnDate
                    ?.qdata?.get(position)?.finalAnswer
            }
            // qtext and soln are URL-decoded as UTF-8, so "+" and percent escapes turn back into
            // HTML characters. A failure here leaves the HTML fields unset and is only printed.
            try {
                var sSelectedAnswer = TestModuleDataHandler.getInstance()
                    .quizOnDate?.qdata?.get(position)?.qtext

                sSelectedAnswer = URLDecoder.decode(sSelectedAnswer, "UTF-8")
                questionHtml = (sSelectedAnswer)
                var sSelectedAnswer1 = TestModuleDataHandler.getInstance()
                    .quizOnDate?.qdata?.get(position)?.soln

                sSelectedAnswer1 = URLDecoder.decode(sSelectedAnswer1, "UTF-8")
                solutionHtml = (sSelectedAnswer1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                // Non-GK mode shows the question in its first language, testInfo[1][0];
                // changeLanguage can switch it later.
                solutionContainer?.setBackgroundColor(Color.WHITE)
                if ((TestModuleDataHandler.getInstance().tests[position].testInfo[4] as ArrayList<*>).size > 0) TestModuleDataHandler.getInstance()
                if ((TestModuleDataHandler.getInstance().tests[position].testInfo[1] as ArrayList<*>).size > 1) {
                    questionHtml =
                        (TestModuleDataHandler.getInstance().tests[position].testInfo[1] as ArrayList<*>)[0] as String?
                } else {
                    questionHtml = (TestModuleDataHandler.getInstance().tests[position].testInfo[1] as ArrayList<*>)[0] as String?
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Only the card drawable depends on the night-mode flag. Both WebViews stay transparent so
        // the card shows through.
        val libsp = activity!!.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
        libsp.edit()
        val nightmode = libsp.getBoolean("nightmode", false)
        if (!nightmode) {
            cardLayout?.setBackgroundResource(R.drawable.shadow_card_white)
            webView!!.setBackgroundColor(requireActivity().resources.getColor(R.color.transparent))
            solutionWebView.setBackgroundColor(requireActivity().resources.getColor(R.color.transparent))

        } else {
            cardLayout?.setBackgroundResource(R.drawable.shadow_card_black)
            webView!!.setBackgroundColor(requireActivity().resources.getColor(R.color.transparent))
            solutionWebView.setBackgroundColor(requireActivity().resources.getColor(R.color.transparent))
        }
        // disable long press
        webView!!.setOnLongClickListener(SilentLongClickListener.instance)
        // Turning off haptics as well means a long press gives no vibration.
        webView!!.isHapticFeedbackEnabled = false

        solutionWebView.setOnLongClickListener(SilentLongClickListener.instance)
        solutionWebView.isHapticFeedbackEnabled = false

        answerRecyclerView.addOnItemTouchListener(
            RecyclerTouchListener(requireActivity(),
                answerRecyclerView,
                object : RecyclerTouchListener.RecyclerClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // Only the first tap on an unattempted question is handled. After it,
                        // selectedAnswer holds a number and later taps do nothing.
                        if (selectedAnswer?.lowercase() == "unattempted") {
                            selectedAnswer = "" + (position + 1)

                            if (answerAdapter != null) {
                                answerAdapter!!.selectedAnswer = selectedAnswer!!
                                // The adapter redraws all rows so the new choice is marked against
                                // the correct option.
                                answerAdapter!!.notifyDataSetChanged()
                            }
                            if (getArguments()!!.getBoolean("type_gk")) {
                                // GK mode reports the fragment position and always loads the
                                // solution. Non-GK mode reports the test's questionIndex and loads
                                // the solution only if there is text.
                                callback?.onScoreUpdated(this@QuizSolutionFragment.position, position + 1)

                                loadSolution(true)
                            } else {
                                callback?.onScoreUpdated(
                                    TestModuleDataHandler.getInstance().tests[this@QuizSolutionFragment.position].questionIndex,
                                    position + 1
                                )
                                if (explanationText.length + ((TestModuleDataHandler.getInstance()
                                        .tests[this@QuizSolutionFragment.position].testInfo[6] as ArrayList<*>)[1] as String).length != 0
                                ) {
                                    loadSolution(true)
                                }
                            }

                            // Hides the reveal control, since the answer is now fixed.
                            showAnswerLayout?.visibility=View.GONE

                        }
                    }

                    override fun onItemLongClick(view: View, position: Int) {}
                }) //recycler click
        )

        try {
            if (requireArguments().getBoolean("type_gk")) {
                questionNumberView?.setText("Q. " + (position + 1))
                totalTextView?.setText(" / " + TestModuleDataHandler.getInstance().quizOnDate?.qdata!!.size)
            } else {
                // In non-GK mode selectedAnswer is still null on first setup, so it comes from the
                // test's answer, lowercased.
                questionIndex =
                    TestModuleDataHandler.getInstance().tests[position].questionIndex
                if (selectedAnswer == null) selectedAnswer =
                    TestModuleDataHandler.getInstance().tests[position].answer.lowercase()
                // Restores the read-less label and a 180° arrow when the question should open
                // expanded.
                if (!isBound) {
                    if (TestModuleDataHandler.getInstance().tests[position].expanded) {
                        isExpanded = true
                        readMoreText!!.text = getString(R.string.str_read_less)
                        readMoreArrow!!.rotation = 180f
                    } else isExpanded = false
                    isBound = true
                } else if (isExpanded) {
                    readMoreText!!.text = getString(R.string.str_read_less)
                    readMoreArrow!!.rotation = 180f
                }
            }

            // The asset base URL lets relative paths in the HTML resolve to files under the app's
            // assets folder.
            webView!!.loadDataWithBaseURL(
                "file:///android_asset/",
                questionHtml!!,
                "text/html",
                "UTF-8",
                null
            )

            // The solution toggle and divider start hidden on each setup.
            showSolutionLayout!!.visibility = View.GONE
            dividerView!!.visibility = View.INVISIBLE
            if (requireArguments().getBoolean("type_gk")) {
                // GK mode either waits for a tap or loads the solution now without posting a
                // layout step.
                if (selectedAnswer == "unattempted") {
                    showAnswerLayout?.visibility = View.VISIBLE
                } else {
                    loadSolution(false)
                }
                answerStatusLayout?.visibility = View.INVISIBLE
                infoSolution.visibility = View.INVISIBLE
                resultLayout?.visibility = View.VISIBLE
                // The -2 written above wins over the answer check. Otherwise a finalAnswer equal
                // to copt shows "Correct" and anything else shows "Wrong".
                if (TestModuleDataHandler.getInstance().quizOnDate
                        ?.qdata?.get(position)?.selectedOption == -2) {
                    statusTextView?.text = "Skipped"
                } else if (TestModuleDataHandler.getInstance().quizOnDate
                        ?.qdata?.get(position)?.finalAnswer == TestModuleDataHandler.getInstance().quizOnDate
                        ?.qdata?.get(position)?.copt
                ) {
                    statusTextView?.text = "Correct"
                } else statusTextView?.text = "Wrong"
            } else {
                // In non-GK mode, an empty explanation plus an empty testInfo[6][1] hides both the
                // options area and the reveal control whether or not the question was answered.
                if (selectedAnswer == "unattempted") {
                    if (explanationText.length + ((TestModuleDataHandler.getInstance()
                            .tests[position].testInfo[6] as ArrayList<*>)[1] as String).length == 0
                    ) {
                        optionsLayout!!.visibility = View.GONE
                        showAnswerLayout!!.visibility = View.GONE
                    } else {
                        showAnswerLayout!!.visibility = View.VISIBLE
                    }
                } else {
                    if (explanationText.length + ((TestModuleDataHandler.getInstance()
                            .tests[position].testInfo[6] as ArrayList<*>)[1] as String).length == 0
                    ) {
                        optionsLayout!!.visibility = View.GONE
                        showAnswerLayout!!.visibility = View.GONE
                    } else {
                        loadSolution(false)
                    }
                    // Compares testInfo[6][2], the given answer, with testInfo[6][0]. Equal shows
                    // "Correct", "unattempted" in any case shows "Skipped", and anything else
                    // shows "Wrong".
                    if ((TestModuleDataHandler.getInstance().tests[position].testInfo[6] as ArrayList<*>)[2] as String ==
                        (TestModuleDataHandler.getInstance().tests[position].testInfo[6] as ArrayList<*>)[0] as String
                    ) {
                        resultTextView!!.text = "Correct"
                    } else {
                        if (((TestModuleDataHandler.getInstance().tests[position].testInfo[6] as ArrayList<*>)[2] as String)
                                .lowercase() == "unattempted"
                        ) {
                            resultTextView!!.text = "Skipped"
                        } else resultTextView!!.text = "Wrong"
                    }
                }
                if ((TestModuleDataHandler.getInstance().tests[position].testInfo[6] as ArrayList<*>)[2] as String ==
                    (TestModuleDataHandler.getInstance().tests[position].testInfo[6] as ArrayList<*>)[0] as String
                ) {
                    resultTextView!!.text = "Correct"
                } else {
                    if (((TestModuleDataHandler.getInstance().tests[position].testInfo[6] as ArrayList<*>)[2] as String)
                            .lowercase() == "unattempted"
                    ) {
                        resultTextView!!.text = "Skipped"
                    } else resultTextView!!.text = "Wrong"
                }
                // The number comes from the test's questionIndex, so index 4 shows "Q. 5".
                questionNumberView!!.text =
                    "Q. " + (TestModuleDataHandler.getInstance().tests[position].questionIndex + 1)
                totalTextView!!.text = " / 0"
                // A time of "0" shows "0 s". Any other value, such as "45", is shown as stored,
                // without a unit.
                timeTextView!!.text =
                    if (((TestModuleDataHandler.getInstance().tests[position].testInfo[6] as ArrayList<*>)[3] as String) == "0"
                    ) "0 s" else (TestModuleDataHandler.getInstance().tests[position].testInfo[6] as ArrayList<*>)[3] as CharSequence?


            }

            infoSolution.setOnClickListener(SolutionInfoClickListener(this))


            showAnswerLayout!!.setOnClickListener(QuestionOptionClickListener(this))

            answerRecyclerView.layoutManager = LinearLayoutManager(activity)

            // GK options come from qdata opts with copt as text. Non-GK options come from
            // optionsList with the lowercase testInfo[6][0].
            if(requireArguments().getBoolean("type_gk")){
                answerAdapter = AnswerReviewAdapter(
                    requireContext(), TestModuleDataHandler.getInstance().quizOnDate?.qdata?.get(position)!!.opts,
                    selectedAnswer!!, "" + TestModuleDataHandler.getInstance()
                        .quizOnDate?.qdata?.get(position)!!.copt
                )
            }else {
                // The size check keeps testInfo[2] from being read for a position past the end of
                // tests.
                if (optionsList.isEmpty() && TestModuleDataHandler.getInstance().tests.size > position) optionsList =
                    TestModuleDataHandler.getInstance().tests[position].testInfo[2] as ArrayList<ArrayList<String>>
                answerAdapter = AnswerReviewAdapter(
                    requireContext(), optionsList,
                    0, selectedAnswer!!,
                    ((TestModuleDataHandler.getInstance().tests[position].testInfo[6] as ArrayList<*>)[0] as String).lowercase()
                )
            }
            answerRecyclerView.adapter = answerAdapter
            // The list scrolls with the outer NestedScrollView rather than by itself.
            answerRecyclerView.isNestedScrollingEnabled = false


            showSolutionLayout!!.setOnClickListener(ReadLessClickListener(this))
            // Any exception earlier in this try ends setup silently, so neither the adapter nor
            // this scroll post happens.
            solutionContainer!!.post(PostSolutionScroll(this, 1))

        } catch (e: Exception) {
        }
    }

    /**
     * Registers again after onStop has unregistered. The isRegistered check avoids a second
     * registration after onAttach.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unregistering here means ChangeLanguage events are not delivered while the fragment is
     * stopped.
     */
    override fun onStop() {
        super.onStop()
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every binding view used elsewhere in this class is copied here, including the lateinit
     * WebView, RecyclerView and info icon.
     */
    override fun initViews() {
        solutionWebView = (binding as SolutionQuestionBinding).webViewSolution
        webView = (binding as SolutionQuestionBinding).webView
        showSolutionLayout = (binding as SolutionQuestionBinding).expandCollapseLayout
        answerRecyclerView = (binding as SolutionQuestionBinding).recyclerView
        questionNumberView = (binding as SolutionQuestionBinding).questionText
        readMoreText = (binding as SolutionQuestionBinding).readMoreLessText
        readMoreArrow = (binding as SolutionQuestionBinding).readMoreLessImage
        dividerView = (binding as SolutionQuestionBinding).lineDivider
        solutionContainer = (binding as SolutionQuestionBinding).scrollView
        totalTextView = (binding as SolutionQuestionBinding).questionTotalText
        cardLayout = (binding as SolutionQuestionBinding).solutionCard
        infoSolution = (binding as SolutionQuestionBinding).infoImageView
        optionsLayout = (binding as SolutionQuestionBinding).solutionLayer
        showAnswerLayout = (binding as SolutionQuestionBinding).viewSolutionLayer
        timeTextView = (binding as SolutionQuestionBinding).timeText
        resultTextView = (binding as SolutionQuestionBinding).statusText
        statusTextView = (binding as SolutionQuestionBinding).statusGk
        answerStatusLayout = (binding as SolutionQuestionBinding).timeLayout
        resultLayout = (binding as SolutionQuestionBinding).statusLayoutGk
        summaryLayout = (binding as SolutionQuestionBinding).statusLayout

    }


    // ============================================================================
    // CALLBACK CLASSES
    // ============================================================================

    class PageFinishedClient(
        private val postLay: Boolean,
        private val fragment: QuizSolutionFragment
    ) : WebViewClient() {

        /**
         * Only when postLay is true does a finished page post PostSolutionLayout, so the layout
         * step runs after the solution HTML has loaded.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            if (postLay) {
                fragment.solutionContainer?.post(PostSolutionLayout(fragment, 1))
            }
        }
    }

    /**
     * Shows the options area, then loads the explanation plus the solution. If explanationText
     * were "Note", the page would be "Note\n" followed by the solution.
     */
    fun loadSolution(postLay: Boolean) {
        optionsLayout!!.setVisibility(View.VISIBLE)
        if (solutionHtml == null) {
            try {
                // PageFinishedClient is attached only on this fetch path. When solutionHtml is
                // already set, as after GK decoding, postLay has no effect.
                solutionWebView.setWebViewClient(
                    PageFinishedClient(
                        postLay,
                        this
                    )
                )
                // A missing test or index throws, which is printed. solutionHtml then stays null
                // and the !! below throws to the caller.
                solutionHtml = (TestModuleDataHandler.getInstance().tests[position].testInfo[6] as ArrayList<String>)
                    .get(1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        solutionWebView.loadDataWithBaseURL(
            "file:///android_asset/",
            if (explanationText.length > 0) explanationText + "\n" + solutionHtml!! else solutionHtml!!,
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * Ignored unless the fragment is added. Only questions with more than one language entry in
     * testInfo[1] are reloaded.
     */
    @Subscribe
    fun changeLanguage(onChange: ChangeLanguage) {
        if (this@QuizSolutionFragment.isAdded()) {
            val changeLang = onChange.changeLanguage
            try {
                if ((TestModuleDataHandler.getInstance().tests[position].testInfo[1] as ArrayList<*>).size > 1) {
                    if ((TestModuleDataHandler.getInstance().tests[position].testInfo[4] as ArrayList<*>).size > 0) TestModuleDataHandler.getInstance()
                    if ((TestModuleDataHandler.getInstance().tests[position].testInfo[1] as ArrayList<*>).size > 1) {
                        // changeLanguage indexes the per-language list, so 1 picks the second
                        // entry. An index past the end throws, and the empty catch leaves the
                        // current question shown.
                        questionHtml =
                            (TestModuleDataHandler.getInstance().tests[position].testInfo[1] as ArrayList<*>)[changeLang] as String?
                    } else {
                        questionHtml =
                            (TestModuleDataHandler.getInstance().tests[position].testInfo[1] as ArrayList<*>)[0] as String?
                    }
                    webView!!.loadDataWithBaseURL(
                        "file:///android_asset/",
                        questionHtml!!,
                        "text/html",
                        "UTF-8",
                        null
                    )
                    // The solution toggle and divider are hidden again after the question is
                    // reloaded.
                    showSolutionLayout!!.visibility = View.GONE
                    dividerView!!.visibility = View.INVISIBLE
                    // The new chrome client receives the chosen language index along with this
                    // fragment.
                    webView!!.setWebChromeClient(ProgressWebChromeClient(this, changeLang))
                }
            } catch (e: Exception) {
            }
        }
    }

}
