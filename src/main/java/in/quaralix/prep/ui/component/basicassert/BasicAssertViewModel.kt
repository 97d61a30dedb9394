/*
 * Holds the loaded tips or word list data in a LiveData and fills it on request. onCallTrickData
 * posts a loading state, runs the file load on the IO dispatcher and posts the result as Success.
 */
package `in`.quaralix.prep.ui.component.basicassert

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.ui.basicassert.BasicAssertLoader
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.basicassert.AssertBaseModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.listeners.postLoading as loading

class BasicAssertViewModel(val dataRepository: DataRepositorySource): BaseViewModel() {

    val response: MutableLiveData<Resource<AssertBaseModelResponse>> = MutableLiveData()

	fun onCallTrickData(fileName: String) {
		viewModelScope.launch {
			// Loading is posted before the work starts, so the observer shows its dialog first.
			response.loading()
			val result: AssertBaseModelResponse = withContext(Dispatchers.IO) {
				BasicAssertLoader(fileName).load()
			}
			response.postValue(Resource.Success(result))
		}
	}
}
