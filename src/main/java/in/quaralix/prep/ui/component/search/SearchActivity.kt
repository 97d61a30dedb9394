/*
 * Runs a keyword search screen for discussion posts and handles the actions a user can take on the
 * posts it finds. Typed or spoken text goes to the view model's search request. The zoneList
 * observer then switches the layout between welcome, progress, results, no-results and try-again
 * states through setViewState. Loaded data is handed to the main thread in loadZoneData. Like,
 * vote, rating, hide and mute requests all share the companion's authToken and requestState.
 * fetchRatings and showRatingError read requestState after a response to decide whether a
 * follow-up rating request is needed.
 */
package `in`.quaralix.prep.ui.component.search

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import app.ads.LiveDataObserver

import com.google.android.material.appbar.AppBarLayout

import app.ui.ViewCallback
import app.ui.ViewUtils
import app.ui.RecyclerItemTouchListener
import app.ui.AppHelper
import app.ui.articles.ToolbarClickListener
import app.ui.articles.ActionClickListener
import app.ui.binding.SearchBinding
import app.contract.PostActionListener
import app.contract.ResultCallback
import app.search.HiltSearchActivity
import app.discuss2.CategoryAdapter2

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.BaseStringDiscussResponse
import `in`.quaralix.prep.data.dto.zone.ZoneDataModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.discuss.DiscussAuthorPostsActivity
import `in`.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity
import `in`.quaralix.prep.ui.component.zone.ZoneViewModel
import `in`.quaralix.regulatory.R

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.analytics2.AnalyticsTracker
import app.search.PassChangedListLambda

/**
 * Serves as the post action callback and the pull-to-refresh listener for its own list, so the
 * post action overrides below are invoked from outside this class with a post id and position.
 */
