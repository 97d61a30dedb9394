/*
 * Shows one section's news articles for one date as a list and switches the screen between
 * loading, content and error views. loadNews reads the section and date from the fragment
 * arguments, builds a request key from them and asks the view model to fetch. Results arrive
 * through the pagedNewsResponse LiveData and go to NewsDateResponseHandler, which acts on loading,
 * success and error resources only when their identifier equals the current key. The articles list
 * is shared: the handler refills it, and the content state builds a new adapter from it. With a
 * blank date no fetch is started, so the loading view stays shown.
 */
package app.news.articles

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ads.LiveDataObserver
import app.news.ui.fetchNewsForDate
import app.click.NewsAdapter
import app.quiz3.TestModuleDataHandler
import app.ui.binding.ListGridExpandBinding
import app.ui.binding.NewsLoadingFailedBinding
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.skholar.data.models.news.ArticleData
import `in`.quaralix.prep.skholar.data.models.news.ArticlesModelResponse
import `in`.quaralix.prep.skholar.ui.component.zenranix.ZenraNixSolutionActivity
import `in`.quaralix.prep.skholar.ui.component.news.SkholarNewsViewModel
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.launch

class NewsArticleListFragment : HiltNewsArticleListFragment<ViewBinding, SkholarNewsViewModel>() {

    companion object {
        const val initialState = 0
    }
    /**
     * State codes passed to updateViewState; any value other than these three leaves the views
     * unchanged.
     */
    private val loadingState = 1
    private val contentState = 2
    private val errorState = 3
    /**
     * Only ever set to true in this class, so once a blank date is seen, every later loadNews call
     * skips the fetch. It is also passed to the adapter.
     */
    private var dateBlank = false
    /**
     * Section plus date, with no separator: section "S" and date "D" give "SD". The handler
     * compares it case-sensitively with each resource's instanceIdentifier.
     */
    private var requestIdentifier = ""
    /**
     * Cleared on every loading state and refilled by the handler before the content state hands it
     * to a new adapter.
     */
    private var articles = mutableListOf<ArticleData>()
    private var refreshable = true

    override fun shouldShareActivityViewModel(): Boolean {
        // Nothing in this class changes refreshable, so this always returns true.
        return refreshable
    }

