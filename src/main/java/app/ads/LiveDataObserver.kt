package app.ads

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes a LiveData for as long as the owner is alive and hands each non-null value to the
 * action. One implementation, used both as LiveDataObserver.observe(owner, liveData, action) and
 * as the extension owner.observe(liveData, action).
 */
object LiveDataObserver {
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) {
        liveData.observe(owner, Observer { it?.let { value -> action(value) } })
    }
}

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) =
    LiveDataObserver.observe(this, liveData, action)
