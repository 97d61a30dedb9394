/*
 * Drives each forum side screen end to end against the stub server. A test opens an activity with
 * Robolectric, waits for the forum fragment inside it to receive its posts, and lays out the list
 * so that view holders exist. It then clicks a control and reads the Intent the activity started.
 * That Intent is opened as a new activity, so each hop checks what the sender puts in the extras
 * and what the receiver shows, compared with the server's store. setUp points both the stored
 * preference and HomeFragment.apiUrl at the stub forum before any screen is built.
 */
package `in`.quaralix.prep.ui.component.discuss

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DiscussForumFragment
import app.home.HomeFragment
import app.ui.binding.DiscussNotificationBinding
import app.ui.binding.PhotoBinding
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import stubs.server.StubServer
import testsupport.HomeTest
import testsupport.layOut
import testsupport.postCard
import testsupport.prefs
import testsupport.texts
import testsupport.waitFor

/**
 * The forum's side screens as the user reaches them: an author's posts (from a card's name), one
 * post alone (from a card's header, from a forum notification, and from a post's shared link), the
 * notifications (from the forum), a custom-category board (a live-class row's intent) and a post
 * image full screen (tapped in a card).
 */
@RunWith(RobolectricTestRunner::class)
class ForumSubScreensTest : HomeTest() {

    /**
     * The stub server's forum API address, used by both setUp targets.
     */
    private val forumUrl = StubServer.BASE + "/discuss/api"
    /**
     * Getters rather than stored values, so each read goes to the server's store as it stands at
     * that moment.
     */
    private val peer get() = server.store().userByEmail("peer@stub.example")
    private val mentor get() = server.store().userByEmail("mentor@stub.example")

    @Before
    fun setUp() {
        // commit writes the preference synchronously, so it is in place before any activity built
        // later in the test reads it.
        prefs().edit().putString("discussUrlPref", forumUrl).commit()
        HomeFragment.apiUrl = forumUrl
    }

    /**
     * setup() takes the activity through create, start and resume. Idling the main looper then
     * runs the work posted during those steps, such as fragment transactions, before the caller
     * inspects the activity.
     */
    private fun <T : FragmentActivity> open(type: Class<T>, intent: Intent): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The forum fragment [activity] holds, once its posts came. */
    private fun forumIn(activity: FragmentActivity, what: String): DiscussForumFragment {
        // Takes the first DiscussForumFragment the activity holds; first() throws if there is
        // none.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DiscussForumFragment>().first()
        // Posts come from the stub server asynchronously, so this polls until the fragment's list
        // is non-empty; what names the wait.
        waitFor(what) { fragment.posts.isNotEmpty() }
        // The list has no size until it is laid out, and findViewHolderForAdapterPosition finds
        // nothing in an unlaid list.
        layOut(fragment.binding.postsList, 720, 4000)
        return fragment
    }

