/*
 * Loads mock-test data from the repository and exposes each result as a LiveData of Resource for
 * the UI to observe. Each of the three loaders launches in viewModelScope, first puts its LiveData
 * into a loading state, and then copies every value the repository flow emits into that LiveData.
 * postError turns an error code into a one-shot message event.
 */
package `in`.quaralix.prep.ui.component.mock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.ui.SingleUseEvent
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.edge.MockSingleDataModelResponse
import `in`.quaralix.prep.data.dto.edge.VideoLessonModelResponse
import `in`.quaralix.prep.data.dto.mock.MockDataModelResponse
import `in`.quaralix.prep.data.dto.mock.MockTestSectionModelResponse
import `in`.quaralix.prep.data.dto.mock.OtherTestDataModelResponse
import kotlinx.coroutines.launch
import app.ui.listeners.postLoading

class MockViewModel(
    private val dataRepository: DataRepositorySource
) : BaseViewModel() {
    /** The repository, for the loaders in app.mock.loader. */
    val repository: DataRepositorySource get() = dataRepository

    /**
     * Receives the description of the error that postError looks up for a code.
     */
    val errorMessage = MutableLiveData<SingleUseEvent<Any?>>()
    val mockData = MutableLiveData<Resource<MockDataModelResponse>>()
    val otherTestData = MutableLiveData<Resource<OtherTestDataModelResponse>>()
    val videoLessonData = MutableLiveData<Resource<VideoLessonModelResponse>>()
    val mockSingleData = MutableLiveData<Resource<MockSingleDataModelResponse>>()
    private val mockSingleDataModel = MutableLiveData<Resource<MockSingleDataModelResponse>>()
    /**
     * Written by both sectional loaders, so if both run at once their results interleave in the
     * same LiveData.
     */
    val mockTestSection = MutableLiveData<Resource<MockTestSectionModelResponse>>()

    fun loadSectionalInfo(testId : String) {
        viewModelScope.launch{
            postLoading(mockTestSection)

            // collect suspends until the flow finishes; viewModelScope runs on the main
            // dispatcher, so setting value directly is allowed here.
            dataRepository.callMockSectionalInfo(testId).collect {
                mockTestSection.value = it
            }
        }
    }

    /**
     * Differs from loadSectionalInfo only in the loading state, which carries showProgress instead
     * of coming from postLoading.
     */
    fun loadSectionalInfoWithProgress(testId : String, showProgress : String) {
        viewModelScope.launch {
            // Loading state carries the given progress text
            mockTestSection.value = Resource.LoadingInstance(showProgress)

            dataRepository.callMockSectionalInfo(testId).collect {
                mockTestSection.value = it
            }
        }
    }

    fun loadMockSingleData(mockId : String) {
        viewModelScope.launch{
            postLoading(mockSingleData)

            dataRepository.requestSingleMockData(mockId).collect {
                mockSingleData.value = it
            }
        }
    }

    fun postError(errCode: Int) {
        // errorManager comes from BaseViewModel.
        var err = errorManager.getError(errCode)
        errorMessage.value = SingleUseEvent(err.description)
    }
}