    // Inflates the layout and binds its required child views.
    override fun bindingInflater(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_skholar_article_list, null, false)
        // Starts as the failed-layout id so that a failed first lookup is named in the exception;
        // each later failed lookup overwrites it with the id that was not found.
        var missingId = R.id.news_loading_failed_layout
        val failedLayout = ViewBindings.findChildViewById<View>(view, R.id.news_loading_failed_layout)
        if (failedLayout != null) {
            val newsLoadingFailed = NewsLoadingFailedBinding.bind(failedLayout)
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pb_progress)
            if (progressBar != null) {
                val recyclerView =
                    ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_content_news)
                if (recyclerView != null) {
                    // The layout's root must be a RelativeLayout, or this cast throws
                    // ClassCastException.
                    return ListGridExpandBinding(
                        view as RelativeLayout,
                        newsLoadingFailed,
                        progressBar,
                        recyclerView
                    )
                }
                missingId = R.id.rv_content_news
            } else {
                missingId = R.id.pb_progress
            }
        }
        // getResourceName gives the full resource name of the missing id for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupListeners() {
        // Loading starts as soon as the base class sets up listeners.
        loadNews()
    }

    override fun setupObservers() {
        // The handler receives every resource the view model posts and filters them by identifier
        // itself.
        LiveDataObserver.observe(
            this, (viewModel as SkholarNewsViewModel).pagedNewsResponse,
            NewsDateResponseHandler(this)
        )
    }

    fun loadNews() {
        if (fragmentDate.isBlank()) {
            dateBlank = true
        }
        // The loading view is shown, and the list cleared, even when no fetch follows.
        updateViewState(loadingState)
        if (!dateBlank) {
            // The !! throws NullPointerException if the _EXTRA_SECTION argument is missing.
            requestIdentifier = "${arguments?.getString("_EXTRA_SECTION")!!}" + fragmentDate

            val model = viewModel as SkholarNewsViewModel
            val section = arguments?.getString("_EXTRA_SECTION")!!
            val date = fragmentDate
            // The fetch runs in the view model's scope, so it is cancelled when the view model is
            // cleared, not when this fragment's view goes away.
            model.viewModelScope.launch {
                model.fetchNewsForDate(section, date)
            }
        }
    }

    private val fragmentDate: String
        get() = arguments?.getString("_EXTRA_FRAGMENT_DATE") ?: ""


    private fun updateViewState(state: Int) {
        if (state == loadingState) {
            articles.clear()
            (binding as ListGridExpandBinding).progressBar?.isVisible = true
            (binding as ListGridExpandBinding).newsLoadingFailed.newsLoadingFailedLayout?.isVisible = false
            (binding as ListGridExpandBinding).recyclerView?.isVisible = false
        } else if (state == contentState) {
            (binding as ListGridExpandBinding).progressBar?.isVisible = false
            (binding as ListGridExpandBinding).newsLoadingFailed.newsLoadingFailedLayout?.isVisible = false
            (binding as ListGridExpandBinding).recyclerView?.isVisible = true

            val newsArticleSection = arguments?.getString("_EXTRA_SECTION_TITLE") ?: ""

            // A new adapter is built on each content state, from the list the handler just filled.
            val adapter =
                NewsAdapter(
                    requireActivity(),
                    articles,
                    dateBlank,
                    fragmentDate,
                    newsArticleSection
                ) {
                    // Only the value 100 from the adapter callback opens the solution screen for
                    // this fragment's date; any other value does nothing.
                    if (it == 100) {
                        TestModuleDataHandler.getInstance().quizOnDate = null
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                ZenraNixSolutionActivity::class.java
                            ).apply {
                                putExtra("_EXTRA_DATE", fragmentDate)
                            })
                    }
                }
            (binding as ListGridExpandBinding).recyclerView?.layoutManager =
                LinearLayoutManager(requireContext())
            (binding as ListGridExpandBinding).recyclerView?.adapter = adapter
        } else if (state == errorState) {

            (binding as ListGridExpandBinding).progressBar?.isVisible = false
            (binding as ListGridExpandBinding).newsLoadingFailed.newsLoadingFailedLayout?.isVisible = true
            (binding as ListGridExpandBinding).recyclerView?.isVisible = false
            (binding as ListGridExpandBinding).newsLoadingFailed.newsLoadingFailedLayout?.setOnClickListener {
                // Tapping the error layout retries through loadNews, which shows the loading view
                // again. The listener is set again on every error state, replacing the previous
                // one.
                loadNews()
            }
        }
    }

    private class NewsDateResponseHandler(
        private val fragment: NewsArticleListFragment
    ) : (Resource<*>) -> Unit {
        override fun invoke(resource: Resource<*>) {
            try {
                // Resources that arrive while the fragment is not added are ignored, because
                // updating views or calling requireActivity would fail then.
                if (fragment.isAdded) {
                    if (resource is Resource.LoadingInstance<*>) {
                        // Resources tagged for a different section or date are skipped, so they
                        // cannot change this list.
                        if (resource.instanceIdentifier.equals(
                                fragment.requestIdentifier,
                                false
                            )
                        ) {
                            fragment.updateViewState(fragment.loadingState)
                        }
                    } else if (resource is Resource.SuccessInstance<*>) {
                        if (resource.instanceIdentifier.equals(
                                fragment.requestIdentifier,
                                false
                            )
                        ) {
                            // A null response or a null articlesModelResponse does nothing, which
                            // leaves the loading view shown.
                            val apiResponse = resource.data as ArticlesModelResponse?
                            apiResponse?.apply {
                                this.articlesModelResponse?.let {
                                    try {
                                        // When nContent is present, the list is replaced by
                                        // nArticles; a null nArticles gives an empty list, and the
                                        // content state is still shown.
                                        it.nContent?.run {
                                            fragment.articles.clear()
                                            this.nArticles?.let {
                                                fragment.articles.addAll(
                                                    it
                                                )
                                            }
                                            fragment.updateViewState(fragment.contentState)
                                        }
                                        // An absent nContent is treated as a failed load.
                                        if (it.nContent == null)
                                            fragment.updateViewState(fragment.errorState)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        fragment.updateViewState(fragment.errorState)
                                    }
                                }
                            }
                        }
                    } else if (resource is Resource.DataErrorInstance<*>) {
                        if (resource.instanceIdentifier.equals(
                                fragment.requestIdentifier,
                                false
                            )
                        ) {
                            // The view switches to error only for a matching key, but the error
                            // report below runs for every error resource, whatever its identifier.
                            fragment.updateViewState(fragment.errorState)
                        }
                        val cm =
                            fragment.requireActivity()
                                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork = cm.activeNetworkInfo
                        val isConnected = activeNetwork != null && activeNetwork.isConnected
                        // With no connected network, -1 is posted instead of the resource's own
                        // error code.
                        if (!isConnected) {
                            (fragment.viewModel as SkholarNewsViewModel).postError(-1)
                        } else {
                            (fragment.viewModel as SkholarNewsViewModel).postError(resource.errorCode)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception while handling a resource, including one thrown by a state change,
                // ends in the error view.
                fragment.updateViewState(fragment.errorState)
            }
        }

    }

    override fun getViewModelClass(): Class<SkholarNewsViewModel>
        = SkholarNewsViewModel::class.java
}
