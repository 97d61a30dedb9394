package `in`.quaralix.prep.ui.component.currentaffairs

import android.content.Context
import android.net.Uri
import androidx.cardview.widget.CardView
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import currentaffairs.CardImageSaver
import currentaffairs.NewsDetailsObserver
import currentaffairs.NewsListObserver
import currentaffairs.RatingImproveObserver
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsItemDetailModelResponse
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsModelResponse
import `in`.quaralix.prep.data.dto.discuss.StringResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CurrentAffairsViewModel(val dataRepository: DataRepositorySource) : BaseViewModel() {

    val affairsData = MutableLiveData<Resource<CurrentAffairsModelResponse>>()
    val itemDetailData = MutableLiveData<Resource<CurrentAffairsItemDetailModelResponse>>()
    val shareData = MutableLiveData<Resource<StringResponse>>()
    val shareUriData = MutableLiveData<Resource<Uri>>()


    suspend fun shareCard(context: Context, view: CardView): Uri {
        return withContext(Dispatchers.IO) {
            CardImageSaver(view, context).save()
        }
    }


    /**
     * Renders a card for sharing (CurrentAffairsDetailFragment's share button) and posts the image
     * Uri to shareUriData, tagged with [id] so only the card that asked reacts.
     */
    suspend fun shareDataFetch(id: String, context: Context, card: CardView, root: android.view.View) {
        shareUriData.value = Resource.LoadingInstance(id)
        val uri = shareCard(context, card)
        shareUriData.value = Resource.SuccessInstance(uri, id)
    }

    /** Loads the current-affairs date list into affairsData. */
    suspend fun getNewsList(url: String) {
        affairsData.value = Resource.Loading()
        dataRepository.getNewsList(url).collect(NewsListObserver(this))
    }

    /**
     * Loads one date's cards into itemDetailData, tagged with the date so each page takes only its
     * own answer. The two flags are not used by the request.
     */
    suspend fun getCurrentAffairsItemDetails(url: String, date: String, refresh: Boolean, silent: Boolean) {
        itemDetailData.value = Resource.LoadingInstance(date)
        dataRepository.getNewsDetails(url, date).collect(NewsDetailsObserver(this))
    }

    /** Sends the rating card's improve feedback; the answer goes to shareData. */
    suspend fun ratingImproveFetch(url: String, feedback: String) {
        dataRepository.requestPlaystoreRatingImprove("", feedback).collect(RatingImproveObserver(this))
    }
}
