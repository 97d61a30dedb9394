/*
 * Runs podcast playback as an Android service that owns one ExoPlayer, a media session, a playback
 * notification and an audio focus helper. onCreate restores the last podcast URL, title and speed
 * from the "olive_podcast" preferences and builds the whole pipeline without starting playback.
 * onStartCommand then drives the player through action strings (play, pause, rewind, skip, toggle,
 * start and stop), while bound clients reach the same instance through PodCastBinder. While
 * playing, a one-second ticker publishes PlayerInfos progress events on AppDispatchers.eventFlow
 * and refreshes the remaining-time text shown in the notification. onDestroy releases the session,
 * player, notification and audio focus.
 */
package `in`.quaralix.prep.ui.component.podcast.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.audio.AudioFocusHelper
import app.podcast.ExoPlayerRendererFactory
import app.podcast.notification.MediaStyleNotification
import app.podcast.notification.PodCastNotificationBase
import app.podcast.notification.PodCastNotificationState
import app.podcast.notification.RemoteViewsNotification
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import events.AppDispatchers
import `in`.quaralix.prep.data.remote.ServerRedirect
import `in`.quaralix.prep.data.eventbus.PlayerInfos
import `in`.quaralix.prep.data.eventbus.ToggleControl
import `in`.quaralix.prep.ui.component.podcast.service.notification.receiver.MediaButtonIntentReceiver
import `in`.quaralix.regulatory.R
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import podcast.player.MediaSessionCallback
import podcast.player.PodCastPlayerListener

class PodCastService : Service() {
    var controlFlag = false
    var isStarted = false
    var timestamp: Long = 0
    var seekLocked:Boolean = false
    var remainingTime:String = "over"
    /**
     * Jumps 30000 ms ahead of the current content position, and does nothing while seekLocked is
     * set or no player exists; for example, 45000 becomes 75000.
     */
    fun seekForward() {
        val player = exoPlayer
        if (player != null) {
            val position: Long = player.getContentPosition()
            val seekDelta: Long = 30000
            if (position <= player.getContentPosition() + seekDelta && !seekLocked) {
                player.seekTo(player.getContentPosition() + seekDelta)
            }
        }

    }

    /**
     * Converts a millisecond position into a percentage of the content duration: 45000 of 180000
     * gives 25.0. Without a player the result is 0.
     */
    fun toPercent(time:Float):Float{
        val player = exoPlayer
        if (player!=null){
            return time * 100F/player.contentDuration
        }
        return 0F;
    }
    /**
     * Returns the whole minutes left as digits, rounded down by toMinutes: 180000 - 45000 = 135000
     * ms gives "2". It returns "over" when there is no player or either value is negative.
     */
    fun remainingMinutes():String{
        val player = exoPlayer
        if (player!=null&&player.currentPosition>=0&&player.contentDuration>=0){
        val millis = player.contentDuration-player.currentPosition
        return String.format(Locale.getDefault(), "%d",
            TimeUnit.MILLISECONDS.toMinutes(millis));
        }
        return "over";
    }

    /**
     * Steps back 10000 ms unless seekLocked is set; for example, 25000 becomes 15000.
     */
    fun rewind() {
        val player= exoPlayer
        if (player!=null&&!player.contentPosition.equals(0)&&!seekLocked){
            player.seekTo(player.contentPosition - 10000)
        }
    }


    /**
     * The same binder is returned to every client, so all bound callers share this service
     * instance.
     */
    private val binder = PodCastBinder()

