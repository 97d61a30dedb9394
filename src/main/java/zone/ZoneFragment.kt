/*
 * Shows one zone as a swipe-to-refresh list of home tabs, fetched from the "zone_url" argument,
 * and carries out the post actions its items trigger: like, rate, vote, hide, report, block and
 * unfollow. observeData first reads free-test ids on an IO coroutine, then switches to Main and
 * calls loadZoneData. The zoneDetails LiveData result goes through handleZoneDataResponse and
 * useZoneData, which reworks edge tabs off the main thread, and then scheduleHomeTabsUpdate
 * applies the tabs on Main. Post actions store a code in the shared companion pendingAction before
 * they send a request. Their response handlers pass control to handleRatingSuccess or
 * handleRatingFailure, which use that code to chain a follow-up request or reset it.
 */
package zone

import app.discuss2.CategoryAdapter2
import app.analytics2.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.AppConstants
import app.ui.AppHelper
import app.ui.DialogUtils
import app.ui.RecyclerItemTouchListener
import app.ui.ViewCallback
import app.ui.binding.FragmentZoneBinding
import app.ads.LiveDataObserver
import app.home.adapter.HomeZoneAdapter
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.BaseCategoryDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseStringArrayDiscussResponse
import `in`.quaralix.prep.data.dto.discuss.BaseStringDiscussResponse
import `in`.quaralix.prep.data.dto.home.HomeTabModel
import `in`.quaralix.prep.data.dto.zone.ZoneDataModel
import `in`.quaralix.prep.data.dto.zone.ZoneDataModelResponse
import `in`.quaralix.prep.data.eventbus.LiveClassItemClickForUrl
import `in`.quaralix.prep.data.eventbus.LiveClassTestItemClickForUrl
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity
import `in`.quaralix.prep.ui.component.discuss.DiscussAuthorPostsActivity
import `in`.quaralix.prep.ui.component.edge.EdgeLiveAllSessionsActivity
import `in`.quaralix.prep.ui.component.testsection.test.TestLoaderActivity
import `in`.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity
import `in`.quaralix.prep.ui.component.zone.ZoneViewModel
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.podcast.PodCastClickHandler
import app.contract.PostActionListener
import app.contract.ResultCallback

/**
 * Acts as its own swipe refresh listener, view callback and post action listener, so the list
 * items and dialogs report back to this fragment's methods.
 */
class ZoneFragment : BaseFragment<FragmentZoneBinding, ZoneViewModel>(), SwipeRefreshLayout.OnRefreshListener, ViewCallback, PostActionListener {
    /**
     * Stays null until the first load builds it. While it is null, scheduleHomeTabsUpdate can take
     * only its first-load branch.
     */
    internal var listAdapter: HomeZoneAdapter? = null
    /**
     * Never changes. isLoadMoreEnabled reports it.
     */
    private val loadMoreEnabled = true
    /**
     * Holds the third element (index 2) of each free-test entry from the shared home model.
     * observeData clears and refills it on an IO thread.
     */
    private val freeTestIds: MutableList<String> = ArrayList()
    /**
     * Filled in the same way as freeTestIds, from the daily free-test entries.
     */
    private val dailyFreeTestIds: MutableList<String> = ArrayList()
    /**
     * Set when a live-class test without a URL is tapped. onReset reads it to open the upgrade
     * screen.
     */
    internal var buyUrl: String? = ""
    /**
     * Remembers which post's ratings were just submitted, so handleRatingSuccess can fetch that
     * post's ratings afterwards.
     */
    private var currentPostId = ""

    override fun getViewModelClass(): Class<ZoneViewModel> {
        return ZoneViewModel::class.java
    }

    override fun createViewBinding(): FragmentZoneBinding {
        return FragmentZoneBinding.inflate(layoutInflater)
    }

