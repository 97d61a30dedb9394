/*
 * Full-screen video player screen that plays either an online HLS stream or a locally decrypted
 * offline video made of fixed-length chunks, using its own overlay instead of the player's
 * built-in controller. The "file_dir" intent extra picks the path. Offline passes the file to
 * VideoDecryptTask and starts in onSourceReady. Online asks the view model for stream data, then
 * runs loadPlayerItem and startHlsPlayback. Both paths share one ExoPlayer built by initPlayer,
 * and offline positions are kept as a chunk index plus an offset, converted to and from absolute
 * time with segmentDuration. Lifecycle methods save the position, release the player in onPause or
 * onStop and build a new one in onRestart or onResume, while helper listener classes drive
 * gestures, seeking, progress ticks and auto-hiding through this activity's public fields and
 * methods.
 */
package `in`.quaralix.prep.ui.component.playerview

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.list.SpeedAdapter

import app.ui.animation.ViewTransitions

import app.live.audio.AudioFocusVolumeController

import app.edge.sessionnotes.ClickDispatcher
import app.edge.sessionnotes.DualClickListener
import app.edge.sessionnotes.ViewActionRunnable

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.IllegalSeekPositionException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.ResolvingDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize

import app.ui.ActionListener
import app.ui.PreferenceStore
import app.ui.RecyclerItemTouchListener

import media.decrypt.VideoDecryptTask

import dialogs.CancelClickListener
import dialogs.SettingsClickListener
import dialogs.SpeedChangeListener
import dialogs.SpeedOkListener
import dialogs.SpeedSelectionListener

import events.AppDispatchers as AppEventBus

import app.player.PlayerGestureListener

import holders.DialogHolder

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.playerview.NativePlayerItem
import `in`.quaralix.prep.data.dto.playerview.VideoMetaInfo
import `in`.quaralix.prep.data.eventbus.OrientationChecker
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.views.AnimatedRecyclerView
import `in`.quaralix.regulatory.R
import `in`.quaralix.regulatory.databinding.ChunkPlayerActivityBinding

import java.io.File
import java.util.HashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import listeners.DismissClickListener

import app.ads.LiveDataObserver

import media.LocaleContextWrapper
import playback.PlaybackListener

import app.base2.BaseActivity
import app.player.listeners.ControlsHideTask
import app.player.listeners.NativeVideoPlayerHiltBase
import app.player.listeners.LayoutSizeListener
import app.player.listeners.NetworkResumeCallback
import app.player.listeners.PlayerActivityWrapper
import app.player.listeners.PlayerLayoutChangeListener
import app.player.listeners.ProgressUpdateTask
import app.player.listeners.QueryInjectingResolver
import app.player.listeners.SeekBarListener

import com.google.android.exoplayer2.source.ConcatenatingMediaSource

/**
 * Besides being a player listener, this activity is passed as the callback to VideoDecryptTask,
 * SpeedOkListener and the connection dialog listeners, so most outside events land in methods of
 * this class.
 */
class NativeVideoPlayerActivity : NativeVideoPlayerHiltBase<ChunkPlayerActivityBinding, PlayerViewModel>(), Player.Listener, PlaybackListener, SpeedSelectionListener, ActionListener {
    private lateinit var timeLeftText: TextView
    lateinit var timeText: TextView
    lateinit var seekStatus: TextView
    lateinit var seekCurrentTime: TextView
    private lateinit var playBackSpeedTextView: TextView
    private lateinit var videoTitle: TextView
    private lateinit var videoDiscTv: TextView
    private lateinit var playPauseImageView: ImageView
    lateinit var playerControlLayer: RelativeLayout
    lateinit var playPauseLayer: RelativeLayout
    private lateinit var toolbarLayer: LinearLayout
    lateinit var seekLayout: LinearLayout
    private lateinit var infoLayer: LinearLayout
    private lateinit var backgroundGradient: RelativeLayout
    private lateinit var resizer: LinearLayout
    private lateinit var loadingProgressbar: ProgressBar
    private lateinit var forwardButton: ImageView
    private lateinit var backwardButton: ImageView
    private lateinit var playerInitializer: TextView
    private lateinit var browserArrowIv: ImageView
    lateinit var volumeImageView: ImageView
    private lateinit var vPG: ProgressBar
    @JvmField var volumeLayout: RelativeLayout? = null
    private lateinit var playListRecylerView: AnimatedRecyclerView
    // The name PlayerGestureListener and ControlsHideTask read it by.
    fun getPlayListRecyclerView(): AnimatedRecyclerView = playListRecylerView
    fun getVolumeProgressBar(): ProgressBar = vPG
    fun getBrightnessProgressBar(): ProgressBar = brPG
    @JvmField var brightnessImageView: ImageView? = null
    private lateinit var brPG: ProgressBar
    @JvmField var brightnessLayout: RelativeLayout? = null
    /**
     * Holds the "ChunkPref" store opened in initViews; a brightness saved there is applied to the
     * window at start.
     */
    @JvmField var playerPreference: PreferenceStore? = null

    //player value
    @JvmField var durationMs: Long = 0
    private var hasStarted = false
    /**
     * Name and value of the query parameter added to stream requests; both are set in
     * loadPlayerItem and must be non-null before startHlsPlayback.
     */
    private var videoKey: String? = null
    private var videoValue: String? = null
    /**
     * Length of one offline chunk in ms; 60000 until onSourceReady sets it from chunkSizeMs. A
     * chunk index times this value gives the absolute start of that chunk.
     */
    @JvmField var segmentDuration: Long = 60000

