/*
 * Drives the lesson reader, the saved-notes list and the offline note viewer end to end under
 * Robolectric. Before each test, a StubServer starts on a free port with a Store holding one news
 * item that has an image. The app is pointed at that server through the quaralix.server system
 * property, and the server is stopped after the test. Notes live in filesDir/lessonNotes under the
 * URL-encoded lesson title, so the assertions rebuild each directory and file name from that
 * encoding. Loss of network is simulated by clearing the shadow ConnectivityManager's active
 * network.
 */
package `in`.quaralix.prep.ui.component.lesson

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ToolbarRecyclerBinding
import binding.LessonWebViewBinding
import bindings.OfflineWebViewBinding
import `in`.quaralix.regulatory.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import stubs.server.Store
import stubs.server.StubServer
import java.io.File
import java.net.URLEncoder
import testsupport.stopServer
import testsupport.waitFor

/**
 * Lessons and saved notes against the stand-in server: a lesson row opens LessonWebViewActivity
 * with the lesson's data URL and title (as LearnFragment sends them), the save menu stores the
 * note with its images under filesDir/lessonNotes, the saved-notes list opens and deletes it,
 * and the offline viewer shows it with the images taken from the note's directory.
 */
@RunWith(RobolectricTestRunner::class)
class LessonNotesTest {

    /**
     * The store is handed to the server, so the news item added in start() is what the lesson URL
     * with id=n-img returns.
     */
    private val store = Store()
    private val server = StubServer(store)
    private val app get() = RuntimeEnvironment.getApplication()
    private val title = "Time & Work"
    /**
     * URLEncoder turns the space into + and the ampersand into %26, giving Time+%26+Work. This one
     * string names both the note's directory and its .txt file.
     */
    private val encoded = URLEncoder.encode(title, "UTF-8")
    /**
     * This is a getter, so it is resolved against the application of the test that is currently
     * running.
     */
    private val noteDir get() = File(app.filesDir, "lessonNotes/$encoded")

    @Before
    fun start() {
        store.news.add(Store.News().apply {
            id = "n-img"; headline = "Pipes and cisterns"; date = "today"; section = "quant"
            content = "<p>Two pipes fill a tank.</p><p>A+B fill 50% of it.</p><img src=\"${StubServer.BASE}/media/img/logo.png\">"
        })
        // Port 0 lets the server pick any free port. baseUrl() then reports the real address,
        // which is published before any activity is built.
        server.start(0)
        testsupport.online()
        System.setProperty("quaralix.server", server.baseUrl())
    }

    @After
    fun stop() {
        stopServer(server)
    }

    /**
     * The title extra is what every saved-note path below is derived from.
     */
    private fun lessonIntent() = Intent(app, LessonWebViewActivity::class.java)
        .putExtra("url", "${StubServer.BASE}/lesson?id=n-img")
        .putExtra("nameOfOtherText", title)

