/*
 * Inflates a screen that shows either a progress bar, a list of ArticleData, or a failure layout,
 * and switches between them with updateState. inflateBinding finds each required child view in
 * turn and throws, naming the first one absent. Entering the content state builds a new
 * NewsAdapter from the shared articles list, isLoading and the date argument, with this fragment
 * as its callback. The label and reset are passed on to the static presenter and do nothing when
 * it is null.
 */
package app.articles

import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.Callback
import app.callback.Labeled
import app.callback.Notifier
import app.news.NewsAdapter
import app.ui.binding.ArticlesContentBinding
import app.ui.binding.NewsFailedBinding2
import androidx.viewbinding.ViewBindings
import `in`.quaralix.prep.skholar.data.models.ArticleData
import `in`.quaralix.prep.skholar.ui.component.articles.ArticlesViewModel
import `in`.quaralix.regulatory.R

class ArticlesFragment : BaseHiltFragment<ArticlesContentBinding, ArticlesViewModel>(), Callback<Any>, Labeled {

    companion object {
        /**
         * Shared by every instance; getLabel returns null and reset does nothing until it is set.
         */
        var presenter: Notifier? = null
    }

    /**
     * Read only when updateState(stateContent) builds the adapter, so a later change needs that
     * call again.
     */
    var isLoading: Boolean = false
    private var hasMore: Boolean = true
    /**
     * The adapter receives this same list object; the loading state clears it.
     */
    val articles = arrayListOf<ArticleData>()
    /**
     * updateState codes; any other value leaves every view unchanged.
     */
    val stateLoading = 1
    val stateContent = 2
    private val stateFailed = 3

    override fun shouldShareActivityViewModel(): Boolean
        = hasMore

    override fun getViewModelClass(): Class<ArticlesViewModel> {
        return ArticlesViewModel::class.java
    }

    override fun inflateBinding(): ArticlesContentBinding {
        val view = layoutInflater.inflate(R.layout.articles_content_fragment, null, false)
        // Tracks which required child view was not found, for the error message
        var missingId = R.id.content_pb_news
        // missingId is updated before each lookup, so if the progress bar exists but the
        // RecyclerView does not, the message names content_rv_news.
        val progressBar = ViewBindings.findChildViewById(view, R.id.content_pb_news) as ProgressBar?
        if (progressBar != null) {
            missingId = R.id.content_rv_news
            val recyclerView = ViewBindings.findChildViewById(view, R.id.content_rv_news) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.layout_news_failed
                val failedView = ViewBindings.findChildViewById<View>(view, R.id.layout_news_failed)
                if (failedView != null) {
                    val failedBinding = NewsFailedBinding2.bind(failedView)
                    // Throws ClassCastException if the layout root is not a RelativeLayout.
                    return ArticlesContentBinding(view as RelativeLayout, progressBar, recyclerView, failedBinding)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    fun getFragmentDate(): String {
        // Returns "" when there are no arguments or the key is absent.
        return if (arguments != null && requireArguments().containsKey("_EXTRA_FRAGMENT_DATE"))
            requireArguments().getString("_EXTRA_FRAGMENT_DATE", "")
        else ""
    }

    fun updateState(state: Int) {
        if (state == stateLoading) {
            // Cleared so rows from an earlier load are not shown once content is entered again.
            articles.clear()
            binding.progressBar?.visibility = View.VISIBLE
            binding.failedBinding.failedLayout?.visibility = View.GONE
            binding.recyclerView?.visibility = View.GONE
        } else if (state == stateContent) {
            binding.progressBar?.visibility = View.GONE
            binding.failedBinding.failedLayout?.visibility = View.GONE
            binding.recyclerView?.visibility = View.VISIBLE
            // A fresh adapter and layout manager are set each time this state is entered.
            val _adapter = NewsAdapter(requireActivity(), articles, isLoading, getFragmentDate(), this)
            binding.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView?.adapter = _adapter
        } else if (state == stateFailed) {
            binding.progressBar?.visibility = View.GONE
            binding.failedBinding.failedLayout?.visibility = View.VISIBLE
            binding.recyclerView?.visibility = View.GONE

            binding.failedBinding.failedLayout?.setOnClickListener(SubmitClickListener(this))
        }
    }

    override fun getLabel(): String? {
        return presenter?.getScreenTitle()
    }

    override fun reset() {
        presenter?.dismiss(getFragmentDate())
    }
}
