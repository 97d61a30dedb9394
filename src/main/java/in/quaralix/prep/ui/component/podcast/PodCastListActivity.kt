/*
 * Shows a podcast list with a bottom-sheet mini player that drives PodCastService. The list comes
 * from the process-wide LargeDataHandler cache or, when that is empty, from a view-model fetch
 * whose result is written back to the cache. setupToolbar must run before setupContent, because it
 * creates sheetBehavior and the list's layout manager, which setupContent relies on. setupContent
 * binds to the service, records the connection in PodCastServiceHolder, and starts three
 * collectors that route PlayerInfos, PodcastContoller and ToggleControl events from AppDispatchers
 * into the views. onDestroy undoes the binding recorded in setupContent.
 */
package `in`.quaralix.prep.ui.component.podcast

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.PorterDuff
import android.os.IBinder
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ads.observe
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.podcast.PodcastModel
import `in`.quaralix.prep.data.dto.podcast.PodcastModelResponse
import `in`.quaralix.prep.data.eventbus.PlayerInfos
import `in`.quaralix.prep.data.eventbus.PodcastContoller
import `in`.quaralix.prep.data.eventbus.ToggleControl
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.ui.component.podcast.service.PodCastService
import `in`.quaralix.prep.views.SnappingRecyclerView
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.launch
import app.podcast.BaseBindingActivity
import app.podcast.PodCastClickHandler
import app.podcast.PodCastServiceHolder
import app.podcast.PodCastServiceHolder.PodCastController
import app.podcast.PodCastServiceHolder.ForwardingServiceConnection
import app.podcast.NoOpClickListener
import app.podcast.PlayClickListener
import app.podcast.SnapCallbackImpl
import app.podcast.SpeedResetListener
import app.podcast.SpeedToggleListener
import app.ui.binding.PodCastBinding
import app.ui.binding.PodCastPlayerBinding
import app.ui.binding.WalletBinding
import app.podcast.adapter.PodCastAdapter
import app.podcast.adapter.SpeedWheelAdapter
import app.home.coroutines.DrawerPodCastClickListener
import app.home.coroutines.ActivityClickListener
import app.currentaffairs.share.SwitchClickListener
import app.update.MultiActionClickListener
import events.AppDispatchers
import java.util.Locale
import java.util.concurrent.TimeUnit

class PodCastListActivity : BaseBindingActivity<PodCastBinding,PodcastViewModel >() {


    /**
     * Created in setupContent over podcastList; event collectors and showPodcasts only touch it
     * through safe calls, so they do nothing before it exists.
     */
    var podcastAdapter: PodCastAdapter? = null

    /**
     * Each row is a mutable list of untyped values, taken from the cache or from
     * PodcastModel.podCastList; it is always cleared and refilled in place, so the object handed
     * to the adapter stays the same.
     */
    var podcastList = mutableListOf< MutableList<Any>>()

    /**
     * Set to the service's URL on connect, but only when the service reports both playing and
     * prepared.
     */
    var selectedPodcast : String = ""

    /**
     * Non-null only when bindService succeeded in setupContent; onDestroy uses its context to find
     * and unbind the matching connection.
     */
    @JvmField var serviceHandle: PodCastController? = null

    /**
     * Assigned in setupToolbar from the bottom-sheet view, so any code that touches it before
     * setupToolbar throws.
     */
    lateinit var sheetBehavior: BottomSheetBehavior<View>

    /**
     * Mirrors the last PlayerInfos event; the sheet callback reads it to choose the play or pause
     * icon when the sheet collapses.
     */
    var playing : Boolean = false

    @JvmField var selectedIndex : Int = DEFAULT_INDEX

    /**
     * Holds the duration text of the last newly started podcast; it fills the total field when a
     * PlayerInfos event carries a negative time.
     */
    var timeText : String = "00:00"
    /**
     * True while the sheet is expanded; while it is, PlayerInfos events leave the prev icon alone
     * so the expand icon stays.
     */
    var sheetExpanded : Boolean = false

