package `in`.quaralix.prep.ui.component.currentaffairs

import android.content.Context
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewpager.widget.ViewPager
import app.ads.LiveDataObserver
import app.ads.NetworkChecker
import app.callbacks.IndexListener
import app.callbacks.ToggleListener
import app.select.DateAdapter
import app.select.DatePagerAdapter
import app.ui.AppConstants
import app.ui.binding.ViewPagerScreenBinding
import currentaffairs.HiltBaseActivity
import currentaffairs.MultiActionClickListener
import currentaffairs.NewsQuizClickListener
import currentaffairs.ProgressGoneClickListener
import currentaffairs.ProgressHideClickListener
import currentaffairs.ScrollToPositionTask
import currentaffairs.WordCloudWalletClickListener
import `in`.quaralix.prep.data.Resource
import kotlinx.coroutines.launch

/**
 * Current affairs by date: a strip of news dates over a pager with one NewsDetailsFragment per
 * date. The toolbar opens a date picker, the quiz of the date on screen and the word cloud; the
 * error views retry the date list.
 */
class CurrentAffairsActivity : HiltBaseActivity<ViewPagerScreenBinding, CurrentAffairsViewModel>() {

    companion object {
        const val NEWS_LIST_URL = "https://discuss.exam-portal.example/news/list"
        const val NEWS_DETAILS_URL = "https://discuss.exam-portal.example/news/details"
    }

    /** The dates with news, in the order of the pager pages and the strip cells. */
    @JvmField
    var newsDates: ArrayList<String>? = null

    /** Set before the pager is moved from code, so the page change does not move the strip again. */
    @JvmField
    var programmaticScroll = false

    /** Set by ScrollToPositionTask when the strip jumped without snapping and needs another pass. */
    @JvmField
    var pendingScroll = false

    @JvmField
    var layoutManager: LinearLayoutManager? = null

    @JvmField
    var snapHelper: PagerSnapHelper? = null

    @JvmField
    var dateAdapter: DateAdapter? = null

    override fun inflateBinding(): ViewPagerScreenBinding = ViewPagerScreenBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<CurrentAffairsViewModel> = CurrentAffairsViewModel::class.java

    override fun setupToolbar() {
        binding.titleText.text = intent?.getStringExtra("name") ?: "Current Affairs"
        binding.toolbar.setNavigationOnClickListener { finish() }
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(binding.recyclerView)
        snapHelper = helper
    }

    override fun setupListeners() {
        binding.dateButton.setOnClickListener(MultiActionClickListener(this, 0))
        binding.quizButton.setOnClickListener(NewsQuizClickListener(this, 0))
        binding.wordCloudButton.setOnClickListener(WordCloudWalletClickListener(this, 0))
        binding.errorLayout.loadErrorView.setOnClickListener(ProgressGoneClickListener(this, 0))
        binding.errorLayout.networkErrorView.setOnClickListener(ProgressHideClickListener(this, 0))
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // A move made from code has already moved the strip.
                if (!programmaticScroll) {
                    scrollToPosition(position)
                }
                programmaticScroll = false
                selectDate(position)
            }
        })
    }

    override fun observeViewModel() {
        LiveDataObserver.observe(this, viewModel.affairsData) {
            if (isFinishing) return@observe
            when (it) {
                is Resource.Loading -> binding.progressBar.visibility = View.VISIBLE
                is Resource.Success -> {
                    binding.progressBar.visibility = View.GONE
                    val model = it.data?.currentAffairsModelResponse
                    // NewsDetailsFragment reads the rating card position back from here.
                    getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).edit()
                        .putInt("ratepos", model?.ratingPosition ?: 0).apply()
                    // Whether the rating card is due among the cards the pages build below.
                    `in`.quaralix.prep.data.manipulation.LargeDataHandler.getInstance()?.setRatingDisplay(this, false)
                    val dates = ArrayList(model?.newsDatesList ?: emptyList())
                    if (dates.isEmpty()) {
                        binding.errorLayout.loadErrorView.visibility = View.VISIBLE
                    } else {
                        showDates(dates)
                    }
                }
                is Resource.DataError -> {
                    binding.progressBar.visibility = View.GONE
                    if (NetworkChecker(this).isConnected()) {
                        binding.errorLayout.loadErrorView.visibility = View.VISIBLE
                    } else {
                        binding.errorLayout.networkErrorView.visibility = View.VISIBLE
                    }
                }
                else -> {}
            }
        }
    }

    override fun loadContent() {
        refreshNews()
    }

    /** Loads the date list again (first load and the retry of both error views). */
    fun refreshNews() {
        binding.errorLayout.loadErrorView.visibility = View.GONE
        binding.errorLayout.networkErrorView.visibility = View.GONE
        viewModel.viewModelScope.launch { viewModel.getNewsList(NEWS_LIST_URL) }
    }

    /** Moves the dates strip to position and snaps it there (repeated until it can snap). */
    fun scrollToPosition(position: Int) {
        binding.recyclerView.post(ScrollToPositionTask(this, position))
    }

    private fun showDates(dates: ArrayList<String>) {
        newsDates = dates
        `in`.quaralix.prep.data.manipulation.LargeDataHandler.getInstance()?.quizQuestionDates = dates // the quiz screen's date strip
        val adapter = DateAdapter(this, IndexListener { index ->
            if (index in dates.indices) {
                programmaticScroll = binding.viewPager.currentItem != index
                binding.viewPager.setCurrentItem(index, false)
                scrollToPosition(index)
                selectDate(index)
            }
        }, dates, resources.displayMetrics.widthPixels, true)
        dateAdapter = adapter
        binding.recyclerView.adapter = adapter
        // While a card is being scrolled the pages do not swipe.
        binding.viewPager.adapter = DatePagerAdapter(supportFragmentManager, this, dates,
            ToggleListener { scrolling -> binding.viewPager.enable = !scrolling }, NEWS_DETAILS_URL)
        binding.viewPager.currentItem = 0
        selectDate(0)
        scrollToPosition(0)
    }

    private fun selectDate(position: Int) {
        dateAdapter?.let {
            it.selectedPosition = position
            it.notifyDataSetChanged()
        }
    }
}
