/*
 * Exercises the leaderboard screen, opened with the Intent a post card's badge sends, against the
 * stub server's store. The ranking rows sit in RecyclerViews inside a view pager. The tests
 * therefore search the pager's view tree for the shown list backed by LeaderBoardAdapter, and
 * retry while pages are still being built. Expected rankings are computed from the store's points,
 * and the header is checked against the user the screen's intent names.
 */
package `in`.quaralix.prep.ui.component.discuss

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.discuss2.LeaderBoardAdapter
import app.home.HomeFragment
import app.ui.binding.DiscussActivityLeaderBoardBinding
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.layOut
import testsupport.prefs
import testsupport.viewsIn
import testsupport.waitFor

/**
 * The leaderboard as a card's badge opens it for the peer: its ranking rows come from the server,
 * in the server's order, a row's name opens that user's posts and a row's badge shows that user's standing
 * in the header.
 */
@RunWith(RobolectricTestRunner::class)
class LeaderBoardRowsTest : LoggedInTest() {

    @Before
    fun setUp() {
        // Both the stored preference and the static url point at the stub forum before the
        // activity is built.
        prefs().edit().putString("discussUrlPref", StubServer.BASE + "/discuss/api").commit()
        HomeFragment.apiUrl = StubServer.BASE + "/discuss/api"
    }

    @Test
    fun rankingRowsFollowTheServerAndANameOpensThatUsersPosts() {
        val store = server.store()
        val peer = store.userByEmail("peer@stub.example")
        // As PostAdapter's badge tap sends it.
        val intent = Intent(RuntimeEnvironment.getApplication(), DiscussLeaderBoardActivity::class.java)
            .putExtra("_EXTRA_AUTHOR_ID", peer.id.toString()).putExtra("_CALL_FROM", "discussForumFragment")
        val board = Robolectric.buildActivity(DiscussLeaderBoardActivity::class.java, intent).setup().get()
        val b = board.binding as DiscussActivityLeaderBoardBinding
        // The header is filled from the server's answer for the user in _EXTRA_AUTHOR_ID.
        waitFor("the peer's standing") { b.headerLayout.usernameText.text.toString() == peer.name }

        var rows: RecyclerView? = null
        // retryErrors is set because first() and the !! below can throw until a shown list with
        // rows exists.
        waitFor("the ranking rows", retryErrors = true) {
            // Idles on every poll, so adapter updates posted to the main thread run before the
            // list is checked.
            shadowOf(Looper.getMainLooper()).idle()
            rows = viewsIn<RecyclerView>(b.viewPager).first { it.adapter is LeaderBoardAdapter && it.isShown }
            layOut(rows!!, 720, 3000)
            rows!!.adapter!!.itemCount > 0
        }
        // Expected order: most points first, with ties broken by the lower id. For example, ids 4,
        // 2 and 9 with 12, 12 and 5 points rank as 2, 4, 9.
        val ranked = store.users.values.sortedWith(compareByDescending<stubs.server.Store.User> { store.points(it.id) }.thenBy { it.id })
        // Every position must have a bound holder in the 3000-pixel layout, or the !! fails.
        val names = (0 until rows!!.adapter!!.itemCount).map {
            rows!!.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.bind_lbd_itm_tv_user_name)!!.text.toString()
        }
        // The list may hold fewer rows than the store has users, so only that many leaders are
        // compared.
        assertEquals(ranked.take(names.size).map { it.name }, names)

        // The peer's name: the peer's posts.
        rows!!.findViewHolderForAdapterPosition(names.indexOf(peer.name))!!.itemView
            .findViewById<android.view.View>(R.id.bind_lbd_itm_ll_user_name_container)!!.performClick()
        val opened = shadowOf(board).nextStartedActivity
        assertEquals(DiscussAuthorPostsActivity::class.java.name, opened.component!!.className)
        assertEquals(peer.id.toString(), opened.getStringExtra("_EXTRA_AUTHOR_ID"))
    }

    @Test
    fun aRowsBadgeShowsThatUsersStandingInTheHeader() {
        val store = server.store()
        val me = store.userByEmail(testsupport.MENTOR)
        val peer = store.userByEmail("peer@stub.example")
        val intent = Intent(RuntimeEnvironment.getApplication(), DiscussLeaderBoardActivity::class.java)
            .putExtra("_EXTRA_AUTHOR_ID", me.id.toString()).putExtra("_CALL_FROM", "discussForumFragment")
        val board = Robolectric.buildActivity(DiscussLeaderBoardActivity::class.java, intent).setup().get()
        val b = board.binding as DiscussActivityLeaderBoardBinding
        val header = b.headerLayout
        var row: android.view.View? = null
        waitFor("the peer's row", retryErrors = true) {
            val rows = viewsIn<RecyclerView>(b.viewPager).first { it.adapter is LeaderBoardAdapter && it.isShown }
            // Finds the peer's name view anywhere in the list, then climbs to its row with
            // findContainingItemView.
            row = viewsIn<TextView>(rows).first { it.id == R.id.bind_lbd_itm_tv_user_name && it.text.toString() == peer.name }
                .let { name -> rows.findContainingItemView(name) }
            // The poll ends only once the header shows the logged-in mentor, the user the intent
            // named.
            header.usernameText.text.toString() == me.name
        }
        // The row's rank text ends in a dot, so "3." becomes "3" to match the header's rank text.
        val rank = row!!.findViewById<TextView>(R.id.bind_lbd_itm_tv_rank)!!.text.toString().removeSuffix(".")
        val badge = row!!.findViewById<TextView>(R.id.bind_lbd_itm_tv_badge_name)!!.text.toString()

        row!!.findViewById<android.view.View>(R.id.bind_lbd_itm_iv_badge_icon)!!.performClick()
        waitFor("the peer's standing") { header.usernameText.text.toString() == peer.name }
        assertEquals(listOf(rank, store.points(peer.id).toString(), badge),
            listOf(header.rankText.text.toString(), header.pointsText.text.toString(), header.badgeNameText.text.toString()))
        // The badge tap also rewrites the activity's own _EXTRA_AUTHOR_ID to the peer's id.
        assertEquals(peer.id.toString(), board.intent.getStringExtra("_EXTRA_AUTHOR_ID"))
    }
}
