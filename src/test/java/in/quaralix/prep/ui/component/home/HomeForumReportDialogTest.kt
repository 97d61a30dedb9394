/*
 * Walks the block flow from a home forum card to the server. The test finds the nested
 * RecyclerView with a PostAdapter inside the home rows, opens the more menu on the peer's card and
 * picks the block item. In the dialog it marks reason 3 and submits. The outcome is read back from
 * the StubServer store, where the mentor's muted set must gain the peer's id.
 */
package `in`.quaralix.prep.ui.component.home

import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.discuss2.CategoryAdapter2
import app.discuss2.PostAdapter
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import testsupport.HomeTest
import testsupport.layOut
import testsupport.tapRow
import testsupport.viewsIn
import testsupport.waitFor

/**
 * The home feed's "From the forum" cards: a card's "block" opens the reason dialog (reasons listed
 * by CategoryAdapter2), a tapped reason is marked, and submitting it mutes the author on the server.
 */
@RunWith(RobolectricTestRunner::class)
class HomeForumReportDialogTest : HomeTest() {

    @Test
    fun blockOnAForumCardAsksAReasonAndMutesTheAuthor() {
        val home = buildHome().setup().get()
        waitFor("the home feed") { home.fragmentMap["Home"]?.view != null && LargeDataHandler.getInstance()?.homeModel != null }
        val rows = home.fragmentMap["Home"]!!.requireView().findViewById<RecyclerView>(R.id.rv_parent_home_tab)!!
        // The peer is a second store user whose post appears in the mentor's feed; the mute is
        // checked against this user's id.
        val peer = server.store().userByEmail("peer@stub.example")
        val post = server.store().posts.values.first { it.authorId == peer.id }

        // Scroll the feed down to its forum row and find the peer's card.
        var card: View? = null
        // The forum row sits somewhere down the feed and is bound only once scrolled to. So each
        // position is scrolled to and laid out until a PostAdapter child appears. With
        // retryErrors, a try where first finds no match or the view holder is still null is tried
        // again.
        waitFor("the forum card", retryErrors = true) {
            val position = (0 until rows.adapter!!.itemCount).first { i ->
                rows.scrollToPosition(i); layOut(rows, 720, 2400)
                viewsIn<RecyclerView>(rows).any { it.adapter is PostAdapter }
            }
            val cards = viewsIn<RecyclerView>(rows).first { it.adapter is PostAdapter }
            layOut(cards, 720, 4000)
            // The adapter holds post ids as strings while the store holds them as numbers, so they
            // are compared via toString.
            val index = (cards.adapter as PostAdapter).posts!!.indexOfFirst { it.postId == post.id.toString() }
            card = cards.findViewHolderForAdapterPosition(index)!!.itemView
            position >= 0
        }

        card!!.findViewById<View>(R.id.bind_post_iv_more)!!.performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is called directly with the block item, just as a tap on it would
        // call it.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.bind_menu_disc_post_block_user))
        val dialog = ShadowDialog.getLatestDialog()
        val root = dialog.window!!.decorView
        assertEquals("Block User", root.findViewById<TextView>(R.id.tv_ask_doubt)!!.text.toString())

        val reasons = root.findViewById<RecyclerView>(R.id.rl_category)!!
        layOut(reasons, 720, 2000)
        // Seven reasons are listed. Row 3 is tapped, and the adapter's selectedIndex must follow.
        assertEquals(7, reasons.adapter!!.itemCount)
        tapRow(reasons, 3)
        assertEquals(3, (reasons.adapter as CategoryAdapter2).selectedIndex)
        layOut(reasons, 720, 2000) // the list redraws with the tapped row marked
        assertEquals("Scam or fraud", reasons.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<TextView>(R.id.bind_cat_txt)!!.text.toString())

        // This is checked before submitting, so the wait below shows that the submit caused the
        // mute.
        assertFalse(server.store().userByEmail("mentor@stub.example").muted.contains(peer.id))
        root.findViewById<View>(R.id.btn_submit)!!.performClick()
        waitFor("the block on the server") { server.store().userByEmail("mentor@stub.example").muted.contains(peer.id) }
    }
}
