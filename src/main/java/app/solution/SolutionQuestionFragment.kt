/*
 * Shows one question in review, either from a test (solution mode) or from a date-based quiz, with
 * the question HTML in one WebView, the solution HTML in another and the answer options in a
 * RecyclerView backed by AnswerAdapter. All question data is read from the LargeDataHandler
 * singleton, and setupListeners does nearly all the work: it picks HTML by language type, sets the
 * status and time labels, decides whether the solution is shown or hidden behind
 * viewSolutionLayer, builds the adapter and wires option taps. An option tap records the chosen
 * answer, reports it to the host's ProgressTracker and can reveal the solution. View model
 * observers re-run setupListeners on a reload and swap the HTML on a language change.
 */
package app.solution

import android.view.View
import app.answer.AnswerAdapter
import app.ui.binding.SolutionQuestionBinding
import `in`.quaralix.prep.data.dto.test.ReloadOldInstance
import `in`.quaralix.prep.data.dto.test.TestAppModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import navigation.ProgressTracker

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.LiveDataObserver.observe
import app.ui.AppConstants
import app.ui.RecyclerItemTouchListener
import `in`.quaralix.prep.data.dto.home.EditextAnswerModel
import `in`.quaralix.prep.ui.component.testsection.TestModuleViewModel
import `in`.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity
import `in`.quaralix.regulatory.R
import app.listener.QuestionFragmentListener as OptionListener
import app.ui.mentor.ClickHandler
import app.addphone.SubmitClickListener
import app.edge.loader.EdgeLiveClickHandler
import app.mock.loader.MockSectionPopupClickListener
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.ArrayList
import java.util.Locale

class SolutionQuestionFragment : SolutionBaseFragment(), OptionListener {

    @JvmField var questionPosition = 0
    /**
     * HTML for the main webView; for a question with a passage, setupListeners sets it to the
     * passage followed by the question's own HTML.
     */
    var questionHtml: String? = null
    /**
     * For passage questions this holds the question's own HTML from testInfo[1]; loadHtml shows it
     * alone while collapsed and the combined questionHtml when expanded. When null or empty,
     * loadHtml hides the read more/less control.
     */
    var solutionHtml: String? = null
    /**
     * Rebuilt by every setupListeners run; ProgressChromeClient and the option tap handler
     * dereference it with !!, so they assume setupListeners has run.
     */
    var optionsAdapter: AnswerAdapter? = null
    /**
     * Set in onAttach from the host context; receives answer changes, reloads and the section key
     * on pause.
     */
    var listener: ProgressTracker? = null
    /**
     * True while the combined passage and question HTML is shown; the first load copies it from
     * the question model's expanded flag.
     */
    var expanded: Boolean = false


    private var backEnabled = true
    /**
     * Answers the base class with backEnabled, which nothing in this class changes from true.
     */
    override fun shouldShareActivityViewModel() = backEnabled

    /**
     * Casts the base binding, so it is only valid after inflateBinding has produced a
     * SolutionQuestionBinding.
     */
    private val ui get() = binding as SolutionQuestionBinding

    companion object {
        @JvmStatic
        fun newInstance(positionAdaptor: Int, indexOfQuestionAdaptor: Int, isTest: Boolean): Fragment {
            // positionAdaptor becomes questionPosition and isTestKey picks the test branch or the
            // quiz branch in setupListeners; isSolutionMode reads the same key.
            val bundle = Bundle().apply {
                putInt("positionAdaptor", positionAdaptor)
                putInt("total_index", indexOfQuestionAdaptor)
                putBoolean(AppConstants.isTestKey, isTest)

            }
            val fragment = SolutionQuestionFragment()
            fragment.arguments = bundle
            return fragment
        }

        const val DEFAULT_INDEX = 0
    }

    /**
     * Fullscreen video view added to the activity's decor view; non-null means fullscreen is
     * showing, and FullscreenChromeClient uses it as a toggle.
     */
    private var customView: View?= null
    /**
     * Replaced with a new instance each time showSolutionWeb runs.
     */
    private var chromeClient: FullscreenChromeClient? = null


    /**
     * Question number taken from the test question model; stays -1 until setupListeners runs in
     * test mode and is passed to AnswerAdapter.
     */
    var questionIndex: Int = -1

    /**
     * Answer string compared against AppConstants.unattemptedStatus and the correct answer. The
     * test branch fills it only while it is null, so an answer the user taps survives later
     * setupListeners runs such as a reload.
     */
    private var selectedAnswer: String? = null
    /**
     * Solution HTML for solutionWebView; the quiz branch decodes it from soln, while test mode
     * fills it lazily from testInfo[6][1] in showSolutionWeb.
     */
    private var solutionText: String? = null
    /**
     * Makes the expanded flag come from the question model only on the first load; later runs keep
     * the fragment's own state.
     */
    private var dataLoaded: Boolean = false
    /**
     * Option rows from testInfo[2], loaded once; an empty list means no test options, which
     * changes the re-attempt visibility rules and blocks test-mode taps.
     */
    private var optionRows:ArrayList<ArrayList<String>> = ArrayList()
    /**
     * Third entry of the passage pane, shown before the solution; stays empty when the pane has
     * two entries or fewer or there is no passage.
     */
    private var answerText: String = ""

    override fun getViewModelClass(): Class<TestModuleViewModel> = TestModuleViewModel::class.java

    override fun inflateBinding() = SolutionQuestionBinding.inflate(layoutInflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement ProgressTracker.
        listener = context as ProgressTracker
    }

    override fun initViews() {

    }

    override fun onEditTextAnswer(model: EditextAnswerModel?) {

    }

