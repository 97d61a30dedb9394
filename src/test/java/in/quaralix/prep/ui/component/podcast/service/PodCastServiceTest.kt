/*
 * Drives PodCastService under Robolectric against a StubServer that is started before each test
 * and stopped after it. One test starts the service with the foreground action, an episode URL and
 * a title. It then checks that both values land in shared preferences and that the shown
 * notification carries the title and three actions whose pending intents target the service
 * itself. The other test broadcasts media-button key events and reads the service starts they
 * cause from the application shadow. It idles the main looper after each event so queued work runs
 * before the assertions.
 */
package `in`.quaralix.prep.ui.component.podcast.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.startServer
import testsupport.stopServer
import java.time.Duration

/**
 * The podcast player service as the list's bottom sheet drives it: a picked episode is kept and
 * named in the notification, whose buttons send the service's own commands; headset and media keys
 * reach the service through MediaButtonIntentReceiver.
 */
@RunWith(RobolectricTestRunner::class)
class PodCastServiceTest {

    /**
     * A fresh server for each test; it is assigned in setUp, so no test touches store() or
     * baseUrl() before it exists.
     */
    private lateinit var server: StubServer
    /**
     * A getter, so each use reads the current Robolectric application rather than one captured
     * when the test class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() {
        stopServer(server)
    }

    /**
     * Prefers the notification passed to startForeground. If the service never went foreground, it
     * falls back to the newest notification held by the NotificationManager shadow, and it returns
     * null when neither exists.
     */
    private fun shownNotification(service: PodCastService): Notification? =
        shadowOf(service).lastForegroundNotification
            ?: shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.lastOrNull()

    @Test
    fun aPickedEpisodeIsKeptAndNamedInTheNotification() {
        val episode = server.store().podcasts.first()
        val controller = Robolectric.buildService(PodCastService::class.java).create()
        val service = controller.get()
        // The URL is compared verbatim with the saved preference below, so the query part must
        // match exactly.
        val url = server.baseUrl() + "/media/audio?id=1"
        // As the list activity starts it for a tapped row.
        controller.withIntent(Intent(app, PodCastService::class.java).setAction("in.quaralix.regulatory.action.startforeground")
            .putExtra("podcast", url).putExtra("podcastTitle", episode.title)).startCommand(0, 1)
        // Anything the service posts to the paused main looper runs only when the looper is idled;
        // before that the assertions could find nothing saved or shown.
        shadowOf(Looper.getMainLooper()).idle()

        // The file name and keys must match what the service writes; renaming either on the
        // service side fails both assertions.
        val saved = app.getSharedPreferences("olive_podcast", Context.MODE_PRIVATE)
        assertEquals(url, saved.getString("last_podcast", null))
        assertEquals(episode.title, saved.getString("last_podcast_title", null))
        // The !! turns a missing notification into an immediate failure at this point.
        val shown = shownNotification(service)!!
        assertEquals(episode.title, shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // previous, play/pause, next send the service its rewind, togglepause and skip commands.
        val sent = shown.actions.map { shadowOf(it.actionIntent).savedIntent.action }
        assertEquals(listOf("in.quaralix.regulatory.rewind", "in.quaralix.regulatory.togglepause", "in.quaralix.regulatory.skip"), sent)
        // Checks the target class, so each button is shown to start this service rather than some
        // other component.
        assertTrue(shown.actions.all { shadowOf(it.actionIntent).savedIntent.component!!.className == PodCastService::class.java.name })
    }

    /**
     * Sends a single ACTION_DOWN media-button event with the given key code and no matching
     * ACTION_UP. The broadcast is limited to this app's package, and the looper is then idled so
     * the receiver finishes handling it.
     */
    private fun press(key: Int) {
        // The down time and event time both come from the uptime clock, which Robolectric advances
        // together with the looper.
        val now = SystemClock.uptimeMillis()
        app.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.packageName)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(now, now, KeyEvent.ACTION_DOWN, key, 0)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun mediaKeysAndHeadsetClicksBecomeServiceCommands() {
        press(KeyEvent.KEYCODE_MEDIA_NEXT)
        // nextStartedService removes the start it returns, so the headset checks below begin from
        // an empty queue.
        val next = shadowOf(app).nextStartedService
        assertEquals(PodCastService::class.java.name, next.component!!.className)
        assertEquals("in.quaralix.regulatory.skip", next.action)

        // Two quick headset clicks skip, once the 400 ms wait for a third has passed.
        press(KeyEvent.KEYCODE_HEADSETHOOK)
        press(KeyEvent.KEYCODE_HEADSETHOOK)
        // Straight after two clicks nothing has been started yet, because the receiver holds off
        // deciding.
        assertEquals(null, shadowOf(app).peekNextStartedService())
        // idleFor also moves the clock forward, so work posted with a delay of up to 400 ms
        // becomes due and runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals("in.quaralix.regulatory.skip", shadowOf(app).nextStartedService.action)
    }
}
