package `in`.quaralix.prep.ui.component.home

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.HomeTest

/** Home asks for notifications through its banner when the permission is not given yet. */
@RunWith(RobolectricTestRunner::class)
class NotificationBannerTest : HomeTest() {

    @Test
    fun bannerAsksForThePermissionAndHides() {
        val home = openHome()
        assertEquals(View.VISIBLE, home.binding.notificationAlertLayer.visibility)
        home.binding.notificationAlertLayer.performClick()
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked.requestedPermissions.toList())
        assertEquals(home.notificationPermissionRequestCode, asked.requestCode)
        assertEquals(View.GONE, home.binding.notificationAlertLayer.visibility)
        // Shown once; the next feed within three days keeps it hidden.
        home.handleHomeModel(`in`.quaralix.prep.data.manipulation.LargeDataHandler.getInstance()!!.homeModel!!)
        assertEquals(View.GONE, home.binding.notificationAlertLayer.visibility)
    }
}
