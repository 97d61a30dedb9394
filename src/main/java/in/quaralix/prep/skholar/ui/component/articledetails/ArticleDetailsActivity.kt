/*
 * Shows one article's HTML in a web view, fetched by id through SkholarNewsViewModel. initViews
 * reads the title and id from the intent extras and passes the id to loadArticleDetails, which
 * starts the fetch in the view model's scope. observeData routes each articleDetailResponse
 * emission to handleArticleDetailsResponse. That handler switches between three states through
 * showLoadingState: progress bar, try-again layer, or scrolling content. On success it hands the
 * model to showArticleContent, which loads the article's style and HTML into the web view.
 * inflateBinding builds the view binding by hand and fails fast if any required child view is
 * missing.
 */
package `in`.quaralix.prep.skholar.ui.component.articledetails

import android.content.Context
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.ads.LiveDataObserver
import app.news.ui.fetchArticleDetails
import androidx.viewbinding.ViewBindings
import app.article.ArticleCloseClickListener
import app.article.ArticleIdClickListener
import app.article.InjectableActivity
import com.google.android.material.appbar.AppBarLayout
import databinding.ActivitySkholarArticleDetailsBinding
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.skholar.data.models.articledetails.ArticleDetailModel
import `in`.quaralix.prep.skholar.data.models.articledetails.ArticleDetailModelResponse
import `in`.quaralix.prep.skholar.ui.component.news.SkholarNewsViewModel
import `in`.quaralix.prep.views.QuaraLixWebView
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.launch
import app.ui.observeSnackbar as bindEvents

class ArticleDetailsActivity : InjectableActivity<SkholarNewsViewModel>() {

