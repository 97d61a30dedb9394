/*
 * Builds the podcast notification from two custom RemoteViews layouts, a compact one and an
 * expanded one, for the service held by PodCastNotificationBase. updateNotification fills titles
 * and texts from the current podcast, or from the last one stored in preferences. It binds the
 * four buttons to PodCastService actions and builds the notification. A RemoteViewsUpdater posted
 * to the service's handler then applies icons, artwork and colours, and shows the notification
 * only if stop() has not marked the notifier stopped in between. setupRemoteViews and
 * drawableToBitmap supply the tinted, scaled button bitmaps for that step.
 */
package app.podcast.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import app.podcast.notification.PodCastNotificationBase.Companion.NotificationChannels
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import `in`.quaralix.prep.ui.component.podcast.PodCastListActivity
import `in`.quaralix.prep.ui.component.podcast.service.PodCastService
import `in`.quaralix.regulatory.R

class RemoteViewsNotification : PodCastNotificationBase() {
    /**
     * Shares the instance lock with stop() in the base class; the posted updater runs later,
     * outside this lock.
     */
    @Synchronized
    override fun updateNotification() {
        if (service == null) return
        stopped = false
        // Falls back to the "olive_podcast" preferences when no podcast is current. A stored URL
        // under 3 characters, or a read exception, gives placeholder text, and "over" is passed as
        // the third value.
        val info = service?.currentPodcast ?: run {
            var title = ""
            var url = ""
            try {
                val preferences = service!!.getSharedPreferences("olive_podcast", Context.MODE_PRIVATE)
                preferences.edit()
                url = preferences.getString("last_podcast", "")!!
                val titlePreferences = service!!.getSharedPreferences("olive_podcast", Context.MODE_PRIVATE)
                titlePreferences.edit()
                title = titlePreferences.getString("last_podcast_title", "")!!

                if (url.length < 3)
                    url = "no podcast selected"
            }
            catch (e: Exception){
                e.printStackTrace()
                url = "no podcast selected"
                title = "no title"
            }
            PodCastInfo(title, url, "over")
        }

        val isPlaying = service?.isPlaying == true
        val presentationView = RemoteViews("in.quaralix.regulatory", R.layout.podcast_notification)
        val expandedView = RemoteViews("in.quaralix.regulatory", R.layout.podcast_notification_big)
        // Titles are hidden only when both title and podcastName are empty. Otherwise the title
        // line shows "Buffering...", or "Podcasts" for a subtitle of "over", or the subtitle
        // itself, and the text line shows the title.
        if (TextUtils.isEmpty(info.title) && TextUtils.isEmpty(info.podcastName)) {
            presentationView.setViewVisibility(R.id.media_titles, View.INVISIBLE)
        } else {
            presentationView.setViewVisibility(R.id.media_titles, View.VISIBLE)
            if (service?.isBuffering == true) {
                presentationView.setTextViewText(R.id.title, "Buffering...")
            } else {
                if (info.subtitle.equals("over")) {
                    presentationView.setTextViewText(R.id.title, "Podcasts")
                } else {
                    presentationView.setTextViewText(R.id.title, info.subtitle)
                }
            }
            presentationView.setTextViewText(R.id.text, info.title)
        }
        if (TextUtils.isEmpty(info.title) && TextUtils.isEmpty(info.podcastName) && TextUtils.isEmpty(info.podcastName)) {
            expandedView.setViewVisibility(R.id.media_titles, View.INVISIBLE)
        } else {
            // Only this branch builds and posts a notification, so an info with empty title and
            // podcastName leaves whatever is already shown untouched.
            expandedView.setViewVisibility(R.id.media_titles, View.VISIBLE)
            if (service?.isBuffering == true) {
                expandedView.setTextViewText(R.id.title, "Buffering...")
            } else {
                if (info.subtitle.equals("over")) {
                    expandedView.setTextViewText(R.id.title, "Podcasts")
                } else {
                    expandedView.setTextViewText(R.id.title, info.subtitle)
                }
            }
            expandedView.setTextViewText(R.id.text, info.title)
            bindClickActions(presentationView, expandedView)
            val notificationIntent = Intent(service, PodCastListActivity::class.java)
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            val notifyPendingIntent = PendingIntent.getActivity(
                service, 0,
                notificationIntent, PendingIntent.FLAG_IMMUTABLE
            )
            val quitIntent = createPendingIntent(service!!, "in.quaralix.regulatory.quitservice", null)
            val builder = NotificationCompat.Builder(service!!, NotificationChannels.PLAYING_NOTIFICATION_CHANNEL_ID)
            builder.setDeleteIntent(quitIntent)
            builder.setCategory("service")
            builder.setSmallIcon(R.drawable.quaralix_logo_white)
            builder.setContentIntent(notifyPendingIntent)
            builder.setPriority(2)
            builder.setVisibility(1)
            builder.setContent(presentationView)
            builder.setCustomBigContentView(expandedView)
            // Ongoing only while playing; a paused notification can be dismissed, which sends the
            // delete intent.
            builder.setOngoing(isPlaying)
            val notification = builder.build()
            service!!.resources.getDimensionPixelSize(R.dimen.notification_big_image_size)
            // Images, colours and icons are applied later on the service's handler, and nothing is
            // posted at all if that handler is null.
            val mainHandler = service!!.handler
            val updateRunnable = RemoteViewsUpdater(presentationView, expandedView, this, isPlaying, notification)
            mainHandler?.post(updateRunnable)
        }
    }

