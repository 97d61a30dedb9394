/*
 * Opens the forum fragment through openForum as the user logged in by LoggedInTest, lays its
 * RecyclerView out so cards bind, and taps views inside cards to check what reaches the
 * StubServer's store and what the card then shows. setUp saves the forum address both in
 * preferences and in HomeFragment.apiUrl before any fragment opens. Posts are located by text
 * rather than position: indexOf decodes each post's URL-encoded HTML, and card scrolls to that
 * index and lays it out before reading its view holder. Several tests follow a tap into the next
 * activity by building it from the started intent.
 */
package `in`.quaralix.prep.ui.component.discuss

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DiscussForumFragment
import app.ui.binding.DiscussActivityLeaderBoardBinding
import bindings.DiscussCommentBinding
import app.home.HomeFragment
import app.ui.AppConstants
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.openForum
import testsupport.waitFor
import testsupport.layOut
import testsupport.texts

/**
 * The forum as the home's "From the forum" row opens it (DiscussClickListener's intent, with the
 * row's forum address in HomeFragment.apiUrl), for a user logged in the way login saves it: the
 * posts come from the stand-in server, and a card's like reaches it.
 */
@RunWith(RobolectricTestRunner::class)
class DiscussForumTest : LoggedInTest() {

    /**
     * A getter, so each use reads the preferences of the current application.
     */
    private val prefs get() = app.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE)
    private val forumUrl = StubServer.BASE + "/discuss/api"
    /**
     * A getter rather than a stored value, so it reads whichever server the base class holds when
     * used.
     */
    private val mentor get() = server.store().userByEmail("mentor@stub.example")

    @Before
    fun setUp() {
        // Both places are set before any fragment opens.
        prefs.edit().putString("discussUrlPref", forumUrl).commit()
        // HomeFragment.apiUrl is static, so it is set again for every test.
        HomeFragment.apiUrl = forumUrl
    }

    /** The forum opened from the home feed's forum row, with its posts loaded. */
    private fun forum(): DiscussForumFragment = openForum().also { layOut(it.binding.postsList, 720, 4000) }

    /** The card of post [index], laid out as the list shows it. */
    private fun card(fragment: DiscussForumFragment, index: Int): View {
        val rv = fragment.binding.postsList
        // Scrolling first brings the position into the laid-out range; otherwise an off-screen
        // card has no holder and the !! throws.
        rv.scrollToPosition(index)
        layOut(rv, 720, 4000)
        return rv.findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun indexOf(fragment: DiscussForumFragment, text: String) =
        fragment.posts.indexOfFirst { java.net.URLDecoder.decode(it.postHtml, "UTF-8").contains(text) }

    @Test
    fun forumShowsTheServersPosts() {
        val fragment = forum()
        val stored = server.store().posts.values
        // The count is compared directly and the authors as sets, so the order the forum shows
        // posts in does not matter.
        assertEquals(stored.size, fragment.posts.size)
        assertEquals(stored.map { it.authorName }.toSet(), fragment.posts.map { it.username }.toSet())
        // texts gathers the card's strings, and the first card must show its post's username.
        assertTrue(texts(card(fragment, 0)).contains(fragment.posts[0].username))
        assertEquals(View.GONE, fragment.binding.progressBar.visibility)
    }

    @Test
    fun likeOnACardReachesTheServerAndCountsOnTheCard() {
        val fragment = forum()
        val i = indexOf(fragment, "Welcome to the discussion forum")
        val post = server.store().posts.values.first { it.html.startsWith("Welcome") }
        // The welcome post starts with one like, the peer's (as the logged-out test also shows),
        // so the mentor's like turns the card into "2  Likes", with two spaces and the plural.
        assertEquals(1, post.likes.size)
        val view = card(fragment, i)
        view.findViewById<View>(R.id.bind_post_iv_like)!!.performClick()
        // The store is polled first because the request is asynchronous; the card text is checked
        // after it.
        waitFor("the like on the server") { post.likes.contains(mentor.id) }
        assertEquals("2  Likes", view.findViewById<TextView>(R.id.bind_post_tv_stat_like_count)!!.text.toString().trim())
    }

    @Test
    fun pollVoteReachesTheServer() {
        val fragment = forum()
        val i = indexOf(fragment, "what is 15% of 240")
        // isPoll picks the store's first poll, which must be the same post that indexOf found.
        val poll = server.store().posts.values.first { it.isPoll() }
        val view = card(fragment, i)
        val options = view.findViewById<RecyclerView>(R.id.bind_post_rv_mcq)!!
        // The options are a nested RecyclerView, which needs its own scroll and layout before
        // holder 1 exists.
        options.scrollToPosition(1)
        layOut(options, 720, 4000)
        options.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.bind_poll_rb_option)!!.performClick()
        waitFor("the vote on the server") { poll.votes.containsKey(mentor.id) }
        // Tapping the option at adapter position 1 records vote 2, so option i is stored as i + 1.
        assertEquals(2, poll.votes[mentor.id])
    }

    @Test
    fun badgeOnACardOpensTheAuthorsLeaderboard() {
        val fragment = forum()
        val i = indexOf(fragment, "seating arrangement")
        val peer = server.store().userByEmail("peer@stub.example")
        card(fragment, i).findViewById<View>(R.id.bind_post_rl_badge_holder)!!.performClick()
        val opened = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(DiscussLeaderBoardActivity::class.java.name, opened.component!!.className)
        // The author's id travels as a string extra.
        assertEquals(peer.id.toString(), opened.getStringExtra("_EXTRA_AUTHOR_ID"))

        // The leaderboard is built from the started intent, as the system would build it.
        val board = Robolectric.buildActivity(DiscussLeaderBoardActivity::class.java, opened).setup().get()
        val header = (board.binding as DiscussActivityLeaderBoardBinding).headerLayout
        // The header fills in after the server answers, so an empty username means it has not
        // loaded yet.
        waitFor("the author's standing") { header.usernameText.text.isNotEmpty() }
        assertEquals(peer.name, header.usernameText.text.toString())
        // The points shown must be the store's total for the peer, as text.
        assertEquals(server.store().points(peer.id).toString(), header.pointsText.text.toString())
    }

    @Test
    fun commentButtonOpensTheThreadWhereANewCommentIsSent() {
        val fragment = forum()
        val i = indexOf(fragment, "seating arrangement")
        val post = server.store().posts.values.first { it.html.contains("seating arrangement") }
        card(fragment, i).findViewById<View>(R.id.bind_post_rl_comment)!!.performClick()
        val opened = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(DiscussCommentActivity::class.java.name, opened.component!!.className)
        assertEquals(post.id.toString(), opened.getStringExtra("_EXTRA_POST_ID"))

        val thread = Robolectric.buildActivity(DiscussCommentActivity::class.java, opened).setup().get()
        waitFor("the thread's comments") { thread.comments.isNotEmpty() }
        // The thread starts with the post's one existing comment.
        assertEquals(listOf("Draw the arrangement first and fix the definite clues."), thread.comments.map { it.commentText })
        val b = thread.binding as DiscussCommentBinding
        // The padding checks trimming: "  Thanks, that helps.  " is stored as "Thanks, that
        // helps.".
        b.commentEdit.setText("  Thanks, that helps.  ")
        b.sendLayout.performClick()
        // Two comments: the existing one plus the one just sent.
        waitFor("the comment on the server") { post.comments.size == 2 }
        assertEquals("Thanks, that helps.", post.comments.last().text)
        assertEquals(mentor.id, post.comments.last().authorId)
        // The thread's own list must grow to two as well.
        waitFor("the new comment in the list") { thread.comments.size == 2 }
    }

    @Test
    fun earlierCommentsPageBackToTheFirstWithoutRepeats() {
        val post = server.store().posts.values.first { it.html.contains("seating arrangement") }
        // Adds twelve comments, "Comment 2" through "Comment 13", each with an id one past the
        // current last, for 13 in all, more than the first page of 10.
        for (n in 2..13) post.comments.add(stubs.server.Store.Comment().apply {
            id = post.comments.last().id + 1; postId = post.id; authorId = mentor.id; authorName = mentor.name; text = "Comment $n"
        })
        val fragment = forum()
        card(fragment, indexOf(fragment, "seating arrangement")).findViewById<View>(R.id.bind_post_rl_comment)!!.performClick()
        val thread = Robolectric.buildActivity(DiscussCommentActivity::class.java, shadowOf(fragment.requireActivity()).nextStartedActivity).setup().get()
        // The thread first shows only 10 of the 13 comments.
        waitFor("the first page") { thread.comments.size == 10 }
        val list = (thread.binding as DiscussCommentBinding).recyclerView
        list.scrollToPosition(0)
        layOut(list, 720, 4000)
        // Position 0 is the earlier-comments row, not a comment.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // "View earlier comments"
        // 13 means the remaining 3 have been added.
        waitFor("the earlier comments") { thread.comments.size == 13 }
        // Exact list equality checks both the store's order and that no comment repeats across
        // pages.
        assertEquals(post.comments.map { it.text }, thread.comments.map { it.commentText })
    }

    @Test
    fun withoutASessionLikeAndVoteAskToLogInAndSendNothing() {
        val fragment = forum()
        // The session is gone (logged out meanwhile): the cards check it at the tap.
        prefs.edit().remove("token").putBoolean("IsLoggedIn", false).commit()
        val welcome = server.store().posts.values.first { it.html.startsWith("Welcome") }
        val poll = server.store().posts.values.first { it.isPoll() }
        val likeCard = card(fragment, indexOf(fragment, "Welcome to the discussion forum"))
        likeCard.findViewById<View>(R.id.bind_post_iv_like)!!.performClick()
        // Each tap shows a login dialog. The first is dismissed, so the second assertion sees a
        // newly shown dialog rather than the old one.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        ShadowDialog.getLatestDialog().dismiss()
        val options = card(fragment, indexOf(fragment, "what is 15% of 240")).findViewById<RecyclerView>(R.id.bind_post_rv_mcq)!!
        layOut(options, 720, 4000)
        // Position 0 is already bound after layout, so no scroll is needed.
        options.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.bind_poll_rb_option)!!.performClick()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        // A short sleep and idle give any request that was sent time to reach the server before
        // the store is checked.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // The welcome post keeps only the peer's like, and the poll keeps its one vote.
        assertEquals(setOf(server.store().userByEmail("peer@stub.example").id), welcome.likes)
        assertEquals(1, poll.votes.size)
        // The singular "1  Like", with the same two spaces.
        assertEquals("1  Like", likeCard.findViewById<TextView>(R.id.bind_post_tv_stat_like_count)!!.text.toString().trim())
    }
}
