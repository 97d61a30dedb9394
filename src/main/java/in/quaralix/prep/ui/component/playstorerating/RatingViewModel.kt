/*
 * Holds the rating screen's state. RatingActivity observes ratingResult, and the repository is
 * exposed as a public property.
 */
package `in`.quaralix.prep.ui.component.playstorerating

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.playstorerating.PlaystoreRatingResponse

class RatingViewModel(val dataRepository: DataRepositorySource): BaseViewModel() {

    val ratingResult = MutableLiveData<Resource<PlaystoreRatingResponse>>()

}
