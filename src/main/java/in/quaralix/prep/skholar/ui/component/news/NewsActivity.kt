/*
 * Shows a section's news as a horizontal strip of dates above a pager with one page per date, both
 * built from the same dates list. loadContent reads the section, the title and any starting dates
 * from the intent, builds the views if dates came with it, and always asks the view model for the
 * date list through fetchNews. observeViewModel watches newsResponse. On success, populateDates
 * rebuilds dates from the reply and calls setupViews again. selectDate keeps selectedDateIndex,
 * the month label and the pager page in step. Most state sits in public fields, and the activity
 * passes itself to each listener it builds.
 */
package `in`.quaralix.prep.skholar.ui.component.news

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import app.ads.LiveDataObserver
import app.click.DateAdapter
import app.click.QuizDatePagerAdapter
import app.news.ui.ArticlePageChangeListener
import app.news.ui.ArticleScrollListener
import app.base2.BaseActivity
import app.news.ui.DateSelectedHandler
import app.news.ui.DatePickerClickListener
import app.news.ui.FetchDateList
import app.news.ui.NavigationClickListener
import app.ui.listeners.NoOpTouchListener
import app.news.ui.OnTouchAutoHideListener
import app.news.ui.RetryClickListener
import app.quiz3.CenterSnapHelper
import app.ui.observeSnackbar
import app.ui.binding.AdListenerStub
import app.ui.binding.NewsBinding
import app.ui.binding.NewsFailedBinding
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import `in`.quaralix.prep.skholar.data.models.news.ArticlesModel
import `in`.quaralix.prep.skholar.utils.DelayedRecyclerView
import `in`.quaralix.prep.skholar.utils.DelayedViewPager
import `in`.quaralix.prep.skholar.utils.LinearLayoutManagerWithSmoothScroller
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

