/*
 * Shared base for the podcast notifications. It holds the service, the notification manager and
 * the stop flag, creates the low-importance playback channel once, and shows or cancels the
 * notification under one fixed ID. Subclasses build a notification in updateNotification and hand
 * it to showNotification.
 */
package app.podcast.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import `in`.quaralix.prep.ui.component.podcast.service.PodCastService
import `in`.quaralix.regulatory.R

abstract class PodCastNotificationBase {
    var service: PodCastService? = null
    var stopped: Boolean = false
    var notificationManager: NotificationManager? = null
    var lastState: Int = 0

    fun createChannel() {
        if (notificationManager?.getNotificationChannel(NotificationChannels.PLAYING_NOTIFICATION_CHANNEL_ID) == null) {
            val notificationChannel = NotificationChannel(NotificationChannels.PLAYING_NOTIFICATION_CHANNEL_ID, service?.getString(R.string.playing_notification_name), NotificationManager.IMPORTANCE_LOW)
            notificationChannel.description = service?.getString(R.string.playing_notification_description)
            notificationChannel.enableLights(false)
            notificationChannel.enableVibration(false)
            notificationChannel.setShowBadge(false)
            notificationManager?.createNotificationChannel(notificationChannel)
        }
    }

    abstract fun updateNotification()

    /**
     * Sets stopped so a later subclass check skips posting, then removes the foreground
     * notification and cancels the shared ID.
     */
    @Synchronized
    fun stop() {
        if (service == null || notificationManager == null) return
        stopped = true
        service?.stopForeground(true)
        notificationManager?.cancel(NOTIFICATION_ID)
    }

    fun showNotification(notification: Notification) {
        if (service == null) return
        val isPlaying = service?.isPlaying == true
        // 1 while playing, 0 otherwise
        val state = if (isPlaying) 1 else 0
        // Foreground is dropped, with the notification kept, only on a change into the not-playing
        // state. For example, lastState 1 and a paused update call stopForeground(false) and then
        // notify, while a second paused update only notifies.
        if (lastState != state && !isPlaying) {
            service!!.stopForeground(false)
        }
        when {
            !isPlaying -> notificationManager?.notify(NOTIFICATION_ID, notification)
            isPlaying -> service!!.startForeground(NOTIFICATION_ID, notification)
        }
        lastState = state
    }

    companion object {
        private const val NOTIFICATION_ID = 1300
        object NotificationChannels {
            const val PLAYING_NOTIFICATION_CHANNEL_ID: String = "playing_notification"
        }
    }
}
