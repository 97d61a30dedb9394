/*
 * Drives Rate Us from the drawer to the server. Once the drawer lists the item, a tap opens the
 * rating dialog. A 4-star rating submitted there opens the review dialog, and the review text sent
 * from that dialog is looked for in the StubServer store's ratings, together with the kind and
 * user it was filed under.
 */
package `in`.quaralix.prep.ui.component.home

import android.widget.EditText
import android.widget.RatingBar
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.HomeTest
import testsupport.waitFor

/**
 * The drawer's "Rate Us": a rating below five asks for a review, and home posts the review to the
 * store-rating address it names.
 */
@RunWith(RobolectricTestRunner::class)
class HomeRateUsTest : HomeTest() {

    @Test
    fun aReviewFromRateUsReachesTheStoreRatingAddress() {
        val activity = buildHome().setup().get()
        waitFor("the drawer menu") { activity.menuList.any { it.menuName == "Rate Us" } }
        tapDrawer(activity, "Rate Us")
        waitFor("the rating dialog") { ShadowDialog.getLatestDialog()?.findViewById<RatingBar>(R.id.ratingbar) != null }

        val rating = ShadowDialog.getLatestDialog()
        rating.findViewById<RatingBar>(R.id.ratingbar)!!.rating = 4f
        rating.findViewById<android.view.View>(R.id.submit_layout)!!.performClick()
        val review = ShadowDialog.getLatestDialog()
        review.findViewById<EditText>(R.id.et_suggestion)!!.setText("Add more bank mocks")
        review.findViewById<android.view.View>(R.id.dialog_rating_button_positive)!!.performClick()

        // The post is asynchronous, so the test waits until the store holds any rating; single()
        // then also fails if more than one was sent.
        waitFor("the review at the server") { server.store().ratings.isNotEmpty() }
        val sent = server.store().ratings.single()
        assertEquals("playstore", sent["_kind"]) // the address home names: .../exams/log/playstore.cgi
        assertTrue(sent.toString(), sent.values.contains("Add more bank mocks"))
        // _user must equal the mentor's store id as a string, which ties the review to the
        // logged-in session.
        assertEquals(server.store().userByEmail(testsupport.MENTOR).id.toString(), sent["_user"])
    }
}
