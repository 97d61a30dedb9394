package testsupport

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.quiz.adapter.AnswerRowAdapter
import org.robolectric.Shadows.shadowOf

/** The option list of the question page in view on a test screen. */
fun optionList(a: Activity): RecyclerView? = viewsIn<RecyclerView>(a.window.decorView)
    .firstOrNull { it.isShown && it.adapter is AnswerRowAdapter && it.childCount > 0 }

/** A finger tap on option row [row], as the option list's touch listener receives it. */
fun tapOption(a: Activity, row: Int) {
    val list = optionList(a)!!
    val child = list.getChildAt(row)
    val x = child.left + child.width / 2f
    val y = child.top + child.height / 2f
    val t = SystemClock.uptimeMillis()
    list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}
