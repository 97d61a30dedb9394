/*
 * Shows one swipe-refreshable list of lesson rows, text lessons or video lessons depending on the
 * "type" argument, taken from the model held by LargeDataHandler. newInstance stores the
 * arguments, inflateBinding builds the LinearSwipeListBinding, initViews wires the refresh layout
 * and list, and setupListeners attaches row clicks, calls loadLessons and keeps listening for
 * RefreshFragment events. A row click reads a code column of lessonRows and opens
 * LessonWebViewActivity or VideoActivity, or shows the upgrade dialog. lessonRows and
 * mockDescription are shared by loading and clicks, and a non-blank description moves every row
 * down by one position.
 */
package app.calvonex

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.util.createBundle
import app.ui.DialogUtils
import app.ui.RecyclerItemTouchListener
import app.ui.TestActionListener
import `in`.quaralix.prep.data.eventbus.RefreshFragment
import `in`.quaralix.prep.data.eventbus.RefreshLearn
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.lesson.LessonWebViewActivity
import `in`.quaralix.prep.ui.component.mock.MockViewModel
import `in`.quaralix.prep.ui.component.playerview.VideoActivity
import `in`.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.analytics2.AnalyticsTracker
import events.AppDispatchers
import app.ui.binding.LinearSwipeListBinding
import app.courses.DashboardAdapter
import java.util.ArrayList
import java.util.regex.Pattern

