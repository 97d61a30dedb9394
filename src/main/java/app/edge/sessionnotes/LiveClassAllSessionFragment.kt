/*
 * Shows the live class sessions of one course section, filtered by subject, and opens the screen
 * that matches each session the user taps. setupListeners reads the position and the filter from
 * the arguments, then calls loadClasses. loadClasses takes the course details from
 * LargeDataHandler, picks the section at that position, filters its rows into classes and gives
 * them to AllSessionsAdapter. Each tap first passes a premium and payload check in the adapter
 * callback. Rows that pass reach handleItemClick, which branches on a one-letter action code.
 * setLoadingState then picks which container is visible.
 */
package app.edge.sessionnotes

import androidx.core.os.bundleOf
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.analytics2.AnalyticsTracker
import app.courses.AllSessionsAdapter
import app.ui.SingleUseEvent as Event
import app.ui.AppConstants
import app.ui.DialogUtils
import app.ui.ViewCallback
import app.ui.binding.LinearPairBinding2
import app.ui.binding.LiveClassAllSessionBinding
import androidx.viewbinding.ViewBinding
import `in`.quaralix.prep.App
import `in`.quaralix.prep.data.dto.edge.LiveCourseDescriptionModel
import `in`.quaralix.prep.data.eventbus.LiveClassData
import `in`.quaralix.prep.data.eventbus.Navigater
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.analytics.SummaryAnalyticsActivity
import `in`.quaralix.prep.ui.component.discuss.DiscussCustomCategoryActivity
import `in`.quaralix.prep.ui.component.edge.EdgeViewModel
import `in`.quaralix.prep.ui.component.mock.MockFrameActivity
import `in`.quaralix.prep.ui.component.playerview.ImpartusWebViewActivity
import `in`.quaralix.prep.ui.component.playerview.VideoActivity
import `in`.quaralix.prep.ui.component.playerview.YoutubeVideoListActivity
import `in`.quaralix.prep.ui.component.testsection.solution.SolutionModuleActivity
import `in`.quaralix.prep.ui.component.testsection.test.TestLoaderActivity
import `in`.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity
import `in`.quaralix.prep.ui.component.webview.NormalWebViewActivity
import `in`.quaralix.regulatory.R
import notification.PushNavigator
import org.json.JSONObject
import java.net.URLDecoder
import java.util.Locale

/**
 * Runs as a ViewCallback too, so DialogUtils can receive this fragment as its callback when the
 * subscribe dialog opens.
 */
class LiveClassAllSessionFragment : PlayerControlInjectedFragment(), ViewCallback {
    companion object {
        /**
         * Used as the starting position and as the row that loadClasses scrolls back to.
         */
        const val DEFAULT_POSITION = 0

        /** Same arguments as LiveSessionNotesFragment.newInstance. */
        fun newInstance(position: Int, filterCategory: String, type: String, courseName: String) = LiveClassAllSessionFragment().apply {
            // The keys written here are read back by name: "_POSITION" and "_FILTERED_CATEGORY" in
            // setupListeners, and "_type" in loadClasses and the "E" branch. A rename on either
            // side silently drops the value.
            arguments = bundleOf("_POSITION" to position, "_FILTERED_CATEGORY" to filterCategory).apply {
                putString("_type", type)
                putString("cname", courseName)
            }
        }
    }

    /**
     * Reloaded on every loadClasses call. onReset and the tap callback read it later, so they see
     * the details from the latest load.
     */
    private var liveCourseDetails: LiveCourseDescriptionModel? = null
    private var position = DEFAULT_POSITION
    private var isEnabled = true
    /**
     * This same list instance is passed to the adapter. loadClasses clears and refills it in place
     * instead of replacing it.
     */
    private var classes: MutableList<List<Any>> = ArrayList()


