/*
 * Holds the deep-link screens' LiveData: one-shot snackbar messages and the adl lookup result.
 */
package `in`.quaralix.prep.ui.component.deeplink

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.ui.SingleUseEvent
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.deeplink.AnyResponse

class DeepLinkViewModel(val dataRepository: DataRepositorySource) : BaseViewModel() {

    val messageLiveData = MutableLiveData<SingleUseEvent<Any>>()
    val resultLiveData = MutableLiveData<Resource<AnyResponse>>()

    /**
     * Maps the code through the inherited errorManager and wraps the description so it is shown
     * only once.
     */
    fun showError(errorCode: Int) {
        val message = errorManager.getError(errorCode)
        messageLiveData.value = SingleUseEvent(message.description)
    }

}
