/*
 * Shows the articles for one section with a horizontal date strip and a month picker in the
 * toolbar. setupViews reads the section, title, date and date list from the intent, sets up the
 * toolbar and the snapping date list, places an ArticlesFragment in the container and asks the
 * view model to fetch. observeViewModel routes each Resource to a progress dialog, to
 * handleArticlesModel (which fills month titles, the title and the fragment's article list) or to
 * the failure layout. Assigning currentMonthYear starts a new fetch for that month. Back
 * navigation ends in finishOrGoHome.
 */
package `in`.quaralix.prep.skholar.ui.component.articles

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.articles.ArticlesFragment
import app.callback.Callback
import app.callback.Notifier
import app.callback.Scheduler
import app.ui.binding.ArticlesBinding
import app.ui.binding.DatesListBinding
import app.ui.binding.NewsFailedBinding2
import app.ui.binding.RelativeLayoutPairBinding
import app.ui.binding.ToolbarBinding
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.skholar.data.models.ArticleData
import `in`.quaralix.prep.skholar.data.models.PostDateData
import `in`.quaralix.prep.skholar.data.models.articles.ArticlesModel
import `in`.quaralix.prep.skholar.data.models.articles.ArticlesModelResponse
import `in`.quaralix.prep.skholar.ui.component.zenranix.ZenraNixSolutionActivity
import `in`.quaralix.prep.skholar.utils.LinearLayoutManagerWithSmoothScroller
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.regulatory.R
import app.quiz3.CenterSnapHelper
import app.quiz3.TestModuleDataHandler
import app.ui.listeners.ActionClickListener
import app.ui.listeners.DispatchingClickListener
import app.ui.listeners.InjectableActivity
import app.ui.listeners.NoOpTouchListener
import app.ui.listeners.PickerClickListener
import app.ads.LiveDataObserver
import androidx.viewbinding.ViewBindings
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

class ArticlesActivity : InjectableActivity<ArticlesBinding, ArticlesViewModel>(), Notifier, Scheduler {

    /**
     * Index into dateList of the selected date; schedule compares it with the new index to pick a
     * scroll target, and setupViews sets it to -1 when the intent date is not in the list.
     */
    private var selectedDatePosition: Int = 0
    private var snapHelper: SnapHelper? = null

    private var dateLayoutManager: LinearLayoutManagerWithSmoothScroller? = null

    var section = ""
    /**
     * Stays "-1" unless the intent has a "date" extra; the same value goes to both the fragment
     * arguments and the first fetch.
     */
    private var date: String = "-1"
    // fetch from intent
    private var title: String = "Article"
    /**
     * Set to the first month title only while empty, so a month chosen earlier survives later
     * reloads.
     */
    var selectedMonth: String = ""
    // Month last picked in the month picker (yyyy-MM), set by DateSelectListener; setting it loads that month's articles
    var currentMonthYear: String = ""
        set(value) { field = value; viewModel.fetchArticleForSection("articles", section, value) }

    var monthDatesMap: HashMap<String, ArrayList<String>> = HashMap()
    /**
     * Holds yyyy-MM-dd strings from the intent; schedule parses the entry at the clicked index to
     * fill the toolbar month.
     */
    var dateList: ArrayList<String> = ArrayList()
    /**
     * Filled together with firstDates in handleArticlesModel, so index k of each list refers to
     * the same post-date entry.
     */
    var monthTitles: ArrayList<String> = ArrayList()
    private var firstDates: ArrayList<String> = ArrayList()
    private val mapOfMapsDates: HashMap<String, String> = HashMap()
    private var stateCHash: HashMap<String, String> = HashMap()
    /**
     * Assigned in setupViews before the fragment transaction; reading it earlier through
     * getArticlesFragment throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentInstance: Fragment

    override fun getViewModelClass(): Class<ArticlesViewModel> {
        return ArticlesViewModel::class.java
    }

    override fun onViewReady() {
    }

    /**
     * Goes back and leaves the screen.
     */
    fun onToolbarBackClick(view: View) {
        super.onBackPressed()
        finishOrGoHome()
    }

