/*
 * Looks up the description for an error code through errorManager and posts it as a single-use
 * event on messages, which WebActivity shows as a snackbar.
 */
package `in`.quaralix.prep.ui.component.webview

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.ui.SingleUseEvent
import `in`.quaralix.prep.data.DataRepositorySource

class WebviewViewModel(private val dataRepository: DataRepositorySource) : BaseViewModel() {

    val messages = MutableLiveData<SingleUseEvent<Any>>()

    fun showError(tag: Int) {
        messages.postValue(SingleUseEvent(errorManager.getError(tag).description))
    }
}
