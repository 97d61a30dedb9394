/*
 * Forwards audio focus changes and received broadcasts from the system AudioManager to one
 * optional callback. Both nested handlers are inner classes that read callback when an event
 * arrives, so setting or replacing it later takes effect, and a null callback drops the event.
 * Registering the handlers with the system is left to callers.
 */
package app.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

/**
 * Helper that forwards audio focus changes and received broadcasts to a callback.
 */
class AudioFocusHelper(
    @JvmField var context: Context
) {
    @JvmField
    var callback: AudioFocusCallback? = null

    @JvmField
    var audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    @JvmField
    var focusListener = FocusChangeListener()
    @JvmField
    var noisyReceiver = NoisyReceiver()

    // The names PodCastService and PodCastPlayerListener use.
    val focusChangeListener: FocusChangeListener get() = focusListener
    val becomingNoisyReceiver: NoisyReceiver get() = noisyReceiver

    interface AudioFocusCallback {
        fun onLoss()
        fun onGain()
        fun onDuck()
        fun onBecomingNoisy()
    }

    inner class FocusChangeListener : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            when (focusChange) {
                // Permanent and transient loss both map to onLoss; focus codes not listed here are
                // ignored.
                AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> callback?.onLoss()
                AudioManager.AUDIOFOCUS_GAIN -> callback?.onGain()
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> callback?.onDuck()
            }
        }
    }

    inner class NoisyReceiver : BroadcastReceiver() {
        /**
         * Any intent reaches onBecomingNoisy; its action is not checked.
         */
        override fun onReceive(context: Context, intent: Intent) {
            callback?.onBecomingNoisy()
        }
    }
}
