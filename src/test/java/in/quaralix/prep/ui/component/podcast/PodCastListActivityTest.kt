package `in`.quaralix.prep.ui.component.podcast

import android.content.Context
import android.content.ComponentName
import android.content.Intent
import `in`.quaralix.prep.ui.component.podcast.service.PodCastService
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.AppConstants
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.data.remote.ServerRedirect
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
import stubs.server.StubServer

/**
 * The podcast list as the player notification opens it: the podcasts come from the stand-in
 * server into the list (and the cache the next opening reads).
 */
@RunWith(RobolectricTestRunner::class)
class PodCastListActivityTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer().start(0)
        testsupport.online()
        System.setProperty(ServerRedirect.PROPERTY, server.baseUrl())
        val user = server.store().userByEmail("mentor@stub.example")
        app.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("IsLoggedIn", true)
            .putString("token", server.store().newSession(user)).putString("email", user.email).commit()
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerRedirect.PROPERTY)
        LargeDataHandler.getInstance()?.clearInstance()
        server.stop()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    @Test
    fun podcastsFromTheServerAreListed() {
        // The screen binds the player service, as on a device.
        val service = Robolectric.buildService(PodCastService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PodCastService::class.java), service.onBind(null))
        val intent = Intent(app, PodCastListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val activity = Robolectric.buildActivity(PodCastListActivity::class.java, intent).setup().get()
        val list = activity.binding.podcastRecyclerView
        val titles = server.store().podcasts.map { it.title }
        waitFor("the podcasts") { list.adapter!!.itemCount == titles.size }
        assertEquals(titles, LargeDataHandler.getInstance()!!.getPodcastData()!!.map { it[0] })
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)
        val shown = texts(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(shown.toString(), shown.contains(titles[0]))
    }
}
