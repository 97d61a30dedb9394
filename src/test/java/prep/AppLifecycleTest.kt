package prep

import android.content.Context
import android.content.Intent
import android.os.Looper
import `in`.quaralix.prep.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Starts from the launcher move the app's lifecycle counters: AppLifecycleListener counts each
 * start of the app and marks it in the foreground until it stops. ProcessLifecycleOwner and
 * androidx.startup are process-wide, and Robolectric shares one sandbox (one process) among test
 * classes of the same configuration; instrumentedPackages gives this class a sandbox of its own, so
 * its App starts a fresh process as on a device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.startup"])
class AppLifecycleTest {

    @Test
    fun eachStartAndStopFromTheLauncherMovesTheCounters() {
        val app = RuntimeEnvironment.getApplication() as App
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LaunchActivity::class.java)
        repeat(5) {
            val launch = Robolectric.buildActivity(LaunchActivity::class.java, launcher).setup()
            assertTrue(app.foreground)
            launch.pause().stop().destroy()
            // The process counts as stopped a moment after its last screen stops.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertFalse(app.foreground)
        }
        assertEquals(5, app.getSharedPreferences("record_event", Context.MODE_PRIVATE).getInt("entry_count", 0))
    }
}
