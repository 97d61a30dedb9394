/*
 * Loads a summary page for a URL passed in the arguments and shows the mentoring result as a list,
 * with a progress bar and a retry layout. initViews starts the load through the view model.
 * setupObservers then watches aiMentoringResult. A success hides the retry layout and fills the
 * list from eldeToModel. A data error hides the progress bar and shows the retry layout, both
 * through showRetry.
 */
package analysis2

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import analysis.EldeToAdapter
import app.ads.LiveDataObserver
import app.ui.binding.RecyclerRetryBinding
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.aimentoring.AiMentoringBaseResponse
import `in`.quaralix.prep.ui.component.summary.SummaryViewModel
import kotlinx.coroutines.launch
import ui.summary.loadSummaryPage

class EldeToFragment : BaseViewBindingFragment<RecyclerRetryBinding, SummaryViewModel>() {

    override fun inflateBinding(): RecyclerRetryBinding =
        RecyclerRetryBinding.inflate(layoutInflater)

    override fun initViews() {
        getBinding().recyclerView.layoutManager = LinearLayoutManager(activity)
        // The URL comes from the "url" argument and may be null, in which case nothing is loaded.
        val url = arguments?.getString("url")
        loadPageUrl(url)
        getBinding().progressBar.visibility = View.VISIBLE
        getBinding().tryAgainLayout.setOnClickListener(UrlClickListener(this))
    }

    override fun setupListeners() = Unit

    override fun setupObservers() {
        LiveDataObserver.observe<Resource<AiMentoringBaseResponse?>>(this, getViewModel().aiMentoringResult) { resource ->
            if (isDetached) return@observe
            when (resource) {
                is Resource.Loading -> return@observe
                is Resource.Success<*> -> {
                    try {
                        // Null data or a null eldeToModel returns before showRetry(false),
                        // leaving the progress bar visible and no retry shown.
                        val model = (resource.data as AiMentoringBaseResponse?) ?: return@observe
                        val eldeToModel = model.eldeToModel ?: return@observe
                        // Errors while filling the list are dropped silently, while errors
                        // unpacking the result are printed by the outer catch.
                        try {
                            showRetry(false)
                            getBinding().recyclerView.visibility = View.VISIBLE
                            getBinding().recyclerView.adapter =
                                activity?.let { EldeToAdapter(it, eldeToModel) }
                        } catch (_: Exception) {
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is Resource.DataError -> showRetry(true)
                else -> {}
            }
        }
    }

    /**
     * The progress bar is shown even when url is null. With no request started, it then stays
     * visible.
     */
    fun loadPageUrl(url: String?) {
        try {
            getBinding().progressBar.visibility = View.VISIBLE
            if (url != null) {
                val model = getViewModel()
                // The request runs in the view model's scope, so it is tied to the view model
                // rather than the fragment's view.
                model.viewModelScope.launch { model.loadSummaryPage(url) }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The progress bar is hidden in both cases; only the retry layout's visibility depends on
     * show.
     */
    fun showRetry(show: Boolean) {
        try {
            getBinding().progressBar.visibility = View.GONE
            if (show) {
                getBinding().tryAgainLayout.visibility = View.VISIBLE
                // The list is made visible only while it has no adapter; a list that already has
                // one keeps its visibility.
                if (getBinding().recyclerView.adapter == null) {
                    getBinding().recyclerView.visibility = View.VISIBLE
                }
            } else {
                getBinding().tryAgainLayout.visibility = View.GONE
            }
        } catch (_: Exception) {
        }
    }

    override fun getViewModelClass(): Class<SummaryViewModel> = SummaryViewModel::class.java

    companion object {
        @JvmField
        val DEFAULT_POSITION = 0
    }
}
