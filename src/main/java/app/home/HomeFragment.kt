/*
 * Drives the home tab screen: it builds the swipe-to-refresh list binding, routes banner taps from
 * the shared event stream to the matching activity, and sends forum actions (like, vote, rate,
 * hide, report, block, unfollow) to HomeViewModel. Each action builds a parameter map and is sent
 * only while the shared apiUrl is non-blank, and the ViewModel's LiveData results come back
 * through setupObservers into the handle…Response methods. Those handlers dismiss the progress
 * dialog and, on success, call fetchRatings, which reads the static pendingTask code to decide
 * whether to request ratings next or to clear the code. showRatingFailure clears it on errors, so
 * pendingTask is state shared between the request methods and the response handlers.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ads.LiveDataObserver
import androidx.viewbinding.ViewBindings
import app.analytics2.AnalyticsTracker
import app.contract.PostActionListener
import app.contract.ResultCallback
import app.discuss2.CategoryAdapter2
import app.home.adapter.HomeZoneAdapter
import app.ui.AppHelper
import app.ui.BannerRouter
import app.ui.RecyclerItemTouchListener
import app.ui.SingleUseEvent
import app.ui.ViewCallback
import app.ui.binding.SwipeRefreshListBinding2 as SwipeRefreshListBinding
import events.AppDispatchers
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.BaseCategoryDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseStringArrayDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseStringDiscussResponse
import `in`.quaralix.prep.data.eventbus.BannerInfo
import `in`.quaralix.prep.data.eventbus.HomeRefresh
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.skholar.ui.component.zenranix.ZenraNixSolutionActivity
import `in`.quaralix.prep.ui.component.currentaffairs.CurrentAffairsActivity
import `in`.quaralix.prep.ui.component.discuss.DiscussAuthorPostsActivity
import `in`.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsActivity
import `in`.quaralix.prep.ui.component.feed.FeedDetailViewActivity
import `in`.quaralix.prep.ui.component.flashcards.FlashCardsActivity
import `in`.quaralix.prep.ui.component.home.HomeViewModel
import `in`.quaralix.prep.ui.component.mock.MockFrameActivity
import `in`.quaralix.prep.ui.component.playerview.YoutubeChannelListActivity
import `in`.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class HomeFragment : HiltBindingFragment<HomeViewModel, SwipeRefreshListBinding>(),
    SwipeRefreshLayout.OnRefreshListener, ViewCallback, PostActionListener {

    /**
     * These are companion members, so apiUrl and pendingTask are shared by every HomeFragment
     * instance rather than held per screen.
     */
    public companion object {
        /**
         * Base address for every request in this class; while it is blank, the request methods
         * build their parameters but send nothing.
         */
        @JvmField
        public var apiUrl: String = ""

        // Code of the last discuss request; fetchRatings uses it to pick the follow-up
        @JvmField
        public var pendingTask: Int = 0

        /** The name this screen reports under (analytics; the forum's permalink host passes it on). */
        const val screenName = "HomeTabFragment"
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    var mBinding: HomeZoneAdapter? = null
    /**
     * Returned by shouldShareActivityViewModel; nothing in this class changes it from true.
     */
    var canRefresh: Boolean = true
    /**
     * Post id saved by submitPostRating so that fetchRatings can ask for that post's ratings once
     * the submit succeeds.
     */
    var pendingPostId: String = ""
    var categoryNames: MutableList<String> = mutableListOf()
    var reasonList: MutableList<String> = mutableListOf()
    /**
     * Read by onReset; while it is blank, onReset does nothing.
     */
    var planType: String = ""

    /**
     * Answers with canRefresh, so the answer is true unless that field is changed.
     */
    public override fun shouldShareActivityViewModel(): Boolean {
        return canRefresh
    }

    public override fun inflateBinding(): SwipeRefreshListBinding {
        val view = layoutInflater.inflate(R.layout.fragment_home, null, false)
        // The list is the one required child; if it is missing, this fails at once with a
        // NullPointerException naming the resource ID.
        val list = ViewBindings.findChildViewById(view, R.id.rv_parent_home_tab) as RecyclerView?
        if (list == null) {
            val resourceName = view.resources.getResourceName(R.id.rv_parent_home_tab)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The inflated root must itself be the SwipeRefreshLayout, because it is cast and passed
        // both as the binding root and as its refresh layout.
        val layout = view as SwipeRefreshLayout
        return SwipeRefreshListBinding(layout, list, layout)
    }

    public override fun onResult(canRetry: Boolean, comingFrom: String?) {
    }

    public fun onCategoriesChanged(type: Int, categoryNames: Array<String>, position: Int) {
    }

    public override fun onToggle(toggled: Boolean) {
    }

    public fun onLoadingChanged(loading: Boolean) {
    }

    public override fun onSelect(position: Int) {
    }

    /**
     * Opens the upgrade screen with the stored plan type and a fixed "Subscribe Now" spec name,
     * but only when planType is non-blank.
     */
    public override fun onReset() {
        if (!planType.isNullOrBlank()) {
            val intent = Intent(requireContext(), TestUpgradeActivity::class.java)
            intent.putExtra("spec_name", "Subscribe Now")
            intent.putExtra("plan.type", planType)
            requireContext().startActivity(intent)
        }
    }

    public fun onRetry() {
    }

    /**
     * The cache coroutine is launched only when take() yields a non-null value, and it runs in
     * GlobalScope, so it is not cancelled with this fragment.
     */
    private fun handleCacheUpdateEvent(event: SingleUseEvent<Boolean>) {
        val shouldUpdate = event.take()
        if (shouldUpdate != null) {
            GlobalScope.launch { cacheUpdateCoroutine() }
        }
    }

    /**
     * Shared by the add-like and remove-like streams. Loading states are skipped, so no progress
     * dialog is shown for likes, but every other state dismisses it. A success with a non-null
     * result goes on to fetchRatings, which acts on whatever pendingTask code is current, because
     * liking does not set one.
     */
    private fun handleAddOrRemoveLikeDataResponse(resource: Resource<*>) {
        try {
            // Results that arrive while the fragment is not added are dropped, since the branches
            // below need an attached fragment for toasts and requireActivity.
            if (isAdded && resource !is Resource.Loading<*>) {
                if (resource is Resource.Success<*>) {
                    dismissProgressDialog()
                    val body = resource.data as BaseStringDiscussResponse?
                    if (body?.baseStringDiscuss?.result != null) {
                        fetchRatings()
                    }
                } else if (resource is Resource.DataError<*>) {
                    dismissProgressDialog()
                    showRatingFailure()
                } else {
                    dismissProgressDialog()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the like handler, Loading shows a "Submitting ratings..." dialog; a success with a
     * result continues the rating chain in fetchRatings, where pendingTask 11 becomes the
     * getratings request.
     */
    private fun handleSubmitPostRatingResponse(resource: Resource<*>) {
        try {
            if (isAdded) {
                if (resource is Resource.Loading<*>) {
                    showProgressDialog("Submitting ratings...")
                } else if (resource is Resource.Success<*>) {
                    dismissProgressDialog()
                    val body = resource.data as BaseStringDiscussResponse?
                    if (body?.baseStringDiscuss?.result != null) {
                        fetchRatings()
                    }
                } else if (resource is Resource.DataError<*>) {
                    dismissProgressDialog()
                    showRatingFailure()
                } else {
                    dismissProgressDialog()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles the results of muteUser, which covers mute, block, report and unfollow requests.
     */
    private fun handleMuteUserResponse(resource: Resource<*>) {
        try {
            if (isAdded) {
                if (resource is Resource.Loading<*>) {
                    showProgressDialog("Please wait...")
                } else if (resource is Resource.Success<*>) {
                    dismissProgressDialog()
                    val muteResponse = resource.data as BaseCategoryDiscussResponse?
                    val resultType = muteResponse?.baseCategoryDiscuss?.result?.isAuthenticated
                    // When isAuthenticated is the string "0", the user is sent to the login flow
                    // and no toast is shown; a null value does not count as "0".
                    if (resultType != null && resultType == "0") {
                        AppHelper.getInstance()?.redirectToLogin(requireActivity())
                    } else {
                        val actionData = resource.data as BaseCategoryDiscussResponse?
                        val actionResult = actionData?.baseCategoryDiscuss?.result
                        if (actionResult != null) {
                            // The toast text is chosen by the result's type field, not by the
                            // action that was sent; a null type makes !! throw, the catch below
                            // prints it, and no toast appears.
                            showActionToast(actionResult.type!!)
                        }
                    }
                } else if (resource is Resource.DataError<*>) {
                    dismissProgressDialog()
                    showRatingFailure()
                } else {
                    dismissProgressDialog()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receives the result of hidePost, which reuses the comment endpoint; on success fetchRatings
     * sees pendingTask 17 and resets it to 0.
     */
    private fun handleAddCommentResponse(resource: Resource<*>) {
        try {
            if (isAdded && resource !is Resource.Loading<*>) {
                if (resource is Resource.Success<*>) {
                    dismissProgressDialog()
                    val body = resource.data as BaseStringDiscussResponse?
                    if (body?.baseStringDiscuss?.result != null) {
                        fetchRatings()
                    }
                } else if (resource is Resource.DataError<*>) {
                    dismissProgressDialog()
                    showRatingFailure()
                } else {
                    dismissProgressDialog()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receives the result of addVote; on error, showRatingFailure clears the pendingTask 2 that
     * addVote set.
     */
    private fun handleAddVoteonPollDataResponse(resource: Resource<*>) {
        try {
            if (isAdded && resource !is Resource.Loading<*>) {
                if (resource is Resource.Success<*>) {
                    dismissProgressDialog()
                    val baseResponse = resource.data as BaseStringArrayDiscussResponse?
                    val result = baseResponse?.baseStringArrayDiscuss?.result
                    if (result != null) {
                        result.toList()
                    }
                } else if (resource is Resource.DataError<*>) {
                    dismissProgressDialog()
                    showRatingFailure()
                } else {
                    dismissProgressDialog()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dispatches a tapped banner by its numeric type. Every tap is first logged as "banner_click_"
     * plus the section name. Type 300 is handled in the else branch, and types not listed in the
     * when do nothing after logging. Any exception, for example from requireActivity while
     * detached, is caught and printed.
     */
    private fun handleBannerClick(banner: BannerInfo) {
        try {
            AnalyticsTracker.getInstance()?.logEvent(
                requireActivity(),
                "banner_click",
                "banner_click_" + banner.sectionName,
                "basic_olive_events"
            )
            val type = banner.type
            if (type != 300) {
                when (type) {
                    -11 -> {
                        // FlashCardsActivity gets the banner's tabName as its title.
                        val intent = Intent(requireContext(), FlashCardsActivity::class.java)
                        intent.putExtra("Title", banner.tabName)
                        requireActivity().startActivity(intent)
                    }
                    -10 -> {
                        val intent = Intent(requireContext(), YoutubeChannelListActivity::class.java)
                        // The banner's action address (tabName) is where the channel's list is fetched.
                        intent.putExtra("url", banner.tabName)
                        requireContext().startActivity(intent)
                    }
                    -9 -> {
                        // Only an exact url of "E-Books" picks the downloads screen; any other url
                        // opens the feed detail screen. Both get the url as their title and
                        // FLAG_ACTIVITY_NEW_TASK.
                        if (banner.url == "E-Books") {
                            val intent = Intent(requireContext(), EbookDownloadsActivity::class.java)
                            intent.putExtra("toolbar title", banner.url)
                            intent.putExtra("com.feed.titles", banner.url)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            requireContext().startActivity(intent)
                        } else {
                            val intent = Intent(requireContext(), FeedDetailViewActivity::class.java)
                            intent.putExtra("toolbar title", banner.url)
                            intent.putExtra("com.feed.titles", banner.url)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            requireContext().startActivity(intent)
                        }
                    }
                    -8 -> GlobalScope.launch { onBannerTorteRaCoroutine() }
                    -7 -> {
                        val intent = Intent(requireContext(), ZenraNixSolutionActivity::class.java)
                        intent.putExtra("date", "nodate")
                        startActivity(intent)
                    }
                    -6 -> GlobalScope.launch { onBannerDiscussCoroutine() }
                    -5 -> {
                        val intent = Intent(requireActivity(), CurrentAffairsActivity::class.java)
                        intent.putExtra("name", banner.tabName)
                        requireActivity().startActivity(intent)
                    }
                    -2 -> {
                        // The plans screen opens only when tabName is non-blank; tabName becomes
                        // the spec name and url carries the plan type.
                        if (!banner.tabName.isBlank()) {
                            val intent = Intent(requireContext(), TestUpgradeActivity::class.java)
                            intent.putExtra("action_header", "Plans")
                            intent.putExtra("spec_name", banner.tabName)
                            intent.putExtra("plan.type", banner.url)
                            requireContext().startActivity(intent)
                        }
                    }
                    // Type 3 routes into the home model's lessonList, while type 300 uses
                    // lessonsGrid.
                    3 -> openBannerItemIfAny(banner, LargeDataHandler.getInstance()?.homeModel?.lessonList)
                    50, 60 -> {
                        // A non-blank url opens the mock test directly; for example, tabName "A"
                        // and sectionName "B" give a mock type extra of "A-B", and sectionName
                        // also goes in as the language. With a blank url, type 60 routes through
                        // testsGrid and type 50 through testList.
                        if (!banner.url.isBlank()) {
                            val testIntent = Intent(requireContext(), MockFrameActivity::class.java)
                            testIntent.putExtra("mock_test_url", banner.url)
                            testIntent.putExtra(
                                "bundle.mock.type",
                                banner.tabName + "-" + banner.sectionName
                            )
                            testIntent.putExtra("com.title.bundle.language", banner.sectionName)
                            testIntent.putExtra("com.title.bundle.frame", "mock_test")
                            if (!banner.tabName.isBlank()) {
                                testIntent.putExtra("banner_name", banner.tabName)
                            }
                            startActivity(testIntent)
                        } else if (banner.type == 60) {
                            openMockItemIfAny(banner, LargeDataHandler.getInstance()?.homeModel?.testsGrid)
                        } else if (banner.type == 50) {
                            openMockItemIfAny(banner, LargeDataHandler.getInstance()?.homeModel?.testList)
                        }
                    }
                    100 -> {
                        // Types 100 and 200 act only when url is blank, routing to testList and
                        // testsGrid; with a non-blank url they do nothing.
                        if (banner.url.isBlank()) {
                            openMockItemIfAny(banner, LargeDataHandler.getInstance()?.homeModel?.testList)
                        }
                    }
                    200 -> {
                        if (banner.url.isBlank()) {
                            openMockItemIfAny(banner, LargeDataHandler.getInstance()?.homeModel?.testsGrid)
                        }
                    }
                }
            } else {
                // Type 300 routes into lessonsGrid.
                openBannerItemIfAny(banner, LargeDataHandler.getInstance()?.homeModel?.lessonsGrid)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When the list is null or empty, for example before the shared home model is loaded, the tap
     * does nothing; otherwise the router uses the banner's position and tabName to find the item.
     */
    private fun openBannerItemIfAny(banner: BannerInfo, items: List<List<Any>?>?) {
        if (items != null && !items.isEmpty()) {
            BannerRouter.getInstance()?.openBannerItem(
                requireActivity(),
                banner.position,
                items,
                banner.tabName
            )
        }
    }

    /**
     * Same guard as openBannerItemIfAny, but routes through openMockItem for test lists.
     */
    private fun openMockItemIfAny(banner: BannerInfo, items: List<List<Any>?>?) {
        if (items != null && !items.isEmpty()) {
            BannerRouter.getInstance()?.openMockItem(
                requireActivity(),
                banner.position,
                items,
                banner.tabName
            )
        }
    }

    /**
     * Switches to the main dispatcher before running homeTabsCoroutine, so the caller may be on
     * any dispatcher.
     */
    suspend fun loadHomeData(showLoading: Boolean) {
        withContext(Dispatchers.Main) { homeTabsCoroutine(showLoading, this@HomeFragment) }
    }

    /**
     * Sets up two independent things: home data loading, which starts only if the shared home
     * model already exists, and the banner-click subscription.
     */
    public override fun setupListeners() {
        val homeModel = LargeDataHandler.getInstance()?.homeModel
        if (homeModel != null) {
            // This IO scope is not tied to the fragment's lifecycle, unlike the banner collector
            // below.
            CoroutineScope(Dispatchers.IO).launch { loadDataCoroutine(homeModel, this@HomeFragment) }
        }
        try {
            // Collecting in lifecycleScope stops when the fragment is destroyed, and
            // filterIsInstance keeps only BannerInfo from the shared event stream. The try covers
            // launching only, not exceptions thrown later during collection.
            lifecycleScope.launch {
                AppDispatchers.events
                    .filterIsInstance<BannerInfo>().collectLatest { banner ->
                        handleBannerClick(banner)
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Connects each ViewModel result stream to its handler with this fragment as the lifecycle
     * owner; add-like and remove-like share one handler.
     */
    public override fun setupObservers() {
        LiveDataObserver.observe(
            this,
            (getViewModel()).cacheUpdateLiveData,
            ::handleCacheUpdateEvent
        )
        LiveDataObserver.observe(
            this,
            (getViewModel()).addLikeLiveData,
            ::handleAddOrRemoveLikeDataResponse
        )
        LiveDataObserver.observe(
            this,
            (getViewModel()).removeLikeLiveData,
            ::handleAddOrRemoveLikeDataResponse
        )
        LiveDataObserver.observe(
            this,
            (getViewModel()).submitRatingLiveData,
            ::handleSubmitPostRatingResponse
        )
        LiveDataObserver.observe(
            this,
            (getViewModel()).muteUserLiveData,
            ::handleMuteUserResponse
        )
        LiveDataObserver.observe(
            this,
            (getViewModel()).addCommentLiveData,
            ::handleAddCommentResponse
        )
        LiveDataObserver.observe(
            this,
            (getViewModel()).addVoteLiveData,
            ::handleAddVoteonPollDataResponse
        )
    }

    /**
     * The list gets a vertical LinearLayoutManager and the default item animator, and the refresh
     * spinner cycles through four colors.
     */
    public override fun initViews() {
        (listBinding).swipeRefresh.setOnRefreshListener(this)
        (listBinding).swipeRefresh.setColorSchemeResources(
            R.color.primary_color_dark,
            android.R.color.holo_green_dark,
            android.R.color.holo_orange_dark,
            android.R.color.holo_blue_dark
        )
        (listBinding).list.setLayoutManager(
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        )
        (listBinding).list.setItemAnimator(DefaultItemAnimator())
    }

    /**
     * Connectivity is read from activeNetworkInfo. When online, a HomeRefresh tagged "swipe" is
     * emitted on the shared event stream from GlobalScope, and this method does not stop the
     * spinner on that path. When offline, the spinner is stopped at once.
     */
    public override fun onRefresh() {
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = cm.activeNetworkInfo
        val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected
        if (isConnected) {
            try {
                GlobalScope.launch {
                    AppDispatchers.mutableEvents.emit(HomeRefresh("swipe"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            (listBinding).swipeRefresh.setRefreshing(false)
        }
    }

    /**
     * Reads requireBinding and casts it on each access.
     */
    private val listBinding: SwipeRefreshListBinding
        get() = requireBinding() as SwipeRefreshListBinding

    /**
     * reportContent picks the "content" dialog and otherwise "abuse"; userId is passed as the
     * dialog's authorName argument.
     */
    public override fun reportPost(postID: String, position: Int, userId: String, reportUser: Boolean, authorId: String?, reportContent: Boolean) {
        try {
            if (reportContent) {
                showReportDialog(postID, position, userId, "content")
            } else {
                showReportDialog(postID, position, userId, "abuse")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the report dialog in "block" mode.
     */
    public override fun blockUser(postid: String, position: Int, userId: String, blockUser: Boolean) {
        try {
            showReportDialog(postid, position, userId, "block")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unfollow skips the dialog and goes straight to muteUser with the "unfollow" action and an
     * empty reason and text.
     */
    public override fun unfollowUser(postid: String, position: Int, userId: String, unfollowUser: Boolean) {
        try {
            muteUser(userId, "", "unfollow", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets pendingTask 17 before sending, so the success path through handleAddCommentResponse and
     * fetchRatings resets it to 0. The hide flag picks "hidepost" or "unhidepost", and the
     * LinkedHashMap keeps taskid ahead of postid.
     */
    public override fun hidePost(postid: String, position: Int, hide: Boolean) {
        try {
            pendingTask = 17
            val requestMap: MutableMap<String, String> = LinkedHashMap()
            if (hide) {
                requestMap["taskid"] = "hidepost"
            } else {
                requestMap["taskid"] = "unhidepost"
            }
            requestMap["postid"] = postid
            if (!apiUrl.isNullOrBlank()) {
                (getViewModel()).addComment(apiUrl, requestMap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does not set pendingTask; the response reaches handleAddOrRemoveLikeDataResponse.
     */
    public override fun removeLike(postID: String) {
        try {
            val params = mapOf("taskid" to "removelike", "postid" to postID)
            if (!apiUrl.isNullOrBlank()) {
                (getViewModel()).removeLike(apiUrl, params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun addLike(postID: String) {
        try {
            val params = mapOf("taskid" to "addlike", "postid" to postID)
            if (!apiUrl.isNullOrBlank()) {
                (getViewModel()).addLike(apiUrl, params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets pendingTask 2 and passes localCopyPosition to the ViewModel with the request.
     */
    public override fun addVote(postID: String, option: String, localCopyPosition: Int, localCallback: ResultCallback) {
        try {
            pendingTask = 2
            val params = mapOf("taskid" to "addvote", "postid" to postID, "option" to option)
            if (!apiUrl.isNullOrBlank()) {
                (getViewModel()).addVoteOnPoll(apiUrl, params, localCopyPosition)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when the host activity is finishing; the author id goes in as a string extra
     * with the caller tag "homeTabFragment".
     */
    public override fun openAuthorPosts(author: String, authorId: String) {
        try {
            if (!requireActivity().isFinishing()) {
                val intent = Intent(requireActivity(), DiscussAuthorPostsActivity::class.java)
                intent.putExtra("_EXTRA_AUTHOR_ID", "" + authorId)
                intent.putExtra("_EXTRA_AUTHOR_NAME", author)
                intent.putExtra("_CALL_FROM", "homeTabFragment")
                requireActivity().startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts the rating chain: pendingTask 11 and pendingPostId let fetchRatings request this
     * post's ratings once the submit succeeds.
     */
    public override fun submitPostRating(postID: String, allRatings: String, localCallback: ResultCallback) {
        try {
            pendingTask = 11
            pendingPostId = postID
            val params = mapOf("taskid" to "addratings", "postid" to postID, "rating" to allRatings)
            if (!apiUrl.isNullOrBlank()) {
                (getViewModel()).submitPostRating(apiUrl, params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a text/plain chooser with the post link; if starting it throws, the failure is printed
     * and logged to analytics under the HomeTabFragment name.
     */
    public override fun sharePost(postLink: String) {
        try {
            val shareDialog = Intent(Intent.ACTION_SEND)
            shareDialog.setType("text/plain")
            shareDialog.putExtra(Intent.EXTRA_TEXT, postLink)
            startActivity(Intent.createChooser(shareDialog, "Share via..."))
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsTracker.getInstance()?.logError(
                context,
                "HomeTabFragment",
                "catchAll",
                "startShareIntent"
            )
        }
    }

    /**
     * Sends one request type, "muteuser", for the unfollow, abuse, block and content actions. When
     * offline it shows only a toast and sends nothing. pendingTask is set to 7 even when apiUrl is
     * blank and nothing is sent.
     */
    public fun muteUser(targetId: String?, categoryId: String?, action: String?, text: String?) {
        try {
            val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = cm.activeNetworkInfo
            val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected
            if (isConnected) {
                val params = mutableMapOf(
                    "taskid" to "muteuser",
                    "authorid" to targetId
                )
                // The display name from the shared home model is added as "c" only when it exists.
                val dispname = LargeDataHandler.getInstance()?.homeModel?.dispname
                if (dispname != null) {
                    params["c"] = dispname
                }
                // "content" sends type "abuse", the same as a user report, while the raw action is
                // still passed to the ViewModel separately. "abuse", "block" and "content" add
                // categoryId as the reason and text as optional text. Any other action sends no
                // type, reason or text.
                when (action) {
                    "unfollow" -> {
                        params["type"] = "unfollow"
                    }
                    "abuse" -> {
                        params["type"] = "abuse"
                        params["reason"] = categoryId
                        params["optionaltext"] = text
                    }
                    "block" -> {
                        params["type"] = "block"
                        params["reason"] = categoryId
                        params["optionaltext"] = text
                    }
                    "content" -> {
                        params["type"] = "abuse"
                        params["reason"] = categoryId
                        params["optionaltext"] = text
                    }
                }
                pendingTask = 7
                if (!apiUrl.isNullOrBlank()) {
                    (getViewModel()).muteUser(
                        apiUrl,
                        @Suppress("UNCHECKED_CAST") (params as Map<String, String>),
                        action ?: ""
                    )
                }
            } else {
                Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called by every handler on DataError. Only a failure while pendingTask is 12 shows a toast,
     * and any call resets the code to 0.
     */
    public fun showRatingFailure() {
        try {
            if (pendingTask == 12) {
                Toast.makeText(context, "Failed to submit ratings.", Toast.LENGTH_SHORT).show()
            }
            pendingTask = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps the action type returned by the server to its confirmation message; null or any other
     * value shows nothing.
     */
    public fun showActionToast(action: String?) {
        when (action) {
            "unfollow" ->
                Toast.makeText(context, "The user has been unfollowed.", Toast.LENGTH_LONG).show()
            "abuse" ->
                Toast.makeText(context, "The post has been reported.", Toast.LENGTH_LONG).show()
            "block" ->
                Toast.makeText(context, "The user has been blocked.", Toast.LENGTH_LONG).show()
            "content" ->
                Toast.makeText(context, "Content has been reported.", Toast.LENGTH_LONG).show()
        }
    }

    public fun showReportDialog(postId: String?, position: Int, authorName: String?, reportType: String?) {
        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomTheme)
        val dialog = builder.create()
        val selectedReasons: MutableList<String> = ArrayList()
        val inflater = LayoutInflater.from(requireContext())
        val dialogView = inflater.inflate(R.layout.block_user_popup, null)
        // The !! calls make a layout without these IDs fail here, before the dialog is shown.
        val rvCategory = dialogView.findViewById<RecyclerView>(R.id.rl_category)!!
        val etReason = dialogView.findViewById<EditText>(R.id.et_reason)!!
        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_ask_doubt)!!
        try {
            // Any other report type, including null, leaves the title empty.
            tvTitle.setText(
                when (reportType) {
                    "abuse" -> "Report User"
                    "block" -> "Block User"
                    "content" -> "Report Content"
                    else -> ""
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        rvCategory.setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
        // The adapter and the click handler read this same list, so a tapped position maps to the
        // label shown.
        val reasons = mutableListOf(
            "Hate speech or symbols",
            "Nudity or sexual activity",
            "Bullying or harassment",
            "Scam or fraud",
            "False Information",
            "Promotes terrorism",
            "Irrelevant or inappropriate"
        )
        val adapter = CategoryAdapter2(requireActivity(), reasons)
        rvCategory.setAdapter(adapter)
        rvCategory.addOnItemTouchListener(
            RecyclerItemTouchListener(
                requireActivity(),
                rvCategory,
                object : RecyclerItemTouchListener.ItemClickListener {
                    // Single choice: the tapped position becomes the adapter's highlight, the
                    // whole list is redrawn, and selectedReasons is cleared before the new label
                    // is added, so it holds at most one entry.
                    public override fun onItemClick(view: View, pos: Int) {
                        adapter.selectedIndex = pos
                        adapter.notifyDataSetChanged()
                        selectedReasons.clear()
                        selectedReasons.add(reasons.get(pos))
                    }

                    public override fun onItemLongClick(view: View, pos: Int) {
                    }
                }
            )
        )
        val btnSubmit = dialogView.findViewById<Button>(R.id.btn_submit)!!
        // The submit listener gets the live selection list and the reason field inside
        // Ref.ObjectRef holders, so it sees whatever is chosen when submit is tapped; null ids,
        // names and types become empty strings.
        btnSubmit.setOnClickListener(
            SubmitReasonClickListener(
                this,
                Ref.ObjectRef<Any?>().also { it.element = selectedReasons },
                postId ?: "",
                position,
                authorName ?: "",
                reportType ?: "",
                Ref.ObjectRef<Any?>().also { it.element = etReason },
                dialog
            )
        )
        // The dialog can be dismissed with back or by touching outside it.
        dialog.setView(dialogView)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * Advances the pendingTask chain after a successful response. For example,
     * submitPostRating("p1") sets 11; its success lands here, sends getratings for p1 and moves
     * the code to 12; the next success here resets 12 to 0. Codes 5, 17 and 181 just reset to 0,
     * and any other code, such as 2 or 7, is left unchanged.
     */
    public fun fetchRatings() {
        try {
            if (pendingTask == 11) {
                val params = mapOf(
                    "taskid" to "getratings",
                    "postid" to pendingPostId
                )
                // Set to 12 before the request is sent, even when apiUrl is blank and nothing is
                // sent.
                pendingTask = 12
                if (!apiUrl.isNullOrBlank()) {
                    (getViewModel()).getPostRatings(apiUrl, params)
                }
            } else if (pendingTask == 12) {
                pendingTask = 0
            } else if (pendingTask == 5 || pendingTask == 17 || pendingTask == 181) {
                pendingTask = 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
