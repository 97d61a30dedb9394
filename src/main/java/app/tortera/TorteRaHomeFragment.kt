/*
 * Hosts a pull-to-refresh list of home sections, loaded through TorteRaViewModel from the url
 * argument. initViews and setupListeners wire the list, the refresh listener and the retry click.
 * setupObservers routes each Resource from viewModel.torteRaData to handleSkilvertexDataResponse,
 * which calls updateViewState to switch between the loader, the no-internet view and the content.
 * Loading starts only once the fragment is visible to the user, either during setup or on a later
 * visibility change. The flags isLoadRequested and isRefreshPending are set in loadHomeData and
 * cleared by responses, and they keep loads from repeating or overlapping.
 */
package app.tortera

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.tortera.adapters.TorteRaHomeAdapter
import app.ui.ViewUtils
import app.ui.binding.LinearPairBinding2
import app.ui.binding.TorteRaFragmentBinding
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ads.observe
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.tortera.TorteRaHomeListModel
import `in`.quaralix.prep.data.dto.tortera.TorteRaModelResponse
import `in`.quaralix.prep.ui.component.tortera.TorteRaViewModel
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.launch

class TorteRaHomeFragment : BaseHiltScreenFragment<TorteRaViewModel, TorteRaFragmentBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the last list shown. On DataError its emptiness decides whether the no-internet view
     * replaces the content or the old content stays visible.
     */
    private var homeList: List<TorteRaHomeListModel> = emptyList()
    private var homeAdapter: TorteRaHomeAdapter? = null
    /**
     * Set when a load starts and cleared only on DataError. So becoming visible again does not
     * reload after a success, but does retry after a failure.
     */
    private var isLoadRequested = false
    /**
     * True while a request is in flight, and cleared by a success that carries a response or by
     * DataError. While it is set, a swipe only stops the spinner instead of starting a second
     * request.
     */
    private var isRefreshPending = false

    override fun getViewModelClass() = TorteRaViewModel::class.java

    override fun inflateBinding(): TorteRaFragmentBinding {
        val view = layoutInflater.inflate(R.layout.fragment_skill_vertex, null, false)
        // Tracks the first view that could not be found
        var missingId = R.id.no_internet_layout
        val noInternetView = ViewBindings.findChildViewById<View>(view, R.id.no_internet_layout)
        if (noInternetView != null) {
            val noInternetLayout = noInternetView as LinearLayout
            // The no-internet LinearLayout fills both slots of its pair binding.
            val noInternetBinding = LinearPairBinding2(noInternetLayout, noInternetLayout)
            missingId = R.id.rl_no_internet
            val rlNoInternet = ViewBindings.findChildViewById(view, R.id.rl_no_internet) as RelativeLayout?
            if (rlNoInternet != null) {
                missingId = R.id.rl_progress_layout
                val rlProgress = ViewBindings.findChildViewById(view, R.id.rl_progress_layout) as RelativeLayout?
                if (rlProgress != null) {
                    missingId = R.id.rv_skv_main
                    val rvSkvMain = ViewBindings.findChildViewById(view, R.id.rv_skv_main) as RecyclerView?
                    if (rvSkvMain != null) {
                        missingId = R.id.swipe_container
                        val swipeContainer =
                            ViewBindings.findChildViewById(view, R.id.swipe_container) as SwipeRefreshLayout?
                        if (swipeContainer != null) {
                            missingId = R.id.view_container
                            val viewContainer =
                                ViewBindings.findChildViewById(view, R.id.view_container) as RelativeLayout?
                            if (viewContainer != null) {
                                return TorteRaFragmentBinding(
                                    view as RelativeLayout,
                                    noInternetBinding,
                                    rlNoInternet,
                                    rlProgress,
                                    rvSkvMain,
                                    swipeContainer,
                                    viewContainer
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        binding.rvSkvMain.layoutManager = LinearLayoutManager(
            getParentContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvSkvMain.setHasFixedSize(true)
        // Registering this fragment makes every swipe gesture call onRefresh.
        binding.swipeContainer.setOnRefreshListener(this)
        binding.swipeContainer.setColorSchemeResources(
            R.color.primary_color_dark,
            android.R.color.holo_green_dark,
            android.R.color.holo_orange_dark,
            android.R.color.holo_blue_dark
        )
    }

    override fun setupListeners() {
        // When the fragment is not yet visible, the first load is left to onUserVisibilityChanged.
        if (isUserVisible) {
            loadHomeData()
        }

        binding.rlNoInternet.setOnClickListener(
            ActionClickListener(this)
        )
    }

    override fun onUserVisibilityChanged(visible: Boolean) {
        super.onUserVisibilityChanged(visible)
        // The view != null check skips visibility changes that arrive while there is no view,
        // since setupListeners covers the load once the view exists.
        if (visible && !isLoadRequested && view != null) {
            loadHomeData()
        }
    }

    override fun setupObservers() {
        // Every Resource posted to torteRaData, including Loading, goes to
        // handleSkilvertexDataResponse.
        observe(viewModel.torteRaData, ::handleSkilvertexDataResponse)
        val errorCode = viewModel.errorMessage
        // viewModel.errorMessage, which handleSkilvertexDataResponse feeds through postError, is
        // handed to ViewUtils.observeSnackbar together with the root view.
        ViewUtils.observeSnackbar(binding.root, this, errorCode, 0)
    }

    override fun onRefresh() {
        try {
            // A swipe during a pending request only hides the spinner, and the pending response
            // then updates the list.
            if (!isRefreshPending)
                loadHomeData()
            else
                binding.swipeContainer.isRefreshing = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadHomeData() {
        isLoadRequested = true
        isRefreshPending = true
        // Without a url argument nothing is launched, but both flags stay set, so later visibility
        // changes and swipes start no load.
        arguments?.getString("url")?.let {
            val model = viewModel
            // The request runs in the view model's scope rather than the fragment's, and its
            // results come back only through torteRaData.
            model.viewModelScope.launch {
                model.torteRaDataCoroutine(it)
            }
        }
    }

    /**
     * The first true case wins, in the order showLoader, showError, then success, and hasData
     * matters only for errors. Example: (false, true, true) hides the progress and no-internet
     * views and keeps the old list visible.
     */
    private fun updateViewState(showLoader: Boolean, showError: Boolean, hasData: Boolean) {

        if (showLoader) {
            // During a swipe the spinner already shows that loading is under way, so the
            // full-screen progress stays hidden and the content remains. Otherwise the progress
            // view replaces the content.
            if (binding.swipeContainer.isRefreshing) binding.rlProgress.visibility = View.GONE
            else {
                binding.rlProgress.visibility = View.VISIBLE
                binding.viewContainer.visibility = View.GONE
            }
            binding.rlNoInternet.visibility = View.GONE
        } else if (showError) {
            if (binding.swipeContainer.isRefreshing) binding.swipeContainer.isRefreshing = false
            binding.rlProgress.visibility = View.GONE
            if (!hasData) {
                binding.rlNoInternet.visibility = View.VISIBLE
                binding.viewContainer.visibility = View.GONE
            } else {
                binding.rlNoInternet.visibility = View.GONE
                binding.viewContainer.visibility = View.VISIBLE
            }
        } else {
            if (binding.swipeContainer.isRefreshing) binding.swipeContainer.isRefreshing = false
            binding.rlProgress.visibility = View.GONE
            binding.rlNoInternet.visibility = View.GONE
            binding.viewContainer.visibility = View.VISIBLE
        }
    }

    private fun handleSkilvertexDataResponse(resource: Resource<*>) {
        try {
            // The isAdded check stops a result that arrives after the fragment is detached from
            // using getParentContext or the binding.
            if (isAdded) {
                if (resource is Resource.Loading) {
                    updateViewState(true, false, false)
                } else if (resource is Resource.Success<*>) {
                    val modelBody =
                        resource.data as TorteRaModelResponse?
                    val torteRaResponse = modelBody?.torteRaResponse
                    // A success with no body or no torteRaResponse changes nothing, so the
                    // loader state stays as it was.
                    if (torteRaResponse != null) {
                        try {
                            // Content is shown before the list is checked, so a response whose
                            // home is null keeps the previous adapter and list on screen.
                            updateViewState(false, false, true)

                            val localHomeList = torteRaResponse.home
                            if (localHomeList != null) {
                                homeList = localHomeList
                                // Each successful response builds a new adapter instead of
                                // updating the existing one.
                                homeAdapter =
                                    TorteRaHomeAdapter(
                                        getParentContext(),
                                        homeList
                                    )
                                binding.rvSkvMain.adapter = homeAdapter
                            }

                            isRefreshPending = false
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (resource is Resource.DataError<*>) {
                    // Clearing isLoadRequested lets the next visibility change retry, and clearing
                    // isRefreshPending lets a swipe retry.
                    isLoadRequested = false
                    isRefreshPending = false

                    if (homeList.isEmpty()) updateViewState(false, true, false)
                    else updateViewState(false, true, true)

                    // With no active network, or one that is not connected, -1 is posted.
                    // Otherwise the Resource's own errorCode is posted.
                    val cm =
                        getParentContext().getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as ConnectivityManager
                    val activeNetwork = cm.activeNetworkInfo
                    if (activeNetwork == null || !activeNetwork.isConnected) {
                        viewModel.postError(
                            -1
                        )
                    } else viewModel.postError(resource.errorCode)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val UNSET_POSITION = 0
    }
}
