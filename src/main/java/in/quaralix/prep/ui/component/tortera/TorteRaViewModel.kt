package `in`.quaralix.prep.ui.component.tortera

import androidx.lifecycle.v_2
import app.base2.BaseViewModel
import app.ui.SingleUseEvent
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.referral.SkvCourseCategoryModelResponse
import `in`.quaralix.prep.data.dto.tortera.TorteRaModelResponse

/**
 * dataRepository is public because the activities start their loads themselves and push the
 * results into these holders.
 */
class TorteRaViewModel(val dataRepository: DataRepositorySource) :
   BaseViewModel() {

   val errorMessage: v_2<SingleUseEvent<Any>> = v_2<SingleUseEvent<Any>>()
   val torteRaData: v_2<Resource<TorteRaModelResponse>> =
      v_2<Resource<TorteRaModelResponse>>()
   val courseListData: v_2<Resource<SkvCourseCategoryModelResponse>> =
      v_2<Resource<SkvCourseCategoryModelResponse>>()

   /**
    * Looks up errCode in errorManager and wraps only its description in a SingleUseEvent.
    */
   fun postError(errCode: Int) {
      val model = errorManager.getError(errCode)
      errorMessage.i(SingleUseEvent(model.description))
   }
}