    override fun setupObservers() {
        // Each value of selectedSectionIndex is passed to handleLanguageChange as the language
        // index.
        observe(this, (viewModel as TestModuleViewModel).selectedSectionIndex, LanguageChangeHandler(this)::invoke)

        // The reload observer is registered only while LargeDataHandler.shouldObserve() is true;
        // DataHandlingReference sets it false after handling a reload, so later fragments skip it.
        if(LargeDataHandler.getInstance()!!.shouldObserve()) {
            observe(this, (viewModel as TestModuleViewModel).reloadInstanceLiveData, DataHandlingReference(this)::invoke)
        }
    }

    override fun setupListeners() {

        // getCurrentQuestionInfo() must be non-null here or the !! throws; the quiz list is
        // consulted only when the test list is empty. If both are empty nothing in the view is set
        // up.
        if((LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()?.size!! > 0) ||
            (LargeDataHandler.getInstance()!!.getQuizOnDateModel()?.qdata?.size!! > 0)) {
            questionPosition = arguments?.getInt("positionAdaptor")!!
            ui.recyclerView.layoutManager = LinearLayoutManager(activity)
            // Long presses on both WebViews go to LongClickListener.INSTANCE, and haptic feedback
            // is turned off so a long press gives no vibration.
            ui.webView.setOnLongClickListener(LongClickListener.INSTANCE)
            ui.webView.isHapticFeedbackEnabled = false
            ui.solutionWebView.setOnLongClickListener(LongClickListener.INSTANCE)
            ui.solutionWebView.isHapticFeedbackEnabled = false
            // The "nightmode" flag only picks the card background; both WebViews are made
            // transparent in either case so the card shows through.
            val preff = activity!!.getSharedPreferences("oliveboardpref", 0)
            preff.edit()

            if (!preff.getBoolean("nightmode", false)) {
                ui.solutionCard.setBackgroundResource(R.drawable.shadow_card_white)
                ui.webView.setBackgroundColor(requireActivity().resources.getColor(R.color.transparent))
                ui.solutionWebView.setBackgroundColor(requireActivity().resources.getColor(R.color.transparent))
            } else {
                ui.solutionCard.setBackgroundResource(R.drawable.shadow_card_black)
                ui.webView.setBackgroundColor(requireActivity().resources.getColor(R.color.transparent))
                ui.solutionWebView.setBackgroundColor(requireActivity().resources.getColor(R.color.transparent))
            }
            try {
                // The error icon is shown only inside SolutionModuleActivity with a non-null
                // report URL; any exception while checking hides it.
                if(activity is SolutionModuleActivity) {
                    val solutionActivity = activity as SolutionModuleActivity
                    if (solutionActivity.getReportUrl() != null) {
                        ui.errorImage.visibility = View.VISIBLE
                    } else {
                        ui.errorImage.visibility = View.GONE
                    }
                } else {
                    ui.errorImage.visibility = View.GONE
                }
            }catch (ex: Exception) {
                ui.errorImage.visibility = View.GONE
                ex.printStackTrace()
            }

            ui.errorImage.setOnClickListener(MockSectionPopupClickListener(this, 1))
            // isTestKey true runs the test-solution branch; false runs the quiz branch further
            // down.
            if (arguments?.getBoolean(AppConstants.isTestKey)!!) {

                try {
                    // A question has a passage when testInfo[4] is non-empty and the panes map
                    // holds an entry for its first key.
                    if ((LargeDataHandler.getInstance()!!
                            .getCurrentQuestionInfo()!![questionPosition]
                            .testInfo[4] as ArrayList<String?>).size > 0 &&
                        LargeDataHandler.getInstance()!!.getTestManipulation()!!.response
                            .panes != null &&
                        LargeDataHandler.getInstance()!!.getTestManipulation()!!.response.panes[
                            (LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                .testInfo[4] as ArrayList<String?>)[0]
                        ] != null
                    ) {

                        // Picks the language entry when testInfo[1] has more than one; for example
                        // languageType 1 with two entries takes the second, while a single-entry
                        // list always gives entry 0.
                        solutionHtml =
                            if ((LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                    .testInfo[1] as ArrayList<String?>).size > 1
                            ) {
                                (LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                    .testInfo[1] as ArrayList<String>)[LargeDataHandler.getInstance()!!
                                    .getLanguageType()]
                            } else {
                                (LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                    .testInfo[1] as ArrayList<String?>)[0]
                            }
                        // Takes the pane's entry for the current language type only if the pane
                        // has more than one entry and that entry is non-empty; otherwise falls
                        // back to entry 0.
                        questionHtml =
                            if (LargeDataHandler.getInstance()!!.getTestManipulation()!!.response.panes[
                                    (LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                        .testInfo[4] as ArrayList<String?>)[0]
                                ]!!.size > 1 &&
                                LargeDataHandler.getInstance()!!.getTestManipulation()!!.response.panes[
                                    (LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                        .testInfo[4] as ArrayList<String?>)[0]
                                ]!![LargeDataHandler.getInstance()!!.getLanguageType()].length > 0
                            ) {
                                LargeDataHandler.getInstance()!!.getTestManipulation()!!.response.panes[
                                    (LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                        .testInfo[4] as ArrayList<String?>)[0]
                                ]!![LargeDataHandler.getInstance()!!.getLanguageType()]
                            } else {
                                LargeDataHandler.getInstance()!!.getTestManipulation()!!.response.panes[
                                    (LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                        .testInfo[4] as ArrayList<String?>)[0]
                                ]!![0]
                            }
                        // A pane with three or more entries carries answer text at index 2, later
                        // shown above the solution.
                        answerText =
                            if (LargeDataHandler.getInstance()!!.getTestManipulation()!!.response.panes[
                                    (LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                        .testInfo[4] as ArrayList<String?>)[0]
                                ]!!.size > 2
                            ) {
                                LargeDataHandler.getInstance()!!.getTestManipulation()!!.response.panes[
                                    (LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                        .testInfo[4] as ArrayList<String?>)[0]
                                ]!![2]
                            } else {
                                ""
                            }


                        // trimIndent drops the blank first and last lines and the common 12-space
                        // indent, giving passage then question on two lines; if either HTML holds
                        // a line with less leading whitespace, the spaces stay.
                        questionHtml = (
                            "\n" +
                                    "            " + questionHtml + "\n" +
                                    "            " + solutionHtml + "\n" +
                                    "            "
                        ).trimIndent()
                    } else {
                        // Without a passage only questionHtml is set, from the same language rule;
                        // solutionHtml keeps its earlier value, which is null on a first load.
                        questionHtml =
                            if ((LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                    .testInfo[1] as ArrayList<String?>).size > 1
                            ) {
                                (LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                    .testInfo[1] as ArrayList<String>)[LargeDataHandler.getInstance()!!
                                    .getLanguageType()]
                            } else {
                                (LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                    .testInfo[1] as ArrayList<String?>)[0]
                            }
                    }


                } catch (e: Exception) {
                    // Any bad cast or missing index here is only logged; the rest of setup still
                    // runs with whatever HTML was set before.
                    e.printStackTrace()
                }

                questionIndex =
                    LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition].questionIndex
                // Lowercased with Locale.ROOT so the comparison with
                // AppConstants.unattemptedStatus does not depend on the device locale.
                if (selectedAnswer == null)
                    selectedAnswer =
                        LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition].answer.lowercase(
                            Locale.ROOT
                        )
                // First load copies expanded from the model and switches the label to read-less
                // with the arrow rotated 180 degrees; later runs only restore that look if the
                // fragment is still expanded.
                if (!dataLoaded) {
                    if (LargeDataHandler.getInstance()!!
                            .getCurrentQuestionInfo()!![questionPosition].expanded
                    ) {
                        expanded = true
                        ui.readMoreLessText.text =
                            resources.getString(R.string.str_read_less)
                        ui.readMoreLessImage.rotation = 180f
                    } else expanded = false
                    dataLoaded = true
                } else {
                    if (expanded) {
                        ui.readMoreLessText.text =
                            resources.getString(R.string.str_read_less)
                        ui.readMoreLessImage.rotation = 180f
                    }
                }

                // The HTML is loaded before the visibility decisions below, which read
                // selectedAnswer and answerText set above.
                loadHtml()

                if (LargeDataHandler.getInstance()!!.isReAttampt()) {
                    val solutionActivity = (activity as SolutionModuleActivity?)!!
                    // For a question in the changed indices of a re-attempt: an unattempted
                    // question keeps the solution hidden, a matching answer reveals it, existing
                    // option rows keep it hidden so the user can answer, and otherwise any
                    // non-empty answer reveals it.
                    if (solutionActivity.getChangedIndices().contains(
                            LargeDataHandler.getInstance()?.getCurrentQuestionInfo()
                                ?.get(questionPosition)?.questionIndex
                        )
                    ) {

                        if (selectedAnswer == AppConstants.unattemptedStatus) {
                            ui.viewSolutionLayer.visibility = View.VISIBLE
                        } else if (selectedAnswer == (LargeDataHandler.getInstance()?.getCurrentQuestionInfo()
                                ?.get(questionPosition)?.testInfo
                                ?.get(6) as ArrayList<Any?>)[0] as String
                        ) {
                            ui.viewSolutionLayer.visibility = View.GONE
                            showSolutionWeb(false)
                        } else if (optionRows.size > 0) {
                            ui.viewSolutionLayer.visibility = View.VISIBLE

                        } else if (selectedAnswer!!.isNotEmpty()) {
                            ui.viewSolutionLayer.visibility = View.GONE
                            showSolutionWeb(false)
                        } else {
                            ui.viewSolutionLayer.visibility = View.VISIBLE


                        }

                    } else {

                        // Questions not in the changed indices always keep the solution behind the
                        // layer during a re-attempt.
                        ui.viewSolutionLayer.visibility = View.VISIBLE
                    }

                } else {
                    // In normal review, an unattempted question with neither answer text nor
                    // solution text (combined length 0) hides both layers; with text, the layer
                    // stays so the solution opens only on request.
                    if (selectedAnswer.equals(AppConstants.unattemptedStatus)) {
                        if(answerText.length+((LargeDataHandler.getInstance()!!
                                .getCurrentQuestionInfo()!![questionPosition].testInfo
                                .get(6) as ArrayList<Any>)[1] as String).length == 0) {
                            ui.solutionLayer.visibility = View.GONE
                            ui.viewSolutionLayer.visibility = View.GONE
                        } else {
                            ui.viewSolutionLayer.visibility = View.VISIBLE
                        }


                    } else {

                        // An attempted question with any answer or solution text shows the
                        // solution at once, without scrolling; with none, both layers are hidden.
                        if(answerText.length+((LargeDataHandler.getInstance()!!
                                .getCurrentQuestionInfo()!![questionPosition].testInfo
                                .get(6) as ArrayList<Any>)[1] as String).length == 0) {
                            ui.solutionLayer.visibility = View.GONE
                            ui.viewSolutionLayer.visibility = View.GONE
                        } else {
                            if (selectedAnswer!!.isNotEmpty() ) {

                                showSolutionWeb(false)
                            }
                        }
                        // Entry 2 of testInfo[6] is compared with entry 0 as stored, with no case
                        // change; a lowercased match with unattemptedStatus means Skipped,
                        // anything else Wrong.
                        if (((LargeDataHandler.getInstance()!!
                                .getCurrentQuestionInfo()!![questionPosition].testInfo
                                .get(6) as ArrayList<Any>)[2] as String) == (LargeDataHandler.getInstance()!!
                                .getCurrentQuestionInfo()!![questionPosition].testInfo
                                .get(6) as ArrayList<Any>)[0] as String
                        )
                            ui.statusText.text = "Correct" else {
                            ui.statusText.text = if (((LargeDataHandler.getInstance()!!
                                    .getCurrentQuestionInfo()!![questionPosition].testInfo
                                    .get(
                                        6
                                    ) as ArrayList<Any>)[2] as String).lowercase(
                                    Locale.getDefault()
                                ) == AppConstants.unattemptedStatus
                            )
                                "Skipped" else
                                "Wrong"
                        }
                    }
                }



                // Sets the status label for every test-mode path, including re-attempts; for
                // example entries "2" and "2" give Correct, while "3" against "2" gives Wrong.
                if (((LargeDataHandler.getInstance()!!
                        .getCurrentQuestionInfo()!![questionPosition].testInfo
                        .get(6) as ArrayList<Any>)[2] as String) == (LargeDataHandler.getInstance()!!
                        .getCurrentQuestionInfo()!![questionPosition].testInfo
                        .get(6) as ArrayList<Any>)[0] as String
                )
                    ui.statusText.text = "Correct" else {
                    ui.statusText.text = if (((LargeDataHandler.getInstance()!!
                            .getCurrentQuestionInfo()!![questionPosition].testInfo
                            .get(6) as ArrayList<Any>)[2] as String).lowercase(
                            Locale.getDefault()
                        ) == AppConstants.unattemptedStatus
                    ) "Skipped" else
                        "Wrong"
                }
                // Shown 1-based: a questionIndex of 4 is displayed as "Q. 5".
                ui.questionText.text = ("Q. " + java.lang.Integer.toString(
                    LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition].questionIndex
                        .plus(1)
                ))

