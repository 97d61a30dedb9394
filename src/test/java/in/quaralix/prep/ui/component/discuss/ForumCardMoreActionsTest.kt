/*
 * Gives each test its own StubServer, logged in as the mentor with the forum's API and web base
 * saved in preferences, and stopped with clearData afterwards. Each test opens the forum with
 * openForum, finds a card by its text with postCard, and acts on it through the like button,
 * share, the overflow menu and hidden card, or the "+" button into CreatePostBase. The create-post
 * tests build that screen from the intent the forum started, fill its fields directly, and wait on
 * the store's post count before reading the newest post.
 */
package `in`.quaralix.prep.ui.component.discuss

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.PopupMenu
import android.widget.TextView
import app.dialog.DiscussForumFragment
import app.home.HomeFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import testsupport.layOut
import testsupport.logIn
import testsupport.openForum
import testsupport.postCard
import testsupport.startServer
import testsupport.stopServer
import testsupport.viewsIn
import testsupport.waitFor

/**
 * The forum card actions no other test takes (unlike, share, unhide) and the create-post screen as
 * the forum's "+" button opens it, for the stand-in's mentor.
 */
@RunWith(RobolectricTestRunner::class)
class ForumCardMoreActionsTest {

    private lateinit var server: StubServer
    /**
     * A getter, so it always reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val forumUrl = StubServer.BASE + "/discuss/api"
    private val mentor get() = server.store().userByEmail("mentor@stub.example")
    /**
     * A getter, so every read finds the post in the current server's store.
     */
    private val peersPost get() = server.store().posts.values.first { it.html.contains("seating arrangement") }

    @Before
    fun setUp() {
        server = startServer()
        // As the home data saves the forum's addresses (its API, and the web base of shared links).
        logIn(server) { putString("discussUrlPref", forumUrl).putString("discussBaseUrlPref", StubServer.BASE) }
        // HomeFragment.apiUrl is static, so it is set again for every test.
        HomeFragment.apiUrl = forumUrl
    }

    @After
    fun tearDown() {
        stopServer(server, clearData = true)
    }

    @Test
    fun likeOnAPostTheMentorLikedTakesTheLikeBack() {
        // The mentor's like is added in the store before the forum opens, so the card binds as
        // liked and the same button takes the like back.
        peersPost.likes.add(mentor.id)
        val fragment = openForum()
        val view = postCard(fragment, "seating arrangement")
        // Read just before the tap; afterwards there must be exactly one like fewer.
        val before = peersPost.likes.size
        view.findViewById<View>(R.id.bind_post_iv_like)!!.performClick()
        waitFor("the unlike on the server") { !peersPost.likes.contains(mentor.id) }
        assertEquals(before - 1, peersPost.likes.size)
    }

    @Test
    fun shareOffersThePostsLink() {
        val fragment = openForum()
        postCard(fragment, "seating arrangement").findViewById<View>(R.id.bind_post_rl_share)!!.performClick()
        val chooser = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is the web base saved in setUp, then "/Post-" and the post id, e.g. id 3
        // gives BASE + "/Post-3".
        assertEquals(StubServer.BASE + "/Post-" + peersPost.id, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aHiddenPostCanBeShownAgain() {
        val fragment = openForum()
        postCard(fragment, "seating arrangement").findViewById<View>(R.id.bind_post_iv_more)!!.performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is invoked directly, as choosing the hide item would do.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.bind_menu_disc_post_hide))
        waitFor("the hide on the server") { peersPost.hiddenFor.contains(mentor.id) }

        // The card now offers to show the post again.
        val hidden = postCard(fragment, "seating arrangement")
        assertEquals("This post will no longer appear in your feed", hidden.findViewById<TextView>(R.id.textview)!!.text.toString())
        hidden.findViewById<View>(R.id.unhide)!!.performClick()
        waitFor("the unhide on the server") { !peersPost.hiddenFor.contains(mentor.id) }
        // After unhiding, the card is the normal one again, which has no unhide view.
        assertTrue(postCard(fragment, "seating arrangement").findViewById<View>(R.id.unhide) == null)
    }

    @Test
    fun plusButtonAsksForPrivacyThenPostsTheTextInTheForumsCategory() {
        val fragment = openForum()
        fragment.binding.fab.performClick()
        val privacy = ShadowDialog.getLatestDialog()
        viewsIn<Button>(privacy.window!!.decorView).first { it.text == "I agree" }.performClick()
        val opened = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(CreatePostBase::class.java.name, opened.component!!.className)
        // The forum passes its categories to the screen.
        assertTrue(opened.getStringArrayListExtra("_EXTRA_categories")!!.isNotEmpty())

        val screen = Robolectric.buildActivity(CreatePostBase::class.java, opened).setup().get()
        // Nothing written: the screen refuses to send.
        screen.sendPostButton.performClick()
        // An empty message is refused with a toast before anything is sent.
        assertEquals("Please fill in your message or image to be posted.", ShadowToast.getTextOfLatestToast())

        // Counted after the refused attempt, so the wait below expects exactly one new post.
        val count = server.store().posts.size
        screen.messageInput.setText("How many mock tests a week?")
        screen.sendPostButton.performClick()
        waitFor("the new post on the server") { server.store().posts.size == count + 1 }
        // The last value is taken as the post just created.
        val created = server.store().posts.values.last()
        assertEquals(mentor.id, created.authorId)
        assertTrue(created.html, created.html.contains("How many mock tests a week?"))
        waitFor("the screen to close") { screen.isFinishing }
        // After posting, the screen closes with RESULT_OK for the forum.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun aPollNeedsTwoOptionsThenPostsThemWithoutAnAnswer() {
        // The privacy notice was accepted before, so "+" opens the screen at once.
        testsupport.prefs().edit().putBoolean("privacyAccepted", true).commit()
        val fragment = openForum()
        fragment.binding.fab.performClick()
        val screen = Robolectric.buildActivity(CreatePostBase::class.java, shadowOf(fragment.requireActivity()).nextStartedActivity).setup().get()
        screen.messageInput.setText("Which section is harder?")
        screen.addOptionsLayout.performClick() // turns the post into a poll with blank options
        // The options list has to be laid out before its holders exist.
        layOut(screen.optionsRecycler, 720, 3000)
        // Reads option i's text field from its bound holder, so position i must be laid out.
        fun option(i: Int) = screen.optionsRecycler.findViewHolderForAdapterPosition(i)!!.itemView
            .findViewById<android.widget.EditText>(R.id.bind_option_et_item_data)!!
        option(0).setText("Quant")
        val count = server.store().posts.size
        screen.sendPostButton.performClick()
        // With one option filled the screen refuses, and since count was taken beforehand, the
        // wait below still expects exactly one new post.
        assertEquals("Can not have a single option in MCQ", ShadowToast.getTextOfLatestToast())

        option(1).setText("Reasoning, mostly")
        // Ticking no-answer posts the poll without a correct option, which the store holds as 0.
        screen.noAnswerCheckBox.isChecked = true
        screen.sendPostButton.performClick()
        waitFor("the poll on the server") { server.store().posts.size == count + 1 }
        val poll = server.store().posts.values.last()
        assertEquals(listOf("Quant", "Reasoning, mostly"), poll.pollOptions)
        assertEquals(0, poll.correctOption)
    }
}
