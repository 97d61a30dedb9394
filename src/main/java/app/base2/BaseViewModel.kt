/*
 * Base for view models: errorManager must be assigned before reading, and postError wraps text in
 * a SingleUseEvent on messageEvent, main thread only.
 */
package app.base2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.SingleUseEvent
import instanceid.ErrorManager

abstract class BaseViewModel() : ViewModel() {
    lateinit var errorManager: ErrorManager
    val messageEvent = MutableLiveData<SingleUseEvent<Any>>()

    protected fun postError(data: String) {
        messageEvent.value = SingleUseEvent(data)
    }
}