    private fun card(fragment: DiscussForumFragment, index: Int): View {
        // Scrolling only requests a layout, so the list is laid out again to bind the card at
        // index. The !! fails the test if no holder is attached for it.
        fragment.binding.postsList.scrollToPosition(index)
        layOut(fragment.binding.postsList, 720, 4000)
        return fragment.binding.postsList.findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun homeForum(): DiscussForumFragment {
        // Opens the forum alone in DiscussActivity, with _CALL_FROM naming the home tab, so these
        // tests need no home screen.
        val activity = open(DiscussActivity::class.java, Intent(app, DiscussActivity::class.java).putExtra("_CALL_FROM", "homeTabFragment"))
        return forumIn(activity, "the forum's posts")
    }

    /**
     * Decodes each post's postHtml as UTF-8 URL encoding before searching it. If no post matches,
     * the result is -1, and card then fails on its !!.
     */
    private fun indexOf(fragment: DiscussForumFragment, text: String) =
        fragment.posts.indexOfFirst { java.net.URLDecoder.decode(it.postHtml, "UTF-8").contains(text) }

    @Test
    fun authorsNameOnACardOpensThatAuthorsPosts() {
        val forum = homeForum()
        card(forum, indexOf(forum, "seating arrangement")).findViewById<View>(R.id.bind_post_tv_posted_by)!!.performClick()
        // Consumes the next Intent the activity recorded as started. Nothing is launched, so the
        // test opens that Intent itself below.
        val opened = shadowOf(forum.requireActivity()).nextStartedActivity
        assertEquals(DiscussAuthorPostsActivity::class.java.name, opened.component!!.className)
        assertEquals(peer.id.toString(), opened.getStringExtra("_EXTRA_AUTHOR_ID"))

        val screen = open(DiscussAuthorPostsActivity::class.java, opened)
        val posts = forumIn(screen, "the author's posts")
        val mine = server.store().posts.values.filter { it.authorId == peer.id }
        // Compared as lists, so the author screen must show exactly the peer's posts, in the
        // store's iteration order.
        assertEquals(mine.map { it.id.toString() }, posts.posts.map { it.postId })
        // The title is matched as a whole string among all texts under the window's decor view.
        assertTrue(texts(screen.window.decorView).contains("Posts by " + peer.name))
    }

    @Test
    fun cardHeaderOpensThePostAlone() {
        val forum = homeForum()
        // The expected post is read from the store, so the expected id does not depend on the
        // forum's ordering.
        val post = server.store().posts.values.first { it.html.contains("seating arrangement") }
        card(forum, indexOf(forum, "seating arrangement")).findViewById<View>(R.id.bind_post_rl_header)!!.performClick()
        val opened = shadowOf(forum.requireActivity()).nextStartedActivity
        assertEquals(DiscussPermaLinkActivity::class.java.name, opened.component!!.className)

        val single = forumIn(open(DiscussPermaLinkActivity::class.java, opened), "the single post")
        // The permalink screen must hold exactly one post, this one.
        assertEquals(listOf(post.id.toString()), single.posts.map { it.postId })
    }

    @Test
    fun aPostDeliveredToTheOpenQuestionOfTheDayShowsThatPost() {
        val post = server.store().posts.values.first { it.html.contains("seating arrangement") }
        // The screen is first started as question of the day with no post id.
        val screen = Robolectric.buildActivity(DiscussPermaLinkActivity::class.java,
            Intent(app, DiscussPermaLinkActivity::class.java).putExtra("is_qod", true)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Pause, newIntent and resume deliver a second Intent to the running instance. The screen
        // is then expected to load the post that Intent names.
        screen.pause().newIntent(Intent(app, DiscussPermaLinkActivity::class.java).putExtra("_EXTRA_POST_ID", post.id.toString())).resume()
        shadowOf(Looper.getMainLooper()).idle()
        val single = forumIn(screen.get(), "the delivered post")
        assertEquals(listOf(post.id.toString()), single.posts.map { it.postId })
    }

    @Test
    fun forumOffersItsUnreadNotificationsWhichOpenTheNoticesPost() {
        val post = server.store().posts.values.first { it.authorId == mentor.id }
        // The notice is seeded before the forum opens, so the forum's first fetch already counts
        // it and the label below reads 1.
        server.store().notify(mentor.id, post.id, peer.name, "liked your post")
        val forum = homeForum()
        assertTrue(forum.binding.notificationsText.isShown)
        assertEquals("Notifications (1)", forum.binding.notificationsText.text.toString())
        forum.binding.notificationsText.performClick()
        val notifications = shadowOf(forum.requireActivity()).nextStartedActivity
        assertEquals(DiscussInAppNotificationActivity::class.java.name, notifications.component!!.className)
        // The forum passes its accessTime to the notifications screen as LASTACCESSTIME.
        assertEquals(forum.accessTime, notifications.getStringExtra("LASTACCESSTIME"))
        val screen = open(DiscussInAppNotificationActivity::class.java, notifications)
        val list = (screen.binding as DiscussNotificationBinding).notificationsRecyclerView
        // Waits until the list is visible and holds exactly the one seeded notice.
        waitFor("the notifications") { list.visibility == View.VISIBLE && list.adapter?.itemCount == 1 }
        layOut(list, 720, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The first argument is the failure message: the row's texts joined by |.
        assertTrue(texts(row).joinToString("|"), texts(row).any { it == peer.name + " liked your post" })
        row.findViewById<View>(R.id.bind_ian_tr_container)!!.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(DiscussPermaLinkActivity::class.java.name, opened.component!!.className)
        // The row's tap must open the permalink screen with the noticed post's id.
        assertEquals(post.id.toString(), opened.getStringExtra("_EXTRA_POST_ID"))
    }

    @Test
    fun customCategoryBoardShowsThatCategorysPosts() {
        // The category id goes as a string extra; the store keeps subcat as a number, so "3" is
        // matched to subcat 3 below.
        val intent = Intent(app, DiscussCustomCategoryActivity::class.java)
            .putExtra("_EXTRA_TITLE", "Reasoning").putExtra("_EXTRA_CATEGORY_ID", "3")
        val screen = open(DiscussCustomCategoryActivity::class.java, intent)
        val board = forumIn(screen, "the category's posts")
        val inCategory = server.store().posts.values.filter { it.subcat == 3 }
        // Compared as sets, so the board's order is not checked here.
        assertEquals(inCategory.map { it.id.toString() }.toSet(), board.posts.map { it.postId }.toSet())
        // The _EXTRA_TITLE value must appear among the screen's texts.
        assertTrue(texts(screen.window.decorView).contains("Reasoning"))
    }

    @Test
    fun categoryPickerNarrowsTheForumToThatCategory() {
        val forum = homeForum()
        forum.binding.categoryText.performClick()
        val picker = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        // The picker item is found by its label, not by a fixed position.
        shadowOf(picker).clickOnItem(shadowOf(picker).items.indexOfFirst { it.toString() == "Reasoning" })
        waitFor("the category's posts") { forum.posts.isNotEmpty() }
        // Here the order matters: the forum must list the category's posts in the store's
        // iteration order.
        assertEquals(server.store().posts.values.filter { it.subcat == 3 }.map { it.id.toString() }, forum.posts.map { it.postId })
        assertEquals("Reasoning", forum.binding.categoryText.text.toString())
    }

    @Test
    fun aSharedPostLinkOpensThePostAlone() {
        val home = openHome()
        // The tab index is the position of "Discuss" among bottombarMap's keys, and the fragment
        // is looked up by the same key in fragmentMap.
        home.selectTab(home.bottombarMap.keys.indexOf("Discuss"))
        val forum = home.fragmentMap["Discuss"] as DiscussForumFragment
        // Layout is redone on every poll, so the tab's views get a size once they exist.
        waitFor("the Discuss tab's posts") { layOut(home.window.decorView, 720, 1600); forum.posts.isNotEmpty() }
        postCard(forum, "seating arrangement").findViewById<View>(R.id.bind_post_rl_share)!!.performClick()
        // The share tap starts a chooser whose EXTRA_INTENT wraps the send Intent; the link is
        // that Intent's EXTRA_TEXT.
        val link = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolves the link through the manifest's intent filters, as a browser would; single()
        // requires exactly one matching activity.
        val target = app.packageManager.queryIntentActivities(view, 0).single().activityInfo.name
        assertEquals(DiscussPermaLinkActivity::class.java.name, target)

        // setClassName makes the view Intent explicit, so Robolectric builds that activity while
        // the Intent keeps the link's data.
        val single = forumIn(open(DiscussPermaLinkActivity::class.java, view.setClassName(app, target)), "the linked post")
        assertEquals(listOf(server.store().posts.values.first { it.html.contains("seating arrangement") }.id.toString()), single.posts.map { it.postId })
    }

    @Test
    fun imageTappedInAPostOpensFullScreen() {
        // An address no other test loads, so that Glide has nothing cached for it.
        val url = StubServer.BASE + "/media/img?post=fullscreen"
        // Store posts are mutable objects; setting image before the forum opens makes the card
        // carry this url.
        server.store().posts.values.first { it.html.contains("seating arrangement") }.image = url
        val forum = homeForum()
        val body = postCard(forum, "seating arrangement").findViewById<WebView>(R.id.bind_post_wv_main)!!
        // The shadow WebView has no renderer, so the test states that a touch hits an image at
        // url.
        shadowOf(body).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, url))
        val t = android.os.SystemClock.uptimeMillis()
        // A down and an up at the same point, 40 ms apart, make a tap on the post body.
        body.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        body.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 10f, 10f, 0))
        val opened = shadowOf(forum.requireActivity()).nextStartedActivity
        assertEquals(FullScreenImageActivity::class.java.name, opened.component!!.className)
        assertEquals(url, opened.getStringExtra("image"))

        val screen = open(FullScreenImageActivity::class.java, opened)
        val photo = (screen.binding as PhotoBinding).photoView
        assertEquals(View.VISIBLE, photo.visibility)
        // Glide fetches it through the server setting: the image replaces the placeholder.
        waitFor("the image") { photo.drawable is BitmapDrawable }
        // The request log entry has no query string, so this checks that an image request to
        // /media/img reached the stub server.
        assertTrue(server.store().requestLog.contains("GET ${StubServer.HOST}/media/img"))
    }
}
