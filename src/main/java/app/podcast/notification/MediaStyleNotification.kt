/*
 * Builds and posts the podcast playback notification in the media style, for the service held by
 * PodCastNotificationBase. updateNotification reads the service's current podcast, or falls back
 * to the last podcast saved in shared preferences. It then picks the play/pause icon and content
 * text from the buffering and playing flags. Previous, play/pause and next buttons, and the
 * swipe-away delete intent, all send actions to PodCastService through explicit pending intents.
 * The finished notification goes to the base class's showNotification, which chooses between a
 * foreground and a plain notification.
 */
package app.podcast.notification

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import app.podcast.notification.PodCastNotificationBase.Companion.NotificationChannels
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Action
import `in`.quaralix.prep.ui.component.podcast.PodCastListActivity
import `in`.quaralix.prep.ui.component.podcast.service.PodCastService
import `in`.quaralix.regulatory.R
import androidx.media.app.NotificationCompat.MediaStyle

class MediaStyleNotification : PodCastNotificationBase() {
    /**
     * Locks the same instance monitor as stop() in the base class, so a stop cannot run in the
     * middle of a rebuild.
     */
    @Synchronized
    override fun updateNotification() {
        if(service==null) return
        stopped = false
        val playing = service!!.isPlaying
        // With no current podcast, the title and URL come from the "olive_podcast" preferences. A
        // stored URL shorter than 3 characters, or any exception while reading, gives placeholder
        // text instead, and "over" is passed as the third value.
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

        var mediaTitle = info.title
        TextUtils.isEmpty(mediaTitle)

        // Pause icon while buffering or playing; play icon only when neither is true.
        val playPauseActionIcon = if(service!!.isBuffering)R.drawable.ic_pause_white_24dp
        else if(playing)R.drawable.ic_pause_white_24dp
        else R.drawable.ic_play_arrow_white_24dp

        val notificationIntent = Intent(service, PodCastListActivity::class.java)
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val notifyPendingIntent = PendingIntent.getActivity(
                service, 0,
                notificationIntent, PendingIntent.FLAG_IMMUTABLE)

        val componentName = ComponentName(service!!, PodCastService::class.java)
        val quitIntent = Intent("in.quaralix.regulatory.quitservice")
        quitIntent.component = componentName
        val quitPendingIntent = PendingIntent.getService(service, 0, quitIntent, PendingIntent.FLAG_IMMUTABLE)

        val art = BitmapFactory.decodeResource(service!!.resources, R.drawable.album_youtube_audio_library_rock_2)

        // All three actions use request code 0, and their different action strings keep the
        // pending intents from replacing one another.
        val playAction = Action(
            playPauseActionIcon,
            service?.getString(R.string.action_play_pause),
            createPendingIntent("in.quaralix.regulatory.togglepause")
        )
        val prevAction = Action(
            R.drawable.ic_reverse_pod,
            service?.getString(R.string.action_previous),
            createPendingIntent("in.quaralix.regulatory.rewind")
        )
        val nextAction = Action(
            R.drawable.ic_forward_pod,
            service?.getString(R.string.action_next),
            createPendingIntent("in.quaralix.regulatory.skip")
        )

        // Content text is "Buffering..." while buffering. While playing it is the subtitle, except
        // that a subtitle of "over" shows "Podcasts". When paused it is always "Podcasts".
        val podcastName = if(service?.isBuffering==true)"Buffering..."
        else if(service?.isPlaying==true) {
            if (info.subtitle.equals("over"))
                "Podcasts"
            else
                info.subtitle
        }
        else "Podcasts"

        val notificationBuilder = NotificationCompat.Builder(service!!, NotificationChannels.PLAYING_NOTIFICATION_CHANNEL_ID)
        notificationBuilder.setSmallIcon(R.drawable.quaralix_logo_white)
        notificationBuilder.setLargeIcon(art)
        notificationBuilder.setContentIntent(notifyPendingIntent)
        notificationBuilder.setDeleteIntent(quitPendingIntent)
        notificationBuilder.setContentText(podcastName)
        notificationBuilder.setContentTitle(mediaTitle)
        // Ongoing only while playing, so a paused notification can be swiped away, which fires the
        // quit delete intent.
        notificationBuilder.setOngoing(playing)
        notificationBuilder.setShowWhen(false)
        notificationBuilder.addAction(prevAction)
        notificationBuilder.addAction(playAction)
        notificationBuilder.addAction(nextAction)


        // A failure while attaching the media style is printed, and the notification is still
        // built, without the style if setStyle was not reached.
        try{
            val mediaStyle = MediaStyle()
            mediaStyle.setMediaSession(service!!.mediaSession?.getSessionToken())
            // These indexes follow the addAction order above: previous, play/pause, next.
            mediaStyle.setShowActionsInCompactView(0, 1, 2)
            // attach the style only when it changes
            notificationBuilder.setStyle(mediaStyle)
            notificationBuilder.setVisibility(1)
        }

        catch(e: Exception){
            e.printStackTrace();
        }
        if(stopped)
            return
        val notification = notificationBuilder.build()
        showNotification(notification)
    }

    fun createPendingIntent(action: String): PendingIntent? {
        if(service == null) return null
        val componentName = ComponentName(service!!, PodCastService::class.java)
        val intent = Intent(action)
        intent.component = componentName
        return PendingIntent.getService(service, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }
}