    override fun onDestroy() {
        // Teardown order: the session is deactivated before release, the player is nulled so later
        // calls see no player, and the ticker is unscheduled so it cannot touch released objects.
        // Any exception is only printed, and super.onDestroy still runs.
        try {
            mediaSession?.isActive = false
            mediaSession?.release()
            exoPlayer?.release()
            exoPlayer = null
            notification?.stop()
            audioFocus?.let { it.audioManager.abandonAudioFocus(it.focusChangeListener) }
            tickerHandler?.removeCallbacks(progressTicker)
            isPlaying = false
            controlFlag = false;

        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Accepts labels such as "1.5x" by stripping the "x" before parsing. If parsing fails, the
     * previous playbackSpeed is kept and reapplied. Pitch stays at 1.0, and nothing happens
     * without a player.
     */
    fun setPlaybackSpeed(s: String) {
        val player = exoPlayer
        if (player != null) {
            try {
                playbackSpeed = s.replace("x", "").toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            player.setPlaybackParameters(PlaybackParameters(playbackSpeed, 1.0f))
        }
    }

    private var notification: PodCastNotificationBase? = null
    var mediaSession: MediaSessionCompat? = null
    var handler: Handler? = null
    /**
     * Each run posts one progress event and, only while isPlaying, reschedules itself one second
     * later. Once playback stops the chain ends, so whoever resumes playback must post it again
     * through progressHandler/progressRunnable.
     */
    private val progressTicker: Runnable = Runnable {
            run {
                val player = exoPlayer
                if (player != null && tickerHandler != null &&!seekLocked) {
                    // The first value is the position percentage plus 1, followed by the raw
                    // position and duration in ms and the current title.
                    val info = PlayerInfos(1+toPercent(player.getCurrentPosition().toFloat()),false,true, player.currentPosition,player.contentDuration, podcastTitle)
                    GlobalScope.launch {
                        AppDispatchers.eventFlow.emit(info)
                    }
                    if (isPlaying) {
                        tickerHandler?.postDelayed(
                            progressTicker,
                            TimeUnit.SECONDS.toMillis(1)
                        );
                        if (remainingTime!=remainingMinutes()){
                            remainingTime = remainingMinutes()
                            // Turns the minute digits into display text: "0" becomes "less than 1
                            // min" and "12" becomes "12 min left". The text is stored on
                            // notificationState before the notification is rebuilt, so the rebuild
                            // shows the new value.
                            remainingTime = if (remainingTime.equals("0")) "less than 1 min" else remainingTime+" min left"
                            notificationState?.remainingTime = remainingTime;
                            updateNotification()
                        }
                    }
                }
            }
        }

    /**
     * Emits a ToggleControl that carries the URL only when showingList is true and an empty string
     * otherwise, together with the current controlFlag.
     */
    fun toggleAdaptor(showingList:Boolean, url:String){
        GlobalScope.launch {
            AppDispatchers.eventFlow.emit(ToggleControl(showingList,if(showingList) url else "", controlFlag))
        }

    }



    /**
     * Null before onCreate builds it and after onDestroy releases it, so every caller reads it
     * into a local and null-checks it.
     */
    private var exoPlayer: ExoPlayer? = null
    var mediaSource: MediaSource? = null
    /**
     * Holds the track selector that onCreate hands to the ExoPlayer builder.
     */
    private var cache : TrackSelector?  = null
    var tickerHandler: Handler? = null

    var isPlaying = false
    var wasPaused = false
    var isPaused = false
    var isEnded = false
    var hasError = false
    var resumePosition: Long = 0
    var isReceiverRegistered = false

    // The names the player listener, the notifications, the list screen and PodCastServiceHolder use.
    val player: ExoPlayer? get() = exoPlayer
    val exo: ExoPlayer? get() = exoPlayer
    var seekPosition: Long = 0
    /**
     * Renames the JVM setter because the isPlaying property already compiles to a setter named
     * setPlaying(Boolean); without this the two signatures would clash.
     */
    @set:JvmName("setPlayingValue")
    var playing: Boolean
        get() = isPlaying
        set(value) { isPlaying = value }
    /**
     * Aliases isStarted, the flag togglepause reads to decide whether the player still has to be
     * prepared from podcastUrl.
     */
    var prepared: Boolean
        get() = isStarted
        set(value) { isStarted = value }
    /**
     * Aliases needsReload; while it is true, togglepause re-prepares the current source instead of
     * flipping play/pause.
     */
    var reloadRequired: Boolean
        get() = needsReload
        set(value) { needsReload = value }
    val audioFocusHelper: AudioFocusHelper? get() = audioFocus
    var progressHandler: Handler?
        get() = tickerHandler
        set(value) { tickerHandler = value }
    val progressRunnable: Runnable get() = progressTicker
    val speed: Float get() = playbackSpeed
    var status: String
        get() = remainingTime
        set(value) { remainingTime = value }
    val episodeId: String get() = podcastTitle
    val currentPodcast: PodCastNotificationState? get() = notificationState
    val isBuffering: Boolean get() = exoPlayer?.playbackState == Player.STATE_BUFFERING

    /** Percent of the content duration, as the progress events carry it. */
    fun convertPosition(position: Long): Float = toPercent(position.toFloat())

    /** Plays the given url from the start, as the startforeground action does for a new podcast. */
    fun loadUrl(url: String) {
        // Only records the URL and builds a new source; nothing is prepared or played here.
        // Clearing prepared makes the next togglepause rebuild a source from podcastUrl, prepare
        // it and start playback.
        podcastUrl = url
        mediaSource = ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(this, "QUARALIXExtFlacTest", null), DefaultExtractorsFactory()
        ).createMediaSource(MediaItem.fromUri(Uri.parse(ServerRedirect.rewrite(url))))
        prepared = false
    }

    /**
     * Flips play-when-ready from isPlaying, so the result is only correct while that flag matches
     * the player's real state.
     */
    fun togglePlayback() {
        exoPlayer?.setPlayWhenReady(!isPlaying)
    }

    fun pausePlayback() {
        exoPlayer?.setPlayWhenReady(false)
    }

    /** Publishes playing/paused/stopped and the position on the media session. */
    fun updatePlaybackState() {
        // isPlaying wins over isEnded, and everything else is reported as paused.
        val state = when {
            isPlaying -> PlaybackStateCompat.STATE_PLAYING
            isEnded -> PlaybackStateCompat.STATE_STOPPED
            else -> PlaybackStateCompat.STATE_PAUSED
        }
        // Without a player the position is reported as 0. The speed is the stored playbackSpeed,
        // so a speed applied elsewhere must also be written there to show up here.
        mediaSession?.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                        PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_REWIND or
                        PlaybackStateCompat.ACTION_FAST_FORWARD or PlaybackStateCompat.ACTION_STOP
                )
                .setState(state, exoPlayer?.currentPosition ?: 0L, playbackSpeed)
                .build()
        )
    }
    /**
     * Rebuilds the playback notification. It does nothing until onCreate has assigned the
     * notification.
     */
    fun updateNotification() {
        // The notification pulls its data from the service, notably notificationState, rather than
        // from arguments.
        notification?.updateNotification();
    }

