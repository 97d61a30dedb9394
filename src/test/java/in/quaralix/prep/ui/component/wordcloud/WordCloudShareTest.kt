package `in`.quaralix.prep.ui.component.wordcloud

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.fragment.WordCloudDetailFragment
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.layOut
import testsupport.waitFor
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * A word's news card is shared as a picture of the card: the card's image comes from the server,
 * the card is drawn to a PNG in the cache and sent with ACTION_SEND through the file provider.
 */
@RunWith(RobolectricTestRunner::class)
class WordCloudShareTest : LoggedInTest() {

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else emptyList() }

    /** Opens the news of a word as a tap in the cloud does and returns the shown first card. */
    private fun firstCard(): Pair<WordCloudDetailsActivity, WordCloudDetailFragment> {
        val month = server.store().news[0].date.substring(0, 7)
        val intent = Intent(app, WordCloudDetailsActivity::class.java).putExtra("word_cloud_click_word", "economy")
            .putExtra("word_cloud_click_url", "${StubServer.BASE}/news/word?w=economy").putExtra("word_cloud_click_month", month)
        val a = Robolectric.buildActivity(WordCloudDetailsActivity::class.java, intent).setup().get()
        var card: WordCloudDetailFragment? = null
        waitFor("the first news card") {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) // frames lay out the card pager
            card = all(a.supportFragmentManager).filterIsInstance<WordCloudDetailFragment>()
                .firstOrNull { it.view != null && it.arguments?.getInt("position") == 0 }
            card != null
        }
        return a to card!!
    }

    private fun shareSheet(a: WordCloudDetailsActivity, card: WordCloudDetailFragment): Intent? {
        card.getBinding().bindRlShareNews.performClick()
        var sent: Intent? = null
        waitFor("the share sheet") {
            // A frame as on a device: the card page (with the share card added under it) is laid
            // out, then the image load and the drawing to a PNG run.
            layOut(card.requireView(), 720, 4000)
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            sent = shadowOf(a).nextStartedActivity
            sent != null
        }
        return sent
    }

    @Test
    fun aNewsCardIsSharedAsAnImage() {
        val (a, card) = firstCard()
        val sent = shareSheet(a, card)
        assertEquals(Intent.ACTION_CHOOSER, sent!!.action)
        val share = sent!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/png", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("in.quaralix.prep.fileprovider", uri.authority)
        val png = File(app.cacheDir, "images/" + uri.lastPathSegment)
        assertTrue(png.path, png.length() > 0)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(app.packageName))
    }

    @Test
    fun aNewsCardWithoutAnImageIsStillShared() {
        val (a, card) = firstCard()
        LargeDataHandler.instance!!.getWordCloudMonthWiseData(card.arguments?.getString("key"))!![0].imageUrl = null
        val sent = shareSheet(a, card)
        assertEquals(Intent.ACTION_CHOOSER, sent!!.action)
        assertEquals("image/png", sent!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }

    @Test
    fun offlineTheCardIsNotShared() {
        val (a, card) = firstCard()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        card.getBinding().bindRlShareNews.performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivity)
    }
}
