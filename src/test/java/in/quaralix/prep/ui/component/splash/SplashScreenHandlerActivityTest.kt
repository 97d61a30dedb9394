package `in`.quaralix.prep.ui.component.splash

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The token router: with no token stored in the app's preferences it opens the onboarding slider
 * and finishes. (The stored-token case, to HomeActivity, is added once HomeActivity is built.)
 */
@RunWith(RobolectricTestRunner::class)
class SplashScreenHandlerActivityTest {

    @Test
    fun noStoredTokenOpensTheSlider() {
        RuntimeEnvironment.getApplication().getSharedPreferences(app.ui.AppConstants.PREFS_NAME, Context.MODE_PRIVATE)
            .edit().remove("token").commit()
        val splash = Robolectric.buildActivity(SplashScreenHandlerActivity::class.java).setup().get()
        assertEquals("in.quaralix.prep.ui.component.slider.SliderActivity",
            shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