    /** The form PodCastPlayerListener calls; the notification reads the state from the service. */
    fun updateNotification(playing: Boolean, speed: Float) = updateNotification()

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    inner class PodCastBinder : Binder() {
        fun getService(): PodCastService = this@PodCastService
    }

    var  audioFocus: AudioFocusHelper?= null
    var podcastUrl = "no podcast playing"
    var podcastTitle = "no title"
    var playbackSpeed = 1.0f;

    override fun onCreate() {
        super.onCreate()
        val sharedPref = applicationContext
            .getSharedPreferences("olive_podcast", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPref.edit()

        // A missing key yields "", and a value shorter than 3 characters is replaced with the "no
        // pod cast" placeholder below.
        podcastUrl = sharedPref.getString("last_podcast", "").toString()
        val sharedPref2 = applicationContext
            .getSharedPreferences("olive_podcast", Context.MODE_PRIVATE)
        val editor2: SharedPreferences.Editor = sharedPref2.edit()

        podcastTitle = sharedPref2.getString("last_podcast_title", "").toString()

        if (podcastUrl.length<3)
            podcastUrl="no pod cast";

        val sharedPref3 = applicationContext
            .getSharedPreferences("olive_podcast", Context.MODE_PRIVATE)
        val editor3: SharedPreferences.Editor = sharedPref3.edit()

        // The speed is restored only when a wheel position was saved. A stored "1.25x" gives 1.25,
        // and an empty or malformed value throws inside the try, leaving 1.0.
        if (sharedPref3.getInt("com.podcast.wheel.pos",-1)!=-1) //wheel position exists
            try {
                playbackSpeed =
                    sharedPref3.getString("com.podcast.wheel.value", "")?.replace("x", "")?.toFloat() as Float
            } catch (e: Exception) {
                e.printStackTrace()
            }

        // Built from the restored title and URL before the notification exists, so the first
        // notification has data to show.
        notificationState = PodCastNotificationState(
            podcastTitle,
            podcastUrl,
            remainingTime
        )
        audioFocus = AudioFocusHelper(applicationContext)
        handler = Handler()
        val mediaButtonReceiver = ComponentName(
            this.applicationContext,
            MediaButtonIntentReceiver::class.java
        )

        // Targets MediaButtonIntentReceiver explicitly. The PendingIntent uses request code 0 and
        // FLAG_IMMUTABLE, which newer Android versions require to be stated.
        val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
        mediaButtonIntent.component = mediaButtonReceiver
        var mediaButtonPendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            0,
            mediaButtonIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        mediaSession =
            MediaSessionCompat(
                this, resources.getString(R.string.app_name), mediaButtonReceiver, mediaButtonPendingIntent
            )
        // Media button and transport control commands from the system are delivered to
        // MediaSessionCallback, which receives this service.
        mediaSession!!.setCallback(MediaSessionCallback(this), null)
        mediaSession?.setFlags(
            MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
        )
        mediaSession?.setMediaButtonReceiver(mediaButtonPendingIntent);

        // API 24 and above uses the media-style notification; older versions fall back to
        // RemoteViews.
        notification = if (Build.VERSION.SDK_INT >= 24) {
            MediaStyleNotification()
        } else {
            RemoteViewsNotification()
        }

        // The service and NotificationManager are assigned before anything can call
        // updateNotification on this object. The channel is created only on Android O and later,
        // where notifications require one.
        synchronized(notification!!) {
            notification!!.service = this
            notification!!.notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notification!!.createChannel()
            }
        }

        cache = DefaultTrackSelector(this, AdaptiveTrackSelection.Factory())

        val dataSourceFactory =
            DefaultDataSourceFactory(
                this, "QUARALIXExtFlacTest", null
            )

        val extractorsFactory = DefaultExtractorsFactory()

        // The restored URL goes through ServerRedirect.rewrite, the same path used by every other
        // source in this class. The source is only built here; nothing is prepared until an action
        // arrives.
        val mediaItem = MediaItem.fromUri(Uri.parse(ServerRedirect.rewrite(podcastUrl)))


        mediaSource = (ProgressiveMediaSource
            .Factory(
                dataSourceFactory,
                extractorsFactory
            )
            .createMediaSource(mediaItem));
        val trackSelector = cache
        if (trackSelector!=null)
            exoPlayer = ExoPlayer
                .Builder(
                    this,
                    ExoPlayerRendererFactory(
                        applicationContext
                    )
                )
                .setTrackSelector(trackSelector).build();

        // Applies the restored speed to the freshly built player. 1.25f becomes "1.25" and parses
        // back unchanged.
        setPlaybackSpeed(playbackSpeed.toString())
        exoPlayer?.addListener(PodCastPlayerListener(this));
        // Focus loss and the becoming-noisy event both pause and clear isPlaying. Gain and duck do
        // nothing, so playback does not resume on its own after focus returns.
        audioFocus?.callback = object : AudioFocusHelper.AudioFocusCallback {
            override fun onLoss() {
                if (isPlaying) {
                    exoPlayer?.let {
                        it.setPlayWhenReady(false);
                        isPlaying = false;
                        updateNotification()
                    }
                }
            }

            override fun onGain() {

            }

            override fun onDuck() {
            }

            override fun onBecomingNoisy() {
                if (isPlaying) {
                    exoPlayer?.let {
                        it.setPlayWhenReady(false);
                        isPlaying = false;
                        updateNotification()
                    }
                }

            }
        };
        // Announces that the service finished onCreate and the player pipeline exists.
        sendBroadcast(Intent("in.quaralix.regulatory.MUSIC_SERVICE_CREATED"));

    }