    /**
     * Computes a seek target offset by offset ms and stores it in windowIndex and windowPosition.
     * With applyImmediately false the target is only stored, and SeekTouchListener applies it on
     * finger up. Callers set windowOffset to the current chunk index first.
     */
    fun seekRelative(offset: Long, isForward: Boolean, applyImmediately: Boolean) {
        val bundle = intent.extras
        if (bundle!!.containsKey("file_dir")) {
            // Turns the position inside the current chunk into absolute time: chunk 2 at 30000
            // with 60000 ms chunks gives 150000.
            var targetPosition: Long = if (windowOffset == 0) {
                player.currentPosition
            } else {
                player.currentPosition + windowOffset * segmentDuration
            }
            targetPosition = if (isForward) {
                targetPosition + offset
            } else {
                targetPosition - offset
            }
            // Splits the absolute target back into chunk and offset: forward 10000 from 150000
            // gives 160000, chunk 2, offset 40000; back 10000 from chunk 1 at 5000 gives 55000,
            // chunk 0, offset 55000.
            var newWindow = (targetPosition / segmentDuration).toInt()
            var newPosition = targetPosition
            if (newWindow != 0) {
                newPosition = targetPosition - newWindow * segmentDuration
            }
            windowIndex = newWindow
            windowPosition = newPosition
            if (applyImmediately) {
                player.seekTo(windowIndex, windowPosition)
            }
        } else {
            // A stream is one item, so only a position in ms is kept and windowIndex is left as it
            // was.
            val current = player.currentPosition
            windowPosition = if (isForward) current + offset else current - offset
            if (applyImmediately) {
                player.seekTo(windowPosition)
            }
        }
    }

    /**
     * windowIndex and windowPosition form the pending seek target shared with SeekTouchListener.
     */
    private var windowIndex: Int = 0
    /**
     * Chunk index when a seek starts; 0 means the current position is already absolute.
     */
    @JvmField var windowOffset: Int = 0
    private var windowPosition: Long = 0
    private var seekOnTouch = false

    // The names SeekBarListener and LayoutSizeListener use.
    var isSeeking: Boolean
        get() = seekOnTouch
        set(value) { seekOnTouch = value }
    val totalDuration: Long get() = durationMs
    val itemDuration: Long get() = segmentDuration
    var playerViewWidth = 0
    /**
     * Set when playback ends; while true, a ready-and-playing state pauses instead of starting
     * progress ticks.
     */
    var playbackEnded = false
    /**
     * Copy of the player's flag, updated in onPlayerStateChanged.
     */
    @JvmField var playWhenReady = false
    /**
     * Index into playbackSpeeds; 2 is the 1.0x entry and counts as no change when speed is
     * restored after a resume.
     */
    private var playbackSpeedIndex: Int = 2
    /**
     * Set by onPause for streams. It tells onRestart and onResume to rebuild the player and tells
     * startHlsPlayback to seek to the saved spot, which then clears it so it is used once.
     */
    private var resumeAfterPause: Boolean = false
    private var statusCode: Int = 0
    private lateinit var countinueLayer: LinearLayout
    /**
     * savedPeriodIndex and savedPosition hold the spot saved before the player is released; they
     * are restored on the next prepare.
     */
    private var savedPeriodIndex: Int = 0
    private var savedPosition: Long = 0
    @JvmField val defaultSpeed: Float = 0.75.toFloat()
    /**
     * Rebuilt with each new player by initPlayer.
     */
    lateinit var volumeController: AudioFocusVolumeController
    @JvmField var screenResizeImage: ImageView? = null
    /**
     * 0 = fit, 1 = zoom, 2 = fill. screen(), onRestart and onResume must map these the same way.
     */
    @JvmField var screenResizeMode: Int = 0
    /**
     * Stream URL; it stays null for offline playback, and the lifecycle methods use that null to
     * tell the two paths apart.
     */
    @JvmField var videoUrl: String? = null
    /**
     * Offline chunk source from onSourceReady, kept so onRestart can prepare it on a new player.
     * It is null for streams.
     */
    private var mediaSource: ConcatenatingMediaSource? = null
    /**
     * Registered in initViews and unregistered in onDestroy.
     */
    private var networkCallback: NetworkResumeCallback? = null
    lateinit var unlockLayer: LinearLayout

    /**
     * Highest music-stream volume step, read in initPlayer.
     */
    @JvmField var maxVolume: Int = 0
    /** Range of the brightness and volume bars; PlayerLayoutChangeListener sets it from the view size. */
    @JvmField var barMax: Int = 0
    private var pendingIndex: Int = 0
    /**
     * Set by lockScreen and cleared by unlock; onBackPressed and the playback-end branch read it.
     */
    @JvmField var screenLocked = false

    /**
     * Shows elapsed and remaining time across chunks. In chunk 3 at 20000 with 60000 ms chunks,
     * elapsed is 200000, and with durationMs 300000 the remaining time is 100000. For a stream the
     * index stays 0, so contentPosition alone is used.
     */
    fun updateProgress() {
        val currentIndex = player.currentWindowIndex
        val currentPosition = if (currentIndex == 0) {
            player.contentPosition
        } else {
            currentIndex * segmentDuration + player.contentPosition
        }
        val remainingTime = durationMs - currentPosition
        setCurrentTimeText(currentPosition)
        setTimeLeftText(remainingTime)
    }

    /**
     * Main-thread handler for the auto-hide tasks; resetHideTimer clears everything queued on it.
     */
    @JvmField val uiHandler = Handler()

    /**
     * Fades in the five overlay layers over 500 ms, but only once videoUrl is set; while it is
     * null, as on the offline path, the call does nothing.
     */
    fun showControls() {
        if (videoUrl != null) {
            ViewTransitions.fadeIn(playerControlLayer, true, 500)
            ViewTransitions.fadeIn(playPauseLayer, true, 500)
            ViewTransitions.fadeIn(toolbarLayer, true, 500)
            ViewTransitions.fadeIn(infoLayer, true, 500)
            ViewTransitions.fadeIn(backgroundGradient, true, 500)
        }
    }