    override fun setupRecyclerView() {
        binding.swipeContainer.setOnRefreshListener(this)
        binding.swipeContainer.setColorSchemeResources(R.color.primary_color_dark, android.R.color.holo_green_dark, android.R.color.holo_orange_dark, android.R.color.holo_blue_dark)
        binding.rvZone.setHasFixedSize(true)
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed, giving a plain
        // top-to-bottom list.
        binding.rvZone.setLayoutManager(LinearLayoutManager(requireActivity(), 1, false))
    }

    /**
     * Does nothing when the fragment has no "zone_url" argument. isSwipe is passed unchanged to
     * the view model. The result comes back through zoneDetails, tagged with this URL as its
     * instanceIdentifier.
     */
    fun loadZoneData(isSwipe: Boolean) {
        val actionUrl = arguments?.getString("zone_url") ?: return
        val zoneViewModel = viewModel as ZoneViewModel
        zoneViewModel.viewModelScope.launch {
            zoneViewModel.fetchZoneData(isSwipe, actionUrl)
        }
    }

    /** The retry button's reload (PodCastClickHandler). */
    fun fetchData(isSwipe: Boolean) = loadZoneData(isSwipe)

    /**
     * Wherever the free-test read ends, success or exception, the IO coroutine moves to Main and
     * starts the first zone load, so a broken home model never blocks the screen.
     */
    override fun observeData() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val freeTests = LargeDataHandler.Companion.getInstance()?.homeModel?.freeTests
                if (freeTests != null) {
                    freeTestIds.clear()
                    for (offerTests in freeTests) {
                        // Takes the third element of each entry. An entry with fewer than three
                        // elements, or a non-String third element, throws here. The catch below
                        // still triggers the load, but without refreshing the adapter.
                        if (offerTests?.get(2) != null) {
                            freeTestIds.add(offerTests[2] as String)
                        }
                    }
                }
                val dailyFreeTests = LargeDataHandler.Companion.getInstance()?.homeModel?.testsdailyfree
                if (dailyFreeTests != null) {
                    dailyFreeTestIds.clear()
                    for (offerTests in dailyFreeTests) {
                        if (offerTests?.get(2) != null) {
                            dailyFreeTestIds.add(offerTests[2] as String)
                        }
                    }
                }
                // true only adds an adapter refresh before the load. The adapter does nothing if
                // it has not been built yet.
                scheduleFreeTestsUpdate(true)
            } catch (e: Exception) {
                e.printStackTrace()
                scheduleFreeTestsUpdate(false)
            }
        }
        binding.llTryAgainLayer.setOnClickListener(PodCastClickHandler(this, 1))
        binding.btnBuyNow.setOnClickListener(BuyNowClickListener(this))
    }

    /**
     * Like and unlike share one handler. hidePost's response arrives through addCommentStatus,
     * because hidePost sends its request with addComment.
     */
    override fun observeViewModel() {
        LiveDataObserver.observe(this, (viewModel as ZoneViewModel).zoneDetails, ::handleZoneDataResponse)
        LiveDataObserver.observe(this, (viewModel as ZoneViewModel).addLikeStatus, ::handleAddOrRemoveLikeDataResponse)
        LiveDataObserver.observe(this, (viewModel as ZoneViewModel).removeLikeStatus, ::handleAddOrRemoveLikeDataResponse)
        LiveDataObserver.observe(this, (viewModel as ZoneViewModel).postRatingStatus, ::handleSubmitPostRatingResponse)
        LiveDataObserver.observe(this, (viewModel as ZoneViewModel).muteUserStatus, ::handleMuteUserResponse)
        LiveDataObserver.observe(this, (viewModel as ZoneViewModel).addCommentStatus, ::handleAddCommentResponse)
        LiveDataObserver.observe(this, (viewModel as ZoneViewModel).pollVoteStatus, ::handleAddVoteonPollDataResponse)
    }

    /**
     * Loading and success results apply only when their instanceIdentifier equals this fragment's
     * zone URL, so results tagged for another zone are ignored. A DataError is not checked against
     * the URL: it always stops the spinners and shows the retry layer. Nothing happens while the
     * fragment is detached.
     */
    private fun handleZoneDataResponse(result: Resource<*>) {
        try {
            if (isFragmentAttached) {
                if (result is Resource.LoadingInstance) {
                    if (result.instanceIdentifier == arguments?.getString("zone_url")) {
                        binding.pbProgressbarLayer.setVisibility(View.VISIBLE)
                    }
                } else if (result is Resource.SuccessInstance) {
                    if (result.instanceIdentifier == arguments?.getString("zone_url")) {
                        binding.pbProgressbarLayer.setVisibility(View.GONE)
                        binding.swipeContainer.setRefreshing(false)
                        // A null body or null zoneDataModelResponse hides the spinners but leaves
                        // the current list as it is.
                        val response = result.data as ZoneDataModelResponse?
                        val zoneData = response?.zoneDataModelResponse
                        if (zoneData != null) {
                            useZoneData(zoneData)
                        }
                    }
                } else if (result is Resource.DataError) {
                    binding.swipeContainer.setRefreshing(false)
                    binding.pbProgressbarLayer.setVisibility(View.GONE)
                    binding.llTryAgainLayer.setVisibility(View.VISIBLE)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the list first, then rebuilds the tab list on IO. For tabs of type "edge" or
     * "upcomingedge" that have items, it fills their live-class list from itemList with the tab
     * heading. A null homeTabList schedules nothing. An exception schedules the failure path,
     * which shows the retry layer.
     */
    private fun useZoneData(zoneDataModelResponse: ZoneDataModel) {
        binding.llTryAgainLayer.setVisibility(View.GONE)
        binding.rvZone.setVisibility(View.VISIBLE)
        binding.swipeContainer.setVisibility(View.VISIBLE)
        binding.swipeContainer.setRefreshing(false)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val list = zoneDataModelResponse.homeTabList
                if (list != null) {
                    val items: MutableList<HomeTabModel> = ArrayList()
                    for (homeModel in list) {
                        // The match is case-sensitive. Tabs of any other type pass through
                        // unchanged.
                        if (homeModel.type.equals("edge") || homeModel.type.equals("upcomingedge")) {
                            val itemList = homeModel.itemList
                            if (itemList != null) {
                                homeModel.setLiveClassList(itemList, homeModel.heading)
                            }
                        }
                        items.add(homeModel)
                    }
                    // The new list keeps the original order and the same tab objects, some of
                    // which were changed above.
                    zoneDataModelResponse.homeTabList = items
                    scheduleHomeTabsUpdate(true, zoneDataModelResponse)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                scheduleHomeTabsUpdate(false, null)
            }
        }
    }

    /**
     * Picks one of three outcomes on Main. Example: the first load returns 4 tabs while
     * listAdapter is null, so passApiDataListSuspend builds the list. A later refresh returning 3
     * tabs reaches updateList. A null model, or an empty list once the adapter exists, falls to
     * the retry layer.
     */
    private suspend fun scheduleHomeTabsUpdate(isSwipe: Boolean, zoneDataModel: ZoneDataModel?) {
        withContext(Dispatchers.Main) {
            try {
                // Starts as an empty list, so with a null model the list is empty and not null.
                // The check on the first branch still rejects that case, because the null-model
                // call passes isSwipe false.
                var list: List<HomeTabModel>? = ArrayList()
                if (zoneDataModel != null) {
                    list = zoneDataModel.homeTabList
                }
                if (isSwipe && listAdapter == null && list != null) {
                    // Builds the adapter and shows the zone's offer, its other zones and caches it.
                    passApiDataListSuspend(true, zoneDataModel)
                } else if (listAdapter != null && list != null && !list.isEmpty()) {
                    listAdapter!!.updateList(list)
                } else {
                    binding.rvZone.setVisibility(View.GONE)
                    binding.llTryAgainLayer.setVisibility(View.VISIBLE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * isLoaded only decides whether the adapter is refreshed. The zone load with isSwipe false
     * runs in both cases.
     */
    private suspend fun scheduleFreeTestsUpdate(isLoaded: Boolean) {
        withContext(Dispatchers.Main) {
            if (isLoaded) {
                listAdapter?.notifyDataSetChanged()
            }
            loadZoneData(false)
        }
    }

    /**
     * The request is sent only when the shared authToken is set; otherwise nothing happens and
     * nothing is shown. pendingAction is not changed here, so a success is handled under whatever
     * code is already pending.
     */
    override fun addLike(postID: String) {
        try {
            val params = mapOf(
                Pair("taskid", "addlike"),
                Pair("postid", postID)
            )
            if (!authToken.isNullOrBlank()) {
                (viewModel as ZoneViewModel).addLike(authToken!!, params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun removeLike(postID: String) {
        try {
            val params = mapOf(
                Pair("taskid", "removelike"),
                Pair("postid", postID)
            )
            if (!authToken.isNullOrBlank()) {
                (viewModel as ZoneViewModel).removeLike(authToken!!, params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loading is ignored here, so like and unlike show no progress. A success with a non-null
     * result goes to handleRatingSuccess, and a failure goes to handleRatingFailure.
     */
    private fun handleAddOrRemoveLikeDataResponse(result: Resource<*>) {
        try {
            if (isFragmentAttached && result !is Resource.Loading) {
                if (result is Resource.Success) {
                    hideProgress()
                    val response = result.data as BaseStringDiscussResponse?
                    if (response?.baseStringDiscuss?.result != null) {
                        handleRatingSuccess()
                    }
                } else if (result is Resource.DataError) {
                    hideProgress()
                    handleRatingFailure()
                } else {
                    hideProgress()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * pendingAction 11 and currentPostId are set before the request, so that a success triggers
     * the follow-up "getratings" call for this post.
     */
    override fun submitRatings(postID: String, allRatings: String, localCallback: ResultCallback) {
        try {
            pendingAction = 11
            currentPostId = postID
            val params = mapOf(
                Pair("taskid", "addratings"),
                Pair("postid", postID),
                Pair("rating", allRatings)
            )
            if (!authToken.isNullOrBlank()) {
                (viewModel as ZoneViewModel).submitPostRating(authToken!!, params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the other action handlers, this one shows progress while the rating request is
     * loading. A success moves the state from 11 to 12 through handleRatingSuccess. A failure only
     * shows a toast if state 12 was already reached.
     */
    private fun handleSubmitPostRatingResponse(result: Resource<*>) {
        try {
            if (isFragmentAttached) {
                if (result is Resource.Loading) {
                    showProgress("Submitting ratings...")
                } else if (result is Resource.Success) {
                    hideProgress()
                    val response = result.data as BaseStringDiscussResponse?
                    if (response?.baseStringDiscuss?.result != null) {
                        handleRatingSuccess()
                    }
                } else if (result is Resource.DataError) {
                    hideProgress()
                    handleRatingFailure()
                } else {
                    hideProgress()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records code 2 and passes the item position on to the view model together with the chosen
     * option.
     */
    override fun addPollVote(postID: String, option: String, pos: Int, localCallback: ResultCallback) {
        try {
            pendingAction = 2
            val params = mapOf(
                Pair("taskid", "addvote"),
                Pair("postid", postID),
                Pair("option", option)
            )
            if (!authToken.isNullOrBlank()) {
                (viewModel as ZoneViewModel).addVoteOnPoll(authToken!!, params, pos)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loading is ignored. A failure resets pendingAction through handleRatingFailure.
     */
    private fun handleAddVoteonPollDataResponse(result: Resource<*>) {
        try {
            if (isFragmentAttached && result !is Resource.Loading) {
                if (result is Resource.Success) {
                    hideProgress()
                    val response = result.data as BaseStringArrayDiscussResponse?
                    val options = response?.baseStringArrayDiscuss?.result
                    if (options != null) {
                        options.toList()
                    }
                } else if (result is Resource.DataError) {
                    hideProgress()
                    handleRatingFailure()
                } else {
                    hideProgress()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * b true sends "hidepost" and false sends "unhidepost". The request goes through addComment,
     * and code 17 is reset to 0 when handleAddCommentResponse reports success.
     */
    override fun hidePost(postid: String, pos: Int, b: Boolean) {
        try {
            pendingAction = 17
            val params: MutableMap<String, String> = LinkedHashMap()
            if (b) {
                params["taskid"] = "hidepost"
            } else {
                params["taskid"] = "unhidepost"
            }
            params["postid"] = postid
            if (!authToken.isNullOrBlank()) {
                (viewModel as ZoneViewModel).addComment(authToken!!, params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Also receives the hide and unhide results. A success with a non-null result clears code 17
     * in handleRatingSuccess.
     */
    private fun handleAddCommentResponse(result: Resource<*>) {
        try {
            if (isFragmentAttached && result !is Resource.Loading) {
                if (result is Resource.Success) {
                    hideProgress()
                    val response = result.data as BaseStringDiscussResponse?
                    if (response?.baseStringDiscuss?.result != null) {
                        handleRatingSuccess()
                    }
                } else if (result is Resource.DataError) {
                    hideProgress()
                    handleRatingFailure()
                } else {
                    hideProgress()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skips the report dialog and sends the mute request directly, with reason "unfollow" and
     * empty reason texts.
     */
    override fun unfollowUser(postid: String, pos: Int, userId: String, b: Boolean) {
        try {
            muteOrReportUser(userId, "", "unfollow", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the reason picker in "block" mode. Its submit listener is built in showReportDialog.
     */
    override fun blockUser(postid: String, pos: Int, userId: String, b: Boolean) {
        try {
            showReportDialog(postid, pos, userId, "block")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isContent picks the dialog title. Both "content" and "abuse" are later sent as type "abuse"
     * by muteOrReportUser.
     */
    override fun reportPost(postID: String, pos: Int, userId: String, b: Boolean, postTitle: String?, isContent: Boolean) {
        try {
            if (isContent) {
                showReportDialog(postID, pos, userId, "content")
            } else {
                showReportDialog(postID, pos, userId, "abuse")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when the host activity is finishing. The extras give the author screen its id,
     * its name and the caller tag.
     */
    override fun openAuthorPosts(author: String, authorId: String) {
        try {
            if (!requireActivity().isFinishing()) {
                val intent = Intent(requireActivity(), DiscussAuthorPostsActivity::class.java)
                intent.putExtra("_EXTRA_AUTHOR_ID", "" + authorId)
                intent.putExtra("_EXTRA_AUTHOR_NAME", author)
                intent.putExtra("_CALL_FROM", "homeTabFragment")
                requireActivity().startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the system chooser with the link as plain text. A failure is logged to
     * AnalyticsTracker, and the user sees nothing.
     */
    override fun sharePost(postLink: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")
            intent.putExtra(Intent.EXTRA_TEXT, postLink)
            startActivity(Intent.createChooser(intent, "Share via..."))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            AnalyticsTracker.Companion.getInstance()?.logError(context, "ZoneFragment", "catchAll", "startShareIntent")
        }
    }

    /**
     * Builds the reason picker. Each tap clears userFilter and adds only the tapped label, so the
     * list holds at most one reason. ReportSubmitListener is given this same list object, so it
     * sees the latest choice when submit is pressed. An unknown whichDiaog leaves the title blank.
     */
    fun showReportDialog(postID: String?, pos: Int, userId: String?, whichDiaog: String?) {
        val dialog = AlertDialog.Builder(
            requireActivity(), R.style.CustomTheme).create()
        val userFilter: MutableList<String> = ArrayList()
        val rootView = LayoutInflater.from(requireContext()).inflate(R.layout.block_user_popup, null)
        val rvCategory = rootView.findViewById<RecyclerView>(R.id.rl_category)!!
        val etReason = rootView.findViewById<EditText>(R.id.et_reason)
        val txtAskDoubt = rootView.findViewById<TextView>(R.id.tv_ask_doubt)!!
        try {
            when (whichDiaog) {
                "content" -> txtAskDoubt.setText("Report Content")
                "abuse" -> txtAskDoubt.setText("Report User")
                "block" -> txtAskDoubt.setText("Block User")
                else -> txtAskDoubt.setText("")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        rvCategory.setLayoutManager(LinearLayoutManager(requireContext(), 1, false))
        val filter = listOf(
            "Hate speech or symbols",
            "Nudity or sexual activity",
            "Bullying or harassment",
            "Scam or fraud",
            "False Information",
            "Promotes terrorism",
            "Irrelevant or inappropriate"
        )
        val adapter = CategoryAdapter2(
            requireActivity(),
            filter
        )
        rvCategory.setAdapter(adapter)
        rvCategory.addOnItemTouchListener(
            RecyclerItemTouchListener(
                requireActivity(),
                rvCategory,
                object : RecyclerItemTouchListener.ItemClickListener {
                    override fun onItemClick(view: View, i: Int) {
                        // selectedIndex marks the chosen row, and the full refresh redraws the
                        // highlight on every row.
                        adapter.selectedIndex = i
                        adapter.notifyDataSetChanged()
                        userFilter.clear()
                        userFilter.add(filter[i])
                    }

                    override fun onItemLongClick(view: View, i: Int) {}
                }
            )
        )
        val btnSubmit = rootView.findViewById<Button>(R.id.btn_submit)!!
        // The listener is also given the dialog and the reason field, along with the post,
        // position, user and mode.
        btnSubmit.setOnClickListener(
            ReportSubmitListener(
                this, userFilter, postID, pos, userId, whichDiaog, etReason, dialog
            )
        )
        dialog.setView(rootView)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * Sends the mute or report request only when a connected network is found; otherwise it shows
     * a toast. Example: userId "42", reportReason "Scam or fraud", reason "content" and text "spam
     * links" give taskid=muteuser, authorid=42, type=abuse, reason=Scam or fraud,
     * optionaltext=spam links. "unfollow" sends no reason fields, and an unknown reason sends no
     * type.
     */
    fun muteOrReportUser(userId: String?, reportReason: String?, reason: String?, reportoptionaltext: String?) {
        try {
            val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            if (netInfo != null && netInfo.isConnected) {
                val actionParams = mutableMapOf(
                    Pair("taskid", "muteuser"),
                    Pair("authorid", userId)
                )
                val dispname = LargeDataHandler.Companion.getInstance()?.homeModel?.dispname
                if (dispname != null) {
                    // Adds the user's display name under key "c" only when the shared home model
                    // has one.
                    actionParams["c"] = dispname
                }
                when (reason) {
                    "block" -> {
                        actionParams["type"] = "block"
                        actionParams["reason"] = reportReason
                        actionParams["optionaltext"] = reportoptionaltext
                    }
                    "content" -> {
                        actionParams["type"] = "abuse"
                        actionParams["reason"] = reportReason
                        actionParams["optionaltext"] = reportoptionaltext
                    }
                    "abuse" -> {
                        actionParams["type"] = "abuse"
                        actionParams["reason"] = reportReason
                        actionParams["optionaltext"] = reportoptionaltext
                    }
                    "unfollow" -> actionParams["type"] = "unfollow"
                }
                // No branch of handleRatingSuccess handles 7, so this code stays set until a
                // failure resets it or another action replaces it.
                pendingAction = 7
                if (!authToken.isNullOrBlank()) {
                    (viewModel as ZoneViewModel).muteUser(authToken!!, @Suppress("UNCHECKED_CAST") (actionParams as Map<String, String>), reason ?: "")
                }
            } else {
                Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows progress while the request loads. On success, an isAuthenticated of "0" sends the user
     * to login. Otherwise the response's type picks the toast. A null type throws inside the catch
     * and shows nothing.
     */
    private fun handleMuteUserResponse(result: Resource<*>) {
        try {
            if (isFragmentAttached) {
                if (result is Resource.Loading) {
                    showProgress("Please wait...")
                } else if (result is Resource.Success) {
                    hideProgress()
                    val response = result.data as BaseCategoryDiscussResponse?
                    val isAuthenticationExpired = response?.baseCategoryDiscuss?.result?.isAuthenticated == "0"
                    if (isAuthenticationExpired) {
                        AppHelper.Companion.getInstance()?.redirectToLogin(requireActivity())
                    } else {
                        val categories = (result.data as BaseCategoryDiscussResponse?)?.baseCategoryDiscuss?.result
                        if (categories != null) {
                            val type = categories.type
                            showActionToast(type!!)
                        }
                    }
                } else if (result is Resource.DataError) {
                    hideProgress()
                    handleRatingFailure()
                } else {
                    hideProgress()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Types not listed here show no toast.
     */
    private fun showActionToast(s: String) {
        when (s) {
            "content" -> Toast.makeText(context, "Content has been reported.", Toast.LENGTH_LONG).show()
            "block" -> Toast.makeText(context, "The user has been blocked.", Toast.LENGTH_LONG).show()
            "abuse" -> Toast.makeText(context, "The post has been reported.", Toast.LENGTH_LONG).show()
            "unfollow" -> Toast.makeText(context, "The user has been unfollowed.", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Moves the shared action state forward. Example: after a rating submit, the code is 11, so
     * this sends "getratings" for currentPostId and sets 12. The next success turns 12 into 0.
     * Codes 5, 17 and 181 go straight to 0, and any other code, such as 2 or 7, is left unchanged.
     */
    private fun handleRatingSuccess() {
        try {
            if (pendingAction == 11) {
                val postID = currentPostId
                val actionParams = mapOf(
                    Pair("taskid", "getratings"),
                    Pair("postid", postID)
                )
                pendingAction = 12
                if (!authToken.isNullOrBlank()) {
                    (viewModel as ZoneViewModel).getPostRating(authToken!!, actionParams)
                }
            } else if (pendingAction == 12) {
                pendingAction = 0
            } else if (pendingAction == 5 || pendingAction == 17 || pendingAction == 181) {
                pendingAction = 0
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a toast only when the follow-up ratings fetch (code 12) fails. Every other failure
     * resets the code to 0 silently.
     */
    private fun handleRatingFailure() {
        try {
            if (pendingAction == 12) {
                Toast.makeText(context, "Failed to submit ratings.", Toast.LENGTH_SHORT).show()
            }
            pendingAction = 0
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The swipe gesture reloads with isSwipe true.
     */
    override fun onRefresh() {
        loadZoneData(true)
    }

    fun onDismiss() {}
    /**
     * Always true, because loadMoreEnabled never changes.
     */
    fun isLoadMoreEnabled(): Boolean {
        return loadMoreEnabled
    }

    fun onEmptyChanged(isEmpty: Boolean) {}
    override fun onResult(success: Boolean, comingFrom: String?) {}
    override fun onToggle(isFollowed: Boolean) {}
    override fun onSelect(pos: Int) {}
    fun onCategoriesSelected(count: Int, categoryNames: Array<String>, totalSelectedCategoriesCount: Int) {}
    /**
     * Opens the upgrade screen only when buyUrl is set. handleLiveClassTestClick fills it before
     * showing the subscribe dialog, which receives this fragment.
     */
    override fun onReset() {
        if (!buyUrl.isNullOrBlank()) {
            val intent = Intent(requireContext(), TestUpgradeActivity::class.java)
            intent.putExtra("spec_name", "Subscribe Now")
            intent.putExtra("plan.type", buyUrl)
            requireContext().startActivity(intent)
        }
    }

    /**
     * Internal entry points that pass live-class and live-class-test clicks on to the private
     * handlers below.
     */
    internal fun openLiveClass(item: LiveClassItemClickForUrl) = handleLiveClassClick(item)
    internal fun openLiveClassTest(item: LiveClassTestItemClickForUrl) = handleLiveClassTestClick(item)

    /**
     * Opens the sessions screen only for a non-blank URL that contains "http". The header is the
     * item name, or "Courses" when the name is blank.
     */
    private fun handleLiveClassClick(liveClassItemClickForUrl: LiveClassItemClickForUrl) {
        try {
            val url = liveClassItemClickForUrl.url
            if (!url.isNullOrBlank() && url.contains("http")) {
                val intent = Intent(requireContext(), EdgeLiveAllSessionsActivity::class.java)
                if (!liveClassItemClickForUrl.name.isNullOrBlank()) {
                    intent.putExtra("_ACTION_HEADER", liveClassItemClickForUrl.name)
                } else {
                    intent.putExtra("_ACTION_HEADER", "Courses")
                }
                intent.putExtra("_LIVE_COURSE_DETAIL_URL", liveClassItemClickForUrl.url)
                requireContext().startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A blank URL means the test is locked. The buy URL is stored and the subscribe dialog is
     * shown. Otherwise "AV", in any letter case, opens the test loader, and any other availability
     * opens the summary analytics screen.
     */
    private fun handleLiveClassTestClick(liveClassTestItemClickForUrl: LiveClassTestItemClickForUrl) {
        try {
            if (!liveClassTestItemClickForUrl.url.isNullOrBlank()) {
                if (liveClassTestItemClickForUrl.available.equals("AV", true)) {
                    val intentReport = Intent(requireContext(), TestLoaderActivity::class.java)
                    intentReport.putExtra("_EXTRA_isFromHome", true)
                    intentReport.putExtra("from_edge", true)
                    intentReport.putExtra("com.bundle.exam.name", liveClassTestItemClickForUrl.name)
                    intentReport.putExtra(AppConstants.testUrlKey, liveClassTestItemClickForUrl.url)
                    intentReport.putExtra(AppConstants.isTestKey, false)
                    requireContext().startActivity(intentReport)
                } else {
                    val intent = Intent(requireContext(), SummaryAnalyticsActivity::class.java)
                    intent.putExtra("exam_name", liveClassTestItemClickForUrl.name)
                    intent.putExtra("summerUrl", liveClassTestItemClickForUrl.url)
                    requireContext().startActivity(intent)
                }
            } else {
                buyUrl = liveClassTestItemClickForUrl.buyUrl
                val instance = DialogUtils.getInstance()
                instance?.showBuyVideoCourseFromFragment(
                    this, this, "Please subscribe to unlock it")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * authToken and pendingAction are shared by every instance of this fragment. An action started
     * in one instance changes the state that another instance's handlers read.
     */
    companion object {
        @JvmField
        var authToken: String? = ""

        // Request in flight: 2 poll vote, 7 mute/report user, 11 submit rating, 12 fetch ratings, 17 hide post
        var pendingAction = 0

        /**
         * loadZoneData reads "zone_url", and handleZoneDataResponse compares it with each result's
         * instanceIdentifier. "zoneKey" is stored alongside it.
         */
        fun createInstance(zoneUrl: String, zoneKey: String): ZoneFragment {
            val fragment = ZoneFragment()
            val args = Bundle()
            args.putString("zone_url", zoneUrl)
            args.putString("zoneKey", zoneKey)
            fragment.setArguments(args)
            return fragment
        }
    }
}
