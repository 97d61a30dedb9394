package prep

import android.content.Context
import `in`.quaralix.prep.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The launcher's start route: with no extras LaunchActivity reads "IsLoggedIn" from the app's
 * preferences, opens the onboarding slider (logged out) or the home screen (logged in), and
 * finishes. The manifest names App, so Robolectric creates it before each test.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    private fun setLoggedIn(loggedIn: Boolean) {
        RuntimeEnvironment.getApplication()
            .getSharedPreferences(app.ui.AppConstants.PREFS_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean("IsLoggedIn", loggedIn).commit()
    }

    private fun startedClassName(): String {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).create().get()
        val started = shadowOf(activity).nextStartedActivity
        assertNotNull("LaunchActivity started no screen", started)
        assertTrue("LaunchActivity did not finish", activity.isFinishing)
        return started.component!!.className
    }

    @Test
    fun theAppIsCreated() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
    }

    @Test
    fun loggedOutOpensTheSlider() {
        setLoggedIn(false)
        assertEquals("in.quaralix.prep.ui.component.slider.SliderActivity", startedClassName())
    }

    @Test
    fun loggedInOpensHome() {
        setLoggedIn(true)
        assertEquals("in.quaralix.prep.ui.component.home.HomeActivity", startedClassName())
    }
}