    private fun setOffline() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
    }

    private fun openLesson(): LessonWebViewActivity {
        val activity = Robolectric.buildActivity(LessonWebViewActivity::class.java, lessonIntent()).setup().get()
        // webData is filled only after the server answers, so asserting before this wait would see
        // a blank string.
        waitFor("the lesson") { activity.webData.isNotBlank() }
        return activity
    }

    @Test
    fun aLessonIsReadFromTheServer() {
        val activity = openLesson()
        val b = activity.binding as LessonWebViewBinding
        assertTrue(activity.webData.contains("Pipes and cisterns"))
        // The WebView's last loadData payload is Base64, so it is decoded before the test looks
        // for the lesson paragraphs.
        val shown = String(Base64.decode(shadowOf(b.ovwLessonWebview).lastLoadData.data, Base64.DEFAULT))
        assertTrue(shown.contains("Two pipes fill a tank.</p><p>A+B fill 50% of it."))
        assertEquals(View.VISIBLE, b.ovwLessonWebview.visibility)
        assertEquals(View.GONE, b.pbProgress.visibility)
    }

    @Test
    fun aSavedNoteIsListedOpenedOfflineAndDeleted() {
        val lesson = openLesson()
        // RoboMenuItem with action_download plays the save menu. The files appear only some time
        // after this call returns, hence the wait on the .txt file.
        lesson.onOptionsItemSelected(RoboMenuItem(R.id.action_download))
        val txt = File(noteDir, "$encoded.txt")
        waitFor("the saved note") { txt.exists() && txt.readText().contains("Two pipes fill a tank.") }
        assertTrue(txt.readText().contains("Two pipes fill a tank."))
        // Each image is stored beside the note under its URL-encoded source URL. A length above 0
        // shows that bytes were written, not just an empty file.
        val image = File(noteDir, URLEncoder.encode("${StubServer.BASE}/media/img/logo.png", "UTF-8"))
        assertTrue("the lesson's image is stored beside the note", image.length() > 0)

        // The snackbar's "View" opens the list of saved notes.
        val list = Robolectric.buildActivity(NotesDownloadListActivity::class.java,
            Intent(lesson, NotesDownloadListActivity::class.java)).setup().get()
        val lb = list.binding as ToolbarRecyclerBinding
        waitFor("the notes list") { lb.recyclerView.adapter?.itemCount == 1 }
        assertEquals("Saved Notes", lb.titleText.text.toString())
        val rv: RecyclerView = lb.recyclerView
        // A RecyclerView with no size binds no rows. Measuring and laying it out at 480x800 lets
        // findViewHolderForAdapterPosition(0) return a holder.
        rv.measure(0, 0); rv.layout(0, 0, 480, 800)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(title, row.findViewById<android.widget.TextView>(R.id.tv_note_title)!!.text.toString())

        // Tapping the row opens the note in the offline viewer.
        row.performClick()
        val open = shadowOf(list).nextStartedActivity
        assertEquals(OfflineWebViewLoaderActivity::class.java.name, open.component!!.className)
        assertEquals(noteDir.absolutePath, open.getStringExtra("filepath"))

        // Going offline before building the viewer shows that it works from disk. It writes
        // localHtml.html into the note directory, points the img at the stored file's URI, and
        // loads that file's URI.
        setOffline()
        val viewer = Robolectric.buildActivity(OfflineWebViewLoaderActivity::class.java, open).setup().get()
        val local = File(noteDir, "localHtml.html")
        waitFor("the offline page") { shadowOf((viewer.binding as OfflineWebViewBinding).webView).lastLoadedUrl != null }
        assertEquals(android.net.Uri.fromFile(local).toString(), shadowOf((viewer.binding as OfflineWebViewBinding).webView).lastLoadedUrl)
        assertTrue("the image points at the stored file", local.readText().contains(android.net.Uri.fromFile(image).toString()))

        // The delete icon asks first; "Delete" removes the note and its row.
        row.findViewById<View>(R.id.iv_note_delete)!!.performClick()
        // ShadowDialog hands back the confirmation that the delete icon just showed. Its positive
        // button removes both the note's files and the list row, after which the empty view shows.
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the deletion") { !txt.exists() && lb.emptyView.visibility == View.VISIBLE }
        assertEquals(0, lb.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun offlineTheLessonOpensItsSavedNoteOrOffersTryAgain() {
        // With no network and no saved note, the screen stays open and shows the try-again layer
        // instead of finishing.
        setOffline()
        val none = Robolectric.buildActivity(LessonWebViewActivity::class.java, lessonIntent()).setup().get()
        assertEquals(View.VISIBLE, (none.binding as LessonWebViewBinding).llTryAgainLayer.visibility)
        assertFalse(none.isFinishing)

        noteDir.mkdirs()
        // The note text is stored URL-encoded, the same form the encode call in the next test
        // produces. Once this file exists, the same intent forwards to the offline viewer and the
        // lesson screen finishes.
        File(noteDir, "$encoded.txt").writeText("%3Cp%3Esaved%3C%2Fp%3E")
        val saved = Robolectric.buildActivity(LessonWebViewActivity::class.java, lessonIntent()).setup().get()
        val started = shadowOf(saved).nextStartedActivity
        assertNotNull(started)
        assertEquals(OfflineWebViewLoaderActivity::class.java.name, started.component!!.className)
        assertEquals(noteDir.absolutePath, started.getStringExtra("filepath"))
        assertTrue(saved.isFinishing)
    }

    @Test
    fun aSavedNoteWithAnImageWithoutSourceStillShowsItsText() {
        noteDir.mkdirs()
        // An img with an empty src has no stored image to map to. The viewer must still write out
        // the page with its text.
        File(noteDir, "$encoded.txt").writeText(URLEncoder.encode("<p>saved text</p><img src=\"\">", "UTF-8"))
        setOffline()
        val viewer = Robolectric.buildActivity(OfflineWebViewLoaderActivity::class.java,
            Intent(app, OfflineWebViewLoaderActivity::class.java).putExtra("filepath", noteDir.absolutePath)).setup().get()
        waitFor("the offline page") { shadowOf((viewer.binding as OfflineWebViewBinding).webView).lastLoadedUrl != null }
        assertTrue(File(noteDir, "localHtml.html").readText().contains("saved text"))
    }

    @Test
    fun theOfflineViewerReadsOnlyInsideTheNotesDirectory() {
        // The filepath starts under lessonNotes but climbs out with "..". After the main looper is
        // idled so pending work can run, no URL may have been loaded and no localHtml.html may
        // appear in the outside directory.
        val outside = File(app.filesDir, "secret").apply { mkdirs() }
        File(outside, "secret.txt").writeText("%3Cp%3Eprivate%3C%2Fp%3E")
        setOffline()
        val viewer = Robolectric.buildActivity(OfflineWebViewLoaderActivity::class.java,
            Intent(app, OfflineWebViewLoaderActivity::class.java).putExtra("filepath", "${app.filesDir}/lessonNotes/../secret")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf((viewer.binding as OfflineWebViewBinding).webView).lastLoadedUrl)
        assertFalse(File(outside, "localHtml.html").exists())
    }
}
