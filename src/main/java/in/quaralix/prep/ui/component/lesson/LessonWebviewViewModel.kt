/*
 * Holds the lesson screen's two LiveData streams: webContentLiveData carries Resource states of
 * the lesson fetch, and messageLiveData carries single-use messages that the activity shows as
 * snackbars. Error codes become messages through errorManager from BaseViewModel.
 */
package `in`.quaralix.prep.ui.component.lesson

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.ui.SingleUseEvent
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.lesson.WebContentModelResponse

class LessonWebviewViewModel(
    val dataRepository: DataRepositorySource
) : BaseViewModel() {

    val messageLiveData = MutableLiveData<SingleUseEvent<Any>>()
    val webContentLiveData = MutableLiveData<Resource<WebContentModelResponse>>()

    /**
     * Shows error by code.
     * @param code
     */
    fun showError(code: Int) {
        // postValue may be called from any thread; values posted in quick succession may merge, so
        // only the last one is delivered.
        val error = errorManager.getError(code)
        messageLiveData.postValue(SingleUseEvent<Any>(error.description))
    }

    val repository: DataRepositorySource get() = dataRepository

    fun getLessonWebData(): MutableLiveData<Resource<WebContentModelResponse>> = webContentLiveData

    /** A note could not be saved (-116). */
    fun reportError(code: Int) = showError(code)

    /** The storage permission was refused (-117). */
    fun reportResult(code: Int) = showError(code)
}