    /**
     * For example, with selectedDatePosition 5, i = 3 scrolls to 3, while i = 8 scrolls to 14 when
     * it is the last position and to 8 otherwise.
     */
    override fun schedule(i: Int, date: Date, isLastPosition: Boolean) {
        if (selectedDatePosition > i) {
            //moved back to previous date
            binding.dateLayout.datesList.scrollToPosition(i)
        } else {
            if (isLastPosition) {
                //clicked date is at last position
                binding.dateLayout.datesList.scrollToPosition(i + 6)
            } else {
                binding.dateLayout.datesList.scrollToPosition(i)
            }
        }
        selectedDatePosition = i
        selectedDatePosition = i

        // The index must be valid for dateList, and the entry must parse as yyyy-MM-dd, or
        // parseDate throws; the text becomes the full English month name, a comma and the year.
        if (dateList.size > 0) {
            binding.toolbarLayout.spinnerText.text = if (dateList.size > 0) SimpleDateFormat(
                "MMMM, yyyy", Locale.ENGLISH
            ).format(
                parseDate(dateList[i])
            ) else ""
        }
    }

    /**
     * Looks up each required child in turn, and missingId always holds the id currently being
     * looked up, so a failed lookup can name it.
     */
    override fun inflateBinding(): ArticlesBinding {
        val view = layoutInflater.inflate(R.layout.articles_activity, null, false)
        var missingId = R.id.article_container
        val articleContainer = ViewBindings.findChildViewById(view, R.id.article_container) as FrameLayout?
        if (articleContainer != null) {
            missingId = R.id.date_layout
            val dateLayoutView = ViewBindings.findChildViewById<View>(view, R.id.date_layout)
            if (dateLayoutView != null) {
                val dateLayout = DatesListBinding.bind(dateLayoutView)
                missingId = R.id.layout_news_failed
                val newsFailedView = ViewBindings.findChildViewById<View>(view, R.id.layout_news_failed)
                if (newsFailedView != null) {
                    val newsFailed = NewsFailedBinding2.bind(newsFailedView)
                    missingId = R.id.layout_progress
                    val progressView = ViewBindings.findChildViewById<View>(view, R.id.layout_progress)
                    if (progressView != null) {
                        val progressRoot = progressView as RelativeLayout
                        // The progress layout binding receives the same RelativeLayout for both of
                        // its views.
                        val progressLayout = RelativeLayoutPairBinding(progressRoot, progressRoot)
                        missingId = R.id.toolbar_layout
                        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar_layout)
                        if (toolbarView != null) {
                            val toolbarLayout = ToolbarBinding.bind(toolbarView)
                            return ArticlesBinding(
                                view as LinearLayout,
                                articleContainer,
                                dateLayout,
                                newsFailed,
                                progressLayout,
                                toolbarLayout
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the last id tried.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun observeViewModel() {
        // Any exception in this handler is caught and printed, and nothing is updated once the
        // activity is finishing.
        LiveDataObserver.observe(this, viewModel.articlesLiveData) { it: Resource<ArticlesModelResponse> ->
            try {
                if (!isFinishing) {
                    when (it) {
                        is Resource.Loading -> {
                            val msg = applicationContext.getString(R.string.str_please_wait)
                            showProgressDialog(msg)
                        }

                        is Resource.Success -> {
                            hideLoading()
                            // When data or articlesModel is null, only the loading dialog is
                            // hidden and the views keep their state.
                            it.data?.articlesModel?.let {
                                handleArticlesModel(it)
                            }
                        }

                        is Resource.DataError -> {
                            hideLoading()
                            binding.newsFailed.failedLayout.visibility = View.VISIBLE
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Intent extras are read first so the title and section are known before the toolbar and the
     * fetch use them; the fragment is created before the transaction, and the fetch comes last.
     */
    override fun setupViews() {
        if (intent != null) {
            if (intent.hasExtra("_EXTRA_SECTION")) {
                // The !! throws if the extra is present but holds null.
                section = intent.getStringExtra("_EXTRA_SECTION")!!
            }
            if (intent.hasExtra("_EXTRA_SECTION_TITLE")) {
                title = intent.getStringExtra(("_EXTRA_SECTION_TITLE"))!!
            }
        }

        val cName = title
        var upArrow: Drawable = this.getResources().getDrawable(R.drawable.icon_toolbar);
        upArrow.setColorFilter(resources.getColor(R.color.const_white), PorterDuff.Mode.SRC_ATOP);
        binding.toolbarLayout.toolbar.navigationIcon = upArrow
        binding.toolbarLayout.spinnerLayout.visibility = View.GONE
        binding.toolbarLayout.titleText.text = cName
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(
            ActionClickListener(
                this, 0
            )
        )
        val relativeLayout: RelativeLayout =
            findViewById<RelativeLayout>(R.id.cal_rl_selected_item)!!

        dateLayoutManager =
            LinearLayoutManagerWithSmoothScroller(this, RecyclerView.HORIZONTAL, false)
        binding.dateLayout.datesList.layoutManager = dateLayoutManager
        val centerSnapHelper = CenterSnapHelper()
        snapHelper = centerSnapHelper
        centerSnapHelper.attachToRecyclerView(binding.dateLayout.datesList)

        if (intent != null) {
            // The extra is read as a Parcelable list and cast to strings; indexOf gives -1 when
            // the date is not in the list.
            val keyExtra = intent.getParcelableArrayListExtra<Parcelable>("_EXTRA_DATES_LIST")
            if (keyExtra != null) {
                @Suppress("UNCHECKED_CAST")
                dateList.addAll(keyExtra as ArrayList<String>)
                val date: String? = intent.getStringExtra("date")
                date?.let {
                    selectedDatePosition =
                        if (dateList.size > 0) dateList.indexOf(it) else -1
                }
            }
        }

        binding.dateLayout.patchView.setOnTouchListener(NoOpTouchListener.instance)
        // A toolbar keeps only one navigation listener, so this replaces the ActionClickListener
        // set above.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(
            DispatchingClickListener(this, 0)
        )

        val extras: Bundle? = intent.getExtras()
        // The !! throws if the intent has no extras at all.
        if (extras!!.containsKey("date")) date = intent.getStringExtra("date")!!
        // Read again without a hasExtra check, so a missing section extra throws here.
        section = intent.getStringExtra("_EXTRA_SECTION")!!
        // The activity is set as the fragment's static presenter before the fragment is created.
        ArticlesFragment.presenter = this

        val bundle = Bundle()
        bundle.putString("_EXTRA_FRAGMENT_DATE", date)
        val fragment: Fragment =
            ArticlesFragment()
        fragment.setArguments(bundle)
        fragmentInstance = fragment

        // show the articles fragment in its container
        val supportFragmentManager: FragmentManager = getSupportFragmentManager()
        val beginTransaction: androidx.fragment.app.FragmentTransaction =
            supportFragmentManager.beginTransaction()
        beginTransaction.replace(
            R.id.article_container,
            getArticlesFragment(),
            null
        )
        // commit is asynchronous, so the fragment may not be attached yet when the fetch below
        // starts.
        beginTransaction.commit()

        viewModel.fetchArticleForSection("articles", section, date)

    }

    /**
     * Not the task root: just finish. Task root with extras: open HomeActivity first so the user
     * is not left without a screen. Otherwise finish. Any exception still finishes.
     */
    fun finishOrGoHome() {
        try {
            if (!isTaskRoot) {
                finish()
            } else if (getIntent().getExtras() != null) {
                val intent = Intent(applicationContext, HomeActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            finish()
        }
    }

    override fun dismiss(message: String) {
        // Clears quizOnDate on the shared TestModuleDataHandler instance, then opens the solution
        // screen with the message as _EXTRA_DATE.
        TestModuleDataHandler.getInstance().quizOnDate = null
        val intent = Intent(this, ZenraNixSolutionActivity::class.java)
        intent.putExtra("_EXTRA_DATE", message)
        startActivity(intent)
    }

    override fun getScreenTitle(): String {
        return this.title
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishOrGoHome()
    }

    /**
     * Builds a new formatter on each call; input that does not match yyyy-MM-dd throws
     * ParseException.
     */
    fun parseDate(dateStr: String): Date {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return sdf.parse(dateStr)

    }

    private fun getArticlesFragment(): Fragment {
        return fragmentInstance
    }

    override fun setCallback(callback: Callback<Any>) {
    }

    override fun requestWithCallback(request: String, callback: Callback<Any>) {
    }

    override fun show2(title: String, message: String, cancelable: Boolean, requestCode: Int) {

    }

    override fun setEnabled(enabled: Boolean) {
    }

    /**
     * Month lists are rebuilt only when nPostDates is present, and entries with a null month or
     * null date list are skipped. For example, entries (M1, [d1, d2]) and (null, [d3]) give
     * monthTitles [M1] and firstDates [d1]. An empty date list makes dateList[0] throw, and the
     * exception is caught in observeViewModel.
     */
    private fun handleArticlesModel(it: ArticlesModel) {
        // date
        it.nPostDates?.let {
            monthTitles.clear()
            firstDates.clear()
            for (nPostDate: PostDateData in it) {
                val nMonth = nPostDate.nMonth
                // This local shadows the dateList field, so the field is not changed here.
                val dateList = nPostDate.nDateList
                if (nMonth != null && dateList != null) {
                    monthTitles.add(nMonth)
                    firstDates.add(dateList[0])
                }
            }
        }
        if (monthTitles.size > 0) {
            if (selectedMonth.isEmpty()) {
                selectedMonth = monthTitles[0]
            }
            // The picker is shown, and the patch view hidden, only when at least one month was
            // parsed.
            binding.toolbarLayout.spinnerLayout.visibility = View.VISIBLE
            binding.dateLayout.patchView.visibility = View.GONE
            binding.toolbarLayout.spinnerLayout.setOnClickListener(PickerClickListener(this, 0))
            binding.toolbarLayout.spinnerText.text = selectedMonth
        }
        showLoading(false)
        val articles: ArrayList<ArticleData?> = ArrayList<ArticleData?>()
        it.nContent?.let {
            var content = it
            // The screen title is replaced only when the response supplies one.
            content.nTitleText?.let { binding.toolbarLayout.titleText.text = it }
            content.nArticles?.let {
                for (nArticle: ArticleData in it) {
                    articles.add(nArticle)
                }
            }
        }

        // Null articles are dropped, and the fragment's list is replaced rather than appended to,
        // before the content state is redrawn.
        if (getArticlesFragment() is ArticlesFragment) {
            val fragment = getArticlesFragment() as ArticlesFragment
            fragment.articles.clear()
            fragment.articles.addAll(articles.filterNotNull())
            fragment.updateState(fragment.stateContent)
        }
    }

    /**
     * The progress layout and the article container are always toggled in opposite directions.
     */
    fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            binding.progressLayout.secondLayout.visibility = View.VISIBLE
            binding.articleContainer.visibility = View.GONE
        } else {
            binding.progressLayout.secondLayout.visibility = View.GONE
            binding.articleContainer.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val window: Window = window
        val background: Drawable = resources.getDrawable(R.drawable.gradient_theme)
        // Drawing system bar backgrounds is required for the transparent status bar color to
        // apply, letting the gradient background show behind it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(resources.getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);
        super.onCreate(savedInstanceState)

    }
}