class SearchActivity : HiltSearchActivity<SearchBinding, ZoneViewModel>(), SwipeRefreshLayout.OnRefreshListener, ViewCallback,
    PostActionListener {

    /**
     * Both fields live on the companion, so they are shared by every instance of this screen
     * rather than held per activity.
     */
    companion object {
        // Which discussion request is waiting for its response.
        var requestState = 0
        /**
         * Starts blank, and stays blank until something assigns it; while it is null or blank,
         * each like, vote, rating, hide, mute and rating-fetch method below skips its view-model
         * call.
         */
        @JvmField
        var authToken: String? = ""
    }

    /**
     * Holds the post whose ratings were last submitted, so fetchRatings can request that post's
     * ratings once the submit succeeds.
     */
    var ratingPostId: String = ""

    override fun getViewModelClass(): Class<ZoneViewModel> = ZoneViewModel::class.java

    /**
     * Inflates the layout without a parent and builds the binding by hand, looking each required
     * view up by id.
     */
    override fun createBinding(): SearchBinding {
        val view = layoutInflater.inflate(R.layout.activity_search_keyword, null, false)
        // Id of the view being looked up, reported when it is missing.
        var id = R.id.appBar
        run {
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar) ?: return@run
            id = R.id.btn_buy_now
            val btnBuyNow = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_buy_now) ?: return@run
            id = R.id.etv_searchview
            val etvSearchview = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.etv_searchview) ?: return@run
            id = R.id.iv_mic
            val ivMic = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_mic) ?: return@run
            id = R.id.iv_search
            val ivSearch = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_search) ?: return@run
            id = R.id.ll_no_results
            val llNoResults = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_no_results) ?: return@run
            id = R.id.ll_try_again_layer
            val llTryAgainLayer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_try_again_layer) ?: return@run
            id = R.id.ll_welcome
            val llWelcome = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_welcome) ?: return@run
            id = R.id.pb_progress
            val pbProgress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pb_progress) ?: return@run
            id = R.id.rl_buy_layout
            val rlBuyLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_buy_layout) ?: return@run
            id = R.id.rl_parent_layer
            val rlParentLayer = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_parent_layer) ?: return@run
            // The inflated root must itself be a RelativeLayout, or this cast throws; the same
            // object is passed both as the binding root and as the rlRoot field.
            val rlRoot = view as RelativeLayout
            id = R.id.rv_search
            val rvSearch = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_search) ?: return@run
            id = R.id.swipe_container
            val swipeContainer = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipe_container) ?: return@run
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) ?: return@run
            id = R.id.tv_offer_text
            val tvOfferText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_offer_text) ?: return@run
            id = R.id.view_shadow
            val viewShadow = ViewBindings.findChildViewById<View>(view, R.id.view_shadow) ?: return@run
            // Returning from inside run exits createBinding entirely, so the throw below is
            // reached only when some lookup returned null.
            return SearchBinding(
                rlRoot, appBar, btnBuyNow, etvSearchview, ivMic, ivSearch, llNoResults, llTryAgainLayer,
                llWelcome, pbProgress, rlBuyLayout, rlParentLayer, rlRoot, rvSearch, swipeContainer, toolbar,
                tvOfferText, viewShadow
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Configures the refresh spinner colours and a vertical list, and starts with an empty query.
     */
    override fun setupViews() {
        binding.swipeContainer.setOnRefreshListener(this)
        binding.swipeContainer.setColorSchemeResources(
            R.color.primary_color_dark,
            android.R.color.holo_green_dark,
            android.R.color.holo_orange_dark,
            android.R.color.holo_blue_dark
        )
        binding.rvSearch.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvSearch.layoutManager = linearLayoutManager
        // The text watcher is registered later, in setupListeners, so clearing the text here
        // triggers no search.
        binding.etvSearchview.setText("")
        binding.ivMic.setOnClickListener(ActionClickListener(this, 1))
    }

    override fun setupListeners() {
        // Each text change is handled at once, with no debounce.
        binding.etvSearchview.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every non-empty edit starts a new search for the whole current text. Emptying
                // the box instead returns the layout to the welcome state through the first branch
                // of setViewState.
                if (s.toString().isNotEmpty()) {
                    searchPosts(s.toString())
                } else {
                    setViewState(true, false, false, false, false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Opens the keyboard once the screen has settled.
        Handler().postDelayed({
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInputFromWindow(binding.llWelcome.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
            binding.etvSearchview.requestFocus()
        }, 500)

        // Tapping the try-again layer goes to a toolbar click listener constructed with 1.
        binding.llTryAgainLayer.setOnClickListener(ToolbarClickListener(this, 1))
    }

    override fun observeViewModel() {

        // Error messages from the view model are routed through ViewUtils against the root view.
        ViewUtils.handleErrorMessage(binding.root, this, viewModel.errorMessage, 0)

        // Search results drive the whole layout. Loading shows progress, Success hands the data to
        // loadZoneData, and DataError shows the try-again layer.
        LiveDataObserver.observe(this, viewModel.zoneList) { resource ->
            try {
                // Events that arrive while the activity is finishing are ignored, so views are not
                // touched during teardown.
                if (!this.isFinishing) {
                    when (resource) {
                        is Resource.Loading<*> -> {
                            // A pull-to-refresh search keeps the swipe container visible instead
                            // of showing the centre progress bar; a typed search hides the
                            // container and shows the bar.
                            if (binding.swipeContainer.isRefreshing) {
                                setViewState(false, true, true, false, false)
                            } else {
                                setViewState(false, true, false, false, false)
                            }
                        }
                        is Resource.Success<*> -> {
                            // When the response is null nothing is launched, and the layout stays
                            // in the progress state set by Loading.
                            resource.data?.zoneDataModelResponse?.let { zoneDataModelResponse ->
                                CoroutineScope(Dispatchers.IO).launch {
                                    loadZoneData(zoneDataModelResponse, false)
                                }
                            }
                        }
                        is Resource.DataError<*> -> {
                            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            // Connectivity is checked here, at error time, so an offline device
                            // reports error code -1 instead of the server's code.
                            val isConnected = cm.activeNetworkInfo?.isConnected == true
                            if (!isConnected) {
                                viewModel.showError(-1)
                            } else {
                                viewModel.showError(resource.errorCode)
                            }
                            // Shows only the try-again layer; setViewState also stops the refresh
                            // spinner.
                            setViewState(false, false, false, false, true)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Adding and removing a like share one response handler, which ends in fetchRatings and so
        // only acts on requestState.
        LiveDataObserver.observe(this, viewModel.addLikeStatus) { status ->
            handleAddOrRemoveLikeDataResponse(status)
        }

        LiveDataObserver.observe(this, viewModel.removeLikeStatus) { status ->
            handleAddOrRemoveLikeDataResponse(status)
        }

        // Rating submission shows a blocking dialog while loading. On a non-null result it calls
        // fetchRatings, which with requestState 11 requests that post's ratings.
        LiveDataObserver.observe(this, viewModel.postRatingStatus) { status ->
            try {
                if (!this.isFinishing) {
                    when (status) {
                        is Resource.Loading<*> -> {
                            showLoadingDialog("Submitting ratings...")
                        }
                        is Resource.Success<*> -> {
                            hideLoading()
                            if (status.data?.baseStringDiscuss?.result != null) {
                                fetchRatings()
                            }
                        }
                        is Resource.DataError<*> -> {
                            hideLoading()
                            showRatingError()
                        }
                        else -> {
                            hideLoading()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Handles responses to performUserAction.
        LiveDataObserver.observe(this, viewModel.muteUserStatus) { status ->
            try {
                if (!this.isFinishing) {
                    when (status) {
                        is Resource.Loading<*> -> {
                            showLoadingDialog("Please wait...")
                        }
                        is Resource.Success<*> -> {
                            hideLoading()
                            // A result whose isAuthenticated is the string "0" sends the user to
                            // login instead of showing a confirmation.
                            if (status.data?.baseCategoryDiscuss?.result?.isAuthenticated == "0") {
                                AppHelper.getInstance()?.redirectToLogin(this)
                            } else {
                                // The result type chooses the toast. A null type makes the
                                // non-null assertion throw, and the catch below only prints the
                                // stack trace.
                                status.data?.baseCategoryDiscuss?.result?.let { result ->
                                    showActionToast(result.type!!)
                                }
                            }
                        }
                        is Resource.DataError<*> -> {
                            hideLoading()
                            showRatingError()
                        }
                        else -> {
                            hideLoading()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Also receives hidePost's response, since hidePost calls addComment. On success
        // fetchRatings sees requestState 17 and resets it to 0.
        LiveDataObserver.observe(this, viewModel.addCommentStatus) { status ->
            try {
                if (!this.isFinishing) {
                    when (status) {
                        is Resource.Loading<*> -> {
                        }
                        is Resource.Success<*> -> {
                            hideLoading()
                            if (status.data?.baseStringDiscuss?.result != null) {
                                fetchRatings()
                            }
                        }
                        is Resource.DataError<*> -> {
                            // A failure here also goes through showRatingError, which shows its
                            // toast only when requestState is 12.
                            hideLoading()
                            showRatingError()
                        }
                        else -> {
                            hideLoading()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // On success or failure the loading dialog is hidden; a failure also goes through
        // showRatingError.
        LiveDataObserver.observe(this, viewModel.pollVoteStatus) { status ->
            try {
                if (!this.isFinishing) {
                    when (status) {
                        is Resource.Loading<*> -> {
                        }
                        is Resource.Success<*> -> {
                            hideLoading()
                            status.data?.baseStringArrayDiscuss?.result?.let { it.toList() }
                        }
                        is Resource.DataError<*> -> {
                            hideLoading()
                            showRatingError()
                        }
                        else -> {
                            hideLoading()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onResult(log: Boolean, comingFrom: String?) {
    }

    /**
     * onReset opens the upgrade screen only when this holds a non-blank value.
     */
    var planType: String? = ""

    /**
     * Offline, the refresh spinner is stopped at once. Online with a non-empty query, the current
     * text is searched again and the zoneList observer updates the spinner. Online with an empty
     * query, no request is made.
     */
    override fun onRefresh() {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = cm.activeNetworkInfo?.isConnected == true
        if (!isConnected) {
            binding.swipeContainer.isRefreshing = false
        } else if (binding.etvSearchview.text.toString().isNotEmpty()) {
            searchPosts(binding.etvSearchview.text.toString())
        }
    }

    fun onViewAction() {
    }

    override fun onToggle(isUp: Boolean) {
    }

    fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onSelect(position: Int) {
    }

    fun onCategoriesChosen(position: Int, categoryNames: Array<String>, choiceType: Int) {
    }

    /**
     * Builds the mute-user request from the author id and action type, adding the user's display
     * name under "c" when LargeDataHandler has one.
     */
    fun performUserAction(authorId: String, reason: String, type: String, subType: String) {
        try {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val isConnected = cm.activeNetworkInfo?.isConnected == true
            if (isConnected) {
                val params = mutableMapOf("taskid" to "muteuser", "authorid" to authorId)
                    .also {
                        LargeDataHandler.instance?.homeModel?.dispname?.let { name ->
                            it["c"] = name
                        }
                    }
                // "content" is sent with type "abuse", the same as a user report. "unfollow" sends
                // no reason or text. Any other type sends only taskid, authorid and the optional
                // name.
                when (type) {
                    "block" -> {
                        params["type"] = "block"
                        params["reason"] = reason
                        params["optionaltext"] = subType
                    }
                    "abuse" -> {
                        params["type"] = "abuse"
                        params["reason"] = reason
                        params["optionaltext"] = subType
                    }
                    "unfollow" -> {
                        params["type"] = "unfollow"
                    }
                    "content" -> {
                        params["type"] = "abuse"
                        params["reason"] = reason
                        params["optionaltext"] = subType
                    }
                }
                // requestState is set before the token check, so it changes even when no request
                // is sent; muteUserStatus never reads it, but a later showRatingError resets it to
                // 0.
                requestState = 7
                if (!authToken.isNullOrBlank()) {
                    viewModel.muteUser(authToken!!, params, type)
                }
            } else {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Types other than the four listed show no toast.
     */
    fun showActionToast(type: String) {
        when (type) {
            "abuse" -> {
                Toast.makeText(this, "The post has been reported.", Toast.LENGTH_LONG).show()
            }
            "block" -> {
                Toast.makeText(this, "The user has been blocked.", Toast.LENGTH_LONG).show()
            }
            "content" -> {
                Toast.makeText(this, "Content has been reported.", Toast.LENGTH_LONG).show()
            }
            "unfollow" -> {
                Toast.makeText(this, "The user has been unfollowed.", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Starts the author's posts screen with the author id, the author name and a fixed caller tag;
     * nothing happens once the activity is finishing.
     */
    override fun openAuthorPosts(author: String, authorId: String) {
        try {
            if (!this.isFinishing) {
                val intent = Intent(this, DiscussAuthorPostsActivity::class.java)
                // Concatenating with "" passes the id as a String extra.
                intent.putExtra("_EXTRA_AUTHOR_ID", "" + authorId)
                intent.putExtra("_EXTRA_AUTHOR_NAME", author)
                intent.putExtra("_CALL_FROM", "homeTabFragment")
                startActivity(intent)
            }
        } catch (w: Exception) {
            w.printStackTrace()
        }
    }

    override fun onReset() {
        if (!planType.isNullOrBlank()) {
            val intent = Intent(this, TestUpgradeActivity::class.java)
            intent.putExtra("spec_name", "Subscribe Now")
            intent.putExtra("plan.type", planType)
            startActivity(intent)
        }
    }

    /**
     * Like and unlike send only a task id and the post id. Their responses share
     * handleAddOrRemoveLikeDataResponse.
     */
    override fun addLike(postID: String) {
        try {
            val params = mapOf("taskid" to "addlike", "postid" to postID)
            if (!authToken.isNullOrBlank()) {
                viewModel.addLike(authToken!!, params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun removeLike(postID: String) {
        try {
            val params = mapOf("taskid" to "removelike", "postid" to postID)
            if (!authToken.isNullOrBlank()) {
                viewModel.removeLike(authToken!!, params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the task id, post id and option are sent; choiceType goes to the view model separately,
     * and localCallback is not used here.
     */
    override fun addPollVote(postID: String, option: String, choiceType: Int, localCallback: ResultCallback) {
        try {
            requestState = 2
            val params = mapOf("taskid" to "addvote", "postid" to postID, "option" to option)
            if (!authToken.isNullOrBlank()) {
                viewModel.addVoteOnPoll(authToken!!, params, choiceType)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts the two-step rating flow. State 11 and the saved post id let fetchRatings request
     * this post's ratings after the submit succeeds.
     */
    override fun submitRatings(postID: String, allRatings: String, localCallback: ResultCallback) {
        try {
            requestState = 11
            ratingPostId = postID
            val params = mapOf("taskid" to "addratings", "postid" to postID, "rating" to allRatings)
            if (!authToken.isNullOrBlank()) {
                viewModel.submitPostRating(authToken!!, params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The fromContent flag decides whether the dialog reports content or reports the user; both go
     * through showReportDialog.
     */
    override fun onReportClicked(postID: String, position: Int, userId: String, hidePost: Boolean, action: String?, fromContent: Boolean) {
        try {
            if (fromContent) {
                showReportDialog(postID, position, userId, "content")
            } else {
                showReportDialog(postID, position, userId, "abuse")
            }
        } catch (w: Exception) {
            w.printStackTrace()
        }
    }

    /**
     * Blocking goes through the same dialog, with source "block".
     */
    override fun blockUser(postid: String, position: Int, userId: String, removePost: Boolean) {
        try {
            showReportDialog(postid, position, userId, "block")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a dialog in which the user picks one reason from a fixed list and may type extra text.
     * Submit passes source through unchanged as the action type to performUserAction.
     */
    fun showReportDialog(postid: String, position: Int, authorid: String, source: String) {
        val alertDialog = AlertDialog.Builder(this, R.style.CustomTheme).create()
        // Holds at most one reason, the last row tapped.
        val reasonArray = ArrayList<String>()
        val inflater = LayoutInflater.from(this)
        val subView = inflater.inflate(R.layout.block_user_popup, null)
        val categoryRecycler = subView.findViewById<RecyclerView>(R.id.rl_category)!!
        val etReason = subView.findViewById<EditText>(R.id.et_reason)!!
        val tvTitle = subView.findViewById<TextView>(R.id.tv_ask_doubt)!!

        try {
            // The title follows the source; any other source leaves the title empty.
            tvTitle.text = when (source) {
                "block" -> "Block User"
                "abuse" -> "Report User"
                "content" -> "Report Content"
                else -> ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        categoryRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val dataList = listOf(
            "Hate speech or symbols",
            "Nudity or sexual activity",
            "Bullying or harassment",
            "Scam or fraud",
            "False Information",
            "Promotes terrorism",
            "Irrelevant or inappropriate"
        )
        val adapter = CategoryAdapter2(this, dataList)
        categoryRecycler.adapter = adapter
        val touch = RecyclerItemTouchListener(this, categoryRecycler, object : RecyclerItemTouchListener.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // A tap marks the row in the adapter, redraws the list, and replaces the stored
                // reason with that row's text.
                adapter.selectedIndex = position
                adapter.notifyDataSetChanged()
                reasonArray.clear()
                reasonArray.add(dataList[position])
            }

            override fun onItemLongClick(view: View, position: Int) {
            }
        }
        )
        categoryRecycler.addOnItemTouchListener(touch)
        val btSubmit = subView.findViewById<Button>(R.id.btn_submit)!!
        btSubmit.setOnClickListener {
            // Sends the chosen reason and the typed text for the post's author.
            performUserAction(authorid, reasonArray.firstOrNull() ?: "", source, etReason.text.toString())
            alertDialog.dismiss()
        }
        alertDialog.setView(subView)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.setCancelable(true)
        alertDialog.show()
    }

    /**
     * Opens the system share chooser with the link as plain text. If starting it throws, the
     * failure is logged to analytics.
     */
    override fun sharePost(postLink: String) {
        try {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, postLink)
                type = "text/plain"
            }

            startActivity(Intent.createChooser(sendIntent, "Share via..."))
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsTracker.instance?.trackEvent(this,
                "HomeTabFragment", "catchAll", "startShareIntent")
        }
    }

    /**
     * Unfollowing needs no dialog or reason, so performUserAction runs directly with type
     * "unfollow".
     */
    override fun unfollowUser(postid: String, position: Int, userId: String, removePost: Boolean) {
        try {
            performUserAction(userId, "", "unfollow", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a hide or unhide request through the view model's addComment. The response arrives on
     * addCommentStatus, where fetchRatings resets state 17 to 0.
     */
    override fun hidePost(postid: String, position: Int, hidePost: Boolean) {
        try {
            requestState = 17
            // A LinkedHashMap keeps taskid before postid in insertion order.
            val params = LinkedHashMap<String, String>()
            if (hidePost) {
                params["taskid"] = "hidepost"
            } else {
                params["taskid"] = "unhidepost"
            }
            params["postid"] = postid
            if (!authToken.isNullOrBlank()) {
                viewModel.addComment(authToken!!, params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the window's system bar flag, a transparent status bar and the gradient background
     * before super.onCreate, so they apply before the base class builds the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val window = window
        val background = resources.getDrawable(R.drawable.gradient_theme)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(android.R.color.transparent)
        window.setBackgroundDrawable(background)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only request code 0 with RESULT_OK, reading the speech recognizer's result list.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            var spokenText: String?
            try {
                val speech = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Uses only the first recognized phrase; an empty list makes get(0) throw, and the
                // catch below only prints the stack trace.
                spokenText = speech?.get(0)
                // Setting the text also fires the text watcher from setupListeners.
                binding.etvSearchview.setText(spokenText)
                // Moves the cursor to the end of the inserted text.
                binding.etvSearchview.setSelection(binding.etvSearchview.text?.length!!)
                if (!spokenText.isNullOrBlank()) {
                    searchPosts(spokenText)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Advances requestState after a successful response. Trace: submitRatings sets 11, and the
     * first success here sends getratings for ratingPostId and moves to 12. The success for that
     * request then finds 12 and resets to 0. States 17, 5 and 181 also reset to 0, and any other
     * value, such as 2 or 7, is left as it is.
     */
    fun fetchRatings() {
        try {
            when (requestState) {
                11 -> {
                    val params = mapOf("taskid" to "getratings", "postid" to ratingPostId)
                    // The state moves to 12 before the token check, so with a blank token no
                    // request is sent but the state still advances.
                    requestState = 12
                    if (!authToken.isNullOrBlank()) {
                        viewModel.getPostRating(authToken!!, params)
                    }
                }
                12 -> {
                    requestState = 0
                }
                17, 5, 181 -> {
                    requestState = 0
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every search, whether typed, spoken or refreshed, goes through this single view-model call,
     * and results come back on zoneList.
     */
    fun searchPosts(searchString: String) {
        viewModel.getSearchData(searchString)
    }

    /**
     * Loading changes nothing. Success with a non-null result calls fetchRatings. An error calls
     * showRatingError. Any other state only hides the loading dialog.
     */
    private fun handleAddOrRemoveLikeDataResponse(status: Resource<BaseStringDiscussResponse>) {
        try {
            if (!this.isFinishing) {
                when (status) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        hideLoading()
                        if (status.data?.baseStringDiscuss?.result != null) {
                            fetchRatings()
                        }
                    }
                    is Resource.DataError -> {
                        hideLoading()
                        showRatingError()
                    }
                    else -> {
                        hideLoading()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The toast appears only when the rating fetch (state 12) failed. Every call resets
     * requestState to 0, whatever the pending request was.
     */
    fun showRatingError() {
        try {
            if (requestState == 12) {
                Toast.makeText(this, "Failed to submit ratings.", Toast.LENGTH_SHORT).show()
            }
            requestState = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flags are checked in order: isLoading, then isSearched, then hasFailureResults, then
     * hasResults. Examples: (true, …) shows only the welcome layout; (false, true, true, …) shows
     * the swipe container without the progress bar; (false, false, false, true, false) shows the
     * result list; (false, false, false, false, false) shows the no-results layout.
     */
    fun setViewState(isLoading: Boolean, isSearched: Boolean, fromSwipe: Boolean, hasResults: Boolean, hasFailureResults: Boolean) {
        // Despite the parameter's name, this branch is the empty-query state: every other layer is
        // hidden and the welcome layout is shown.
        if (isLoading) {
            binding.pbProgress.visibility = View.GONE
            binding.rvSearch.visibility = View.GONE
            binding.swipeContainer.visibility = View.GONE
            binding.llTryAgainLayer.visibility = View.GONE
            binding.llNoResults.visibility = View.GONE
            binding.llWelcome.visibility = View.VISIBLE
        } else {
            // The searching branch leaves the list's visibility unchanged.
            if (isSearched) {
                if (fromSwipe) {
                    binding.swipeContainer.visibility = View.VISIBLE
                    binding.pbProgress.visibility = View.GONE
                } else {
                    binding.swipeContainer.visibility = View.GONE
                    binding.pbProgress.visibility = View.VISIBLE
                }
                binding.llTryAgainLayer.visibility = View.GONE
                binding.llWelcome.visibility = View.GONE
                binding.llNoResults.visibility = View.GONE

            } else {
                // Any final state stops the pull-to-refresh spinner and hides the progress bar
                // before choosing which layer to show.
                binding.swipeContainer.isRefreshing = false
                binding.pbProgress.visibility = View.GONE
                if (hasFailureResults) {
                    binding.llTryAgainLayer.visibility = View.VISIBLE
                    binding.swipeContainer.visibility = View.GONE
                    binding.rvSearch.visibility = View.GONE
                    binding.llWelcome.visibility = View.GONE
                    binding.llNoResults.visibility = View.GONE
                } else {
                    if (hasResults) {
                        binding.swipeContainer.visibility = View.VISIBLE
                        binding.rvSearch.visibility = View.VISIBLE
                        binding.llTryAgainLayer.visibility = View.GONE
                        binding.llWelcome.visibility = View.GONE
                        binding.llNoResults.visibility = View.GONE
                    } else {
                        binding.llNoResults.visibility = View.VISIBLE
                        binding.swipeContainer.visibility = View.GONE
                        binding.rvSearch.visibility = View.GONE
                        binding.llTryAgainLayer.visibility = View.GONE
                        binding.llWelcome.visibility = View.GONE
                    }
                }
            }
        }
    }

    // Applies loaded search data on the main thread.
    suspend fun loadZoneData(zoneDataModel: ZoneDataModel, failResults: Boolean) {
        // The observer calls this from an IO coroutine, and the switch to Main keeps every view
        // change on the main thread. With failResults false, as the observer passes it, the layout
        // shows the result list.
        withContext(Dispatchers.Main) {
            setViewState(false, false, false, !failResults, failResults)
            // The result rows (and offer) are shown by PassChangedListLambda.
            PassChangedListLambda(!failResults, zoneDataModel, this@SearchActivity).invokeSuspend()
        }
    }
}
