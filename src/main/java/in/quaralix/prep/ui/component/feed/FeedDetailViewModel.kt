/*
 * Holds the feed response and a one-shot error message for FeedDetailViewActivity.
 */
package `in`.quaralix.prep.ui.component.feed

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.StringResponse
import `in`.quaralix.prep.data.error.Error
import app.ui.SingleUseEvent

class FeedDetailViewModel(val dataRepository: DataRepositorySource) : BaseViewModel() {
    val errorEvent = MutableLiveData<SingleUseEvent<Any>>()
    val feedResponse = MutableLiveData<Resource<StringResponse>>()

    /**
     * Maps the code through errorManager and posts the Error's description wrapped in a
     * SingleUseEvent. setValue must be called on the main thread.
     */
    fun reportError(errorCode: Int) {
        val error: Error = errorManager.getError(errorCode)
        errorEvent.setValue(SingleUseEvent(error.description))
    }
}