    /**
     * Shows or hides the loading text and spinner together; exceptions, such as from views not yet
     * bound, are swallowed.
     */
    private fun setLoadingVisible(state: Boolean) {
        try {
            if (state) {
                playerInitializer.visibility = View.VISIBLE
                loadingProgressbar.visibility = View.VISIBLE
            } else {
                playerInitializer.visibility = View.GONE
                loadingProgressbar.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Restarts the 3-second auto-hide. removeCallbacksAndMessages(null) drops every pending task
     * on uiHandler, including one posted by startHideTimer, before ControlsHideTask is queued.
     */
    fun resetHideTimer() {
        try {
            uiHandler.removeCallbacksAndMessages(null)
            uiHandler.postDelayed(ControlsHideTask(this), 3000)
        } catch (e: Exception) {
        }
    }

    /**
     * Speeds offered in the dialog and used by applyPlaybackSpeed, indices 0 to 5.
     */
    private var playbackSpeeds = floatArrayOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
    lateinit var screenType: TextView
    lateinit var mExoPlayerView: PlayerView

    lateinit var seekBar: AppCompatSeekBar

    /**
     * Runs progressUpdater. A new Handler is made each time playback becomes ready, and the latest
     * one removes the ticks on end and on destroy.
     */
    @JvmField var handler: Handler? = null
    @JvmField val progressUpdater = ProgressUpdateTask(this)

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun createBinding(): ChunkPlayerActivityBinding =
        ChunkPlayerActivityBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<PlayerViewModel> = PlayerViewModel::class.java

    /**
     * Binds views, applies the stored brightness and window flags, installs listeners, builds the
     * player, then starts the offline or online loading path. initPlayer has to run before either
     * path, because player is lateinit and both paths use it.
     */
    override fun initViews() {
        try {
            // Emits an OrientationChecker event on the app event bus from a coroutine, so the emit
            // does not hold up view setup.
            GlobalScope.launch {
                val listener = OrientationChecker()
                AppEventBus.events.emit(listener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        playerPreference = PreferenceStore(applicationContext, "ChunkPref")
        // -100 marks that no brightness was saved; any other stored value replaces the window
        // brightness.
        val floatBrightness = playerPreference?.preferences?.getFloat("chunk_float_brightness", -100f)
        if (floatBrightness != -100f) {
            val lp = this@NativeVideoPlayerActivity.window.attributes
            lp.screenBrightness = playerPreference!!.preferences.getFloat("chunk_float_brightness", -100f)
            this@NativeVideoPlayerActivity.window.attributes = lp
        }

        // Hardware volume keys change media volume while this screen is in front.
        volumeControlStream = AudioManager.STREAM_MUSIC
        hideSystemUi()
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        seekBar = binding.seek
        timeText = binding.timeText
        timeLeftText = binding.timeLeftText
        seekStatus = binding.seekStstus
        seekLayout = binding.seekBase
        seekCurrentTime = binding.seekCurrentTime
        mExoPlayerView = binding.exoplayer
        playerControlLayer = binding.playerControl
        playPauseLayer = binding.playPauseLayer
        playPauseImageView = binding.pausePlayButton
        countinueLayer = binding.countinueLayer
        unlockLayer = binding.unlockLayer
        resizer = binding.resizer
        brightnessLayout = binding.brightnessRelativeLayout
        brightnessImageView = binding.brightnessImageView
        brPG = binding.brightnessProgressBar
        volumeLayout = binding.volumeRelativeLayout
        vPG = binding.volumeProgressBar
        volumeImageView = binding.volumeImageView
        browserArrowIv = binding.browserArrowId
        videoDiscTv = binding.videoDisc
        videoTitle = binding.title
        playListRecylerView = binding.playlistRecyclerView
        toolbarLayer = binding.toolbarLayer
        infoLayer = binding.infolayer
        backgroundGradient = binding.gradientlayer
        screenResizeImage = binding.playerResizerImg
        loadingProgressbar = binding.progressBarCyclic
        playerInitializer = binding.playerInitializer
        forwardButton = binding.forwardbtn
        backwardButton = binding.revind
        playBackSpeedTextView = binding.playbackSpeedtv
        screenType = binding.screentype
        binding.tipLayout.tipContainer.setOnClickListener(DualClickListener(this, 1))
        try {
            // This code adds no capabilities or transports to the request. NetworkResumeCallback
            // gets this activity, and a registration failure is ignored, so the screen still opens
            // without the callback.
            val connectivityManager1 = (this as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifiNetwork = NetworkRequest.Builder().build()
            networkCallback = NetworkResumeCallback(this)
            connectivityManager1.registerNetworkCallback(wifiNetwork, networkCallback!!)
        } catch (ignored: Exception) {
        }
        // Touches on the control layer go to PlayerActivityWrapper.
        playerControlLayer.setOnTouchListener(PlayerActivityWrapper(this))

        // The seek bar works in steps from 0 to 100, and SeekBarListener gets this activity to
        // handle changes.
        seekBar.max = 100
        seekBar.setOnSeekBarChangeListener(SeekBarListener(this))
        // Gestures on the video surface go to SeekTouchListener, which finishes touch seeks and
        // passes every event on to PlayerGestureListener.
        mExoPlayerView.setOnTouchListener(SeekTouchListener(this, mExoPlayerView))

        mExoPlayerView.viewTreeObserver.addOnGlobalLayoutListener(LayoutSizeListener(this))
        initPlayer()

        mExoPlayerView.addOnLayoutChangeListener(PlayerLayoutChangeListener(this))
        // The loading indicator shows and the overlay hides until a source is ready.
        this@NativeVideoPlayerActivity.setLoadingVisible(true)
        hideControls()
        playPauseImageView.setOnClickListener(ClickDispatcher(this, 1))
        var decKey: String? = null
        var decoderFile: File? = null

        // Offline path: file_dir names the file given to VideoDecryptTask. pos selects the offline
        // list entry whose jsonFormat is the key, and a pos of -1 or any lookup failure leaves the
        // key null.
        if (intent.extras!!.containsKey("file_dir")) {
            val fileDir = intent.extras!!.getString("file_dir")
            decoderFile = File(fileDir!!)
            try {
                if (intent.extras!!.getInt("pos") != -1) {
                    val singleTon = LargeDataHandler.getInstance()!!
                    val videoList: ArrayList<VideoMetaInfo>? = singleTon.getofflineVideo()
                    val videoMetaInfo = videoList?.get(intent.extras!!.getInt("pos"))
                    decKey = videoMetaInfo!!.jsonFormat
                }
            } catch (e: Exception) {
                decKey = null
            }
            // VideoDecryptTask gets this activity as its callback; playback starts later, in
            // onSourceReady.
            VideoDecryptTask(applicationContext, decoderFile, this, decKey).execute()
            // The decrypted chunks are the source; no online item is fetched to replace them.
            return
        }

        // Online path: the view model loads stream data for the URL, and observeViewModel receives
        // the result.
        viewModel.apply {
            // stream_url must be present, or this throws.
            nativePlayerData(intent.extras!!.getString("stream_url")!!)
        }
    }

    /**
     * Hides the loading views, shows a toast and closes; the b argument is not read.
     */
    override fun onGatherFailed(b: Boolean) {
        this@NativeVideoPlayerActivity.setLoadingVisible(false)
        Toast.makeText(applicationContext, "Gathering files failed", Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Loading is ignored, Success hands the response to loadPlayerItem, and DataError closes the
     * screen after a toast. Any exception inside is swallowed, so a null data or response leaves
     * the screen on its loading view.
     */
    override fun observeViewModel() {
        LiveDataObserver.observe(
            this,
            viewModel.nativePlayerData
        ) { status ->
            try {
                when (status) {
                    is Resource.Loading<*> -> {
                    }
                    is Resource.Success<*> -> {
                        loadPlayerItem(status.data!!.response)
                    }
                    is Resource.DataError<*> -> {
                        Toast.makeText(applicationContext, "Video Playback failed try again...", Toast.LENGTH_LONG).show()
                        finish()
                    }
                }
            }catch (e:Exception){}
        }
    }

    /**
     * The base context is wrapped in LocaleContextWrapper, so this screen resolves resources
     * through that wrapper.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper(newBase))
    }

    lateinit var player: ExoPlayer

    /**
     * Stores the key, URL and value from the response, shows the title, handles the first-run tip,
     * then starts streaming. A null item or field throws inside the try and is only printed.
     */
    private fun loadPlayerItem(playerItem: NativePlayerItem?) {
        try {
            videoKey = playerItem!!.videoKey
            videoUrl = playerItem.videoUrl
            videoValue = playerItem.videoValue
            videoTitle.text = playerItem.videoTitle
            val userPref = applicationContext.getSharedPreferences("oliveboardpref",Context.MODE_PRIVATE)
            val editor = userPref.edit()
            // First run: show the tip, hide the overlay and save player_shown with commit, so the
            // tip appears once. Later runs show the overlay and start its hide timer.
            val isVisited = userPref.getBoolean("player_shown",false)
            if (isVisited == false) {
                binding.tipLayout.tipContainer.visibility = View.VISIBLE
                hideControls()
                val usrPref = applicationContext.getSharedPreferences("oliveboardpref",Context.MODE_PRIVATE)
                val edtr = usrPref.edit()
                edtr.putBoolean("player_shown", true)
                edtr.commit()
            }
            else {
                showControls()
                resetHideTimer()
            }
            // startHideTimer queues another hide task next to any already queued by
            // resetHideTimer.
            startHlsPlayback()
            startHideTimer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCancel() {
        finish()
    }

    fun back(view: View) {
        finish()
    }

    /**
     * Jumps back 10 s and seeks at once. windowOffset is set from the current chunk first, so
     * seekRelative can build the absolute time.
     */
    fun revind(view: View) {
        resetHideTimer()
        windowOffset = player.currentWindowIndex
        seekRelative(10000, false, true)
    }

    /**
     * Acts only while the playlist is shown, closing it through showPlaylist.
     */
    fun countinue(view: View) {
        if (playListRecylerView.visibility == View.VISIBLE) {
            showPlaylist()
        }
    }

    /**
     * Opens the system wireless settings; if that activity cannot start, the screen closes
     * instead.
     */
    override fun onClose() {
        try {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent)
        } catch (e: Exception) {
            finish()
        }
    }

    /**
     * Same as revind, but 10 s forward.
     */
    fun forward(view: View) {
        resetHideTimer()
        windowOffset = player.currentWindowIndex
        seekRelative(10000, true, true)
    }

    /**
     * Locks the screen: the controls hide and the unlock layer fades out over 9000 ms. While
     * locked, onBackPressed only shows the unlock layer.
     */
    fun lockScreen(view: View) {
        screenLocked = true
        unlockLayer.visibility = View.VISIBLE
        hideControls()
        ViewTransitions.fadeOut(unlockLayer, false, 9000, 0L)
    }

    /**
     * Cycles the resize mode from fit to zoom to fill and back to fit, updating the label and the
     * icon. The icon for each mode is the same one onRestart sets for that mode.
     */
    fun screen(view: View) {
        if (screenResizeMode == 0) {
            mExoPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            screenResizeMode = 1
            screenType.text = "Zoom Screen"
            screenResizeImage!!.setImageResource(R.drawable.player_screen_fit)
        } else if (screenResizeMode == 1) {
            mExoPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            screenResizeMode = 2
            screenType.text = "Fill Screen"
            screenResizeImage!!.setImageResource(R.drawable.player_screen_orginal)
        } else if (screenResizeMode == 2) {
            mExoPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            screenResizeMode = 0
            screenType.text = "Fit Screen"
            screenResizeImage!!.setImageResource(R.drawable.player_screen_crop)
        }
    }

    /**
     * Clears the lock, hides the unlock layer and shows the controls with a fresh hide timer.
     */
    fun unlock(view: View) {
        screenLocked = false
        unlockLayer.visibility = View.GONE
        showControls()
        resetHideTimer()
    }

    /**
     * Shows the speed dialog, listing playbackSpeeds with the current index marked. The row chosen
     * is kept in a one-element array that SpeedChangeListener and SpeedOkListener share, so both
     * work on the same value. OK also gets the starting index, the dialog and this activity.
     */
    fun speedChanger(view: View) {
        val speedValues = this@NativeVideoPlayerActivity.playbackSpeeds
        val currentIndex = this@NativeVideoPlayerActivity.playbackSpeedIndex

        val dialogView = LayoutInflater.from(this@NativeVideoPlayerActivity)
            .inflate(R.layout.exo_speed_dialog, null)

        val selectedIndex = intArrayOf(currentIndex)

        val pref = getSharedPreferences("oliveboardpref",Context.MODE_PRIVATE)
        val editor = pref.edit()
        // The nightmode preference picks the dark dialog style; false or missing uses the light
        // one.
        val dialog: AlertDialog =
            if (pref.getBoolean("nightmode", false) == false)
                AlertDialog.Builder(this@NativeVideoPlayerActivity, R.style.MyDialogStyle).create()
            else
                AlertDialog.Builder(this@NativeVideoPlayerActivity, R.style.MyDialogStyleNightMode).create()
        dialog.setCancelable(true)

        val speedRecycler = dialogView.findViewById<View>(R.id.rv_speed) as RecyclerView
        val layoutManager = LinearLayoutManager(this@NativeVideoPlayerActivity, LinearLayoutManager.VERTICAL, false)
        speedRecycler.layoutManager = layoutManager

        val adapter = SpeedAdapter(this@NativeVideoPlayerActivity, speedValues, currentIndex)
        speedRecycler.adapter = adapter

        val touchListener = RecyclerItemTouchListener(
            this@NativeVideoPlayerActivity,
            speedRecycler,
            SpeedChangeListener(selectedIndex, adapter)
        )
        speedRecycler.addOnItemTouchListener(touchListener)

        val okButton = dialogView.findViewById<View>(R.id.okBtn) as Button
        val cancelButton = dialogView.findViewById<View>(R.id.cancelBtn) as Button

        okButton.setOnClickListener(SpeedOkListener(selectedIndex, currentIndex, dialog, this@NativeVideoPlayerActivity))
        // Cancel is handled by DismissClickListener with this dialog.
        cancelButton.setOnClickListener(DismissClickListener(dialog, 2))

        dialog.setView(dialogView)
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        this.playWhenReady = playWhenReady

        if (playWhenReady && playbackState == Player.STATE_READY) {
            if (!playbackEnded) {
                // durationMs is 0 only before a stream's first ready state; offline sets it in
                // onSourceReady, so this read is skipped.
                if (durationMs == 0L) {
                    durationMs = player.duration
                    String.format("%02d", durationMs / 1000 / 60 / 60)
                    String.format("%02d", durationMs / 1000 / 60 % 60)
                    String.format("%02d", durationMs / 1000 % 60)
                }

                // A new Handler is made and progressUpdater posted on each ready-and-playing
                // state.
                handler = Handler().apply { post(progressUpdater) }
                loadingProgressbar.visibility = View.GONE
                playPauseImageView.visibility = View.VISIBLE
                // Brings back skip buttons hidden by setTimeLeftText or by the end state.
                if (forwardButton.visibility == View.INVISIBLE || backwardButton.visibility == View.INVISIBLE) {
                    setControlsVisibility(false, false)
                }
            } else {
                pausePlayback()
            }
        } else if (playbackState == Player.STATE_ENDED) {
            if (screenLocked) {
                unlockLayer.visibility = View.GONE
            }
            playbackEnded = true
            loadingProgressbar.visibility = View.GONE
            updatePlayPauseIcon(false)
            try {
                // Rewinding throws if chunk 0 is not in the timeline; that exception is ignored.
                player.seekTo(0, 0)
            } catch (ignored: IllegalSeekPositionException) {
            }
            player.playWhenReady = false
            seekBar.progress = 0
            seekBar.secondaryProgress = 0
            handler?.removeCallbacks(progressUpdater)
            setControlsVisibility(false, true)
            try {
                setCurrentTimeText(0)
                setTimeLeftText(durationMs)
            } catch (ignored: Exception) {
            }
            showControls()
            // Index 2 is 1.0x; playbackSpeedIndex keeps the user's choice for later resumes.
            applyPlaybackSpeed(2)
        } else if (playbackState == Player.STATE_BUFFERING) {
            playPauseImageView.visibility = View.INVISIBLE
            loadingProgressbar.visibility = View.VISIBLE
        } else if (playbackState == Player.STATE_READY) {
            loadingProgressbar.visibility = View.GONE
            playPauseImageView.visibility = View.VISIBLE
        }
    }


    override fun onPlayerError(error: PlaybackException) {
        // Codes 1000 and 1002 retry by preparing again; 1001, 1003 and network connection
        // failures or timeouts show a connection dialog; all other codes are ignored.
        when (error.errorCode) {
            1000 -> {
                try {
                    player.prepare()
                    player.playWhenReady = true
                } catch (ignored: Exception) {
                }
            }
            1001, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> {
                try {
                    val usrPref = getSharedPreferences("oliveboardpref",Context.MODE_PRIVATE)
                    val editor = usrPref.edit()
                    val dialog = if (usrPref.getBoolean("nightmode", false) == false)
                        AlertDialog.Builder(this@NativeVideoPlayerActivity, R.style.MyDialogStyle)
                    else
                        AlertDialog.Builder(this@NativeVideoPlayerActivity, R.style.MyDialogStyleNightMode)
                    // The dialog cannot be dismissed by back or an outside touch. Settings goes to
                    // SettingsClickListener, Cancel to CancelClickListener, and the dialog is
                    // stored in DialogHolder.dialog.
                    dialog.setCancelable(false)
                    dialog.setTitle("Connection error")
                    dialog.setMessage("We're unable to play this video because there's no connection for live streaming.\nTo continue watching, Please check whether your device is connected to the internet.")
                    dialog.setPositiveButton("Settings", SettingsClickListener(this@NativeVideoPlayerActivity))
                    dialog.setNegativeButton("Cancel", CancelClickListener(this@NativeVideoPlayerActivity))
                    val alertDialog = dialog.create()
                    DialogHolder.dialog = alertDialog
                    alertDialog.show()
                } catch (ignored: Exception) {
                }
            }
            1002 -> {
                try {
                    player.prepare()
                    player.playWhenReady = true
                } catch (ignored: Exception) {
                }
            }
            // Shows the same connection dialog as the branch for 1001.
            1003 -> {
                try {
                    val usrPref = getSharedPreferences("oliveboardpref",Context.MODE_PRIVATE)
                    val editor = usrPref.edit()
                    val dialog = if (usrPref.getBoolean("nightmode", false) == false)
                        AlertDialog.Builder(this@NativeVideoPlayerActivity, R.style.MyDialogStyle)
                    else
                        AlertDialog.Builder(this@NativeVideoPlayerActivity, R.style.MyDialogStyleNightMode)
                    dialog.setCancelable(false)
                    dialog.setTitle("Connection error")
                    dialog.setMessage("We're unable to play this video because there's no connection for live streaming.\nTo continue watching, Please check whether your device is connected to the internet.")
                    dialog.setPositiveButton("Settings", SettingsClickListener(this@NativeVideoPlayerActivity))
                    dialog.setNegativeButton("Cancel", CancelClickListener(this@NativeVideoPlayerActivity))
                    val alertDialog = dialog.create()
                    DialogHolder.dialog = alertDialog
                    alertDialog.show()
                } catch (ignored: Exception) {
                }
            }
            else -> {}
        }
    }

    // Like onGatherFailed: the offline video cannot be played, so the screen closes.
    override fun onDecryptFailed() {
        this@NativeVideoPlayerActivity.setLoadingVisible(false)
        Toast.makeText(applicationContext, "Decrypting files failed", Toast.LENGTH_SHORT).show()
        finish()
    }

    // The loading text shows how far the offline chunks are prepared.
    override fun onProgressUpdate(progress: Int) {
        playerInitializer.text = "Loading... $progress%"
    }

    // Retry from the connection-error dialog: the player prepares again, as for code 1002.
    override fun onAction() {
        try {
            player.prepare()
            player.playWhenReady = true
        } catch (ignored: Exception) {
        }
    }

    /**
     * Passes the value to onProgressUpdate.
     */
    override fun onProgress(progressValue: Int) = onProgressUpdate(progressValue)

    /**
     * isInitial hides only forward, as used near the end of the video. isEnded hides both buttons,
     * and neither flag shows both. isInitial wins when both are true.
     */
    private fun setControlsVisibility(isInitial: Boolean, isEnded: Boolean) {
        if (isInitial) {
            forwardButton.visibility = View.INVISIBLE
        } else if (isEnded) {
            forwardButton.visibility = View.INVISIBLE
            backwardButton.visibility = View.INVISIBLE
        } else {
            backwardButton.visibility = View.VISIBLE
            forwardButton.visibility = View.VISIBLE
        }
    }

    /**
     * true forces the pause icon even before the player reports playing, as right after
     * playWhenReady is set; false falls back to player.isPlaying.
     */
    fun updatePlayPauseIcon(isPlaying: Boolean) {
        if (isPlaying) {
            playPauseImageView.setImageResource(R.drawable.ic_player_pause)
        } else if (player.isPlaying) {
            playPauseImageView.setImageResource(R.drawable.ic_player_pause)
        } else {
            playPauseImageView.setImageResource(R.drawable.ic_player_play)
        }
    }

    /**
     * Finishes a touch-driven seek. While the playlist is hidden and seekOnTouch is set, finger up
     * hides the seek overlay and seeks to windowIndex and windowPosition, or windowPosition alone
     * for streams. It then resumes playback and clears the flag. Every event still goes to
     * PlayerGestureListener, and true is returned, so the view consumes the whole gesture.
     */
    inner class SeekTouchListener(context: Context, view: View) : PlayerGestureListener(context, view) {
        // PlayerGestureListener reaches the screen through this field.
        @JvmField val activity = this@NativeVideoPlayerActivity

        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            if (playListRecylerView.visibility == View.GONE &&
                seekOnTouch
            ) {
                if (motionEvent.action != MotionEvent.ACTION_DOWN) {
                    if (motionEvent.action == MotionEvent.ACTION_UP) {
                        seekLayout.visibility = View.GONE
                        if (playerControlLayer.visibility == View.VISIBLE) {
                            playPauseLayer.visibility = View.VISIBLE
                        }
                        // A bad target, such as a chunk outside the timeline, is ignored and
                        // playback still resumes.
                        try {
                            val bundle = intent.extras
                            if (bundle!!.containsKey("file_dir")) {
                                player.seekTo(windowIndex, windowPosition)
                            } else {
                                player.seekTo(windowPosition)
                            }
                        } catch (ignored: Exception) {
                        }
                        updatePlayPauseIcon(true)
                        player.playWhenReady = true
                        seekOnTouch = false
                    }
                }
            }
            super.onTouch(view, motionEvent)
            return true
        }
    }

    /**
     * Formats ms as HH:MM:SS: 3725000 gives 01:02:05. Negative positions show 00:00:00.
     */
    fun setCurrentTimeText(position: Long) {
        if (position < 0) {
            timeText.text = "00:00:00"
        } else {
            timeText.text = String.format(
                "%02d",
                position / 1000 / 60 / 60
            ) + ":" + String.format(
                "%02d",
                position / 1000 / 60 % 60
            ) + ":" + String.format(
                "%02d",
                position / 1000 % 60
            )
        }
    }

    /**
     * Uses the same format as setCurrentTimeText. With under 10000 ms left and forward visible,
     * forward hides while backward stays.
     */
    fun setTimeLeftText(remaining: Long) {
        if (remaining < 10000 && forwardButton.visibility == View.VISIBLE) {
            setControlsVisibility(true, false)
        }
        if (remaining < 0) {
            timeLeftText.text = "00:00:00"
        } else {
            timeLeftText.text = String.format(
                "%02d",
                remaining / 1000 / 60 / 60
            ) + ":" + String.format(
                "%02d",
                remaining / 1000 / 60 % 60
            ) + ":" + String.format(
                "%02d",
                remaining / 1000 % 60
            )
        }
    }

    /**
     * Prepares the current player with an HLS source for videoUrl and starts it. The URL first
     * goes through ServerRedirect.rewrite. Requests pass through a ResolvingDataSource whose
     * QueryInjectingResolver gets the "?key=value" string, and each HTTP request carries an
     * "agent" header. When resuming after onPause, it seeks to the saved spot, clears
     * resumeAfterPause and restores a non-default speed.
     */
    private fun startHlsPlayback() {
        this@NativeVideoPlayerActivity.setLoadingVisible(false)
        player.addListener(this)
        val url = videoUrl!!
        val key = videoKey!!
        val value = videoValue!!
        val uri = Uri.parse(`in`.quaralix.prep.data.remote.ServerRedirect.rewrite(url))
        // Query string added to the stream requests
        val query = "?$key=$value"
        val header = HashMap<String, String>()
        header["agent"] = Util.getUserAgent(applicationContext, "app-name")
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
        httpDataSourceFactory.setDefaultRequestProperties(header)
        val resolver = QueryInjectingResolver(query)
        val factory = ResolvingDataSource.Factory(httpDataSourceFactory, resolver)
        val hlsMediaSource = HlsMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri))
        player.prepare(hlsMediaSource)
        // The built-in controller is off, so this activity's overlay is the only set of controls.
        this@NativeVideoPlayerActivity.mExoPlayerView.setUseController(false)
        this@NativeVideoPlayerActivity.mExoPlayerView.player = player
        player.playWhenReady = true
        updatePlayPauseIcon(true)
        mExoPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        if (this@NativeVideoPlayerActivity.resumeAfterPause) {
            try {
                player.seekTo(savedPeriodIndex, savedPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            resumeAfterPause = false
            if (playbackSpeedIndex != 2) {
                applyPlaybackSpeed(playbackSpeedIndex)
            }
        }
    }

    /**
     * Hides the playlist along with the info, toolbar, control, continue and gradient layers and
     * the description. It then shows the resizer and applies immersive mode again. The arrow turns
     * to 360 only when the playlist was visible.
     */
    fun showPlaylist() {
        if (playListRecylerView.visibility == View.VISIBLE) {
            browserArrowIv.animate().rotation(360f)
        }
        resizer.visibility = View.VISIBLE
        infoLayer.visibility = View.GONE
        toolbarLayer.visibility = View.GONE
        playerControlLayer.visibility = View.GONE
        playListRecylerView.visibility = View.GONE
        playerControlLayer.visibility = View.GONE
        countinueLayer.visibility = View.GONE
        backgroundGradient.visibility = View.GONE
        videoDiscTv.visibility = View.GONE
        hideSystemUi()
    }

    /**
     * Queues ViewActionRunnable with this activity and 1 after 3000 ms, without clearing earlier
     * tasks.
     */
    fun startHideTimer() {
        uiHandler.postDelayed(ViewActionRunnable(this, 1), 3000)
    }

    /**
     * Builds a fresh player and volume controller. Called again in onRestart and onResume because
     * onPause or onStop releases the old player.
     */
    private fun initPlayer() {
        // Adaptive selection lets the track selector switch between HLS variants by bandwidth.
        val trackSelector = DefaultTrackSelector(applicationContext, AdaptiveTrackSelection.Factory())
        player = ExoPlayer.Builder(this)
            .setTrackSelector(trackSelector)
            .build()
        volumeController = AudioFocusVolumeController(applicationContext, player)
        // maxVolume is read for the music stream, the same stream volumeControlStream selects.
        maxVolume = volumeController.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }

    /**
     * Fades out the five overlay layers over 500 ms and applies immersive mode again. Unlike
     * showControls, it runs even when videoUrl is null.
     */
    fun hideControls() {
        ViewTransitions.fadeOut(playerControlLayer, false, 500, 0L)
        ViewTransitions.fadeOut(playPauseLayer, false, 500, 0L)
        ViewTransitions.fadeOut(toolbarLayer, false, 500, 0L)
        ViewTransitions.fadeOut(infoLayer, false, 500, 0L)
        ViewTransitions.fadeOut(backgroundGradient, false, 500, 0L)
        hideSystemUi()
    }

    /**
     * Stores the index so resumes can restore it, then applies it at once.
     */
    override fun onSpeedSelected(position: Int) {
        playbackSpeedIndex = position
        applyPlaybackSpeed(position)
    }

    /**
     * Pitch stays 1, so only speed changes, and the label reads like "Speed (1.25x)". An index
     * outside 0 to 5 throws.
     */
    private fun applyPlaybackSpeed(index: Int) {
        val params = PlaybackParameters(playbackSpeeds[index], 1f)
        player.playbackParameters = params
        playBackSpeedTextView.text = "Speed (" + playbackSpeeds[index] + "x)"
    }

    /**
     * Pauses by clearing playWhenReady; the player stays prepared.
     */
    fun pausePlayback() {
        player.playWhenReady = false
        player.playbackState
        updatePlayPauseIcon(false)
    }

    /**
     * When the player was released in onPause, a new one is built before streaming restarts. The
     * resize mode is then restored from screenResizeMode. An offline source released in onStop is
     * prepared again on a new player at the saved spot.
     */
    override fun onRestart() {
        super.onRestart()
        if (this.videoUrl != null) {
            // resumeAfterPause true means onPause released the player, so the old one is stopped
            // and its surface cleared before a new one is built.
            if (this.resumeAfterPause) {
                player.stop()
                player.clearVideoSurface()
                initPlayer()
                startHlsPlayback()
            } else {
                startHlsPlayback()
            }
            when (screenResizeMode) {
                0 -> {
                    mExoPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    screenResizeImage!!.setImageResource(R.drawable.player_screen_crop)
                }
                1 -> {
                    mExoPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    screenResizeImage!!.setImageResource(R.drawable.player_screen_fit)
                }
                2 -> {
                    mExoPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                    screenResizeImage!!.setImageResource(R.drawable.player_screen_orginal)
                }
            }
        } else if (mediaSource != null) {
            initPlayer()
            player.addListener(this)
            player.prepare(mediaSource!!)
            mExoPlayerView.player = player
            try {
                player.seekTo(savedPeriodIndex, savedPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            player.playWhenReady = true
            updatePlayPauseIcon(true)
            if (playbackSpeedIndex != 2) {
                applyPlaybackSpeed(playbackSpeedIndex)
            }
        }
    }

    /**
     * Also runs after onRestart. startHlsPlayback there clears resumeAfterPause, so this branch
     * rebuilds only when onRestart did not.
     */
    override fun onResume() {
        super.onResume()
        // A pause without a stop skips onRestart, so the player released in onPause is built here.
        if (videoUrl != null && resumeAfterPause) {
            initPlayer()
            startHlsPlayback()
            mExoPlayerView.resizeMode = when (screenResizeMode) {
                1 -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                2 -> AspectRatioFrameLayout.RESIZE_MODE_FILL
                else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
        }
    }

    /**
     * Stops playback and progress ticks, then unregisters the callback from initViews; a failure
     * on either step is ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            player.playWhenReady = false
            player.stop()
            handler?.removeCallbacks(progressUpdater)
        } catch (ignored: IllegalArgumentException) {
        }
        try {
            networkCallback?.let {
                (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Streams only: saves the period and position, sets resumeAfterPause and releases the player,
     * so a new one must be built on return. Offline playback is not released here; onStop does
     * that.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (videoUrl != null) {
                resumeAfterPause = true
                savedPeriodIndex = player.currentPeriodIndex
                savedPosition = player.currentPosition
                player.stop()
                player.release()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Releases the player in every case. For offline the spot is saved first, so onRestart can
     * seek back on the rebuilt player; for streams onPause already saved it.
     */
    override fun onStop() {
        super.onStop()
        if (videoUrl == null && mediaSource != null) {
            savedPeriodIndex = player.currentPeriodIndex
            savedPosition = player.currentPosition
        }
        player.release()
    }

    /**
     * While locked, back shows the unlock layer at full opacity and fades it over 9000 ms instead
     * of leaving.
     */
    override fun onBackPressed() {
        if (screenLocked) {
            unlockLayer.visibility = View.VISIBLE
            unlockLayer.alpha = 1f
            ViewTransitions.fadeOut(unlockLayer, false, 9000, 0L)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Playback follows window focus: it resumes when focus returns and pauses when a dialog or
     * another window takes it. Any exception, such as from a released player, is ignored.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        try {
            if (hasFocus) {
                player.playWhenReady = true
            } else {
                player.playWhenReady = false
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * This and the listener callbacks below are empty; onPlayerStateChanged and onPlayerError hold
     * all player event handling.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {}

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {}

    override fun onPlaybackStateChanged(playbackState: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

    override fun onTracksChanged(tracks: Tracks) {}

    override fun onIsLoadingChanged(isLoading: Boolean) {}

    @Deprecated("Deprecated in Java")
    fun onSeekProcessed() {}

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

    override fun onRenderedFirstFrame() {}

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

    override fun onVolumeChanged(volume: Float) {}

    override fun onMetadata(metadata: Metadata) {}

    override fun onAudioSessionIdChanged(audioSessionId: Int) {}

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

    override fun onCues(cueGroup: CueGroup) {}

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {}

    @Deprecated("Deprecated in Java")
    override fun onCues(cues: List<Cue>) {}

    override fun onSurfaceSizeChanged(width: Int, height: Int) {}

    override fun onEvents(player: Player, events: Player.Events) {}

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    /**
     * Starts offline playback from the chunk source. It hides loading and takes chunkSizeMs as
     * segmentDuration, so seek and progress maths use the real chunk length. It handles the
     * first-run tip like loadPlayerItem, sets durationMs from totalDuration, then prepares the
     * source and plays, seeking first when resumeAfterPause is set. filename and chunkCount are
     * not read.
     */
    override fun onSourceReady(
        mediaSource: ConcatenatingMediaSource,
        filename: String,
        totalDuration: Long,
        chunkCount: Int,
        chunkSizeMs: Int
    ) {
        setLoadingVisible(false)
        segmentDuration = chunkSizeMs.toLong()
        val usrPref = applicationContext.getSharedPreferences("oliveboardpref",Context.MODE_PRIVATE)
        val editor = usrPref.edit()
        val isVisited = usrPref.getBoolean("player_shown",false)
        if (isVisited == false) {
            binding.tipLayout.tipContainer.visibility = View.VISIBLE
            hideControls()
            val usrPref = applicationContext.getSharedPreferences("oliveboardpref",Context.MODE_PRIVATE)
            val edtr = usrPref.edit()
            edtr.putBoolean("player_shown", true)
            edtr.commit()
        }
        else {
            showControls()
            resetHideTimer()
        }
        durationMs = totalDuration
        String.format("%02d", durationMs / 1000 / 60 / 60)
        String.format("%02d", durationMs / 1000 / 60 % 60)
        String.format("%02d", durationMs / 1000 % 60)
        // Kept so onRestart can prepare it again on a new player after onStop releases this one.
        this.mediaSource = mediaSource
        player.addListener(this)
        player.prepare(this.mediaSource!!)
        mExoPlayerView.setUseController(false)
        mExoPlayerView.player = player
        player.playWhenReady = true
        updatePlayPauseIcon(true)
        mExoPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        if (resumeAfterPause) {
            try {
                player.seekTo(savedPeriodIndex, savedPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            resumeAfterPause = false
        }
        startHideTimer()
    }

    /**
     * Immersive sticky full screen: the status and navigation bars hide and come back only briefly
     * on a swipe. Layout is computed as if the bars were absent, so the video does not shift when
     * they appear.
     */
    fun hideSystemUi() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.or(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION.or(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE.or(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.or(
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.or(
                                View.SYSTEM_UI_FLAG_FULLSCREEN
                            )
                        )
                    )
                )
            )
        window.setFlags(1024, 1024)
    }
}
