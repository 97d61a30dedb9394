/*
 * Checks that AudioFocusHelper turns audio focus changes and the becoming-noisy broadcast into
 * calls on its AudioFocusCallback. The focus listener and the receiver are invoked directly, so no
 * real focus request or receiver registration is involved. The order of the recorded names shows
 * that each event maps to exactly one callback.
 */
package app.audio

import android.content.Intent
import android.media.AudioManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AudioFocusHelperTest {

    /**
     * Filled in call order; JUnit builds a new instance for each test, so the list starts empty.
     */
    private val calls = mutableListOf<String>()
    private val helper = AudioFocusHelper(RuntimeEnvironment.getApplication()).apply {
        callback = object : AudioFocusHelper.AudioFocusCallback {
            override fun onLoss() { calls += "loss" }
            override fun onGain() { calls += "gain" }
            override fun onDuck() { calls += "duck" }
            override fun onBecomingNoisy() { calls += "noisy" }
        }
    }

    @Test
    fun focusChangesReachThePlayerCallback() {
        helper.focusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        helper.focusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
        helper.focusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        helper.noisyReceiver.onReceive(RuntimeEnvironment.getApplication(), Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        assertEquals(listOf("loss", "duck", "gain", "noisy"), calls)
    }
}
