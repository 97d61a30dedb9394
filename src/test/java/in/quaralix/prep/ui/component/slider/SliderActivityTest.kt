/*
 * Reaches SliderActivity the way a logged-out launch does. openFromLauncher clears the login flag,
 * creates LaunchActivity, takes the Intent it started and builds the slider from it. One test
 * moves the pager to each of its three pages by index, reads each page fragment's intro text, and
 * checks the indicator count and the location permission request. The other clicks each skip
 * button on its own freshly opened slider and checks which activity starts next, that the slider
 * finishes, and the form extra passed to sign-up.
 */
package `in`.quaralix.prep.ui.component.slider

import android.Manifest
import android.content.Context
import android.os.Looper
import android.widget.TextView
import `in`.quaralix.regulatory.R
import `in`.quaralix.regulatory.databinding.ActivitySliderBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prep.LaunchActivity

/**
 * The onboarding slider as a logged-out user reaches it: LaunchActivity's intent opens it, it asks
 * for coarse location, pages through three slides, and its two buttons lead to login or sign-up.
 */
@RunWith(RobolectricTestRunner::class)
class SliderActivityTest {

    private fun openFromLauncher(): SliderActivity {
        // The login flag is stored as false and committed synchronously, so LaunchActivity's
        // create already sees a logged-out user.
        RuntimeEnvironment.getApplication().getSharedPreferences(app.ui.AppConstants.PREFS_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean("IsLoggedIn", false).commit()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).create().get()
        // The slider gets exactly the Intent that LaunchActivity built, so any extras it added
        // reach the slider too.
        val intent = shadowOf(launch).nextStartedActivity
        return Robolectric.buildActivity(SliderActivity::class.java, intent).setup().get()
    }

    @Test
    fun swipingShowsTheThreeSlidesAndLocationIsAsked() {
        val slider = openFromLauncher()
        val binding = slider.binding as ActivitySliderBinding
        // For each index from 0 to 2 the pager jumps there without animation and the looper is
        // idled so the page's fragment exists. The fragment is then found under the tag "f" plus
        // its index.
        val titles = (0 until 3).map { page ->
            binding.pager.setCurrentItem(page, false)
            shadowOf(Looper.getMainLooper()).idle()
            val slide = slider.supportFragmentManager.findFragmentByTag("f$page")!!
            slide.requireView().findViewById<TextView>(R.id.intro_txt)!!.text.toString()
        }
        assertEquals(listOf("Practise", "Learn", "Improve"), titles)
        // One indicator child is expected per slide.
        assertEquals(3, binding.indicator.childCount)
        // The most recent permission request must name only coarse location and carry the
        // activity's own request code.
        val asked = shadowOf(slider).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), asked.requestedPermissions.toList())
        assertEquals(slider.LOCATION_REQUEST_CODE, asked.requestCode)
    }

    @Test
    fun skipLoginOpensLoginAndRegisterOpensSignUpFromTheSlider() {
        val slider = openFromLauncher()
        (slider.binding as ActivitySliderBinding).btnSkipLogin.performClick()
        assertEquals("in.quaralix.prep.ui.component.login.LoginActivity",
            shadowOf(slider).nextStartedActivity.component!!.className)
        assertTrue(slider.isFinishing)

        // A second slider is opened because the login click finished the first one.
        val again = openFromLauncher()
        (again.binding as ActivitySliderBinding).btnSkipRegister.performClick()
        val signUp = shadowOf(again).nextStartedActivity
        assertEquals("in.quaralix.prep.ui.component.register.SignUpActivity", signUp.component!!.className)
        // Among sign-up's extras only form is checked, and it must be "slider".
        assertEquals("slider", signUp.getStringExtra("form"))
    }
}
