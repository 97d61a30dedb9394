package app.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBindings

/**
 * The view helpers of ViewUtils.kt under the object name the screens call them by
 * (ViewUtils.hideKeyboard(...), ViewUtils.observeSnackbar(...)). Error and message events are
 * shown as snackbars, like any other snackbar event.
 */
object ViewUtils {
    @JvmStatic
    fun hideKeyboard(view: View) = app.ui.hideKeyboard(view)

    @JvmStatic
    fun observeSnackbar(view: View, owner: LifecycleOwner, events: LiveData<SingleUseEvent<Any>>, duration: Int) =
        app.ui.observeSnackbar(view, owner, events, duration)

    @JvmStatic
    fun observeErrorEvents(view: View, owner: LifecycleOwner, events: LiveData<SingleUseEvent<Any>>, duration: Int) =
        app.ui.observeSnackbar(view, owner, events, duration)

    @JvmStatic
    fun handleErrorMessage(view: View, owner: LifecycleOwner, events: LiveData<SingleUseEvent<Any>>, duration: Int) =
        app.ui.observeSnackbar(view, owner, events, duration)

    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
