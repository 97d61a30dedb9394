/*
 * Shows a section's articles as a date-grouped list. setupViews builds the adapter over the shared
 * postDates list and calls loadArticles, which asks the view model for the section named in the
 * "_EXTRA_SECTION" extra. observeViewModel sends each Resource from articlesLiveData to
 * handleResponse. On loading it shows a progress dialog, on success it copies post dates into
 * postDates, and on error it reveals the failure layout if nothing has been shown yet.
 * inflateBinding builds the view binding by hand, and onCreate prepares the window before calling
 * the base class.
 */
package `in`.quaralix.prep.skholar.ui.component.articleslist

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ads.observe
import app.ui.articles.ArticleBaseActivity
import app.ui.articles.ActionClickListener
import app.ui.articles.ArticleRetryClickListener
import app.ui.articles.ToolbarClickListener
import app.ui.binding.NewsFailedBinding2
import app.ui.binding.ProgressRecyclerBinding
import app.ui.binding.ToolbarRefreshBinding
import app.ui.datelist.DateListAdapter
import com.google.android.material.appbar.AppBarLayout
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.skholar.data.models.PostDateData
import `in`.quaralix.prep.skholar.data.models.articles.ArticlesModel
import `in`.quaralix.prep.skholar.data.models.articles.ArticlesModelResponse
import `in`.quaralix.prep.skholar.ui.component.articles.ArticlesViewModel
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.regulatory.R

class ArticleListActivity : ArticleBaseActivity<ProgressRecyclerBinding>() {

    /**
     * Created in setupViews over postDates itself, so displayArticles refills that list in place
     * and notifies the existing adapter instead of building a new one.
     */
    lateinit var adapter: DateListAdapter
    /**
     * Backing list shared with the adapter; its size also tells handleResponse whether an error
     * should replace an empty screen.
     */
    var postDates: ArrayList<PostDateData> = ArrayList()

    override fun setupHome() {

    }

    /**
     * Both section extras are required here: if "_EXTRA_SECTION" or "_EXTRA_SECTION_TITLE" is
     * absent, the !! throws while the adapter is being built.
     */
    override fun setupViews() {
        val tintDrawable = resources.getDrawable(R.drawable.icon_toolbar)
        tintDrawable.setColorFilter(
            resources.getColor(R.color.const_white),
            PorterDuff.Mode.SRC_ATOP
        )
        viewBinding.emptyState.toolbar.navigationIcon = tintDrawable
        viewBinding.emptyState.toolbar.setNavigationOnClickListener(ToolbarClickListener(this, 0))
        adapter = DateListAdapter(
            postDates,
            applicationContext,
            intent.getStringExtra("_EXTRA_SECTION")!!,
            intent.getStringExtra("_EXTRA_SECTION_TITLE")!!
        )
        viewBinding.recyclerView?.layoutManager =
            LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        viewBinding.recyclerView?.adapter = adapter
        viewBinding.emptyState.titleText.text = intent.getStringExtra("_EXTRA_SECTION_TITLE")

        // The fetch starts only after the layout manager and adapter are attached, because
        // displayArticles notifies the adapter through the RecyclerView.
        loadArticles()

        viewBinding.emptyState.refreshIcon.setOnClickListener(ActionClickListener(this, 0))
        viewBinding.header.failedLayout.setOnClickListener(ArticleRetryClickListener(this))

    }