class NewsActivity : app.news.HiltNewsActivity<NewsBinding, SkholarNewsViewModel>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Index into dates of the shown date. If the intent's date is not in the list, indexOf gives
     * -1, which is raised to 0, so the first date shows. It is -1 only when the intent hands over
     * an empty list.
     */
    var selectedDateIndex = 0
    /**
     * Passed unchanged to FetchDateList. Within this class it is only ever "-1", and loadContent
     * resets it to that before each fetch.
     */
    private var selectedDate = "-1"

    lateinit var mRvAdaptor: DateAdapter
    private var otherDates: MutableList<String> = mutableListOf()

    /**
     * Each entry is a yyyy-MM-dd string, because formatMonthYear parses it with that pattern. The
     * strip adapter and the pager adapter are both built from this list, so an index names the
     * same date in both.
     */
    var dates: MutableList<String> = mutableListOf()
    lateinit var recyclerLayoutManager: LinearLayoutManagerWithSmoothScroller
    lateinit var snapHelper: SnapHelper
    /**
     * Maps a month label to that month's dates and is filled only by populateDates. In this class
     * it serves only as the gate before setupViews.
     */
    var datesByMonth: LinkedHashMap<String, List<String>> =
        linkedMapOf()

    var initialLoad = true
    var pendingScrollPosition: Int = 0
    var lastScrollPosition: Int = 0
    var dateItemWidth: Float = 0f
    var isDateScrollEnabled: Boolean = true
    var isAutoScrollEnabled: Boolean = true


    var initialPageSize = 1
    private var section = ""
    private var sectionTitle = ""

    var showDateStrip = true

    // The binding, strip layout manager, snap helper and date adapter under the names the pager
    // and strip listeners use.
    private fun binding(): NewsBinding = viewBinding
    val layoutManager get() = recyclerLayoutManager
    val snapHelperStart get() = snapHelper
    val dateAdapter get() = mRvAdaptor

    fun showLoading(message: String) = showProgressDialog(message)

    /**
     * Builds NewsBinding by hand. It inflates the layout with no parent, finds each child by id
     * and throws NullPointerException with the resource name of any id not found, so a layout edit
     * that drops a view fails here rather than at first use.
     */
    override fun inflateBinding(): NewsBinding {
        val v = layoutInflater.inflate(R.layout.activity_skholar_news, null, false)

        // Builds the error raised when a required child view is absent from the layout
        fun missingView(parent: View, id: Int) = NullPointerException(
            "Missing required view with ID: " + parent.resources.getResourceName(id)
        )

        val appbar = ViewBindings.findChildViewById(v, R.id.appbar) as AppBarLayout?
            ?: throw missingView(v, R.id.appbar)

        val dvpNews = ViewBindings.findChildViewById(v, R.id.dvp_news_content) as DelayedViewPager?
            ?: throw missingView(v, R.id.dvp_news_content)

        // The date strip is its own sub-layout, so its children are looked up inside adLayout, not
        // the root. The cast below requires the strip's top element to be a RelativeLayout.
        val adLayout = ViewBindings.findChildViewById<View>(v, R.id.news_date_swipe_layout)
            ?: throw missingView(v, R.id.news_date_swipe_layout)
        val ivCalArrow = ViewBindings.findChildViewById(adLayout, R.id.iv_cal_arrow) as AppCompatImageView?
            ?: throw missingView(adLayout, R.id.iv_cal_arrow)
        val ivCalSelected = ViewBindings.findChildViewById(adLayout, R.id.iv_cal_selected) as AppCompatImageView?
            ?: throw missingView(adLayout, R.id.iv_cal_selected)
        val rlCalSelectedItem = ViewBindings.findChildViewById(adLayout, R.id.rl_cal_selected_item) as RelativeLayout?
            ?: throw missingView(adLayout, R.id.rl_cal_selected_item)
        val dateSwipeLayout = ViewBindings.findChildViewById(adLayout, R.id.rv_news_dates) as DelayedRecyclerView?
            ?: throw missingView(adLayout, R.id.rv_news_dates)
        val patchView = ViewBindings.findChildViewById<View>(adLayout, R.id.view_news_patch)
            ?: throw missingView(adLayout, R.id.view_news_patch)

        // Groups the strip's six views in one holder. The rest of the class reaches the strip
        // through binding().dateSwipe.
        val dateSwipe = AdListenerStub(
            adLayout as RelativeLayout,
            ivCalArrow,
            ivCalSelected,
            rlCalSelectedItem,
            dateSwipeLayout,
            patchView
        )


        val ll = ViewBindings.findChildViewById<View>(v, R.id.news_loading_failed_layout)
            ?: throw missingView(v, R.id.news_loading_failed_layout)
        // Wraps the failure layout. Its container gets the retry click in loadContent and is made
        // visible on a data error.
        val adReviewPendingLayout = NewsFailedBinding.bind(ll)

        val pbProgress = ViewBindings.findChildViewById(v, R.id.pb_progress) as RelativeLayout?
            ?: throw missingView(v, R.id.pb_progress)
        val rlNewsPatch = ViewBindings.findChildViewById(v, R.id.rl_news_patch) as RelativeLayout?
            ?: throw missingView(v, R.id.rl_news_patch)
        val rlToolbarSpinner = ViewBindings.findChildViewById(v, R.id.rl_toolbar_spinner) as RelativeLayout?
            ?: throw missingView(v, R.id.rl_toolbar_spinner)
        val toolbar = ViewBindings.findChildViewById(v, R.id.toolbar) as Toolbar?
            ?: throw missingView(v, R.id.toolbar)
        val ivToolbarSpinner = ViewBindings.findChildViewById(v, R.id.toolbar_iv_spinner) as AppCompatImageView?
            ?: throw missingView(v, R.id.toolbar_iv_spinner)
        val tvToolbarSpinner = ViewBindings.findChildViewById(v, R.id.tv_toolbar_spinner) as AppCompatTextView?
            ?: throw missingView(v, R.id.tv_toolbar_spinner)
        val tvToolbarTxt = ViewBindings.findChildViewById(v, R.id.tv_toolbar_txt) as AppCompatTextView?
            ?: throw missingView(v, R.id.tv_toolbar_txt)
        // Arguments are positional and must follow the NewsBinding constructor order. The root
        // cast requires the layout's top element to be a RelativeLayout.
        return NewsBinding(
            v as RelativeLayout,
            appbar,
            dvpNews,
            dateSwipe,
            adReviewPendingLayout,
            pbProgress,
            rlNewsPatch,
            rlToolbarSpinner,
            toolbar,
            ivToolbarSpinner,
            tvToolbarSpinner,
            tvToolbarTxt
        )

    }

    /**
     * The "date" extra is only read when a dates list is also present. Without that list, the
     * views are not set up here and wait for the server reply.
     */
    override fun loadContent() {
        intent?.extras?.getString("_EXTRA_SECTION")?.let {
            section = it
        }

        intent?.extras?.getString("_EXTRA_SECTION_TITLE")?.let {
            binding().titleText.text = it
            sectionTitle = it
        }

        intent?.extras?.getParcelableArrayList<Parcelable>("_EXTRA_DATES_LIST")?.let {
            dates.addAll(it as Collection<String>)
            intent?.extras?.getString("date")?.let { date ->
                selectedDateIndex = if (dates.isNotEmpty()) dates.indexOf(date).coerceAtLeast(0) else -1
            }
            setupViews()
        }

        // Put back to their starting values just before the fetch, so each load sends the "-1"
        // date value.
        initialLoad = true
        selectedDate = "-1"

        fetchNews()

        val newsRecycler = binding().newsPatch
        val dateSwipeRecycler = binding().dateSwipe.datesRecycler
        // The strip's touches go to OnTouchAutoHideListener together with the news patch view, and
        // the patch itself gets the shared no-op listener.
        dateSwipeRecycler?.setOnTouchListener(
            OnTouchAutoHideListener(
                newsRecycler,
                this
            )
        )
        newsRecycler?.setOnTouchListener(NoOpTouchListener.instance)
        binding().failedLayout.container.setOnClickListener(RetryClickListener(this))
    }

    override fun observeViewModel() {
        // Messages that postError pushes into viewModel.events appear as snackbars on the root
        // view.
        observeSnackbar(binding().root, this, viewModel.events, 0)

        LiveDataObserver.observe(this, viewModel.newsResponse) {
            try {
                // Updates that arrive while the activity is finishing are dropped, so no dialog or
                // view is touched on a closing window.
                if (!isFinishing) {
                    when (it) {
                        is Resource.Loading ->
                            showLoading("Loading...please wait")

                        is Resource.SuccessInstance -> {
                            hideLoading()
                            it.data?.articlesModelResponse?.let { populateDates(it) }
                        }
                        is Resource.DataErrorInstance -> {
                            hideLoading()
                            // With no connected active network the code is forced to -1 before
                            // errorManager looks it up. Otherwise the server's code is used, and a
                            // null code posts no message.
                            val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                            val isConnected: Boolean = activeNetwork?.isConnected == true

                            if (!isConnected)
                                viewModel.postError(-1)
                            else
                                it.errorCode?.let { it1 -> viewModel.postError(it1) }

                            // Shown for both kinds of error, so tapping it can retry through
                            // RetryClickListener.
                            binding().failedLayout.container.visibility = View.VISIBLE
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                hideLoading()
            }
        }
    }

    override fun setupToolbar() {
        val drawableMenuIcon = resources.getDrawable(R.drawable.icon_toolbar)
        // SRC_ATOP paints the icon's opaque pixels white while keeping its shape.
        drawableMenuIcon.setColorFilter (resources.getColor(R.color.const_white), PorterDuff.Mode.SRC_ATOP)

        binding().toolbar.navigationIcon = drawableMenuIcon
        // Stays hidden until setupViews shows it, which happens once there is at least one date.
        binding().spinnerLayout.visibility = View.GONE
        binding().titleText.text = "Article"


        binding().toolbar.setNavigationOnClickListener(
            NavigationClickListener(
                this,
                0
            )
        )

        // The strip's horizontal layout manager and center snap helper are created here and
        // exposed as layoutManager and snapHelperStart. setupViews sets only the adapter.
        recyclerLayoutManager = LinearLayoutManagerWithSmoothScroller(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )

        binding().dateSwipe.datesRecycler.layoutManager = recyclerLayoutManager
        val centerSnapHelper = CenterSnapHelper()
        snapHelper = centerSnapHelper
        centerSnapHelper.attachToRecyclerView(binding().dateSwipe.datesRecycler)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, so this path finishes the activity or, when it is the
        // task root, may first open HomeActivity.
        finishIfRoot()
    }

    /**
     * Window flags, the transparent status bar and the gradient background are set before
     * super.onCreate runs the base setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val activityWindow = window
        val background = resources.getDrawable(R.drawable.gradient_theme)
        activityWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activityWindow.statusBarColor = resources.getColor(android.R.color.transparent)
        activityWindow.setBackgroundDrawable(background)
        super.onCreate(savedInstanceState)
    }

    override fun viewModelClass(): Class<SkholarNewsViewModel> = SkholarNewsViewModel::class.java

    /**
     * If another activity sits below this one in the task, it only finishes. If this is the task
     * root and the intent carries a "from" key, HomeActivity is started first, so the task does
     * not end empty. Any exception still finishes.
     */
    private fun finishIfRoot() {
        try {
            if (!isTaskRoot)
                finish()
            else if (intent.extras != null && intent.extras!!.containsKey("from")) {
                startActivity(Intent(applicationContext, HomeActivity::class.java))
                finish()
            } else {
                finish()
            }
        } catch (e: Exception) {
            finish()
        }

    }


    fun fetchNews() {
        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
        // section and selectedDate are captured at launch time.
        viewModel.viewModelScope.launch(block = FetchDateList(viewModel, section, selectedDate))
    }

    /**
     * Turns the yyyy-MM-dd entry at position into the full English month name, a comma and the
     * four-digit year. It returns an empty string when there are no dates. A position out of range
     * throws IndexOutOfBoundsException, and an entry in another format throws ParseException.
     */
    fun formatMonthYear(position: Int): String {
        return if (dates.size > 0) {
            SimpleDateFormat(
                "MMMM, yyyy",
                Locale.ENGLISH,
            ).format(
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.ENGLISH
                ).parse(dates[position])
            )
        } else ""
    }


    /**
     * Does nothing when dates is empty. Each call adds another ArticleScrollListener and
     * ArticlePageChangeListener without removing earlier ones, and builds new adapters over dates.
     * It runs once for intent dates and again after the server reply.
     */
    override fun setupViews() {
        if (dates.size > 0) {
            binding().spinnerLayout.visibility = View.VISIBLE
            binding().dateSwipe.patchView.visibility = View.GONE
            binding().spinnerLayout.setOnClickListener(DatePickerClickListener(this))

            binding().progress.visibility = View.GONE

            binding().dateSwipe.datesRecycler.addOnScrollListener(
                ArticleScrollListener(
                    this
                )
            )
            // DateAdapter receives the screen width and the selectedDateIndex current at build
            // time.
            mRvAdaptor = DateAdapter(
                this,
                dates, getScreenWidth(), selectedDateIndex,
                DateSelectedHandler(
                    this@NewsActivity
                )
            )
            binding().dateSwipe.datesRecycler.adapter = mRvAdaptor

            // The empty quiz-summary map and the null last argument are handed straight to the pager
            // adapter.
            val adapter = QuizDatePagerAdapter(
                supportFragmentManager,
                dates, emptyMap(),
                false, section, sectionTitle, null
            )
            binding().pager.adapter = adapter
            binding().pager.addOnPageChangeListener(
                ArticlePageChangeListener(this)
            )
            // Runs after the pager has its adapter, so the chosen page and month label show at
            // once.
            selectDate(selectedDateIndex)
        }


    }

    /**
     * Full width in pixels of the window's default display.
     */
    private fun getScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * Example: moving back from index 10 to 4 scrolls the strip to 4. Moving forward from 4 to 10
     * with scrollBeyond scrolls to 16, so six later dates come into view past the target. Without
     * scrollBeyond it scrolls to 10. selectedDateIndex is compared before it is updated.
     */
    fun scrollToDate(position: Int, scrollBeyond: Boolean) {
        if (selectedDateIndex > position) {
            binding().dateSwipe.datesRecycler.scrollToPosition(position)
        } else {
            if (scrollBeyond) {
                binding().dateSwipe.datesRecycler.scrollToPosition(position + 6)
            } else
                binding().dateSwipe.datesRecycler.scrollToPosition(position)
        }
        selectedDateIndex = position
        selectDate(position)
    }

    fun selectDate(quizDateIndex: Int) {
        // The index is stored even when dates is empty. Only a non-empty list changes the label
        // and the pager page.
        selectedDateIndex = quizDateIndex
        if (dates.isNotEmpty()) {
            binding().spinnerText.text = formatMonthYear(quizDateIndex)
            binding().pager.currentItem = quizDateIndex
        }
    }

    /**
     * The server's dates replace those handed in with the intent. The LinkedHashMap keeps months
     * in arrival order. A null month is stored under "Others", and a repeated key replaces the
     * earlier group in datesByMonth while dates keeps both.
     */
    private fun populateDates(articlesModel: ArticlesModel) {
        articlesModel.nPostDates?.let {
            // Cleared only when the reply carries nPostDates. A reply without them leaves the
            // intent's dates in place.
            dates.clear()
            for (postDate in it) {
                val month = postDate.nMonth
                postDate.nDateList?.let { monthDates ->
                    dates.addAll(monthDates)
                    if (month != null)
                        datesByMonth[month] = monthDates
                    else
                        datesByMonth["Others"] = monthDates
                }

            }
        }

        // datesByMonth is never cleared, so entries from an earlier reply count toward this check.
        if (datesByMonth.isNotEmpty() && dates.isNotEmpty())
            setupViews()
    }

}