                ui.questionTotalText.text = (" / " + LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()?.size)

                // A stored time of "0" is shown as "0 s"; any other value is shown exactly as
                // stored, with no unit added.
                ui.timeText.text =
                    if ((((LargeDataHandler.getInstance()!!
                            .getCurrentQuestionInfo()?.get(questionPosition)?.testInfo
                            ?.get(6) as ArrayList<Any>)[3]) as String) == "0"
                    ) {
                        "0 s"
                    } else {
                        (LargeDataHandler.getInstance()!!
                            .getCurrentQuestionInfo()?.get(questionPosition)?.testInfo
                            ?.get(6) as ArrayList<Any?>)[3] as String?
                    }



                // Option rows are read only once, and only when questionPosition is inside the
                // list.
                if (optionRows.size == 0) {
                    if (LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!!.size > questionPosition) {
                        optionRows = LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()?.get(
                            questionPosition
                        )!!.testInfo.get(2) as ArrayList<ArrayList<String>>
                    }
                }

                // Three flag combinations reach AnswerAdapter: (true, false) in normal review and
                // on a changed re-attempt question whose solution is already shown, (true, true)
                // on a changed question whose solution is still hidden, and (false, false) on
                // unchanged re-attempt questions. The correct answer is lowercased with the
                // default locale.
                try {
                    if (!LargeDataHandler.getInstance()!!.isReAttampt()) {
                        optionsAdapter = AnswerAdapter(
                            optionRows,
                            LargeDataHandler.getInstance()!!.getLanguageType(),
                            selectedAnswer!!,
                            ((LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                .testInfo.get(6) as ArrayList<Any>).get(
                                0
                            ) as String)
                                .lowercase(Locale.getDefault()), true, false,
                            questionIndex,
                            this,
                            LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                .isEditable,
                            requireActivity()
                        )

                    } else {
                        val solutionActivity = (activity as SolutionModuleActivity?)!!
                        if (solutionActivity.getChangedIndices().contains(
                                LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()
                                    ?.get(questionPosition)?.questionIndex
                            )
                        ) {
                            // Depends on the viewSolutionLayer visibility decided above, so the
                            // visibility logic must run before the adapter is built.
                            if (ui.viewSolutionLayer.visibility == View.VISIBLE) {
                                optionsAdapter = AnswerAdapter(
                                    optionRows,
                                    LargeDataHandler.getInstance()!!.getLanguageType(),
                                    selectedAnswer!!,
                                    ((LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                        .testInfo.get(6) as ArrayList<Any>).get(
                                        0
                                    ) as String)
                                        .lowercase(Locale.getDefault()), true, true,
                                    questionIndex,
                                    this,
                                    LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                        .isEditable,
                                    requireActivity()
                                )
                            } else {
                                optionsAdapter = AnswerAdapter(
                                    optionRows,
                                    LargeDataHandler.getInstance()!!.getLanguageType(),
                                    selectedAnswer!!,
                                    ((LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                        .testInfo.get(6) as ArrayList<Any>).get(
                                        0
                                    ) as String)
                                        .lowercase(Locale.getDefault()), true, false,
                                    questionIndex,
                                    this,
                                    LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                        .isEditable,
                                    requireActivity()
                                )
                            }
                        } else {
                            optionsAdapter = AnswerAdapter(
                                optionRows,
                                LargeDataHandler.getInstance()!!.getLanguageType(),
                                selectedAnswer!!,
                                ((LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                    .testInfo.get(6) as ArrayList<Any>).get(
                                    0
                                ) as String)
                                    .lowercase(Locale.getDefault()), false, false,
                                questionIndex,
                                this,
                                LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                                    .isEditable,
                                requireActivity()
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while picking the adapter mode falls back to the plain review adapter
                    optionsAdapter = AnswerAdapter(
                        optionRows,
                        LargeDataHandler.getInstance()!!.getLanguageType(),
                        selectedAnswer!!,
                        ((LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                            .testInfo.get(6) as ArrayList<Any>).get(
                            0
                        ) as String)
                            .lowercase(Locale.getDefault()), true, false,
                        questionIndex,
                        this,
                        LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition]
                            .isEditable,
                        requireActivity()
                    )
                }
                // Nested scrolling is off so the list moves with the enclosing scroll view instead
                // of scrolling by itself.
                ui.recyclerView.adapter = optionsAdapter
                ui.recyclerView.isNestedScrollingEnabled = false
                // Taps on the read more/less row go to EdgeLiveClickHandler with code 1.
                ui.readMoreLessLayout.setOnClickListener(EdgeLiveClickHandler(this, 1))
                try {
                    // FragmentRefreshRunnable runs after the scroll view's current layout pass;
                    // any exception from posting is ignored.
                    ui.scrollView.post(FragmentRefreshRunnable(this))
                } catch (e: Exception) {

                }
            }
            else{
                // Quiz branch: the info layer is shown, while the time row, test status and info
                // icon are hidden.
                ui.infoLayer.visibility = View.VISIBLE
                ui.timeLayout.visibility = View.GONE
                ui.statusGk.visibility = View.GONE
                ui.infoImage.visibility = View.GONE
                // A finalAnswer of -1 marks an unattempted quiz question: selectedAnswer becomes
                // unattemptedStatus and selectedOption becomes -2, which the status check below
                // shows as Skipped; otherwise a finalAnswer of 3 gives "3".
                if (LargeDataHandler.getInstance()?.getQuizOnDateModel()
                        ?.qdata?.get(questionPosition)?.finalAnswer == -1
                ) {
                    selectedAnswer = AppConstants.unattemptedStatus
                    LargeDataHandler.getInstance()?.getQuizOnDateModel()?.qdata!![questionPosition]
                        .selectedOption = -2
                } else {
                    selectedAnswer =
                        "" + LargeDataHandler.getInstance()?.getQuizOnDateModel()?.qdata?.get(
                            questionPosition
                        )?.finalAnswer
                }
                // selectedOption -2 means Skipped; otherwise the label reads Correct when
                // finalAnswer equals copt and Wrong when it does not.
                if (LargeDataHandler.getInstance()?.getQuizOnDateModel()
                        ?.qdata?.get(questionPosition)?.selectedOption == -2
                ) ui.gkStatusText.text = "Skipped" else {
                    ui.gkStatusText.text =
                        if ((LargeDataHandler.getInstance()?.getQuizOnDateModel()?.qdata?.get(
                                questionPosition
                            )?.finalAnswer ==
                                    LargeDataHandler.getInstance()?.getQuizOnDateModel()?.qdata?.get(
                                        questionPosition
                                    )?.copt)
                        ) "Correct" else "Wrong"
                }

                try {
                    // qtext and soln are URL-encoded; URLDecoder turns "+" into a space and %XX
                    // sequences into UTF-8 characters. On UnsupportedEncodingException both fields
                    // keep their earlier values.
                    questionHtml = URLDecoder.decode(
                        LargeDataHandler.getInstance()?.getQuizOnDateModel()?.qdata?.get(
                            questionPosition
                        )?.qtext, "UTF-8"
                    )
                    solutionText = URLDecoder.decode(
                        LargeDataHandler.getInstance()?.getQuizOnDateModel()?.qdata?.get(
                            questionPosition
                        )?.soln, "UTF-8"
                    )
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                // The quiz number is 1-based from the list position, e.g. position 0 shows "Q. 1".
                ui.questionText.text = "Q. " + (questionPosition + 1)
                ui.questionTotalText.text =
                    " / " + LargeDataHandler.getInstance()!!.getQuizOnDateModel()?.qdata?.size

                // solutionHtml is not set in this branch, so loadHtml shows questionHtml and hides
                // the read more/less control.
                loadHtml()

                // An unattempted quiz question keeps the solution behind the layer; an answered
                // one shows it right away without scrolling.
                if (selectedAnswer == AppConstants.unattemptedStatus) {
                    ui.viewSolutionLayer.visibility = View.VISIBLE
                } else {
                    ui.viewSolutionLayer.visibility = View.GONE
                    showSolutionWeb(false)
                }

                if (LargeDataHandler.getInstance()?.getQuizOnDateModel()
                        ?.qdata?.get(questionPosition)?.selectedOption != -2
                ) {
                    LargeDataHandler.getInstance()?.getQuizOnDateModel()?.qdata?.get(
                        questionPosition
                    )?.finalAnswer == LargeDataHandler.getInstance()?.getQuizOnDateModel()?.qdata?.get(
                        questionPosition
                    )?.copt
                }

                // The quiz adapter gets the raw opts list, the selected answer and copt turned
                // into a string, e.g. copt 2 becomes "2".
                optionsAdapter = AnswerAdapter(
                    LargeDataHandler.getInstance()?.getQuizOnDateModel()?.qdata?.get(
                        questionPosition
                    )?.opts,
                    selectedAnswer!!, "" + LargeDataHandler.getInstance()?.getQuizOnDateModel()
                        ?.qdata?.get(
                            questionPosition
                        )?.copt, requireActivity()
                )

                ui.recyclerView.adapter = optionsAdapter
                ui.recyclerView.isNestedScrollingEnabled = false
            }

            // Registered in both branches; tap handling depends on the mode read at tap time.
            ui.recyclerView.addOnItemTouchListener(
                RecyclerItemTouchListener(
                    activity,
                    ui.recyclerView,
                    object : RecyclerItemTouchListener.ItemClickListener {
                        override fun onItemClick(view: View, position: Int) {
                            // Taps do nothing while LargeDataHandler.getCount for the current mode
                            // returns 0.
                            if (LargeDataHandler.getInstance()!!.getCount(isSolutionMode()) > 0) {
                                if (isSolutionMode()) {
                                    if (optionRows.size > 0) {
                                        // Re-attempt taps count only while the solution is still
                                        // hidden. Tapping the third row (position 2) stores "3",
                                        // marks the adapter to show the result with answers
                                        // locked, and reports option 3; only a correct answer with
                                        // some solution or answer text reveals the solution, so a
                                        // wrong pick leaves the layer for another try.
                                        if (LargeDataHandler.getInstance()!!.isReAttampt()) {
                                            try {
                                                if (ui.viewSolutionLayer.visibility == View.VISIBLE) {
                                                    selectedAnswer = Integer.toString(position + 1)
                                                    val adapter = optionsAdapter!!
                                                    val answer = selectedAnswer!!
                                                    adapter.showResult = true
                                                    adapter.retryPending = false
                                                    adapter.selectedPosition = position
                                                    adapter.selectedAnswer = answer
                                                    adapter.answerEditable = false
                                                    adapter.notifyDataSetChanged()
                                                    listener!!.onQuestionChanged(
                                                        LargeDataHandler.getInstance()!!
                                                            .getCurrentQuestionInfo()!![questionPosition].questionIndex,
                                                        position + 1
                                                    )

                                                    if (selectedAnswer == ((LargeDataHandler.getInstance()!!
                                                            .getCurrentQuestionInfo()!![questionPosition]?.testInfo
                                                            ?.get(6) as ArrayList<Any>)[0] as String)
                                                            .lowercase(Locale.getDefault())
                                                    ) {
                                                        if(answerText.length+((LargeDataHandler.getInstance()!!
                                                                .getCurrentQuestionInfo()!![questionPosition]?.testInfo
                                                                ?.get(6) as ArrayList<Any>)[1] as String).length != 0) {

                                                            showSolutionWeb(true)
                                                            ui.viewSolutionLayer.visibility =
                                                                View.GONE
                                                        }
                                                    }
                                                }
                                            } catch (e: Exception) {
                                            }
                                        } else {

                                            // In normal review only an unattempted question takes
                                            // a tap; once selectedAnswer holds the tapped number,
                                            // later taps are ignored. The layer is hidden even
                                            // when there is no solution text to show.
                                            if (selectedAnswer!!.lowercase(Locale.getDefault()) == AppConstants.unattemptedStatus) {
                                                selectedAnswer = (position + 1).toString()
                                                optionsAdapter!!.updateSelection(selectedAnswer!!)
                                                listener!!.onQuestionChanged(
                                                    LargeDataHandler.getInstance()!!
                                                        .getCurrentQuestionInfo()!![questionPosition].questionIndex,
                                                    position + 1
                                                )
                                                if(answerText.length+((LargeDataHandler.getInstance()!!
                                                        .getCurrentQuestionInfo()!![questionPosition].testInfo
                                                        .get(6) as ArrayList<Any>)[1] as String).length != 0) {

                                                    showSolutionWeb(true)
                                                }
                                                ui.viewSolutionLayer.visibility = View.GONE
                                            }
                                        }
                                    }
                                } else {
                                    // Quiz taps report questionPosition to the listener, not a
                                    // question index, and always reveal the solution with
                                    // scrolling.
                                    if (selectedAnswer!!.lowercase(Locale.getDefault()) ==
                                        AppConstants.unattemptedStatus
                                    ) {
                                        selectedAnswer = Integer.toString(position + 1)
                                        optionsAdapter!!.updateSelection(selectedAnswer!!)
                                        listener!!.onQuestionChanged(questionPosition, position + 1)
                                        showSolutionWeb(true)
                                        ui.viewSolutionLayer.visibility = View.GONE
                                    }
                                }
                            }
                        }

                        override fun onItemLongClick(view: View?, position: Int) {

                        }
                    })
            )
            // The info icon goes to SubmitClickListener and the view-solution layer to
            // ClickHandler, both with code 2.
            ui.infoImage.setOnClickListener(SubmitClickListener(this, 2))
            ui.viewSolutionLayer.setOnClickListener(ClickHandler(this, 2))



        }
    }

