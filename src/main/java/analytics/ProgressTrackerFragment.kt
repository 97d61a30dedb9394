/*
 * Plays back per-section progress charts for one analytics block, chosen by the "tab_position" and
 * "block_position" arguments from the shared LargeDataHandler model. A main-thread Handler
 * repeatedly posts a PostToUiRunnable, and each run calls scheduleNextFrame, which rebuilds the
 * chart adapter for currentIndex, advances it and reposts after 600 ms. isPlaying, currentIndex
 * and playbackRunnable are the state shared by togglePlayback, onPause and onResume, and both play
 * buttons route their clicks through togglePlayback.
 */
package analytics

import analytics.adapters.NestedProgressAdapter
import analytics.adapters.ProgressTrackerKeysAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.AnalyticsBinding
import app.ui.binding.HistogramChartBinding
import dagger.hilt.android.AndroidEntryPoint
import `in`.quaralix.prep.data.dto.analytics.BlocksData
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.analytics.AnalyticsViewModel
import `in`.quaralix.regulatory.R

@AndroidEntryPoint
class ProgressTrackerFragment : HiltAnalyticsFragment() {

    @JvmField var graphData: Map<String, Map<String, List<Int>>> = emptyMap()
    /**
     * This is the frame handed to the next adapter; it runs from 0 up to the number of duration
     * entries, then wraps to 0.
     */
    @JvmField var currentIndex = 0
    /**
     * onPause cancels posted frames but leaves this flag set, and onResume reads it.
     */
    @JvmField var isPlaying = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A fresh PostToUiRunnable is stored on each start, and removeCallbacks cancels only posts of
     * the instance held here.
     */
    private var playbackRunnable: Runnable? = null
    @JvmField var graphAdapter: NestedProgressAdapter? = null
    @JvmField var blocksData: BlocksData? = null

    override fun getViewModelClass() = AnalyticsViewModel::class.java

