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
import testsupport.waitFor

/**
 * Sharing a test result to the forum: the old summary screen loads the attempt's analysis, shows
 * the share button when the server allows it, and its click opens the post composer for a result.
 */
@RunWith(RobolectricTestRunner::class)
class ShareResultTest : LoggedInTest() {

    @Before
    fun setUp() {
        val user = server.store().userByEmail(MENTOR)
        val t = server.store().tests["T101"]!!
        val q = t.questions()
        server.store().score(user.id, t, mapOf(q[0].id to "${q[0].correct}"), mapOf())
    }

    @Test
    fun shareOpensTheComposerWithTheResultTitle() {
        val intent = Intent(app, SummaryActivity::class.java)
            .putExtra("summerUrl", StubServer.BASE + "/tests/analysis?tid=T101")
            .putExtra("exam_name", "Bank Clerk Mock 1")
        val summary = Robolectric.buildActivity(SummaryActivity::class.java, intent).setup().get()
        val binding = summary.binding as ActivityMocksummaryBinding
        waitFor("the share button") { binding.btnShare.visibility == View.VISIBLE }
        binding.btnShare.performClick()
        val started = shadowOf(summary).nextStartedActivityForResult
        assertEquals(CreatePostBase::class.java.name, started.intent.component!!.className)
        assertEquals(summary.shareRequestCode, started.requestCode)
        assertTrue(started.intent.getBooleanExtra("_EXTRA_IS_RESULT_DATA", false))
        assertEquals("Bank Clerk Mock 1", started.intent.getStringExtra("_EXTRA_RESULT_TITLE"))
    }
}
