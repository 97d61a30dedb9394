/*
 * View helpers that hide the soft keyboard, route single-use snackbar events from LiveData to a
 * SnackbarObserver, and show a snackbar. Showing a snackbar keeps GlobalCounterHolder's count of
 * visible snackbars.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.material.snackbar.Snackbar

fun hideKeyboard(view: View) {
    // The cast is a safe cast, so a missing service makes this a no-op.
    val inputMethodManager = view
        .context.getSystemService(Context.INPUT_METHOD_SERVICE)
            as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun observeSnackbar(
    view: View,
    lifecycleOwner: LifecycleOwner,
    snackbarEventLiveData: LiveData<SingleUseEvent<Any>>,
    length: Int
) {
    snackbarEventLiveData.observe(
        lifecycleOwner,
        SnackbarObserver(view, length)
    )
}

fun showSnackbar(view: View, message: String, length: Int) {
    val snackbar = Snackbar.make(view, message, length)
    val callback = object : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            val counter = GlobalCounterHolder.GLOBAL_COUNTER.counter
            // The zero guard keeps a dismissal without a matching show from taking the count below
            // zero; a negative result throws.
            if (counter.get() != 0) {
                val remaining = counter.decrementAndGet()
                if (remaining != 0 && remaining < 0) {
                    throw IllegalStateException("Counter has been corrupted!")
                }
            }
        }

        // Counts up on every show, so the count equals snackbars shown but not yet dismissed.
        override fun onShown(transientBottomBar: Snackbar?) {
            GlobalCounterHolder.GLOBAL_COUNTER.counter.getAndIncrement()
        }
    }
    snackbar.addCallback(callback)
    snackbar.show()
}