    /**
     * Opens the upgrade screen only when paymentinfo[3] is a String longer than four characters.
     * For example, "abcde" (5 characters) opens it and "abcd" does not. A short list or a
     * non-String element throws, and the catch below swallows it.
     */
    override fun onReset() {
        try {
            if (liveCourseDetails != null && liveCourseDetails?.paymentinfo != null) {
                val bottomBarItemCount = liveCourseDetails?.paymentinfo?.get(3) as String
                if (bottomBarItemCount.length > 4) {
                    val intent = Intent(
                        requireContext(), TestUpgradeActivity::class.java
                    )
                    intent.putExtra("liveclass", true)
                    // The same paymentinfo[3] text is passed on as the plan type. The subscribe
                    // check in the tap callback tests it the same way.
                    intent.putExtra("plan.type", liveCourseDetails?.paymentinfo?.get(3) as String)
                    requireContext().startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun shouldShareActivityViewModel(): Boolean {
        // isEnabled is never reassigned in this class, so this returns true.
        return isEnabled
    }

    override fun inflateBinding(): ViewBinding {
        // Inflated with no parent, so the root layout params come only from the layout file.
        val view = layoutInflater.inflate(R.layout.fragment_liveclass_all_session, null, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.no_internet_layout
        // Each lookup first sets missingId to the view it is about to find. When a lookup fails,
        // the nested ifs fall through and the exception names that first missing view.
        val noInternetView = ViewBindings.findChildViewById<View>(view, R.id.no_internet_layout)
        if (noInternetView != null) {
            val noInternetLayout = noInternetView as LinearLayout
            // The same LinearLayout fills both slots of the pair binding.
            val noInternetBinding = LinearPairBinding2(noInternetLayout, noInternetLayout)
            // The layout root must be a RelativeLayout. It is passed twice, as the binding root
            // and as its container field.
            val root = view as RelativeLayout
            missingId = R.id.rl_data_container
            val rlDataContainer =
                ViewBindings.findChildViewById(view, R.id.rl_data_container) as RelativeLayout?
            if (rlDataContainer != null) {
                missingId = R.id.rl_no_internet
                val rlNoInternet =
                    ViewBindings.findChildViewById(view, R.id.rl_no_internet) as RelativeLayout?
                if (rlNoInternet != null) {
                    missingId = R.id.rl_noitems
                    val rlNoItems =
                        ViewBindings.findChildViewById(view, R.id.rl_noitems) as RelativeLayout?
                    if (rlNoItems != null) {
                        missingId = R.id.rl_progress_layout
                        val rlProgressLayout =
                            ViewBindings.findChildViewById(view, R.id.rl_progress_layout) as RelativeLayout?
                        if (rlProgressLayout != null) {
                            missingId = R.id.rv_liveclass_all_session
                            val rvLiveClassAllSession =
                                ViewBindings.findChildViewById(view, R.id.rv_liveclass_all_session) as RecyclerView?
                            if (rvLiveClassAllSession != null) {
                                return LiveClassAllSessionBinding(
                                    root,
                                    noInternetBinding,
                                    root,
                                    rlDataContainer,
                                    rlNoInternet,
                                    rlNoItems,
                                    rlProgressLayout,
                                    rvLiveClassAllSession
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returns null. getResourceName gives the full
        // "package:id/name" form.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupListeners() {
        // The arguments must be read before loadClasses, because that call uses position and
        // filterCategory right away.
        arguments?.let { position = it.getInt("_POSITION") }
        // A missing category argument keeps the current filter. With the default empty string,
        // every row is kept.
        arguments?.getString("_FILTERED_CATEGORY")?.let { filterCategory = it }
        loadClasses()

        (binding as LiveClassAllSessionBinding).rlNoInternet.setOnClickListener(
            FragmentClickListener(
                this
            )
        )
    }

    /**
     * setHasFixedSize assumes that a change to the item set never resizes the list view itself.
     */
    override fun initViews() {
        (binding as LiveClassAllSessionBinding).rvLiveClassAllSession.setHasFixedSize(true)
        (binding as LiveClassAllSessionBinding).rvLiveClassAllSession.layoutManager =
            LinearLayoutManager(
                requireContext(), RecyclerView.VERTICAL, false
            )
    }

    /**
     * The rest of the class casts viewModel to this type: in postClassData, the "Y" branch and the
     * error path of the tap callback.
     */
    override fun getViewModelClass(): Class<EdgeViewModel> {
        return EdgeViewModel::class.java
    }

    override fun setupObservers() {
    }


    /**
     * Navigater turns its own content into JSON text for PushNavigator. A JSONException from bad
     * text is caught here, so the tap does nothing.
     */
    private fun openNavigation(navigater: Navigater) {
        try {
            val pushNavigator = PushNavigator()
            pushNavigator.navigateFromPayload(JSONObject(navigater.getJson()), requireContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The adapter callback passes row fields in this order: action comes from data[3], payload
     * from data[7], title from data[1] and userAgent from data[10]. The branches below also read
     * data[11] and data[12] directly.
     */
    private fun handleItemClick(
        action: String, payload: Any?, title: String, userAgent: String?, data: List<Any>
    ) {

        try {
            // URLDecoder turns "+" into a space and throws on a malformed "%" escape. That
            // exception reaches the outer catch, so no action runs for the item. The decoded text
            // is then unescaped from HTML, e.g. "a%26amp%3Bb" becomes "a&amp;b" and then "a&b".
            val decodedTitle: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(URLDecoder.decode(title, "UTF-8"), Html.FROM_HTML_MODE_LEGACY).toString()
            } else {
                Html.fromHtml(URLDecoder.decode(title, "UTF-8")).toString()
            }
            // Every branch has its own try, so one failing launch does not affect the others.
            // Tracking labels use data[1] as String; because as binds tighter than +, a non-String
            // title throws before the label is built.
            when (action) {
                "P" -> try {
                    // Only posts an event on the view model. No screen opens from this fragment
                    // for "P".
                    postClassData(LiveClassData(payload.toString(), ""))

                    // This runs after the post, so a failed title cast still leaves the event
                    // posted.
                    AnalyticsTracker.getInstance()?.trackClick(
                        requireContext(),
                        "click_" + data[1] as String,
                        "click_download",
                        "live_class_events"
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                "Q" -> try {
                    // Opens the test loader with the payload as the test URL. This branch sends no
                    // analytics.
                    val intent = Intent(
                        requireContext(), TestLoaderActivity::class.java
                    )
                    intent.putExtra("_EXTRA_isFromHome", true)
                    intent.putExtra("from_edge", true)
                    intent.putExtra("com.bundle.exam.name", decodedTitle)
                    intent.putExtra(AppConstants.testUrlKey, payload.toString())
                    intent.putExtra(AppConstants.isTestKey, false)
                    requireContext().startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                "S" -> try {
                    // A blank payload skips both the launch and the tracking. The screen opens
                    // before tracking, so a failed label cast does not stop it.
                    if (payload.toString().isNotBlank()) {
                        val intent = Intent(
                            requireContext(), SolutionModuleActivity::class.java
                        )
                        intent.putExtra("url", payload.toString())
                        intent.putExtra("from_liveclass", true)
                        intent.putExtra(
                            "action_header", decodedTitle
                        )
                        requireContext().startActivity(intent)
                        AnalyticsTracker.getInstance()?.trackClick(
                            requireContext(),
                            "click_" + data[1] as String,
                            "click_test_solution_view",
                            "live_class_events"
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }


                "D" -> try {
                    // The payload text is sent as the discussion category ID, with the same
                    // blank-payload guard as "S".
                    if (payload.toString().isNotBlank()) {

                        val intent = Intent(
                            requireContext(), DiscussCustomCategoryActivity::class.java
                        )
                        intent.putExtra("_EXTRA_TITLE", decodedTitle)
                        intent.putExtra("_EXTRA_CATEGORY_ID", payload.toString())
                        requireContext().startActivity(intent)
                        AnalyticsTracker.getInstance()?.trackClick(
                            requireContext(),
                            "click_" + data[1] as String,
                            "click_discuss_view",
                            "live_class_events"
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }


                "Y" -> try {
                    // Logs the decoded title under "c" and the HTML-escaped payload under "v"
                    // before opening anything. This log is sent even when the video screen later
                    // fails to open.
                    val map = mapOf(
                        Pair("c", decodedTitle), Pair(
                            "v", Html.toHtml(
                                SpannableStringBuilder(
                                    payload.toString()
                                )
                            )
                        )
                    )
                    (viewModel as EdgeViewModel).submitLiveClassLog(map)
                    try {
                        val intent = Intent(context, YoutubeVideoListActivity::class.java)
                        // The string concatenation turns a null or non-String value into text
                        // instead of throwing.
                        intent.putExtra("video_id", "" + data[11])
                        intent.putExtra("from_liveclass", true)
                        intent.putExtra("video_name", data[1].toString())
                        intent.putExtra("channel_id", "0")
                        // Numeric IDs that were parsed as doubles come in as "42.0". Removing ".0"
                        // turns them back into "42".
                        intent.putExtra("course_id", data[12].toString().replace(".0", ""))
                        // If there is no context, nothing starts here and no exception runs the
                        // fallback.
                        context?.startActivity(intent)
                        AnalyticsTracker.getInstance()?.trackClick(
                            requireContext(),
                            "click_" + data[1] as String,
                            "click_youtube",
                            "live_class_events"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // fall back to opening the link outside the app
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(payload.toString()))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        AnalyticsTracker.getInstance()?.trackClick(
                            requireContext(),
                            "click_" + data[1] as String,
                            "click_youtube",
                            "live_class_events"
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }


                "E" -> try {

                    // The payload is cast to a list of strings: index 0 holds the test URL, index
                    // 1 picks the mode and index 2 the language. A shorter list throws inside this
                    // try.
                    val testInfo = payload as List<String>
                    if (testInfo[0].isNotBlank()) {
                        var type = ""
                        // Without a "_type" argument, type stays empty. For example, language "en"
                        // then gives the mock type "en_".
                        if (arguments?.getString("_type") != null) {
                            type = arguments?.getString("_type")!!
                        }
                        // "0" opens a plain mock test. Any other value opens the same activity
                        // with the otherTest and nameOfOtherText extras added.
                        if (testInfo[1] == "0") {
                            val intent = Intent(
                                requireContext(), MockFrameActivity::class.java
                            )
                            intent.putExtra("mock_test_url", testInfo[0])
                            intent.putExtra("bundle.mock.type", testInfo[2] + "_" + type)
                            intent.putExtra("com.title.bundle.language", testInfo[2])
                            // Clearing the flags field is not an issue here, because nothing set
                            // flags earlier. NEW_TASK matches launching from a plain Context.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("com.title.bundle.frame", "mock_test")
                            intent.putExtra("from_liveclass", true)
                            requireContext().startActivity(intent)
                            AnalyticsTracker.getInstance()?.trackClick(
                                requireContext(),
                                "click_" + data[1] as String,
                                "click_mock_test",
                                "live_class_events"
                            )
                        } else {
                            val intent = Intent(
                                requireContext(), MockFrameActivity::class.java
                            )
                            intent.putExtra("mock_test_url", testInfo[0])
                            intent.putExtra("otherTest", true)
                            intent.putExtra("nameOfOtherText", testInfo[2])
                            intent.putExtra("bundle.mock.type", testInfo[2] + "_" + type)
                            intent.putExtra("com.title.bundle.language", testInfo[2])
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("com.title.bundle.frame", "mock_test")
                            intent.putExtra("from_liveclass", true)
                            requireContext().startActivity(intent)
                            AnalyticsTracker.getInstance()?.trackClick(
                                requireContext(),
                                "click_" + data[1] as String,
                                "click_other_test",
                                "live_class_events"
                            )
                        }
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }

                "I" -> try {
                    // Tracking runs before the launch here. A non-String title throws first, and
                    // the Impartus screen never opens.
                    AnalyticsTracker.getInstance()?.trackClick(
                        requireContext(),
                        "click_" + data[1] as String,
                        "click_impartus_video",
                        "live_class_events"
                    )
                    // A user agent is forwarded only when it has non-space text. Otherwise the web
                    // view keeps its default agent.
                    if (userAgent != null && userAgent.isNotBlank()) {
                        val intent = Intent(
                            requireContext(), ImpartusWebViewActivity::class.java
                        )
                        intent.putExtra("web_url", payload.toString())
                        intent.putExtra("action_header", decodedTitle)
                        intent.putExtra("useragent", userAgent)
                        intent.putExtra("from_liveclass", true)
                        requireContext().startActivity(intent)
                    } else {
                        val intent = Intent(
                            requireContext(), ImpartusWebViewActivity::class.java
                        )
                        intent.putExtra("web_url", payload.toString())
                        intent.putExtra("action_header", decodedTitle)
                        intent.putExtra("from_liveclass", true)
                        requireContext().startActivity(intent)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                "W" -> try {
                    // Same user-agent rule as "I", but this branch tracks only after launching the
                    // normal web view.
                    if (userAgent != null && userAgent.isNotBlank()) {
                        val intent = Intent(
                            requireContext(), NormalWebViewActivity::class.java
                        )
                        intent.putExtra("web_url", payload.toString())
                        intent.putExtra("action_header", decodedTitle)
                        intent.putExtra("useragent", userAgent)
                        intent.putExtra("from_liveclass", true)
                        requireContext().startActivity(intent)
                    } else {
                        val intent = Intent(
                            requireContext(), NormalWebViewActivity::class.java
                        )
                        intent.putExtra("web_url", payload.toString())
                        intent.putExtra("action_header", decodedTitle)
                        intent.putExtra("from_liveclass", true)
                        requireContext().startActivity(intent)
                    }
                    AnalyticsTracker.getInstance()?.trackClick(
                        requireContext(),
                        "click_" + data[1] as String,
                        "click_webview",
                        "live_class_events"
                    )
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }


                "T" -> try {
                    // Tracking runs first, so a failed label cast stops the video launch.
                    AnalyticsTracker.getInstance()?.trackClick(
                        requireContext(),
                        "click_" + data[1] as String,
                        "click_olive_video",
                        "live_class_events"
                    )
                    val intent = Intent(
                        requireContext(), VideoActivity::class.java
                    )
                    intent.putExtra("url", payload.toString())
                    intent.putExtra("from_liveclass", true)
                    requireContext().startActivity(intent)
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }


                "A" -> try {
                    // Passes the fixed event name "A" with the payload as the summary URL, and
                    // records no click.
                    val intent = Intent(
                        requireContext(), SummaryAnalyticsActivity::class.java
                    )
                    intent.putExtra("exam_name", decodedTitle)
                    intent.putExtra("event_name", "A")
                    intent.putExtra("summerUrl", payload.toString())
                    requireContext().startActivity(intent)
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }

                else -> try {
                    // Any unknown action code is treated as a push navigation payload and routed
                    // through openNavigation.
                    openNavigation(Navigater(action))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Starts empty. Every row contains the empty string, so all rows pass until a category is set.
     */
    private var filterCategory = ""

    /** Subject filter chosen on the course screen; applied by the next loadClasses(). */
    fun setFilteredCategory(category: String) {
        filterCategory = category
    }

    /**
     * Shows nothing and changes nothing when LargeDataHandler has no details. The scroll to the
     * top runs whenever details exist, even when position is -1.
     */
    fun loadClasses() {
        try {
            liveCourseDetails = LargeDataHandler.getInstance()?.liveCourseDetailsModel
            liveCourseDetails?.let { details ->
                if (position != -1) {
                    // Reads element 1 of the section at position as the list of rows. A missing
                    // section or a mismatched type throws, and the outer catch leaves the current
                    // list in place.
                    val classes: List<List<Any>> =
                        details.classinfo?.get(position)?.get(1) as List<List<Any>>
                    this.classes.clear()
                    filterCategory?.let { className ->
                        if (className.lowercase(Locale.ROOT).startsWith("all subjects")) {
                            this.classes.addAll(classes)
                        } else {
                            classes.forEach { data ->
                                if ((data[0] as String).lowercase(Locale.ROOT)
                                        .contains(className.lowercase(Locale.ROOT))
                                ) {
                                    this.classes.add(data)
                                }
                            }
                        }
                    }

                    // An empty result shows the no-items panel and attaches no new adapter. The
                    // old adapter still holds the same list, which is now cleared.
                    if (this.classes.isEmpty()) {
                        setLoadingState(true, true)
                    } else {
                        // The adapter is built only when the "_type" argument is present. Its type
                        // is passed to the adapter.
                        arguments?.getString("_type")?.let { type ->
                            val adapter = AllSessionsAdapter(
                                requireContext(),
                                this.classes,
                                type
                            ) { _: Int, clickResponseModel: List<Any> ->
                                try {
                                    val listResponse = clickResponseModel
                                    if (liveCourseDetails != null && listResponse.isNotEmpty()) {
                                        // The first two paths cover rows with an empty payload in
                                        // data[7], or a premium value other than 0 or 1. Only
                                        // premium 0 with an empty payload gets feedback: the
                                        // subscribe dialog or error -114. For example, premium 1
                                        // with an empty payload falls through and does nothing.
                                        if (((liveCourseDetails!!.premium != 0) && (liveCourseDetails!!.premium != 1)) || listResponse[7].equals("")) {
                                            if (liveCourseDetails!!.premium == 0 && listResponse[7] == "") {
                                                if (liveCourseDetails != null && liveCourseDetails!!.paymentinfo != null) {
                                                    val bottomBarItemCount =
                                                        liveCourseDetails!!.paymentinfo!![3] as String
                                                    // Uses the same rule as onReset. Plan text longer
                                                    // than four characters means the subscribe dialog is
                                                    // shown instead of the error.
                                                    if (bottomBarItemCount.length > 4) {
                                                        DialogUtils.getInstance()
                                                            ?.showBuyVideoCourseFromFragment(
                                                                this,
                                                                this,
                                                                "Please subscribe to unlock it"
                                                            )
                                                    } else (viewModel as EdgeViewModel).showError(-114)
                                                }
                                            }
                                        } else {
                                            // Reached when premium is 0 or 1 and the payload in
                                            // data[7] is not empty.
                                            handleItemClick(
                                                listResponse[3].toString(),
                                                listResponse[7],
                                                listResponse[1].toString(),
                                                listResponse[10].toString(),
                                                listResponse
                                            )
                                        }
                                    }

                                    // Runs on every tap, locked or not. When the fragment is
                                    // detached, the !! throws and the catch below ends the
                                    // callback.
                                    val firstLaunch = context!!.getSharedPreferences(
                                        "record_event", Context.MODE_PRIVATE
                                    )
                                    val editor = firstLaunch.edit()
                                    // The flag defaults to true when it is absent, so the event
                                    // fires on the first tap after install. It then stays off for
                                    // good.
                                    if (firstLaunch.getBoolean("entry_liveclass", true)) {
                                        // the first click on a live class is reported only once
                                        AnalyticsTracker.getInstance()
                                            ?.trackEvent(
                                                App.getAppContext(),
                                                "LIVE CLASS CLICK",
                                                "selected_course",
                                                "LiveClassStart"
                                            )
                                        editor.putBoolean("entry_liveclass", false)
                                        // commit writes synchronously, so a quick second tap
                                        // already reads false.
                                        editor.commit()
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            (binding as LiveClassAllSessionBinding).rvLiveClassAllSession.adapter = adapter
                        }
                        setLoadingState(true, false)
                    }
                }

                (binding as LiveClassAllSessionBinding).rvLiveClassAllSession.smoothScrollToPosition(
                    DEFAULT_POSITION
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The other ViewCallback methods are empty here. Only onReset acts for this fragment.
     */
    override fun onSelect(index: Int) {}
    override fun onToggle(enable: Boolean) {}
    override fun onRefresh() {}
    override fun onResult(success: Boolean, comingFrom: String?) {}

    /**
     * Wraps the data in the single-use Event type and sets it on the view model's live class
     * events.
     */
    private fun postClassData(classData: LiveClassData) {
        (viewModel as EdgeViewModel).getLiveClassEvents().setValue(Event(classData))
    }

    /**
     * Sets the data, no-internet and no-items panels so that only one is visible. The progress
     * layout is hidden in every case.
     */
    private fun setLoadingState(showData: Boolean, isEmpty: Boolean) {
        try {
            if (showData) {
                if (isEmpty) {
                    (binding as LiveClassAllSessionBinding).rlDataContainer.visibility = View.GONE
                    (binding as LiveClassAllSessionBinding).rlNoInternet.visibility = View.GONE
                    (binding as LiveClassAllSessionBinding).rlNoItems.visibility = View.VISIBLE
                } else {
                    (binding as LiveClassAllSessionBinding).rlDataContainer.visibility =
                        View.VISIBLE
                    (binding as LiveClassAllSessionBinding).rlNoInternet.visibility = View.GONE
                    (binding as LiveClassAllSessionBinding).rlNoItems.visibility = View.GONE
                }
            } else {
                (binding as LiveClassAllSessionBinding).rlDataContainer.visibility = View.GONE
                (binding as LiveClassAllSessionBinding).rlNoInternet.visibility = View.VISIBLE
                (binding as LiveClassAllSessionBinding).rlNoItems.visibility = View.GONE
            }
            (binding as LiveClassAllSessionBinding).rlProgressLayout.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
