package prep

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.startServer

/**
 * Starts the app the way its host does and prints its first screen (not a test: surefire's
 * pattern skips it; run it with -Dtest=StartApp). The stand-in server answers the app's requests;
 * Robolectric creates the manifest's App, the launcher intent starts LaunchActivity, and the
 * screen it opens is started and shown as a tree of its visible views.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = startServer()
        try {
            val app = RuntimeEnvironment.getApplication()
            println("server ${server.baseUrl()}, application ${app.javaClass.name}")
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, LaunchActivity::class.java)
            val launch = Robolectric.buildActivity(LaunchActivity::class.java, launcher).create().get()
            val next = shadowOf(launch).nextStartedActivity ?: error("LaunchActivity opened nothing")
            val screenClass = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            println("LaunchActivity -> ${screenClass.name}")
            val screen = Robolectric.buildActivity(screenClass, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            show(screen.findViewById<View>(android.R.id.content)!!, "")
        } finally {
            server.stop()
        }
    }

    private fun show(view: View, indent: String) {
        if (!view.isShown) return
        val id = if (view.id != View.NO_ID && view.id ushr 24 != 0) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}$id$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }
}
