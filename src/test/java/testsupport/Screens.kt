package testsupport

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import app.ui.AppConstants
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.data.remote.ServerRedirect
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The stand-in server's sample learner. */
const val MENTOR = "mentor@stub.example"

/** The app's preferences, where login keeps the session. */
fun prefs(): SharedPreferences =
    RuntimeEnvironment.getApplication().getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE)

/** Starts the stand-in server on a free port, on a connected device, and points the app at it. */
fun startServer(): StubServer {
    val server = StubServer().start(0)
    online()
    System.setProperty(ServerRedirect.PROPERTY, server.baseUrl())
    // FileProvider keeps the folders of each authority's first use in a static map, and the host gives each test
    // its own data folder: emptied, this test's shares resolve in its own folders.
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    return server
}

/** Undoes [startServer]; with [clearData] it also drops what the app held in LargeDataHandler. */
fun stopServer(server: StubServer, clearData: Boolean = false) {
    settle() // the app's unfinished work first, so that none of it reaches the main looper after the test
    System.clearProperty(ServerRedirect.PROPERTY)
    if (clearData) LargeDataHandler.getInstance()?.clearInstance()
    server.stop()
}

/**
 * Saves a session of [email]'s user in the app's preferences as login saves it (plus whatever
 * [more] puts in the same edit) and returns the session's token.
 */
fun logIn(server: StubServer, email: String = MENTOR, more: SharedPreferences.Editor.() -> Unit = {}): String {
    val user = server.store().userByEmail(email)
    val token = server.store().newSession(user)
    prefs().edit().putBoolean("IsLoggedIn", true).putString("token", token).putString("email", user.email)
        .apply(more).commit()
    return token
}

/**
 * Runs the main looper until [done] holds (network answers arrive from other threads), for at
 * most 20 seconds. With [retryErrors] a check that throws counts as not holding yet.
 */
fun waitFor(what: String, retryErrors: Boolean = false, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    var error: Throwable? = null
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        val holds = if (retryErrors) runCatching(done).onFailure { error = it }.getOrDefault(false) else done()
        if (holds) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out waiting for $what", error)
}

/** Frames of threads doing the app's background work: network calls, image loads, coroutines off the main thread. */
private val busyFrames = listOf("okhttp3.internal.connection.RealCall", "com.bumptech.glide.load.engine.DecodeJob", "kotlinx.coroutines.DispatchedTask")

/**
 * Runs the main looper until no other thread is in the middle of the app's background work and
 * nothing is due on the main looper, for at most 10 seconds. Work still under way when a test ends
 * posts to the main looper later; Robolectric's set-up of the next test runs those messages
 * (Instrumentation.runOnMainSync idles first) before it makes its ActivityThread, so a view they
 * lay out fails on ActivityThread.currentApplication().
 */
fun settle() {
    val looper = shadowOf(Looper.getMainLooper())
    val deadline = System.currentTimeMillis() + 10_000
    var quiet = 0
    while (quiet < 3 && System.currentTimeMillis() < deadline) {
        looper.idle()
        Thread.sleep(10)
        val busy = Thread.getAllStackTraces().any { (thread, stack) ->
            thread != Thread.currentThread() && stack.any { frame -> busyFrames.any { frame.className.startsWith(it) } }
        }
        quiet = if (busy || !looper.isIdle) 0 else quiet + 1
    }
}

/** The non-empty texts of the TextViews under [view], in layout order; with [shownOnly] only those shown. */
fun texts(view: View, shownOnly: Boolean = true): List<String> =
    viewsIn<TextView>(view).filter { (!shownOnly || it.isShown) && it.text.isNotEmpty() }.map { it.text.toString() }

/** [root] and the views under it that are [T]s, parents before their children. */
inline fun <reified T : View> viewsIn(root: View): List<T> = viewsIn(root, T::class.java)

fun <T : View> viewsIn(root: View, type: Class<T>): List<T> = (if (type.isInstance(root)) listOf(type.cast(root)!!) else emptyList()) +
    ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { viewsIn(g.getChildAt(it), type) } } ?: emptyList())

/** Measures [view] to exactly [width] x [height] and lays it out at the origin. */
fun layOut(view: View, width: Int, height: Int) {
    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, width, height)
}

/**
 * A finger tap (down, then up 40 ms later) on the middle of row [index] of [list], which must be
 * laid out: what RecyclerView item-touch listeners (RecyclerItemTouchListener) react to.
 */
fun tapRow(list: androidx.recyclerview.widget.RecyclerView, index: Int) {
    val row = list.findViewHolderForAdapterPosition(index)!!.itemView
    val x = row.left + row.width / 2f
    val y = row.top + row.height / 2f
    val t = android.os.SystemClock.uptimeMillis()
    list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
    list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, x, y, 0))
}
