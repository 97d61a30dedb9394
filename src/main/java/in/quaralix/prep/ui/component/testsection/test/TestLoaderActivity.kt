/*
 * Loads a mock test or a current-affairs quiz named in the launching intent's extras, then routes
 * the user to the right next screen. initView picks the branch from the extras and starts the
 * matching view-model fetch. observeViewModel watches the matching LiveData: it stores the result
 * in LargeDataHandler, then shows a start dialog or opens the next activity. The dialog answers
 * through onResult, which reads testMode, written earlier by the test observer, to choose the
 * speed-test screen or TestModuleActivity.
 */
package `in`.quaralix.prep.ui.component.testsection.test

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.ui.binding.ButtonRowBinding2 as ButtonRowBinding
import app.ads.LiveDataObserver
import androidx.viewbinding.ViewBindings
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.test.TestResponseModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.data.manipulation.TestDataManipulation
import `in`.quaralix.prep.ui.component.testsection.TestModuleViewModel
import `in`.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity
import `in`.quaralix.prep.ui.component.testsection.speedimprovement.SpeedImprovementTestActivity
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.launch
import app.test.ui.BaseTestLoaderActivity
import app.test.ui.TestLoaderStartClickListener
import app.test.ui.loaderNavigation
import app.ui.AppHelper
import app.ui.AppConstants as BundleKeys
import app.ui.DialogUtils
import app.ui.ViewCallback as TestActionListener