    override fun inflateBinding(): ViewBinding {
        // Inflated with no parent and not attached; the root is later cast to RelativeLayout, so
        // the layout's root view must be one.
        val view = layoutInflater.inflate(R.layout.activity_skholar_article_details, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.appbar
        val appbar = ViewBindings.findChildViewById(view, R.id.appbar) as AppBarLayout?
        if (appbar != null) {
            id = R.id.iv_article_image
            val ivArticleImage = ViewBindings.findChildViewById(view, R.id.iv_article_image) as AppCompatImageView?
            if (ivArticleImage != null) {
                id = R.id.ll_try_again_layer
                val llTryAgainLayer = ViewBindings.findChildViewById(view, R.id.ll_try_again_layer) as LinearLayout?
                if (llTryAgainLayer != null) {
                    id = R.id.nsv_scroll_parent
                    val nsvScrollParent = ViewBindings.findChildViewById(view, R.id.nsv_scroll_parent) as NestedScrollView?
                    if (nsvScrollParent != null) {
                        id = R.id.ovw_webview
                        val ovwWebview = ViewBindings.findChildViewById(view, R.id.ovw_webview) as QuaraLixWebView?
                        if (ovwWebview != null) {
                            id = R.id.pb_progress
                            val pbProgress = ViewBindings.findChildViewById(view, R.id.pb_progress) as ProgressBar?
                            if (pbProgress != null) {
                                id = R.id.rl_container
                                val rlContainer = ViewBindings.findChildViewById(view, R.id.rl_container) as RelativeLayout?
                                if (rlContainer != null) {
                                    id = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
                                    if (toolbar != null) {
                                        id = R.id.tv_toolbar_txt
                                        val tvToolbarTxt = ViewBindings.findChildViewById(view, R.id.tv_toolbar_txt) as AppCompatTextView?
                                        if (tvToolbarTxt != null) {
                                            // Reached only when all nine children were found; any
                                            // miss falls through to the throw below.
                                            return ActivitySkholarArticleDetailsBinding(
                                                view as RelativeLayout,
                                                appbar,
                                                ivArticleImage,
                                                llTryAgainLayer,
                                                nsvScrollParent,
                                                ovwWebview,
                                                pbProgress,
                                                rlContainer,
                                                toolbar,
                                                tvToolbarTxt
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the fully qualified package:type/entry name, so the message
        // identifies exactly which child view was missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getViewModelClass(): Class<SkholarNewsViewModel>
        = SkholarNewsViewModel::class.java

    /**
     * Missing extras are skipped without error: with no title the toolbar text stays as it is, and
     * with no id no fetch starts.
     */
    override fun initViews() {
        // Set the article title
        intent?.extras?.getString("_EXTRA_ARTICLE_TITLE")?.let {
            binding<ActivitySkholarArticleDetailsBinding>().tvToolbarTxt.text = it
        }
        // Load article data
        intent?.extras?.getString("intent.id")?.let {
            loadArticleDetails(it)
        }

        binding<ActivitySkholarArticleDetailsBinding>().llTryAgainLayer.setOnClickListener(ArticleIdClickListener(this))
    }

    override fun observeData() {
        val events = viewModel<SkholarNewsViewModel>().events
        val root = binding<ActivitySkholarArticleDetailsBinding>().root
        // bindEvents is observeSnackbar imported under another name; it ties the view model's
        // events to the root view with this activity as lifecycle owner.
        bindEvents(root, this, events, 0)
        // Each emission of articleDetailResponse reaches handleArticleDetailsResponse while this
        // activity is the lifecycle owner.
        LiveDataObserver.observe(this, viewModel<SkholarNewsViewModel>().articleDetailResponse, ::handleArticleDetailsResponse)
    }

    private fun handleArticleDetailsResponse(result: Resource<ArticleDetailModelResponse>) {
        try {
            // Emissions arriving while the activity is finishing are dropped, so views are not
            // touched during teardown.
            if (isFinishing) return
            when (result) {
                is Resource.Loading -> {
                    showLoadingState(isLoading = true, hasError = false)
                }
                is Resource.Success -> {
                    // Content is loaded only when both data and articleDetailResponse are
                    // non-null; a Success without them still moves to the content state, leaving
                    // the web view unchanged.
                    result.data?.articleDetailResponse?.let {
                        showArticleContent(it)
                    }
                    showLoadingState(isLoading = false, hasError = false)
                }
                is Resource.DataError -> {
                    // The try-again layer is shown first; then an error code goes to the view
                    // model: the result's errorCode when a network is connected, otherwise -1.
                    showLoadingState(isLoading = false, hasError = true)
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // activeNetworkInfo is null when there is no active network, and the safe call
                    // then counts as offline, giving -1.
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    if (activeNetwork?.isConnected == true) {
                        viewModel<SkholarNewsViewModel>().postError(result.errorCode)
                    } else {
                        viewModel<SkholarNewsViewModel>().postError(-1)
                    }
                }
                else -> {
                    // Any other Resource subtype falls back to the content state.
                    showLoadingState(isLoading = false, hasError = false)
                }
            }
        } catch (e: Exception) {
            // Any exception while handling a result also falls back to the content state instead
            // of propagating to the observer.
            e.printStackTrace()
            showLoadingState(isLoading = false, hasError = false)
        }
    }

    override fun setupToolbar() {
        val drawable1 = resources.getDrawable(R.drawable.icon_toolbar)
        // SRC_ATOP keeps the icon's own alpha shape and paints its visible pixels white.
        drawable1.setColorFilter(
            resources.getColor(R.color.const_white),
            PorterDuff.Mode.SRC_ATOP
        )
        binding<ActivitySkholarArticleDetailsBinding>().toolbar.navigationIcon = drawable1
        // The toolbar is made the support action bar before its navigation listener is set.
        setSupportActionBar(binding<ActivitySkholarArticleDetailsBinding>().toolbar)
        binding<ActivitySkholarArticleDetailsBinding>().toolbar.setNavigationOnClickListener(
            ArticleCloseClickListener(
                this
            )
        )
        // Writes a fixed "Article" label over whatever the text view holds at this point, so the
        // visible title depends on whether this runs before or after initViews sets the intent
        // title.
        binding<ActivitySkholarArticleDetailsBinding>().tvToolbarTxt.text = "Article"
    }

    fun loadArticleDetails(id: String) {
        try {
            // Visibility is set here directly, not through showLoadingState, so the scroll content
            // keeps its current visibility until a Loading result arrives.
            binding<ActivitySkholarArticleDetailsBinding>().llTryAgainLayer.visibility = View.GONE
            binding<ActivitySkholarArticleDetailsBinding>().pbProgress.visibility = View.VISIBLE
            // For an id of "42", the request map is task=detailedarticle and permaid=42.
            val map = mapOf("task" to "detailedarticle", "permaid" to id)
            val model = viewModel<SkholarNewsViewModel>()
            // The launch runs in the view model's scope, not the activity's, and its result is not
            // read here; the screen updates only from articleDetailResponse emissions.
            model.viewModelScope.launch {
                model.fetchArticleDetails(map)
            }
        } catch (e: Exception) {
            // Failures while starting the request are only logged, leaving the progress bar
            // visible.
            e.printStackTrace()
        }

    }

    /**
     * isLoading takes precedence over hasError, and exactly one of the progress bar, try-again
     * layer and scroll content ends up visible; for example, (true, true) shows only the progress
     * bar.
     */
    fun showLoadingState(isLoading: Boolean, hasError: Boolean) {
        when {
            isLoading -> {
                binding<ActivitySkholarArticleDetailsBinding>().pbProgress.visibility = View.VISIBLE
                binding<ActivitySkholarArticleDetailsBinding>().llTryAgainLayer.visibility = View.GONE
                binding<ActivitySkholarArticleDetailsBinding>().nsvScrollParent.visibility = View.GONE
            }
            hasError -> {
                binding<ActivitySkholarArticleDetailsBinding>().llTryAgainLayer.visibility = View.VISIBLE
                binding<ActivitySkholarArticleDetailsBinding>().pbProgress.visibility = View.GONE
                binding<ActivitySkholarArticleDetailsBinding>().nsvScrollParent.visibility = View.GONE
            }
            else -> {
                binding<ActivitySkholarArticleDetailsBinding>().nsvScrollParent.visibility = View.VISIBLE
                binding<ActivitySkholarArticleDetailsBinding>().llTryAgainLayer.visibility = View.GONE
                binding<ActivitySkholarArticleDetailsBinding>().pbProgress.visibility = View.GONE
            }
        }
    }

    fun showArticleContent(response: ArticleDetailModel) {
        try {
            // The style is wrapped in a style tag ahead of the HTML; for style "p{}" and html
            // "<p>x</p>" the page becomes "<style>p{} </style><p>x</p>".
            val text = "<style>${response.style} </style>${response.html}"
            // No base URL and no history URL are given; the content is loaded as text/html encoded
            // in UTF-8.
            binding<ActivitySkholarArticleDetailsBinding>().ovwWebview.loadDataWithBaseURL(
                "",
                text,
                "text/html",
                "UTF-8",
                null
            )
        } catch (e: Exception) {
            // A load failure is only logged; the visibility state set by the caller stays as it
            // is.
            e.printStackTrace()
        }

    }

    /**
     * The window is configured before super.onCreate, so these settings are already applied when
     * the base class runs its own setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val w = window
        val drawable = resources.getDrawable(R.drawable.gradient_theme)
        w.apply {
            // This flag is needed for the statusBarColor set below to take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The transparent status bar lets the gradient window background show behind it.
            statusBarColor = resources.getColor(android.R.color.transparent)
            setBackgroundDrawable(drawable)
        }
        super.onCreate(savedInstanceState)
    }

}