    /**
     * Requests the "articles" type for the current section with "-1" as the last argument; with no
     * section extra, nothing is requested and the screen gets no data.
     */
    fun loadArticles() {
        intent.getStringExtra("_EXTRA_SECTION")?.let {
            viewModel.fetchArticleForSection(
                "articles", it, "-1"
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getViewModelClass(): Class<ArticlesViewModel> {
        return ArticlesViewModel::class.java
    }

    override fun observeViewModel() {
        observe(viewModel.articlesLiveData, ::handleResponse)

    }

    /**
     * Every branch skips UI work once the activity is finishing, and exceptions are printed rather
     * than rethrown, so a response that arrives late leaves the closing screen alone.
     */
    private fun handleResponse(resource: Resource<ArticlesModelResponse>) {
        when (resource) {
            is Resource.Loading -> {
                try {
                    if (!isFinishing) {
                        showProgressDialog(applicationContext.getString(R.string.str_please_wait))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is Resource.Success -> {
                try {
                    if (!isFinishing) {
                        hideProgress()
                        // A success with a null payload or a null articlesModel only hides the
                        // progress and leaves the list as it was.
                        resource.data?.articlesModel?.let { articlesModel ->
                            displayArticles(articlesModel)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is Resource.DataError -> {
                try {
                    if (!isFinishing) {
                        hideProgress()
                        try {
                            viewBinding.progressBar.visibility = View.GONE
                            // The failure layout appears only when no dates have been loaded; an
                            // error after an earlier success keeps the old list on screen.
                            if (postDates.size == 0) {
                                viewBinding.header.failedLayout.visibility = View.VISIBLE
                            }
                            hideProgress()
                        } catch (exception: Exception) {

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Every path, including the catch, ends in finish; when the activity is not the task root
        // it simply finishes.
        try {
            if (!isTaskRoot) {
                finish()
            } else {
                // Opened as the task root with extras: return to home instead of leaving the app
                if (intent.extras != null) {
                    startActivity(Intent(applicationContext, HomeActivity::class.java))
                    finish()
                } else {
                    finish()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            finish()
        }
    }

    /**
     * The window flag, transparent status bar and gradient background are all set before
     * super.onCreate is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        var gradientDrawable: Drawable =
            resources.getDrawable(R.drawable.gradient_theme)
        val window = window
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        window.statusBarColor = resources.getColor(android.R.color.transparent)
        window.setBackgroundDrawable(gradientDrawable)
        super.onCreate(savedInstanceState)

    }

    /**
     * Accepts Any? and casts it to ArticlesModel; a null or differently typed argument fails the
     * cast and drops into the catch without touching the list.
     */
    fun displayArticles(data: Any?) {
        try {
            viewBinding.progressBar.visibility = View.GONE
            val articlesModel = data as ArticlesModel
            // For example, three post dates clear postDates, add all three and refresh the
            // adapter. A null or empty list shows the failure layout instead and leaves any
            // earlier dates in place.
            if (articlesModel.nPostDates != null) {
                if (articlesModel.nPostDates?.size!! > 0) {
                    postDates.clear()
                    postDates.addAll(articlesModel.nPostDates!!)
                    viewBinding.recyclerView?.adapter?.notifyDataSetChanged()
                } else {
                    viewBinding.header.failedLayout.visibility = View.VISIBLE
                }
            } else {
                viewBinding.header.failedLayout.visibility = View.VISIBLE
            }
            hideProgress()
        } catch (exception: Exception) {

        }

    }

    /**
     * Inflates without a parent; the root is cast to RelativeLayout and passed twice, as the
     * binding's root and as its final field.
     */
    override fun inflateBinding(): ProgressRecyclerBinding {
        val view = layoutInflater.inflate(R.layout.activity_article_date_list, null, false)
        // Each required child view is looked up in turn; the first missing one is reported
        var id = R.id.appbar_layout
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar_layout)
        if (appBarLayout != null) {
            id = R.id.content_pb_news
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.content_pb_news)
            if (progressBar != null) {
                id = R.id.content_rv_news
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.content_rv_news)
                if (recyclerView != null) {
                    id = R.id.layout_news_failed
                    val failedView = ViewBindings.findChildViewById<View>(view, R.id.layout_news_failed)
                    if (failedView != null) {
                        val failedBinding = NewsFailedBinding2.bind(failedView)
                        id = R.id.layout_toolbar
                        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.layout_toolbar)
                        if (toolbarView != null) {
                            val toolbarBinding = ToolbarRefreshBinding.bind(toolbarView)
                            val root = view as RelativeLayout
                            return ProgressRecyclerBinding(
                                root,
                                appBarLayout,
                                progressBar,
                                recyclerView,
                                failedBinding,
                                toolbarBinding,
                                root
                            )
                        }
                    }
                }
            }
        }
        // id still holds the last ID tried, so the message names the first missing view; for
        // example, it is content_rv_news when the app bar and progress bar exist but the list does
        // not.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