class TestLoaderActivity :
    BaseTestLoaderActivity<TestModuleViewModel>(),TestActionListener {
    /**
     * Holds isSpeedTestData from the last successful test load; 1 selects
     * SpeedImprovementTestActivity in both the observer and onResult. It stays 0 until a load
     * succeeds, so any earlier onResult takes the TestModuleActivity path.
     */
    var testMode: Int = 0
    override fun getViewModelClass(): Class<TestModuleViewModel> {
        return TestModuleViewModel::class.java
    }

    override fun inflateBinding(): ViewBinding {
        // Inflated with a null parent, so the root's layout params come from the layout file
        // alone; the root is cast to RelativeLayout, and any other root type throws
        // ClassCastException.
        val view = layoutInflater.inflate(R.layout.activity_start_test, null, false)
        val layout = view as RelativeLayout
        // A missing start_test button fails at once with the resource name in the message, rather
        // than later as a null click target.
        val button = ViewBindings.findChildViewById(view, R.id.start_test) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.start_test)
            )
        // The same RelativeLayout is passed as both root and content layout, so hiding
        // contentLayout hides the whole inflated view.
        return ButtonRowBinding(layout, layout, button)
    }

    override fun initView() {
        (binding as ButtonRowBinding).contentLayout.visibility = View.GONE
        // With no extras neither fetch starts, but the start button listener below is still
        // attached.
        if (intent != null && intent.extras != null) {
            with<Bundle, Unit>(intent.extras!!) {
                // Both the part-test key and isTestKey load a test by URL; the part-test key
                // changes only what the observer does after loading.
                if (containsKey("com.bundle.part.test") || containsKey(BundleKeys.isTestKey)) {
                    // Clears data cached by an earlier test before the new test is fetched.
                    LargeDataHandler.getInstance()?.clear()
                    applicationContext?.also { context ->
                        AppHelper.getInstance()?.getToken(context)
                            ?.also {
                                val extras = intent.extras
                                // The fetch starts only when both a token and a test URL are
                                // present; if either is null, nothing is requested and the screen
                                // waits with no loading shown.
                                val testId =
                                    extras!!.getString(BundleKeys.testUrlKey)
                                if (testId != null) {
                                    viewModel.viewModelScope.launch {
                                        viewModel.fetchMockSingleExams(it, testId)
                                    }
                                }
                            }
                    }
                } else if (containsKey(BundleKeys.isGkTestKey)) {
                    val bundle = intent.extras
                    // The quiz branch requires both the URL and the date extras; the !! throws if
                    // either is missing.
                    val url = bundle!!.getString(BundleKeys.isGkUrlKey)!!
                    val date = intent.extras!!.getString(BundleKeys.isGkDateKey)!!
                    viewModel.viewModelScope.launch {
                        viewModel.currentAffairsQuiz(url, date)
                    }
                }
            }
        }
        (binding as ButtonRowBinding).actionButton.setOnClickListener(TestLoaderStartClickListener(this))
    }

    override fun observeViewModel() {
        val bundle = intent.extras
        // This check must match the one in initView; otherwise the test LiveData is observed but
        // never filled, or filled but never observed.
        if (bundle!!.containsKey(BundleKeys.isTestKey) || bundle.containsKey("com.bundle.part.test")) {
            LiveDataObserver.observe(
                this@TestLoaderActivity,
                viewModel.testLiveData,
                { state ->
                    try {
                        // Skips updates that arrive after finish() has been called, so no dialog
                        // or activity starts from a closing screen.
                        if (!isFinishing) {
                            if (state is Resource.Loading<*>) {
                                showLoading("Loading test...")
                            } else if (state is Resource.Success<*>) {
                                state.data?.also {
                                    // For example, isSpeedTestData = 1 saves the test and jumps
                                    // straight to the speed screen without a dialog; any other
                                    // value goes on to the dialog or navigation below.
                                    testMode =it.mockSingleExamDataResponse.isSpeedTestData
                                    if(testMode==1){
                                        hideLoading()
                                        // The test is saved before startActivity, so the next
                                        // screen can find it in LargeDataHandler.
                                        saveTestData(it.mockSingleExamDataResponse)
                                        val intent =
                                            Intent(applicationContext, SpeedImprovementTestActivity::class.java)
                                                .putExtra(
                                                    "com.bundle.exam.name",
                                                    getIntent().extras?.getString("com.bundle.exam.name")
                                                ).putExtra("url", getIntent().extras?.getString("url"))
                                                .putExtra("isMock", true)
                                        startActivity(intent)
                                        finish()
                                    } else {
                                        // A normal test shows the content and a start dialog; a
                                        // part test skips the dialog and hands the whole response
                                        // to loaderNavigation.
                                        if (!getIntent().extras!!.containsKey("com.bundle.part.test")) {
                                            (binding as ButtonRowBinding).contentLayout.visibility = View.VISIBLE
                                            saveTestData(it.mockSingleExamDataResponse)
                                            hideLoading()
                                            DialogUtils.getInstance().showTestStartDialog(
                                                this@TestLoaderActivity,
                                                it.mockSingleExamDataResponse,
                                                this@TestLoaderActivity,
                                                it.mockSingleExamDataResponse.pauseData != null
                                            )
                                        } else {
                                            lifecycleScope.launch {
                                                loaderNavigation(this@TestLoaderActivity, it)
                                            }
                                        }
                                    }
                                }

                            } else if (state is Resource.DataError<*>) {
                                hideLoading()
                                // The error text is posted to the view model before finishing; the
                                // messageEvent observer below turns posted messages into toasts.
                                viewModel.postError("Test loading failed.. Try Again..")
                                finish()
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception in handling a state gets the same cleanup as a DataError:
                        // hide the loader, post the error, close the screen.
                        hideLoading()
                        viewModel.postError("Test loading failed.. Try Again..")
                        finish()
                        e.printStackTrace()
                    }
                })
        }
        val bundle1 = intent.extras
        if (bundle1!!.containsKey(BundleKeys.isGkTestKey)) {
            LiveDataObserver.observe(this, viewModel.currentAffairsLiveData, { state ->
                try {
                    if (!isFinishing) {
                        if (state is Resource.Loading<*>) {
                            showLoading("Loading Quiz...")
                        } else if (state is Resource.Success<*>) {
                            hideLoading()

                            state.data?.also {
                                // The quiz response is stored before branching, so both the dialog
                                // path and the solution screen can read it.
                                LargeDataHandler.getInstance()?.quizQuestionAnswerInfo = it.currentAffairsTestResponse
                                // Status 0 shows the quiz start dialog with the date; any other
                                // status opens SolutionModuleActivity directly.
                                if (it.currentAffairsTestResponse.getTestStatus() == 0) {
                                    val bundle = intent.extras
                                    val date = bundle!!.getString(BundleKeys.isGkDateKey)!!
                                    DialogUtils.getInstance().showQuizStartDialog(
                                        this,
                                        date,
                                        it.currentAffairsTestResponse,
                                        this
                                    )
                                } else {
                                    startActivity(
                                        Intent(
                                            applicationContext,
                                            SolutionModuleActivity::class.java
                                        )
                                            .putExtra(BundleKeys.isTestKey, false)
                                            .putExtra(
                                                BundleKeys.isGkSubmitUrlKey,
                                                intent.extras?.getString(BundleKeys.isGkSubmitUrlKey)
                                            )
                                            .putExtra(
                                                BundleKeys.isGkUrlKey,
                                                intent.extras!!.getString(
                                                    BundleKeys.isGkUrlKey
                                                )!!
                                            )
                                            .putExtra(
                                                BundleKeys.isGkDateKey,
                                                intent.extras!!.getString(
                                                    BundleKeys.isGkDateKey
                                                )!!
                                            )
                                    )
                                    finish()

                                }

                            }
                        } else if (state is Resource.DataError<*>) {
                            hideLoading()
                            viewModel.postError("Test loading failed.. Try Again..")
                            finish()
                        }
                    }
                } catch (e: Exception) {
                    // Unlike the test observer, this catch closes the screen without posting an
                    // error message.
                    hideLoading()
                    finish()
                    e.printStackTrace()
                }
            })
        }

        // Registered whatever the extras hold; take() yields a message or null, and only a
        // non-null message becomes a long toast.
        LiveDataObserver.observe(
            this,
            viewModel.messageEvent,
            { event ->
                event.take()?.also { message ->
                    Toast.makeText(
                        applicationContext,
                        message.toString(),
                        Toast.LENGTH_LONG
                    ).show()

                }

            })
    }

    /** Shows the progress dialog with a message. */
    fun showLoading(message: String) = showProgressDialog(message)

    /** The test is saved in LargeDataHandler and the next screen is about to open. */
    fun onTestDataReady() {
        hideLoading()
    }

    fun saveTestData(singleModel: TestResponseModel) {
        // getNewTestData may return null, and then nothing is stored and any earlier
        // testManipulation stays in place.
        TestDataManipulation().getNewTestData(singleModel)?.let {
            LargeDataHandler.getInstance()!!.testManipulation = it
        }
    }

    fun onRestoreState(savedInstanceState: Bundle) {}
    public override fun onDestroy() {
        // Hides the loader after the base teardown so the progress dialog does not outlive the
        // activity.
        super.onDestroy()
        hideLoading()
    }

    override fun onRefresh() {
    }

    override fun onReset() {
    }

    override fun onSelect(pos: Int) {
    }

    override fun onToggle(pos: Boolean) {
    }

    /**
     * The start dialog reports its choice here: boolean is true to start and false to close, and
     * comingFrom "normaltest" marks the mock-test dialog, while any other value takes the quiz
     * path.
     */
    override fun onResult(boolean: Boolean, comingFrom: String?) {
        if (comingFrom == "normaltest") {
            if (boolean) {

                // Uses testMode from the last test load, so testMode = 1 opens the speed screen
                // even on the quiz path.
                if (testMode == 1) {
                    val intent =
                        Intent(applicationContext, SpeedImprovementTestActivity::class.java).putExtra(
                            "com.bundle.exam.name",
                            getIntent().extras?.getString("com.bundle.exam.name")
                        ).putExtra("url", getIntent().extras?.getString("url"))
                            .putExtra("isMock", true)
                    startActivity(intent)
                    finish()
                } else {
                    // For a normal test, TestModuleActivity gets isTestKey true and the same test
                    // URL that started this screen.
                    val intent =
                        Intent(applicationContext, TestModuleActivity::class.java).putExtra(
                            BundleKeys.isTestKey, true
                        ).putExtra(
                            BundleKeys.testUrlKey,
                            getIntent().extras!!.getString(BundleKeys.testUrlKey)
                        )
                    startActivity(intent)
                    finish()
                }
            } else {
                finish()
            }
        } else {
            if (boolean) {

                if (testMode == 1) {
                    val intent =
                        Intent(applicationContext, SpeedImprovementTestActivity::class.java).putExtra(
                            "com.bundle.exam.name",
                            getIntent().extras?.getString("com.bundle.exam.name")
                        ).putExtra("url", getIntent().extras?.getString("url"))
                            .putExtra("isMock", true)
                    startActivity(intent)
                    finish()
                } else {
                    // For a quiz, TestModuleActivity gets isTestKey false with the URL, date and
                    // submit URL; all three are required, and the !! throws if the submit URL is
                    // missing.
                    val intent = Intent(applicationContext, TestModuleActivity::class.java)
                        .putExtra(BundleKeys.isTestKey, false)
                        .putExtra(BundleKeys.isGkUrlKey, getIntent().extras!!.getString(BundleKeys.isGkUrlKey)!!)
                        .putExtra(BundleKeys.isGkDateKey, getIntent().extras!!.getString(BundleKeys.isGkDateKey)!!)
                        .putExtra(BundleKeys.isGkSubmitUrlKey, getIntent().extras!!.getString(BundleKeys.isGkSubmitUrlKey)!!)
                    startActivity(intent)
                    finish()
                }
            } else {
                // Declining either dialog just closes this screen, with nothing launched after it.
                finish()
            }
        }

    }
}
