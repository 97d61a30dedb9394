/*
 * Checks each card-menu action and the essay rating by their effect in the stub server's store,
 * not in the UI. A test opens the forum as the logged-in mentor, acts on the peer's seating
 * arrangement post, and polls the store until the change lands. pick drives the popup menu, and
 * submitReason drives the reason dialog, through Robolectric shadows. Both read the latest popup
 * or dialog, so each must follow the action that opened it.
 */
package `in`.quaralix.prep.ui.component.discuss

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.PopupMenu
import app.dialog.DiscussForumFragment
import app.home.HomeFragment
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.openForum
import testsupport.postCard
import testsupport.prefs
import testsupport.viewsIn
import testsupport.waitFor

/** A card's menu (hide, unfollow, block, report) and essay rating, as the mentor uses them on the peer's post. */
@RunWith(RobolectricTestRunner::class)
class PostActionsTest : LoggedInTest() {

    private val forumUrl = StubServer.BASE + "/discuss/api"
    /**
     * Getters, so each check reads the live store objects the server updates.
     */
    private val peer get() = server.store().userByEmail("peer@stub.example")
    private val mentor get() = server.store().userByEmail("mentor@stub.example")
    private val peersPost get() = server.store().posts.values.first { it.html.contains("seating arrangement") }

    @Before
    fun setUp() {
        prefs().edit().putString("discussUrlPref", forumUrl).commit()
        HomeFragment.apiUrl = forumUrl
    }

    /** Opens the card's menu and picks [item]. */
    private fun pick(fragment: DiscussForumFragment, item: Int) {
        postCard(fragment, "seating arrangement").findViewById<View>(R.id.bind_post_iv_more)!!.performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // An action missing from the menu fails here instead of being clicked anyway.
        assertTrue(menu.menu.findItem(item).isVisible)
        // Calls the menu's click listener directly with the item; the idle that follows runs
        // whatever the listener posted to the main thread.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Chooses [reason] in the open reason dialog and submits it. */
    private fun submitReason(reason: String) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        // The reason's radio button is matched by its visible label.
        viewsIn<RadioButton>(root).first { it.text == reason }.performClick()
        viewsIn<Button>(root).first { it.text == "Submit" }.performClick()
    }

    @Test
    fun hideTakesThePostOutOfTheMentorsForum() {
        pick(openForum(), R.id.bind_menu_disc_post_hide)
        waitFor("the hide on the server") { peersPost.hiddenFor.contains(mentor.id) }
    }

    @Test
    fun unfollowMutesTheAuthor() {
        pick(openForum(), R.id.bind_menu_disc_post_unfollow)
        waitFor("the unfollow on the server") { mentor.muted.contains(peer.id) }
    }

    @Test
    fun blockAsksAReasonThenMutesTheAuthorAndRebuildsTheForum() {
        val fragment = openForum()
        pick(fragment, R.id.bind_menu_disc_post_block_user)
        submitReason("Spam")
        waitFor("the block on the server") { mentor.muted.contains(peer.id) }
        waitFor("the forum without the author's posts", retryErrors = true) {
            // Requires a non-empty list, so an emptied list does not pass, and requires that no
            // post's userid is the peer's. retryErrors covers errors raised while the list is
            // rebuilt.
            fragment.posts.isNotEmpty() && fragment.posts.none { it.userid == peer.id.toString() }
        }
    }

    @Test
    fun reportWithoutAReasonSendsNothingAndWithOneReachesTheServer() {
        val fragment = openForum()
        pick(fragment, R.id.bind_menu_disc_post_report_abuse)
        // Submitting with no reason chosen must leave the dialog open.
        viewsIn<Button>(ShadowDialog.getLatestDialog().window!!.decorView).first { it.text == "Submit" }.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        submitReason("Abusive")
        // With a reason chosen, Submit closes the dialog before the report is checked on the
        // server.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        waitFor("the report on the server") { mentor.reported.contains(peer.id) }
    }

    @Test
    fun essayRatingReachesTheServer() {
        // The peer's first post gets a new body, so its card can be found by this text.
        val essay = server.store().posts.values.first { it.authorId == peer.id }.also { it.html = "Essay: why revise daily" }
        val fragment = openForum()
        postCard(fragment, "Essay: why revise daily").findViewById<View>(R.id.bind_post_btn_rate_essay)!!.performClick()
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        // Only the relevance bar is set, to 5.
        root.findViewById<RatingBar>(R.id.ratingbar_relevance_topic)!!.rating = 5f
        root.findViewById<View>(R.id.submit_discuss_rating)!!.performClick()
        waitFor("the rating on the server") { essay.ratings.containsKey(mentor.id) }
        // The four bars left untouched are expected to send 4. replace drops ".0", so
        // "5.0,4.0,..." compares as "5,4,...".
        assertEquals("5,4,4,4,4", essay.ratings[mentor.id]!!.replace(".0", ""))
    }
}
