package `in`.quaralix.prep.ui.component.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui.AppConstants
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.ui.component.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home link opened from outside the app: home for a saved session, login without one. */
@RunWith(RobolectricTestRunner::class)
class LoginDeeplinkActivityTest {

    private fun open(loggedIn: Boolean): String {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("IsLoggedIn", loggedIn).commit()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("prephub://home/home")).setClass(app, LoginDeeplinkActivity::class.java)
        // Only create() is run, so the activity has to start its next screen in onCreate for this
        // test to see it.
        val activity = Robolectric.buildActivity(LoginDeeplinkActivity::class.java, link).create().get()
        // This throws if no activity was started, which fails the test.
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun homeLinkOpensHomeWhenLoggedIn() {
        assertEquals(HomeActivity::class.java.name, open(true))
    }

    @Test
    fun homeLinkOpensLoginWhenLoggedOut() {
        assertEquals(LoginActivity::class.java.name, open(false))
    }
}
