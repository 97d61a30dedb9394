package prep

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.ui.component.login.LoginActivity
import `in`.quaralix.prep.ui.component.slider.SliderActivity
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.HomeTest
import testsupport.MENTOR
import testsupport.prefs
import testsupport.viewsIn
import testsupport.waitFor

/**
 * The first screens on a phone of 360 by 740 dp, walked by touch from the launcher: the slider,
 * login and home. On each screen every control that shows has a size, lies on the screen (or in a
 * list that scrolls) and is the view that a touch on its middle reaches; each step is a finger tap.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class FirstScreensWalkTest : HomeTest() {

    /** The walk starts logged out; the sample learner signs in on the way. */
    @Before
    fun logOut() {
        prefs().edit().putBoolean("IsLoggedIn", false).commit()
    }

    private fun <T : Activity> show(type: Class<T>, intent: Intent): T =
        opened(Robolectric.buildActivity(type, intent)).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** The next screen [from] opened, past its permission requests. */
    private fun next(from: Activity): Intent = generateSequence { shadowOf(from).nextStartedActivity }
        .firstOrNull { it.component != null } ?: error("nothing opened from ${from.javaClass.simpleName}")

    @Test
    fun sliderLoginAndHomeAreUsableByTouch() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).create().get()
        val slider = show(SliderActivity::class.java, next(launch))
        assertUsable(slider)
        tap(slider.findViewById(R.id.btn_skip_login)!!)

        val login = show(LoginActivity::class.java, next(slider))
        assertUsable(login)
        login.findViewById<EditText>(R.id.input_email)!!.setText(MENTOR)
        login.findViewById<EditText>(R.id.input_password)!!.setText("mentor123")
        tap(login.findViewById(R.id.btn_signin)!!)
        var toHome: Intent? = null
        waitFor("home") { toHome = runCatching { next(login) }.getOrNull(); toHome != null }
        assertEquals(HomeActivity::class.java.name, toHome!!.component!!.className)
        val home = show(HomeActivity::class.java, toHome!!)
        val tabs = home.findViewById<RecyclerView>(R.id.rv_home_tabs)!!
        waitFor("the home tabs") { LargeDataHandler.getInstance()?.homeModel != null && tabs.findViewHolderForAdapterPosition(1) != null }
        assertUsable(home)
        val firstTest = viewsIn<View>(home.window.decorView).first { it.id == R.id.rl_arrow && it.isShown }
        tap(firstTest)
        assertTrue("a feed row opens its test", runCatching { next(home) }.isSuccess)
        val pager = home.binding.internetLayout.viewpager
        tap(tabs.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("the second tab's page", 1, pager.currentItem)
    }

    private fun onScreen(view: View): Rect {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    private fun inList(view: View): Boolean = generateSequence(view.parent as? View) { it.parent as? View }
        .any { it is RecyclerView || it is ScrollView || it is NestedScrollView || it is AbsListView || it is androidx.viewpager.widget.ViewPager || it is androidx.viewpager2.widget.ViewPager2 }

    /** The view that takes a touch at (x, y) under [view], as ViewGroup dispatches it: top child first, then the clickable parent. */
    private fun touched(view: View, x: Int, y: Int): View? {
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) {
            val child = view.getChildAt(i)
            if (child.visibility == View.VISIBLE && onScreen(child).contains(x, y)) touched(child, x, y)?.let { return it }
        }
        return view.takeIf { it.isClickable }
    }

    private fun name(view: View): String =
        view.javaClass.simpleName + (runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault(""))

    /** Every shown control: not 0 px, on the screen unless in a list, and reached by a touch on its middle. */
    private fun assertUsable(screen: Activity) {
        val root = screen.window.decorView
        val window = Rect(0, 0, root.width, root.height)
        val faults = viewsIn<View>(root).filter { it.isShown && it.isClickable && it.id != View.NO_ID }.mapNotNull { control ->
            val rect = onScreen(control)
            val empty = control is ViewGroup && control.childCount == 0
            when {
                control.width == 0 || control.height == 0 -> if (empty) null else "${name(control)} is 0 px"
                inList(control) -> null
                !window.contains(rect) -> "${name(control)} is off the screen at $rect"
                else -> touched(root, rect.centerX(), rect.centerY()).let { taker ->
                    if (taker == null || taker === control || generateSequence(taker.parent as? View) { it.parent as? View }.any { it === control }) null
                    else "${name(control)} is covered by ${name(taker)}"
                }
            }
        }
        assertEquals("on ${screen.javaClass.simpleName}", emptyList<String>(), faults)
    }

    /** A finger tap on the middle of [view], sent to its window as the screen would. */
    private fun tap(view: View) {
        val rect = onScreen(view)
        assertTrue("${name(view)} has no size", rect.width() > 0 && rect.height() > 0)
        val root = view.rootView
        val x = rect.exactCenterX()
        val y = rect.exactCenterY()
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
