/*
 * Builds RatingActivity and works its dialogs through ShadowDialog.getLatestDialog, which returns
 * the newest one: first the rating dialog, then the review dialog that follows submit. The
 * server's ratings are filtered by the "_kind" value "playstore". The entry must carry the typed
 * text and the MENTOR user's id.
 */
package `in`.quaralix.prep.ui.component.playstorerating

import android.content.Intent
import android.widget.EditText
import android.widget.RatingBar
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.LoggedInTest
import testsupport.waitFor

/** The rating screen's dialog: a rating below five asks for a review, and the review reaches the server. */
@RunWith(RobolectricTestRunner::class)
class RatingActivityTest : LoggedInTest() {

    @Test
    fun reviewOfALowRatingIsSent() {
        val intent = Intent(app, RatingActivity::class.java).putExtra("com.from", "push")
        val activity = Robolectric.buildActivity(RatingActivity::class.java, intent).setup().get()
        val rating = ShadowDialog.getLatestDialog()
        // Three stars is below five, so submit leads to the review dialog.
        rating.findViewById<RatingBar>(R.id.ratingbar)!!.rating = 3f
        rating.findViewById<android.view.View>(R.id.submit_layout)!!.performClick()
        val review = ShadowDialog.getLatestDialog()
        review.findViewById<EditText>(R.id.et_suggestion)!!.setText("More mock tests please")
        review.findViewById<android.view.View>(R.id.dialog_rating_button_positive)!!.performClick()
        waitFor("the review at the server") { server.store().ratings.any { it["_kind"] == "playstore" } }
        val sent = server.store().ratings.first { it["_kind"] == "playstore" }
        assertTrue(sent.toString(), sent.values.contains("More mock tests please"))
        // The sending user must be the MENTOR account's id in the server's store, compared as a
        // string.
        assertEquals(server.store().userByEmail(testsupport.MENTOR).id.toString(), sent["_user"])
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closingTheDialogClosesTheScreenWithoutSending() {
        val activity = Robolectric.buildActivity(RatingActivity::class.java, Intent(app, RatingActivity::class.java)).setup().get()
        ShadowDialog.getLatestDialog().dismiss()
        // Dismissal handling is posted, so the main looper is drained before checking that the
        // activity finishes and nothing was sent.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertTrue(server.store().ratings.isEmpty())
    }
}
