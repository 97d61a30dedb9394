/*
 * Holds the LiveData that the TorteRa screens observe and fills it from DataRepositorySource.
 * torteRaDataCoroutine fills torteRaData with a Loading value first. courseListData is written
 * from outside by the course list activity. postError turns an error code into a SingleUseEvent
 * message.
 */
package `in`.quaralix.prep.ui.component.tortera

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.ui.SingleUseEvent
import app.ui.listeners.postLoading
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.referral.SkvCourseCategoryModelResponse
import `in`.quaralix.prep.data.dto.tortera.TorteRaModelResponse

class TorteRaViewModel(val dataRepository: DataRepositorySource) :
   BaseViewModel() {

   val errorMessage: MutableLiveData<SingleUseEvent<Any>> = MutableLiveData<SingleUseEvent<Any>>()
   val torteRaData: MutableLiveData<Resource<TorteRaModelResponse>> =
      MutableLiveData<Resource<TorteRaModelResponse>>()
   /**
    * Filled by TorteRaCourseListActivity.loadCourses through postValue, with no Loading value
    * posted first.
    */
   val courseListData: MutableLiveData<Resource<SkvCourseCategoryModelResponse>> =
      MutableLiveData<Resource<SkvCourseCategoryModelResponse>>()

   /**
    * Loads the skill-vertex home for url: Loading first, then the repository's result, into
    * torteRaData. Called from the fragment inside viewModelScope.
    */
   suspend fun torteRaDataCoroutine(url: String) {
      torteRaData.postLoading()
      dataRepository.getTorteRaData(url).collect {
         torteRaData.postValue(it)
      }
   }

   fun postError(errCode: Int) {
      val model = errorManager.getError(errCode)
      errorMessage.postValue(SingleUseEvent(model.description))
   }
}