    override fun inflateBinding(): PodCastBinding {
        // Inflated with no parent; the root must be a CoordinatorLayout or the cast below throws
        // ClassCastException.
        val view = layoutInflater.inflate(R.layout.activity_podcastlist, null, false)

        // Looks up a required child view, failing like generated view bindings do
        fun requireView(parent: View, id: Int): View =
            ViewBindings.findChildViewById(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Every lookup goes through requireView, so a missing id throws at once with the resource
        // name, rather than returning a binding that holds nulls.
        val appBar = requireView(view, R.id.appBar) as AppBarLayout
        val sheetView = requireView(view, R.id.bottomsheet)
        val basePlayerInfo = requireView(sheetView, R.id.base_player_info) as LinearLayout
        val sheetRoot = sheetView as RelativeLayout
        // The sheet's RelativeLayout root fills both the first and third slots, with its
        // id-matched children filling the remaining fields in a fixed order.
        val bottomSheet = PodCastPlayerBinding(
            sheetRoot,
            basePlayerInfo,
            sheetRoot,
            requireView(sheetView, R.id.current) as TextView,
            requireView(sheetView, R.id.indicator) as TextView,
            requireView(sheetView, R.id.playNext) as ImageView,
            requireView(sheetView, R.id.playPrev) as ImageView,
            requireView(sheetView, R.id.playing_status) as TextView,
            requireView(sheetView, R.id.playpause) as ImageView,
            requireView(sheetView, R.id.prev) as ImageView,
            requireView(sheetView, R.id.reset) as TextView,
            requireView(sheetView, R.id.ruler) as SnappingRecyclerView,
            requireView(sheetView, R.id.seek) as AppCompatSeekBar,
            requireView(sheetView, R.id.some) as TextView,
            requireView(sheetView, R.id.speed) as TextView,
            requireView(sheetView, R.id.total) as TextView,
            requireView(sheetView, R.id.wheel_base) as LinearLayout,
            requireView(sheetView, R.id.white) as RelativeLayout)

        // The wallet layer gets its own binding through WalletBinding.bind on the found child
        // view.
        return PodCastBinding(
            view as CoordinatorLayout,
            appBar,
            bottomSheet,
            requireView(view, R.id.podcast_recycler_view) as RecyclerView,
            requireView(view, R.id.toolbar) as Toolbar,
            requireView(view, R.id.tv_no_podcast) as TextView,
            WalletBinding.bind(requireView(view, R.id.wallet_layer)))
    }

    // Applies the margins; the bottom value is given in dp
    private fun View.applyBottomMargin(left: Int, top: Int, right: Int, bottom: Int) {
        try {
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                val density = this@PodCastListActivity.resources?.displayMetrics?.density
                // Converts dp to pixels and rounds to nearest: at density 2.0, a bottom of 50
                // becomes (50 * 2.0 + 0.5).toInt() = 100 px.
                val bottomPx = (bottom.toFloat() * density!! + 0.5f).toInt()
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottomPx)
                // Without a fresh layout pass, the new margin would not show until something else
                // triggered one.
                requestLayout()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupContent() {
        // Reuses the list held by LargeDataHandler, so returning to this screen needs no network
        // call; each row is copied into a new mutable list.
        val largeDataHandler = LargeDataHandler.getInstance()
        val tempList = largeDataHandler?.getPodcastData()
        if(!tempList.isNullOrEmpty()) {
            podcastList.clear()
            podcastList.addAll(tempList.map { it.toMutableList() })
        }

        // The adapter receives the current selectedPodcast and serviceHandle; at this point the
        // service has not been bound yet, so serviceHandle is still null.
        podcastAdapter = PodCastAdapter(applicationContext, podcastList,selectedPodcast,serviceHandle)
        binding.podcastRecyclerView.adapter = podcastAdapter


        // The click handlers below receive this activity and an index; playPause and playNext get
        // 1, playPrev gets 2, and the row area here gets 0.
        binding.bottomSheet.basePlayerInfo.setOnClickListener(
            PodCastClickHandler(
                this,
                DEFAULT_INDEX
            )
        )

        val connection = object: ServiceConnection {
            override fun onServiceDisconnected(componentName: ComponentName) {}
            // Runs once binding completes, after serviceHandle has been set below; the adapter is
            // refreshed only when the service already has a URL.
            override fun onServiceConnected(name: ComponentName, binder: IBinder) {

                    if(serviceHandle != null) {
                    val t = serviceHandle?.url
                    if(t != null) {
                        if(serviceHandle?.isPlaying == true) {
                            if(serviceHandle?.isPrepared == true) selectedPodcast = t
                        }
                        serviceHandle?.let {
                            podcastAdapter?.apply {
                                selectionListener = it
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
                // When the service is both playing and prepared the sheet is hidden and the list's
                // bottom margin dropped to 0. In every other case the sheet shows the service's
                // title, and the list keeps a 50 dp bottom margin so the peeking sheet does not
                // cover its last row.
                if(serviceHandle?.isPlaying == true) {
                    if(serviceHandle?.isPrepared == true) {
                        binding.bottomSheet.bottomSheet.visibility = View.GONE
                        binding.podcastRecyclerView.applyBottomMargin(0,0,0,0)
                        return
                    }
                }
                binding.bottomSheet.bottomSheet.visibility = View.VISIBLE
                binding.bottomSheet.some.text = if (serviceHandle != null) PodCastServiceHolder.service?.podcastTitle else null
                binding.podcastRecyclerView.applyBottomMargin(0,0,0, 50)
            }
        }

        // Binds through the parent activity when this one is embedded
        val host: Activity = parent ?: this
        // The same wrapper object serves as the key in PodCastServiceHolder.connections and as the
        // controller's context; onDestroy relies on this to find the connection again.
        val wrapper = ContextWrapper(host)
        // Starting the service before binding keeps it running after this activity unbinds, since
        // a started service is not stopped when its last client leaves.
        wrapper.startService(Intent(wrapper, PodCastService::class.java))
        val forwarding = ForwardingServiceConnection(connection)
        // The forwarding connection is recorded only when binding succeeds; otherwise
        // serviceHandle stays null and onDestroy has nothing to unbind.
        serviceHandle = if (wrapper.bindService(Intent().setClass(wrapper, PodCastService::class.java), forwarding, Context.BIND_AUTO_CREATE)) {
            PodCastServiceHolder.connections[wrapper] = forwarding
            PodCastController(wrapper)
        } else {
            null
        }

        val appPrefObj = applicationContext.getSharedPreferences(
            "olive_podcast", Context.MODE_PRIVATE
        )
        appPrefObj.edit()
        // A saved speed-wheel value longer than 2 characters is copied into both the indicator and
        // the speed label; shorter or empty values leave the layout's defaults.
        val pref = appPrefObj.getString("com.podcast.wheel.value", "")
        if (pref!!.length > 2) {
            binding.bottomSheet.indicator.text = appPrefObj.getString("com.podcast.wheel.value", "")
            binding.bottomSheet.speed.text = appPrefObj.getString("com.podcast.wheel.value", "")
        }


        binding.bottomSheet.seek.setOnClickListener(
            NoOpClickListener.INSTANCE
        )

        binding.bottomSheet.reset.setOnClickListener(
            SpeedResetListener(
                this
            )
        )

        binding.bottomSheet.seek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekbar: SeekBar, i: Int, b: Boolean) {
                // The boxed Long is compared with an Int, so this never matches -1
                if(serviceHandle == null || serviceHandle!!.seekToPercent(i).equals(-1)) return
                val dur = serviceHandle?.seekToPercent(i)!!
                if(dur < 0) return
                // Formats milliseconds as mm:ss; for example, 125000 ms gives 2 minutes and 125 -
                // 120 = 5 seconds, shown as 02:05.
                val toDur = String.format(Locale.getDefault(), "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(dur),
                    TimeUnit.MILLISECONDS.toSeconds(dur) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(dur)))
                binding.bottomSheet.current.text = toDur
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seeking is only allowed once a podcast has been stored under last_podcast with
                // more than 3 characters; otherwise the bar snaps back to 0.
                val appPrefObj = applicationContext.getSharedPreferences(
                    "olive_podcast", Context.MODE_PRIVATE
                )
                appPrefObj.edit()
                if (appPrefObj.getString("last_podcast", "")!!.length > 3) {
                    binding.bottomSheet.playingStatus.text = "Buffering..."

                    if (serviceHandle != null) {
                        val seekPos = seekBar.progress
                        PodCastServiceHolder.service?.let { service ->
                            service.exo?.let {
                                // Progress is a percentage of the content length; at progress 25
                                // of a 600000 ms track, the position becomes 150000 ms. The value
                                // is stored on the service before seeking.
                                service.seekPosition = it.contentDuration * seekPos / 100
                                it.seekTo(service.seekPosition)
                            }
                        }
                    }
                } else {
                    seekBar.progress = 0
                }
            }


        })



        sheetBehavior.apply {
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // Expanding shows the expand icon on prev; collapsing restores play or pause from
                // the playing field. Other states leave the icon unchanged.
                override fun onStateChanged(view: View, i: Int) {
                    if(i == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetExpanded = true
                        binding.bottomSheet.prev.setImageResource(R.drawable.ic_expand)
                    } else if(i == BottomSheetBehavior.STATE_COLLAPSED) {
                        sheetExpanded = false
                        if(playing) {
                            binding.bottomSheet.prev.setImageResource(R.drawable.ic_pause_black_24dp)
                        } else {
                            binding.bottomSheet.prev.setImageResource(R.drawable.ic_play_arrow_black_24dp)
                        }
                    }
                }


                override fun onSlide(view: View, v: Float) {
                    TODO("Not yet implemented")
                }

            })
        }

        binding.bottomSheet.prev.setOnClickListener(PlayClickListener(this))

        binding.bottomSheet.speed.setOnClickListener(
            SpeedToggleListener(
                this
            )
        )

        // The wheel lists speed choices; its snap callback and the reset and speed listeners
        // receive this activity to apply a choice.
        binding.bottomSheet.ruler.adapter = SpeedWheelAdapter()
        try {
            DrawableCompat.setTint(binding.bottomSheet.playNext.drawable, ContextCompat.getColor(applicationContext,R.color.md_black_1000))
            DrawableCompat.setTint(binding.bottomSheet.playPrev.drawable, ContextCompat.getColor(applicationContext,R.color.md_black_1000))
        }catch(e:Exception){e.printStackTrace()}
        binding.bottomSheet.ruler.setOnViewSelectedListener(
            SnapCallbackImpl(
                this
            )
        )

        // Only fetches when the cache is still empty. A URL passed in the intent is saved as
        // podcastUrl, so the refresh menu can fall back to it later; without one, the fixed
        // default endpoint is used.
        if (LargeDataHandler.getInstance()?.getPodcastData().isNullOrEmpty()) {
            val i = intent
            val b = i?.extras
            val url = b?.getString("com.podcast.url.dynamic")
            if(url != null) {
                applicationContext.getSharedPreferences("olive_podcast", Context.MODE_PRIVATE).edit().apply {
                    putString("podcastUrl",url)
                    commit()
                }
                viewModel.callPodcast(url)
            } else {
                viewModel.callPodcast("https://practice.prep-portal.example/banking/android/podcastlist.cgi")
            }
        }

        binding.bottomSheet.playPause.setOnClickListener(DrawerPodCastClickListener(this, DEFAULT_INDEX+1))
        binding.bottomSheet.playNext.setOnClickListener(
            SwitchClickListener(this, DEFAULT_INDEX+1))


        binding.bottomSheet.playPrev.setOnClickListener(MultiActionClickListener(this,DEFAULT_INDEX+2))

        try {
            // Each of the three collectors reads the same shared event stream and ignores every
            // type except its own. They are tied to lifecycleScope, so they stop when the activity
            // is destroyed.
            lifecycleScope.launch {
                AppDispatchers.events.collect {
                    if (it is PlayerInfos) {
                        playing = it.isPlaying
                        // Progress is not overwritten while the seek bar has focus, so a drag in
                        // progress is not pulled back by playback updates.
                        if(!binding.bottomSheet.seek.isFocused) binding.bottomSheet.seek.progress = it.percentage.toInt()
                        binding.bottomSheet.some.text = it.playingString
                        binding.bottomSheet.playingStatus.text = "Now Playing"
                        // Both times must be non-negative to be formatted; otherwise total falls
                        // back to timeText and current shows 00:00.
                        if(it.currentTime >= 0 && it.totalTime >= 0){
                            binding.bottomSheet.total.text = String.format(Locale.getDefault(),
                                "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(it.totalTime),
                                TimeUnit.MILLISECONDS.toSeconds(it.totalTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(it.totalTime))
                            )
                            binding.bottomSheet.current.text = String.format(Locale.getDefault(),
                                "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(it.currentTime),
                                TimeUnit.MILLISECONDS.toSeconds(it.currentTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(it.currentTime))
                            )

                        }else{
                            binding.bottomSheet.total.text = timeText
                            binding.bottomSheet.current.text = "00:00"
                        }
                        if(it.isPlaying && !it.isOver){
                            binding.bottomSheet.playPause.setImageResource(R.drawable.ic_pause_black_24dp)
                            if(!sheetExpanded) binding.bottomSheet.prev.setImageResource(R.drawable.ic_pause_black_24dp)
                        }else{
                            binding.bottomSheet.playPause.setImageResource(R.drawable.ic_play_arrow_black_24dp)
                            if(!sheetExpanded) binding.bottomSheet.prev.setImageResource(R.drawable.ic_play_arrow_black_24dp)
                        }
                        // At the end of a track the bar and clock reset, the list is redrawn, and
                        // an expanded sheet collapses.
                        if(it.isOver){
                            binding.bottomSheet.seek.progress = 0
                            podcastAdapter?.notifyDataSetChanged()
                            binding.bottomSheet.current.text = "00:00"
                            if(sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED){
                                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            }

                        }
                    }
                }
            }

            lifecycleScope.launch {
                AppDispatchers.events.collect {
                    if(it is PodcastContoller) {
                        binding.bottomSheet.some.text = it.title
                        if(binding.bottomSheet.bottomSheet.visibility == View.GONE) {
                            binding.bottomSheet.bottomSheet.visibility = View.VISIBLE
                            binding.podcastRecyclerView.applyBottomMargin(0,0,0, 50)
                        }
                        // The same URL as the current one only flips the controller's paused flag
                        // to its playing state; return@collect skips this event, and collecting
                        // continues with the next one.
                        if(serviceHandle?.url.equals(it.url, ignoreCase = false)) {
                            serviceHandle?.let {
                                it.isPaused = it.isPlaying!!
                            }
                            return@collect
                        }
                        // For a different URL the clock shows the new duration and a buffering
                        // status, before the service is started with the URL, title and foreground
                        // action.
                        timeText = it.time
                        binding.bottomSheet.total.text = timeText
                        binding.bottomSheet.current.text = "00:00"
                        binding.bottomSheet.playingStatus.text = "Buffering..."
                        startService(Intent(this@PodCastListActivity, PodCastService::class.java).apply {
                            putExtra("podcast",it.url)
                            putExtra("podcastTitle", it.title)
                            action = "in.quaralix.regulatory.action.startforeground"
                        })
                    }
                }
            }

            lifecycleScope.launch {
                AppDispatchers.events.collect {
                    if(it is ToggleControl) {
                        podcastAdapter?.apply {
                            // The adapter's buffering indicator follows the event, and the sheet
                            // is revealed with the same 50 dp margin used elsewhere.
                            showProgress = it.isBuffering
                            notifyDataSetChanged()
                        }
                        if(binding.bottomSheet.bottomSheet.visibility == View.GONE) {
                            binding.bottomSheet.bottomSheet.visibility = View.VISIBLE
                            binding.podcastRecyclerView.applyBottomMargin(0,0,0, 50)
                        }
                    }
                }
            }

        }catch (e:Exception) { e.printStackTrace() }

    }