    /**
     * The info icon: a popup under it with the share of test takers who got the question right
     * (testInfo[6][4]) and its difficulty level (testInfo[6][5]).
     */
    fun showSolutionInfo() {
        try {
            // Missing entries or non-string values throw here and are caught below, so no popup
            // appears.
            val info = LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition].testInfo[6] as ArrayList<Any?>
            val view = requireActivity().layoutInflater.inflate(R.layout.quickaction_solution_info_dialog, null)
            (view.findViewById<View>(R.id.percentage_text_view) as android.widget.TextView).text = info[4] as String
            (view.findViewById<View>(R.id.level_text_view) as android.widget.TextView).text = info[5] as String
            val popupWindow = android.widget.PopupWindow(context)
            popupWindow.contentView = view
            popupWindow.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT
            popupWindow.width = android.view.WindowManager.LayoutParams.WRAP_CONTENT
            // Focusable with outside touches allowed, so a tap outside or the back key closes the
            // popup; ColorDrawable(0) gives it a transparent background.
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true
            popupWindow.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
            popupWindow.showAsDropDown(ui.infoImage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isSolutionMode(): Boolean {
        // Throws if the fragment was created without arguments; newInstance always supplies them.
        return arguments?.getBoolean(AppConstants.isTestKey)!!
    }

    fun loadHtml() {
        // A non-empty solutionHtml while collapsed is shown alone; otherwise questionHtml is shown
        // and must be non-null or the !! throws. The assets base URL lets relative paths in the
        // HTML resolve to the app's asset files.
        if(solutionHtml?.length?:0 > 0 && !expanded)
            ui.webView.loadDataWithBaseURL(
                "file:///android_asset/",
                solutionHtml!!,
                "text/html",
                "UTF-8",
                null
            )
        else
            ui.webView.loadDataWithBaseURL(
                "file:///android_asset/",
                questionHtml!!,
                "text/html",
                "UTF-8",
                null
            )

        // Only hides the read more/less row; nothing here makes it visible again.
        if (solutionHtml == null || solutionHtml?.length == 0) {
            ui.readMoreLessLayout.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()

        try {
            // Reports the section key and question index of restructuredModelList at
            // questionPosition; any missing data or exception is ignored so pausing never fails.
            listener?.selectSectionByKey(LargeDataHandler.getInstance()
                ?.getTestManipulation()
                ?.restructuredModelList?.get(questionPosition)
                ?.key,
                LargeDataHandler.getInstance()
                    ?.getTestManipulation()
                    ?.restructuredModelList?.get(questionPosition)
                    ?.questionIndex!!)
        } catch (e: java.lang.Exception) {
        }
    }


    fun showSolutionWeb(scroll: Boolean) {
        // A fresh FullscreenChromeClient lets videos inside the solution go fullscreen.
        chromeClient = FullscreenChromeClient()
        val client: WebChromeClient = chromeClient!!
        ui.solutionWebView.webChromeClient = (client)

        ui.solutionWebView.webViewClient = object : WebViewClient() {


            // The solution WebView is made visible only once the page has finished, and the scroll
            // runs after that, so it measures the loaded content.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (ui.solutionWebView.visibility != View.VISIBLE) {
                    ui.solutionWebView.visibility = View.VISIBLE
                }
                if (scroll) {
                    ui.scrollView.post(ScrollRunnable(this@SolutionQuestionFragment))

                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }
        }

        // The layer is shown before loading starts, while the WebView inside it stays hidden until
        // onPageFinished.
        ui.solutionLayer.visibility = View.VISIBLE
        // Test mode fills solutionText lazily from testInfo[6][1]; the quiz branch has already
        // decoded it, so it is not read again.
        if (solutionText == null) {
            try {
                solutionText =
                    (LargeDataHandler.getInstance()!!.getCurrentQuestionInfo()!![questionPosition].testInfo
                        .get(6) as ArrayList<Any>)[1] as String


            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // With answer text, trimIndent joins answer and solution on two lines, dropping the blank
        // edges and shared indent; without it, the solution text is loaded alone.
        ui.solutionWebView.loadDataWithBaseURL(
            "file:///android_asset/",
            if(answerText.length>0) (
                "\n" +
                        "             " + answerText + "\n" +
                        "             " + solutionText + "\n" +
                        "             "
            ).trimIndent() else solutionText.toString(),
            "text/html",
            "UTF-8",
            null
        )

    }

    /**
     * Handles HTML5 fullscreen video by putting the player's view over the whole activity window
     * and restoring the window afterwards.
     */
    inner class FullscreenChromeClient : WebChromeClient() {
        private var customViewCallback: WebChromeClient.CustomViewCallback? = null
        private var originalOrientation = 0
        private var originalUiVisibility = 0

        /**
         * When the platform supplies no video poster, the down_arrow drawable is decoded and used;
         * any failure falls back to the platform value.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            return try{
                return if(super.getDefaultVideoPoster() == null) {
                    BitmapFactory.decodeResource(this@SolutionQuestionFragment.resources,R.drawable.down_arrow)
                } else super.getDefaultVideoPoster()
            } catch (ex: Exception) {
                ex.printStackTrace()
                super.getDefaultVideoPoster()
            }
        }

        override fun onShowCustomView(
            view: View,
            requestedOrientation: Int,
            callback: WebChromeClient.CustomViewCallback?
        ) {
            // The requested orientation is ignored; both overloads share one path.
            onShowCustomView(view, callback)
        }

        @SuppressLint("SourceLockedOrientationActivity", "RestrictedApi")
        override fun onShowCustomView(paramView: View, callback: WebChromeClient.CustomViewCallback?) {
            // A new request while a custom view is already shown closes the shown one instead
            try {
                if (customView != null) {
                    onHideCustomView()
                    return
                }
                customView = paramView
                // The current system UI flags and orientation are saved so onHideCustomView can
                // put them back.
                originalUiVisibility =
                    requireActivity().window.decorView.systemUiVisibility
                originalOrientation = requireActivity().requestedOrientation
                customViewCallback = callback
                (requireActivity().window.decorView as FrameLayout).addView(
                    customView,
                    FrameLayout.LayoutParams(-1, -1))
                // System UI visibility is set to the flag value 3846 while fullscreen;
                // onHideCustomView restores the saved value.
                requireActivity().window.decorView.systemUiVisibility = 3846
                val handler = Handler()
                // OrientationRunnable runs 700 ms later on the looper of the calling thread.
                handler.postDelayed(OrientationRunnable(this@SolutionQuestionFragment),700)
            }catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        @SuppressLint("SourceLockedOrientationActivity", "RestrictedApi")
        override fun onHideCustomView() {
            try {
                (requireActivity().window.decorView as FrameLayout).removeView(customView)
                customView = null
                requireActivity().window.decorView.systemUiVisibility = originalUiVisibility
                requireActivity().requestedOrientation = originalOrientation
                customViewCallback!!.onCustomViewHidden()
                customViewCallback = null
                // Set after the saved orientation is restored, so the screen always ends in
                // portrait; the scroll view is then moved to the bottom.
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ui.scrollView.post(ScrollToBottomRunnable(this@SolutionQuestionFragment))
            }catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }



    /**
     * Handles a reload event for the question list.
     */
    private class DataHandlingReference internal constructor(private val fragment: SolutionQuestionFragment) {
        operator fun invoke(instance: ReloadOldInstance) {
            // setupListeners runs again, reloading this question's content and re-registering its
            // listeners.
            fragment.setupListeners()
            val position = instance.position
            val questionAt: TestAppModel? = LargeDataHandler.getInstance()?.currentQuestionInfo?.get(fragment.questionPosition)

            // Only the fragment whose question index matches the reloaded position notifies the
            // host, and only while getCount for its mode is above 0; a missing question makes the
            // !! throw.
            if (position == questionAt?.questionIndex!!) {
                if (LargeDataHandler.getInstance()!!.getCount(fragment.arguments?.getBoolean(AppConstants.isTestKey)!!) > 0) {
                    fragment.listener?.let {
                        it.onQuestionReloaded(
                            LargeDataHandler.getInstance()?.currentQuestionInfo?.get(fragment.questionPosition)?.key,
                            LargeDataHandler.getInstance()?.currentQuestionInfo?.get(fragment.questionPosition)?.questionIndex!!
                        )
                    }
                }
            }

            // Observing is turned off on the shared handler, so fragments created later skip this
            // observer in setupObservers.
            LargeDataHandler.getInstance()?.setObserve(false)
        }
    }

    private class LanguageChangeHandler(private val fragment: SolutionQuestionFragment) {
        operator fun invoke(intValue: Int) {
            // The value is forwarded unchanged as the language index.
            fragment.handleLanguageChange(intValue)
        }
    }
    /**
     * Reads testInfo[index] of the current question as a list of strings; a missing list or a
     * different type throws.
     */
    private fun questionInfo(index: Int) =
        LargeDataHandler.getInstance()!!.currentQuestionInfo!!.get(questionPosition).testInfo[index] as ArrayList<String?>

    private fun handleLanguageChange(intValue: Int) {
        // Language changes are ignored unless the shared handler allows them.
        if (!LargeDataHandler.getInstance()!!.shouldObserveLanguage()) return
        try {
            val options = questionInfo(1)
            // Only a question with more than one language entry in testInfo[1] is switched;
            // single-language questions keep their HTML.
            if (options.size > 1) {
                val questions = questionInfo(4)
                if (questions.size > 0 && LargeDataHandler.getInstance()!!.testManipulation!!.response.panes != null
                    && LargeDataHandler.getInstance()!!.testManipulation!!.response.panes[questions[0]] != null) {
                    val passedPassage = LargeDataHandler.getInstance()!!.testManipulation!!.response.panes
                    val forkey = (questions[0])
                    val passageOptions: List<String> = passedPassage[forkey]!!
                    // With a passage, the question's own HTML comes from the new language index,
                    // e.g. index 1 gives the second entry.
                    solutionHtml = if (options.size > 1) questionInfo(1)[intValue] else questionInfo(1)[0]
                    // The passage entry for the new index is used only when the pane has more than
                    // one entry and its entry for the handler's current language type is
                    // non-empty; otherwise entry 0.
                    questionHtml = if (passageOptions.size > 1 && passageOptions[LargeDataHandler.getInstance()!!.languageType].isNotEmpty()) passedPassage[forkey]!![intValue] else passedPassage[forkey]!![0]
                } else {
                    // Without a passage solutionHtml is cleared, so only the question HTML for the
                    // new language is shown.
                    solutionHtml = null
                    questionHtml = if (options.size > 1) questionInfo(1)[intValue] else questionInfo(1)[0]
                }
                try {
                    if (!solutionHtml.isNullOrEmpty()) {
                        // The raw string's shared indent and blank edge lines are trimmed, leaving
                        // passage and question on two lines.
                        questionHtml =  """
                    ${questionHtml}
                    ${solutionHtml}
                    """.trimIndent()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!solutionHtml.isNullOrEmpty()) {
                    // Matches loadHtml: expanded shows passage plus question, collapsed shows the
                    // question HTML alone.
                    val mainContent = if (expanded) questionHtml else solutionHtml
                    mainContent?.let { ui.webView.loadDataWithBaseURL("file:///android_asset/", it, "text/html", "UTF-8", null) }
                } else {
                    questionHtml?.let { ui.webView.loadDataWithBaseURL("file:///android_asset/", it, "text/html", "UTF-8", null) }
                    // Without a passage the info layer is hidden as well.
                    ui.infoLayer.visibility = View.GONE
                }
                // The options adapter switches to the new language column only after this page
                // load reaches 100 percent; any exception in the whole switch is dropped.
                ui.webView.setWebChromeClient(ProgressChromeClient(this, intValue))
            }
        } catch (e: Exception) {
        }
    }
}