    var needsReload:Boolean = false;
    var notificationState : PodCastNotificationState? = null;
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every path returns START_STICKY, including a null intent or an unknown action.
        return if (intent?.action != null) {
            when (intent.action) {
                "in.quaralix.regulatory.play"->{
                    // Re-prepares the current mediaSource on every play action before starting
                    // playback.
                    val player = exoPlayer
                    if (player != null) {
                        val source = mediaSource
                        if (source != null)
                            player.prepare(source)
                        player.setPlayWhenReady(true)
                    }
                }

                "in.quaralix.regulatory.rewind"->{
                    rewind()
                }
                "in.quaralix.regulatory.skip"->{
                    seekForward()
                }
                "in.quaralix.regulatory.pause"->{
                    // Returns early when there is no player; otherwise it only pauses.
                    if (exoPlayer == null)
                        return START_STICKY
                    val player: ExoPlayer =
                        exoPlayer as ExoPlayer
                    player.setPlayWhenReady(false)
                }
                "in.quaralix.regulatory.action.startforeground"->{
                    // Saves the new URL and title with commit(), which writes synchronously, so a
                    // later onCreate restores this podcast.
                    val editor: SharedPreferences.Editor = applicationContext
                        .getSharedPreferences("olive_podcast", Context.MODE_PRIVATE).edit()
                    editor.putString("last_podcast", intent.extras?.getString("podcast"))
                    editor.commit()

                    val editor2: SharedPreferences.Editor = applicationContext
                        .getSharedPreferences("olive_podcast", Context.MODE_PRIVATE).edit()
                    editor2.putString("last_podcast_title", intent.extras?.getString("podcastTitle"))
                    editor2.commit()

                    // The `!!` throws when the intent lacks "podcast" or "podcastTitle". The
                    // notification state is replaced even when no player exists.
                    notificationState = PodCastNotificationState(
                        intent.extras?.getString("podcastTitle")!!,
                        intent.extras?.getString("podcast")!!,
                        remainingTime
                    )
                    updateNotification()
                    if (exoPlayer != null) {
                        val player: ExoPlayer =
                            exoPlayer as ExoPlayer
                        // Marks the player as prepared so a later togglepause only flips
                        // play/pause instead of reloading the URL.
                        isStarted = true
                        podcastUrl = intent.extras?.getString("podcast")!!
                        podcastTitle = intent.extras?.getString("podcastTitle")!!
                        val dataSourceFactory =
                            DefaultDataSourceFactory(this, "QUARALIXExtFlacTest", null)

                        val extractorsFactory = DefaultExtractorsFactory()

                        val mediaItem = MediaItem.fromUri(Uri.parse(ServerRedirect.rewrite(podcastUrl)))


                        mediaSource = (ProgressiveMediaSource
                            .Factory(
                                dataSourceFactory,
                                extractorsFactory
                            )
                            .createMediaSource(mediaItem));
                        player.prepare(mediaSource!!);
                        player.setPlayWhenReady(true)

                    }
                    // The session is activated even without a player. The ToggleControl event
                    // carries an empty URL because showingList is false.
                    mediaSession?.isActive = true;
                    toggleAdaptor(false, podcastUrl);
                }
                "in.quaralix.regulatory.togglepause"->{
                    // Three cases: a player never prepared is built from podcastUrl and started; a
                    // normal state with seekLocked clear flips play/pause; needsReload or
                    // seekLocked only re-prepares the existing source.
                    if (!isStarted){
                        // Skips the load while podcastUrl still holds its initial field value.
                        if (podcastUrl!="no podcast playing"&&exoPlayer!=null){
                            val dataSourceFactory =
                                DefaultDataSourceFactory(
                                    this,
                                    "QUARALIXExtFlacTest",
                                    null
                                )

                            val extractorsFactory = DefaultExtractorsFactory()

                            val mediaItem =
                                MediaItem.fromUri(Uri.parse(ServerRedirect.rewrite(podcastUrl)))


                            mediaSource = (ProgressiveMediaSource
                                .Factory(
                                    dataSourceFactory,
                                    extractorsFactory
                                )
                                    .createMediaSource(mediaItem));

                            exoPlayer?.prepare(mediaSource!!)
                            exoPlayer?.setPlayWhenReady(true)

                            isStarted = true;
                        }
                    }
                    else if (needsReload == false && !seekLocked){exoPlayer?.setPlayWhenReady(!isPlaying)}
                    else {
                        if (mediaSource!=null)
                            exoPlayer?.prepare(mediaSource!!);
                    }
                }
                "in.quaralix.regulatory.quitservice",
                "in.quaralix.regulatory.action.stopforeground" -> {
                    // Publishes one last progress event, using the plain percentage without the
                    // ticker's +1, then pauses before the notification is removed.
                    exoPlayer?.let {
                        val info = PlayerInfos(toPercent(it.getCurrentPosition().toFloat()),false,true, it.currentPosition,it.contentDuration, podcastTitle)
                        GlobalScope.launch {
                            AppDispatchers.eventFlow.emit(info)
                        }
                        it.setPlayWhenReady(false)
                    }

                    stopForeground(true)
                    notification?.stop()
                    // stopSelf leads to onDestroy only once no clients remain bound.
                    stopSelf()
                }
            }
            START_STICKY
        } else {
            START_STICKY
        }
    }
}