class LearnFragment : LearnInjectedFragment(), SwipeRefreshLayout.OnRefreshListener,
    TestActionListener {

    /**
     * Stays null whenever mockDescription is null, because loadLessons builds it only inside
     * mockDescription?.let; the RecyclerView then gets a null adapter.
     */
    private var adapter: DashboardAdapter? = null
    /**
     * Used by onReset only when buyUrl is null.
     */
    private var paymentUrl: String? = null
    private var buyUrl: String? = null
    /**
     * Set by loadLessons; when non-blank, the click handler treats adapter position 0 as a header
     * and shifts later positions down by one.
     */
    private var mockDescription: String? = null
    /**
     * Each inner list is one row of strings. For "lesson", column 0 is the name, 2 the access code
     * and 3 the URL. For "video_lesson", column 0 is the code, 1 the name and 4 the URL. It is
     * filled only while empty, so later loads never duplicate rows.
     */
    var lessonRows: ArrayList<ArrayList<String>> = ArrayList()

    companion object {
        // The position argument selects which lesson group loadLessons reads, at index 2 *
        // position + 1.
        fun newInstance(
            position: Int,
            title: String?,
            type: String?,
            mainType: String?
        ): LearnFragment {
            // type and main_type are added beside the values passed to createBundle; loadLessons,
            // the click handler and onResume read them back by these keys.
            val b = createBundle("position", position, "title", title).apply {
                putString("type", type)
                putString("main_type", mainType)
            }
            return LearnFragment().apply {
                arguments = b
            }
        }
    }

    override fun onReset() {
        // Sends buyUrl, or paymentUrl when buyUrl is null, as "plan.type"; both are null if
        // loadLessons never found the model.
        requireActivity().startActivity(
            Intent(activity, TestUpgradeActivity::class.java).putExtra(
                "plan.type", buyUrl ?: paymentUrl
            )
        )
    }

    /**
     * Binds views by hand: id records which required view was being looked up, so the exception
     * names the missing one. A missing recycler_view_mock reports that ID, and a found list with
     * no swipe_container reports swipe_container. The root is cast to LinearLayout.
     */
    override fun inflateBinding(): ViewBinding {
        // No parent is given, so the inflated root is not attached here.
        val view = layoutInflater.inflate(R.layout.fragment_base_learn, null, false)
        var id = R.id.recycler_view_mock
        val recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view_mock) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.swipe_container
            val refreshLayout =
                ViewBindings.findChildViewById(view, R.id.swipe_container) as SwipeRefreshLayout?
            if (refreshLayout != null) {
                return LinearSwipeListBinding(view as LinearLayout, recyclerView, refreshLayout)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupListeners() {
        // The listener is built from the same binding cast used throughout, so binding must
        // already be a LinearSwipeListBinding.
        val listener = RecyclerItemTouchListener(
            activity,
            (binding as LinearSwipeListBinding).recyclerView,
            object : RecyclerItemTouchListener.ItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // A tapped position past the end of lessonRows, or a row with too few columns,
                    // throws IndexOutOfBoundsException, which the catch below drops so the tap
                    // does nothing.
                    try {
                        // The description header, when shown, takes the first row
                        if (!mockDescription.isNullOrBlank() && position == 0) return
                        // Example: with a description shown, tapping position 3 reads
                        // lessonRows[2]; without one it reads lessonRows[3].
                        val index = if (mockDescription.isNullOrBlank()) position else position - 1

                        // Text lessons keep the access code in column 2, compared without regard
                        // to case.
                        if (arguments?.getString("type") == "lesson") {
                            when {
                                "AV".equals(lessonRows[index][2], true) || "CO".equals(
                                    lessonRows[index][2], true
                                ) -> {
                                    // AV and CO rows open; the event name is "click_" plus the row
                                    // name in column 0.
                                    AnalyticsTracker.get()
                                        ?.trackEvent(
                                            activity!!,
                                            "click_" + lessonRows[index][0],
                                            "click_text_lesson",
                                            "user_lesson_view_events"
                                        )

                                    arguments?.getString("main_type")
                                    startActivity(
                                        Intent(activity, LessonWebViewActivity::class.java)
                                            .putExtra(
                                                "main_type",
                                                arguments?.getString("main_type") ?: null
                                            )
                                            .putExtra("url", lessonRows[index][3])
                                            .putExtra(
                                                "nameOfOtherText",
                                                lessonRows[index][0]
                                            )
                                    )
                                }

                                "UP".equals(lessonRows[index][2], true) ->
                                    DialogUtils.getInstance()
                                        ?.showUpgradeAlertDialog(
                                            this@LearnFragment,
                                            this@LearnFragment
                                        )

                                "CS".equals(lessonRows[index][2], true) -> {}
                            }
                        } else if (arguments?.getString("type") ?: null == "video_lesson") {
                            // Video lessons keep the access code in column 0, so the columns used
                            // differ from the text branch.
                            when {
                                "AV".equals(lessonRows[index][0], true) || "CO".equals(
                                    lessonRows[index][0],
                                    true
                                ) -> {
                                    AnalyticsTracker.get()?.trackEvent(
                                        requireActivity(),
                                        "click_" + lessonRows[index][1],
                                        "click_video_lesson",
                                        "user_lesson_view_events"
                                    )
                                    // The video URL comes from column 4; no main_type is passed
                                    // here.
                                    startActivity(
                                        Intent(activity, VideoActivity::class.java)
                                            .putExtra(
                                                "url", lessonRows[index][4]
                                            )
                                    )
                                }

                                "UP".equals(lessonRows[index][0], true) ->

                                    DialogUtils.getInstance()
                                        ?.showUpgradeAlertDialog(
                                            this@LearnFragment,
                                            this@LearnFragment
                                        )

                                "CS".equals(lessonRows[index][0], true) -> {}
                            }
                        }
                    } catch (_: IndexOutOfBoundsException) {
                    }
                }

                // Long presses are ignored.
                override fun onItemLongClick(view: View, position: Int) {}
            }
        )

        (binding as LinearSwipeListBinding).recyclerView.addOnItemTouchListener(listener)
        // Runs after the touch listener is attached, so rows loaded now are clickable at once.
        loadLessons()

        try {
            // collectLatest cancels an unfinished handler when a new event arrives; the collection
            // ends with lifecycleScope.
            lifecycleScope.launch {
                AppDispatchers.events.filterIsInstance<RefreshFragment>().collectLatest {
                    // Rows already loaded are kept; only an empty list, for example after an
                    // earlier out-of-range load, is retried.
                    if (lessonRows.size == 0) loadLessons()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initViews() = with(binding as LinearSwipeListBinding) {
        refreshLayout.setOnRefreshListener(this@LearnFragment)
        refreshLayout.setColorSchemeResources(
            R.color.primary_color_dark,
            android.R.color.holo_green_dark,
            android.R.color.holo_orange_dark,
            android.R.color.holo_blue_dark
        )

        // The list's own size is treated as fixed when its adapter contents change.
        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(LinearLayoutManager(activity))
    }

    override fun onResume() {
        super.onResume()
        // The title is the event name; any type other than "video_lesson" is logged as
        // "text_lesson", and nothing is logged when title is null.
        if (requireArguments().getString("type") == "video_lesson") {
            requireArguments().getString("title")?.let {
                AnalyticsTracker.get()?.trackEvent(requireContext(), it, "video_lesson", "user_lesson_view_events")
            }
        } else {
            requireArguments().getString("title")?.let {
                AnalyticsTracker.get()?.trackEvent(requireContext(), it, "text_lesson", "user_lesson_view_events")
            }
        }
    }

    /**
     * The fragment does not reload here: it only emits RefreshLearn when a network is connected,
     * and it stops the spinner right away either way.
     */
    override fun onRefresh() {
        val connectivityManager =
            requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo?.isConnected == true) {
            // GlobalScope keeps the emit from being cancelled if the fragment goes away first.
            GlobalScope.launch {
                val refreshLearn = RefreshLearn()
                AppDispatchers.mutableEvents.emit(refreshLearn)
            }
        }
        (binding as LinearSwipeListBinding).refreshLayout?.isRefreshing = false
    }

    /**
     * Can run more than once, from setupListeners and from RefreshFragment events. Each run
     * rebuilds the adapter over the same lessonRows list, but adds rows only when the list is
     * empty.
     */
    fun loadLessons() {
        try {
            (binding as LinearSwipeListBinding).refreshLayout?.isRefreshing = false

            if (requireArguments().getString("type") == "video_lesson") {

                AnalyticsTracker.get()?.trackScreen(requireActivity(), "Video_Lesson", "view_page")
                LargeDataHandler.getInstance()?.videoLessonModel?.let {
                    paymentUrl = it.paymentUrl
                    buyUrl = it.buyUrl
                    // Descriptions longer than four characters get each newline doubled:
                    // "Intro\nMore" becomes "Intro\n\nMore", while "A\nB" (length 3) is kept as
                    // is.
                    mockDescription = it.mockDescriptionText?.let { desc ->
                        if (desc.length > 4) Pattern.compile("\n").matcher(desc)
                            .replaceAll("\n\n") else desc
                    }
                }

                // The video branch passes 1 as the third argument and the lesson branch passes 2.
                adapter =
                    mockDescription?.let {
                        DashboardAdapter(
                            requireActivity(),
                            lessonRows,
                            1,
                            it
                        )
                    }
                (binding as LinearSwipeListBinding).recyclerView.adapter = adapter

                // Reads odd indices only: position 0 reads list[1] and position 2 reads list[5].
                // An index past the end throws IndexOutOfBoundsException, which the final catch
                // swallows, so the list stays empty.
                if (lessonRows.size == 0) {
                    LargeDataHandler.getInstance()?.videoLessonModel?.let {
                        it.baseLessonsList?.let { list ->
                            lessonRows.addAll(
                                list[requireArguments().getInt("position") + 1 + requireArguments().getInt("position")]
                                        as ArrayList<ArrayList<String>>
                            )
                            // Called only after rows are added, because the adapter was set before
                            // the list was filled.
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            } else if (requireArguments().getString("type") == "lesson") {

                // Same steps as the video branch, but rows come from baseLessonsDataList instead
                // of baseLessonsList.
                AnalyticsTracker.get()?.trackScreen(requireActivity(), "Lesson", "view_page")

                LargeDataHandler.getInstance()?.videoLessonModel?.let {
                    paymentUrl = it.paymentUrl
                    buyUrl = it.buyUrl
                    mockDescription = it.mockDescriptionText?.let { desc ->
                        if (desc.length > 4) Pattern.compile("\n").matcher(desc)
                            .replaceAll("\n\n") else desc
                    }
                }

                adapter =
                    mockDescription?.let { DashboardAdapter(requireActivity(), lessonRows, 2, it) }
                (binding as LinearSwipeListBinding).recyclerView.adapter = adapter

                if (lessonRows.size == 0) {
                    LargeDataHandler.getInstance()?.videoLessonModel?.let {
                        // A null list leaves lessonRows empty, so a later RefreshFragment event
                        // runs loadLessons again.
                        if (it.baseLessonsDataList != null) {
                            val list = it.baseLessonsDataList!!
                            lessonRows.addAll(
                                list[requireArguments().getInt("position") + 1 + requireArguments().getInt("position")]
                                        as ArrayList<ArrayList<String>>
                            )
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }

        } catch (_: IndexOutOfBoundsException) {
        }
    }

    /**
     * The TestActionListener callbacks other than onReset do nothing in this fragment.
     */
    override fun onSelect(index: Int) {}
    override fun onToggle(enabled: Boolean) {}
    override fun onResult(success: Boolean, comingFrom: String?) {}
    override fun onDismiss() {}
    /**
     * Supplies MockViewModel as this fragment's view model class.
     */
    override fun getViewModelClass(): Class<MockViewModel> {
        return MockViewModel::class.java
    }
}
