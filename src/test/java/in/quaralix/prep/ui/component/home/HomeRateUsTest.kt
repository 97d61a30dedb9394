package `in`.quaralix.prep.ui.component.home

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import android.widget.RatingBar
import `in`.quaralix.regulatory.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import testsupport.layOut
import testsupport.logIn
import testsupport.startServer
import testsupport.stopServer
import testsupport.waitFor

/**
 * The drawer's "Rate Us": a rating below five asks for a review, and home posts the review to the
 * store-rating address it names.
 */
@RunWith(RobolectricTestRunner::class)
class HomeRateUsTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer()
        server.store().userByEmail(testsupport.MENTOR).course = "bank"
        logIn(server)
    }

    @After
    fun tearDown() {
        stopServer(server, clearData = true)
    }

    @Test
    fun aReviewFromRateUsReachesTheStoreRatingAddress() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        val activity = controller.get()
        waitFor("the drawer menu") { activity.menuList.any { it.menuName == "Rate Us" } }
        val rows = activity.binding.navRecyler
        layOut(rows, 720, 4000)
        val row = rows.findViewHolderForAdapterPosition(activity.menuList.indexOfFirst { it.menuName == "Rate Us" })!!.itemView
        val x = (row.left + row.right) / 2f
        val y = (row.top + row.bottom) / 2f
        val t = SystemClock.uptimeMillis()
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        waitFor("the rating dialog") { ShadowDialog.getLatestDialog()?.findViewById<RatingBar>(R.id.ratingbar) != null }

        val rating = ShadowDialog.getLatestDialog()
        rating.findViewById<RatingBar>(R.id.ratingbar)!!.rating = 4f
        rating.findViewById<android.view.View>(R.id.submit_layout)!!.performClick()
        val review = ShadowDialog.getLatestDialog()
        review.findViewById<EditText>(R.id.et_suggestion)!!.setText("Add more bank mocks")
        review.findViewById<android.view.View>(R.id.dialog_rating_button_positive)!!.performClick()

        waitFor("the review at the server") { server.store().ratings.isNotEmpty() }
        val sent = server.store().ratings.single()
        assertEquals("playstore", sent["_kind"]) // the address home names: .../exams/log/playstore.cgi
        assertTrue(sent.toString(), sent.values.contains("Add more bank mocks"))
        assertEquals(server.store().userByEmail(testsupport.MENTOR).id.toString(), sent["_user"])
        runCatching { controller.pause().stop().destroy() }
    }
}