    override fun observeViewModel() {
        // Delivers every podcastData update to handlePodcastResponse.
        observe(viewModel.podcastData, ::handlePodcastResponse)
    }

    private fun handlePodcastResponse(it: Resource<PodcastModelResponse>) {
        try {
            // Updates arriving while the activity is finishing are dropped, so no dialog is shown
            // on a closing screen.
            if (isFinishing) return
            when (it) {
                is Resource.Loading -> {
                    // The dialog stays up until showPodcasts or one of the branches below hides
                    // it.
                    showLoadingDialog(getString(R.string.str_please_wait))
                }
                is Resource.Success -> {
                    // Only a non-null model reaches showPodcasts, which hides loading; without a
                    // model, loading is hidden here.
                    it.data?.podcastModel?.let { model ->
                        showPodcasts(model)
                    } ?: hideLoading()
                }
                is Resource.DataError -> {
                    hideLoading()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupToolbar() {
        // The navigation icon is tinted with SRC_ATOP before it is set, so its shape keeps its
        // alpha while taking the new colour.
        val icon = resources.getDrawable(R.drawable.icon_toolbar)
        icon.setColorFilter(resources.getColor(R.color.black80), PorterDuff.Mode.SRC_ATOP)
        binding.toolbar.navigationIcon = icon

        binding.walletLayer.toolbarText.text = "Podcasts"
        setSupportActionBar(binding.toolbar)
        showBackButton(true)


        // Must run before setupContent, which registers a callback on this behavior; the peek
        // height then sets how much of the sheet shows when collapsed.
        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.bottomSheet)

        sheetBehavior.peekHeight = resources.getDimension(R.dimen.peek_height_podcast).toInt()



        binding.toolbar.setNavigationOnClickListener(ActivityClickListener(this, 1))

        // The list's layout manager is set here rather than in setupContent, which is another
        // reason this method must run first.
        binding.podcastRecyclerView.layoutManager = LinearLayoutManager(applicationContext)
    }


    fun showPodcasts(model: PodcastModel) {
        // Loading is hidden first, so it is cleared whether the list turns out empty or not.
        hideLoading()
        try {
            if (!model.podCastList.isNullOrEmpty()) {
                binding.tvNoPodcast.visibility = View.GONE
                binding.podcastRecyclerView.visibility = View.VISIBLE
                podcastList.clear()
                podcastList.addAll(model.podCastList!!)
                val largeDataHandler = LargeDataHandler.getInstance()
                // Storing the list in LargeDataHandler lets the next setupContent skip the fetch.
                largeDataHandler?.setPodcastData(podcastList)
                podcastAdapter?.notifyDataSetChanged()
            } else {
                // An empty or null list shows the no-podcast message and hides the list; the
                // previously shown rows are kept in podcastList.
                binding.tvNoPodcast.visibility = View.VISIBLE
                binding.podcastRecyclerView.visibility = View.GONE
            }
        }catch (e: Exception){e.printStackTrace()}
    }


    override fun onBackPressed() {
        // An expanded sheet is collapsed first, so the first back press never leaves the screen.
        if(sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED){
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            try {
                // When this is the task's only activity, HomeActivity is opened before finishing
                // so the app does not close; any failure still finishes.
                if (!isTaskRoot) {
                    finish()
                } else {
                    startActivity(Intent(applicationContext, HomeActivity::class.java))
                    finish()
                }
            } catch (e:Exception) {
                e.printStackTrace()
                finish()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_refresh,menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        // Refresh prefers the intent's URL, then the saved podcastUrl, then the fixed default
        // endpoint; other menu items go to the base class.
        if(id == R.id.action_refresh){
            val i = intent
            val b = i?.extras
            val url = b?.getString("com.podcast.url.dynamic")
            if(url != null) {
              viewModel.callPodcast(url)
            } else {
                applicationContext.getSharedPreferences("olive_podcast", Context.MODE_PRIVATE).edit()
                viewModel.callPodcast(applicationContext.getSharedPreferences("olive_podcast", Context.MODE_PRIVATE)
                    .getString("podcastUrl","https://practice.prep-portal.example/banking/android/podcastlist.cgi")!!
                )
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getViewModelClass() = PodcastViewModel::class.java

    companion object {
        /**
         * Starting index passed to the player click listeners; they receive this value, this value
         * plus 1, or this value plus 2.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceHandle?.let {
            val wrapper = it.context
            // Removing the entry before unbinding means a second destroy on the same wrapper finds
            // nothing and skips the unbind; the shared service reference is cleared only after the
            // last recorded connection is gone.
            val connection = PodCastServiceHolder.connections.remove(wrapper)
            if (connection != null) {
                wrapper.unbindService(connection)
                if (PodCastServiceHolder.connections.isEmpty()) {
                    PodCastServiceHolder.service = null
                }
            }
        }
    }

}
