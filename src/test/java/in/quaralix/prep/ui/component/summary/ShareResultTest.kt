package `in`.quaralix.prep.ui.component.summary

import android.content.Intent
import android.view.View
import `in`.quaralix.prep.ui.component.discuss.CreatePostBase
import `in`.quaralix.regulatory.databinding.ActivityMocksummaryBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.MENTOR
import testsupport.layOut
import testsupport.prefs
import testsupport.waitFor

/**
 * Sharing a test result to the forum: the old summary screen loads the attempt's analysis, shows
 * the share button when the server allows it, and its click opens the post composer for a result,
 * which draws the summary and posts it (as an image) with the user's text.
 */
@RunWith(RobolectricTestRunner::class)
class ShareResultTest : LoggedInTest() {

    @Before
    fun setUp() {
        val user = server.store().userByEmail(MENTOR)
        val t = server.store().tests["T101"]!!
        val q = t.questions()
        server.store().score(user.id, t, mapOf(q[0].id to "${q[0].correct}"), mapOf())
        prefs().edit().putString("discussUrlPref", StubServer.BASE + "/discuss/api").commit() // as the home data saves the forum's address
    }

    @Test
    fun shareOpensTheComposerWhichPostsTheResultWithTheUsersText() {
        val intent = Intent(app, SummaryActivity::class.java)
            .putExtra("summerUrl", StubServer.BASE + "/tests/analysis?tid=T101")
            .putExtra("exam_name", "Bank Clerk Mock 1")
        val summary = Robolectric.buildActivity(SummaryActivity::class.java, intent).setup().get()
        val binding = summary.binding as ActivityMocksummaryBinding
        waitFor("the attempt's analysis") { binding.pagerView.adapter != null }
        assertEquals(View.VISIBLE, binding.btnShare.visibility)
        binding.btnShare.performClick()
        val started = shadowOf(summary).nextStartedActivityForResult
        assertEquals(CreatePostBase::class.java.name, started.intent.component!!.className)
        assertEquals(summary.shareRequestCode, started.requestCode)
        assertTrue(started.intent.getBooleanExtra("_EXTRA_IS_RESULT_DATA", false))
        assertEquals("Bank Clerk Mock 1", started.intent.getStringExtra("_EXTRA_RESULT_TITLE"))

        val composer = Robolectric.buildActivity(CreatePostBase::class.java, started.intent).setup().get()
        composer.messageInput.setText("My first mock")
        layOut(composer.window.decorView, 720, 1600)
        val count = server.store().posts.size
        composer.submitView.performClick()
        waitFor("the shared result on the server") { server.store().posts.size == count + 1 }
        val post = server.store().posts.values.last()
        assertEquals("Bank Clerk Mock 1\nMy first mock", post.html)
        assertTrue(server.store().uploads.containsKey(post.image.substringAfter("id=")))
    }
}