    /**
     * Every action shares request code 0; the differing action strings keep each pending intent
     * distinct. A null componentName leaves the intent without an explicit target.
     */
    fun createPendingIntent(context: Context, action: String, componentName: ComponentName?): PendingIntent {
        val intent = Intent(action)
        intent.component = componentName
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Binds previous, play/pause, next and quit on both layouts to the same four explicit
     * PodCastService intents, so the compact and expanded views send identical actions.
     */
    fun bindClickActions(presentationRemoteViews: RemoteViews, fullRemoteViews: RemoteViews) {
        if(service == null) return
        val componentName = ComponentName(service!!, PodCastService::class.java)
        val rewindIntent = createPendingIntent(service!!, "in.quaralix.regulatory.rewind", componentName)
        presentationRemoteViews.setOnClickPendingIntent(R.id.action_prev, rewindIntent)
        fullRemoteViews.setOnClickPendingIntent(R.id.action_prev, rewindIntent)
        val togglePauseIntent = createPendingIntent(service!!, "in.quaralix.regulatory.togglepause", componentName)
        presentationRemoteViews.setOnClickPendingIntent(R.id.action_play_pause, togglePauseIntent)
        fullRemoteViews.setOnClickPendingIntent(R.id.action_play_pause, togglePauseIntent)
        val forwardIntent = createPendingIntent(service!!, "in.quaralix.regulatory.skip", componentName)
        presentationRemoteViews.setOnClickPendingIntent(R.id.action_next, forwardIntent)
        fullRemoteViews.setOnClickPendingIntent(R.id.action_next, forwardIntent)
        val quitIntent = createPendingIntent(service!!, "in.quaralix.regulatory.quitservice", componentName)
        presentationRemoteViews.setOnClickPendingIntent(R.id.action_quit, quitIntent)
        fullRemoteViews.setOnClickPendingIntent(R.id.action_quit, quitIntent)
    }

    companion object {
        /**
         * Scales the intrinsic size and truncates, so 24 × 1.5 gives 36 px per side. The drawable
         * needs a positive intrinsic size, since a result of 0 or less makes createBitmap throw.
         */
        fun drawableToBitmap(drawable: Drawable, scale: Float): Bitmap {
            val width = (drawable.intrinsicWidth * scale).toInt()
            val height = (drawable.intrinsicHeight * scale).toInt()
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The bounds cover the whole bitmap, so the drawable is stretched to the scaled size.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
    }

    /**
     * Runnable posted to the service's handler that finishes both RemoteViews and then shows the
     * notification already built from them.
     */
    class RemoteViewsUpdater(
        private val presentationRemoteViews: RemoteViews,
        private val fullRemoteViews: RemoteViews,
        private val notifier: RemoteViewsNotification,
        private val isPlaying: Boolean,
        private val notification: Notification
    ) : Runnable {
        override fun run() {
            presentationRemoteViews.setImageViewResource(R.id.image, R.drawable.album_jazz_blues)
            fullRemoteViews.setImageViewResource(R.id.image, R.drawable.album_jazz_blues)
            // setInt calls setBackgroundColor on the root view by name, giving a black background
            // for the text colours passed to setupRemoteViews below.
            presentationRemoteViews.setInt(R.id.root, "setBackgroundColor", Color.BLACK);
            fullRemoteViews.setInt(R.id.root, "setBackgroundColor", Color.BLACK);

            notifier.apply {
                setupRemoteViews(presentationRemoteViews, fullRemoteViews, isPlaying, ContextCompat.getColor(service!!, R.color.primary_text_default_material_dark), ContextCompat.getColor(service!!, R.color.secondary_text_default_material_dark))
            }
            // Time passes between posting and running, so without this check a stop() in that gap
            // would bring the cancelled notification back.
            if (!notifier.stopped) {
                notifier.showNotification(notification)
            }
        }
    }

    fun setupRemoteViews(presentationRemoteViews: RemoteViews, fullRemoteViews: RemoteViews, isPlaying: Boolean, primaryColor: Int, secondaryColor: Int) {
        if(service == null) return
        // Icons are drawn at 1.5 times their intrinsic size through drawableToBitmap.
        val scale = 1.5f
        val prevIcon = drawableToBitmap(DrawableTint.tinted(service!!, R.drawable.ic_reverse_pod, primaryColor), scale)
        val nextIcon = drawableToBitmap(DrawableTint.tinted(service!!, R.drawable.ic_forward_pod, primaryColor), scale)
        val quitIcon = drawableToBitmap(DrawableTint.tinted(service!!, R.drawable.ic_close_white_24dp, primaryColor), scale)
        // Pause icon while buffering; otherwise pause when playing and play when paused.
        val pauseIcon = if(service!!.isBuffering)drawableToBitmap(DrawableTint.tinted(service!!, R.drawable.ic_pause_white_24dp, primaryColor), scale)
        else drawableToBitmap(DrawableTint.tinted(service!!, if (!isPlaying)R.drawable.ic_play_arrow_white_24dp else R.drawable.ic_pause_white_24dp, primaryColor), scale)
        presentationRemoteViews.setTextColor(R.id.title, primaryColor)
        presentationRemoteViews.setTextColor(R.id.text, secondaryColor)
        presentationRemoteViews.setImageViewBitmap(R.id.action_prev, prevIcon)
        presentationRemoteViews.setImageViewBitmap(R.id.action_next, nextIcon)
        presentationRemoteViews.setImageViewBitmap(R.id.action_play_pause, pauseIcon)
        presentationRemoteViews.setImageViewBitmap(R.id.action_quit, quitIcon)
        fullRemoteViews.setTextColor(R.id.title, primaryColor)
        fullRemoteViews.setTextColor(R.id.text, secondaryColor)
        // text2 is coloured on the expanded view only.
        fullRemoteViews.setTextColor(R.id.text2, secondaryColor)
        fullRemoteViews.setImageViewBitmap(R.id.action_prev, prevIcon)
        fullRemoteViews.setImageViewBitmap(R.id.action_next, nextIcon)
        fullRemoteViews.setImageViewBitmap(R.id.action_play_pause, pauseIcon)
        fullRemoteViews.setImageViewBitmap(R.id.action_quit, quitIcon)
    }
}