    override fun inflateBinding(): AnalyticsBinding {
        val view = layoutInflater.inflate(R.layout.fragment_analytics_progress_tracker, null, false)
        // Tracks the view that is looked up, so a missing one can be named in the error
        var id = R.id.btn_play_tracker
        val btnPlayTracker = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_play_tracker)
        if (btnPlayTracker != null) {
            id = R.id.progress_graph_layout
            val progressGraphView = ViewBindings.findChildViewById<View>(view, R.id.progress_graph_layout)
            if (progressGraphView != null) {
                val progressGraphLayout = HistogramChartBinding.bind(progressGraphView)
                id = R.id.rv_graph_key
                val rvGraphKey = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_graph_key)
                if (rvGraphKey != null) {
                    id = R.id.tv_time_lapse
                    val tvTimeLapse = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_time_lapse)
                    if (tvTimeLapse != null) {
                        return AnalyticsBinding(
                            view as RelativeLayout,
                            btnPlayTracker,
                            progressGraphLayout,
                            rvGraphKey,
                            tvTimeLapse
                        )
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and id then names that view; for
        // example, a layout without tv_time_lapse fails with that resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupObservers() {}
    override fun setupListeners() {
        try {
            requireActivity()
            // Every setup starts from frame 0 and paused; on the first call blocksData is still
            // null, so only the flags and buttons change.
            resetPlayback()

            LargeDataHandler.instance?.analyticsModel?.let {
                // Bundle.getInt yields 0 for a missing key, so these lets run whenever arguments
                // exist and default to the first tab and block.
                arguments?.getInt("tab_position")?.let { position ->
                    arguments?.getInt("block_position")?.let { blockPosition ->
                        var blocksData0 =
                            it.tabs?.get(position)
                                ?.blocks?.get(blockPosition)?.data

                        blocksData = blocksData0

                        blocksData?.let { blocksData ->
                            getBinding().progressGraphLayout.xAxisLayout.visibility = View.GONE
                            getBinding().progressGraphLayout.totalTimeTopperValue.visibility = View.GONE
                            getBinding().progressGraphLayout.yAxisLabel.visibility = View.GONE
                            getBinding().progressGraphLayout.histogramBarList.layoutManager =
                                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                            // mapOf keeps insertion order, so the adapter gets Visited, Correct,
                            // Wrong, Accuracy in that order. A null series throws here, and the
                            // catch below then also skips attaching the click listeners.
                            graphData = mapOf(
                                "Visited" to blocksData.visited!!,
                                "Correct" to blocksData.correct!!,
                                "Wrong" to blocksData.wrong!!,
                                "Accuracy" to blocksData.accuracy!!
                            )

                            getBinding().rvGraphKey.layoutManager = GridLayoutManager(requireContext(), 4)
                            getBinding().rvGraphKey.adapter = ProgressTrackerKeysAdapter(
                                requireContext(),
                                blocksData.sectionColours,
                                blocksData.sections
                            )
                            // The lower button already holds the pause icon but stays hidden until
                            // playback starts.
                            getBinding().playButton.setImageResource(R.drawable.ic_pause_analytics)
                            getBinding().playButton.visibility = View.INVISIBLE
                            getBinding().progressGraphLayout.playButton.visibility = View.VISIBLE
                            setupGraph(true)
                        }
                    }
                }
            }

            // Both buttons pass the current flag, so togglePlayback pauses when playing and
            // otherwise starts, with manual set so the first frame is posted at once.
            getBinding().progressGraphLayout.playButton.setOnClickListener(ToggleClickListener(this))
            getBinding().playButton.setOnClickListener(ActionClickListener(this))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class ToggleClickListener(private val context: ProgressTrackerFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            context.togglePlayback(context.isPlaying, true)
        }
    }
    /**
     * Each run draws one frame and reposts the instance held in playbackRunnable, so the loop
     * lasts until its callbacks are removed.
     */
    class PostToUiRunnable(private val context: ProgressTrackerFragment) : Runnable {
        override fun run() {
            context.scheduleNextFrame(false)
        }
    }

    class ActionClickListener(private val context: ProgressTrackerFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            context.togglePlayback(context.isPlaying, true)
        }
    }

    override fun onPause() {
        super.onPause()
        playbackRunnable?.let { handler.removeCallbacks(it) }
    }

    override fun onResume() {
        super.onResume()
        // Passing true lets this call only pause. If playback was running before onPause, it ends
        // paused with the play icon shown; otherwise nothing changes.
        togglePlayback(true, false)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * It does nothing when isGraph is false or blocksData is unset, and sections, maxxval and
     * sectionColours must be non-null. A new adapter is built on every call, so the drawn frame
     * follows currentIndex at that moment.
     */
    fun setupGraph(isGraph: Boolean) {
        if (blocksData != null && isGraph) {
            graphAdapter = NestedProgressAdapter(
                requireContext(), blocksData!!.sections!!, graphData.keys.toList(),
                graphData, blocksData!!.maxxval!!, blocksData!!.sectionColours!!, currentIndex
            )
            getBinding().progressGraphLayout.histogramBarList.adapter = graphAdapter
        }
    }

    fun resetPlayback() {
        setupGraph(true)
        isPlaying = false
        currentIndex = 0
        getBinding().progressGraphLayout.playButton.visibility = View.VISIBLE
        getBinding().playButton.visibility = View.INVISIBLE
        getBinding().tvTimeLapse.visibility = View.INVISIBLE
    }

    // Pauses while playing; otherwise starts playback unless the caller asks only to pause
    fun togglePlayback(isPlaying: Boolean, manual: Boolean) {
        try {
            // The field decides whether to pause; the parameter only gates starting.
            if (this.isPlaying) {
                playbackRunnable?.let { handler.removeCallbacks(it) }
                this.isPlaying = false
                getBinding().playButton.setImageResource(R.drawable.ic_play_arrow_analytics)
                getBinding().playButton.visibility = View.VISIBLE
            } else if (!isPlaying) {
                // With manual false, scheduleNextFrame draws the first frame synchronously instead
                // of posting it.
                playbackRunnable = PostToUiRunnable(this)
                scheduleNextFrame(manual)
                getBinding().progressGraphLayout.playButton.visibility = View.GONE
                getBinding().playButton.setImageResource(R.drawable.ic_pause_analytics)
                getBinding().playButton.visibility = View.VISIBLE
                getBinding().tvTimeLapse.visibility = View.VISIBLE

                this.isPlaying = true
            }
        } catch (e: Exception) {
        }
    }



    /**
     * A non-null playbackRunnable is required; without blocksData.duration no frame is
     * scheduled. With 5 duration entries, indices 0 to 4 are each drawn and then wait 600 ms, and
     * at 5 the index wraps to 0 and posts at once.
     */
    fun scheduleNextFrame(playImmediately: Boolean) {
        // The posted runnable re-enters here with false to draw the first frame.
        if (playImmediately) {
            handler.post(playbackRunnable!!)
        } else {
            val frameCount = blocksData?.duration?.size ?: return
            if (currentIndex >= frameCount) {
                currentIndex = 0
                handler.post(playbackRunnable!!)
            } else {
                // The current index is drawn before it advances, so a run at index 2 shows frame 2
                // and leaves 3 for the next run.
                setupGraph(true)
                currentIndex++
                handler.postDelayed(playbackRunnable!!, 600)
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

    }

}
