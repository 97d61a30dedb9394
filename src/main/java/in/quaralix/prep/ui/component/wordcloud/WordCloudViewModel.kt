package `in`.quaralix.prep.ui.component.wordcloud

import android.content.Context
import android.net.Uri
import androidx.cardview.widget.CardView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsItemDetailModelResponse
import `in`.quaralix.prep.data.dto.wordcloud.WordCloudModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordCloudViewModel(
    val dataRepository: DataRepositorySource,
) : BaseViewModel() {

    val wordCloudResult: MutableLiveData<Resource<WordCloudModelResponse>> = MutableLiveData()
    val currentAffairsResult: MutableLiveData<Resource<CurrentAffairsItemDetailModelResponse>> = MutableLiveData()

    val shareUriResult: MutableLiveData<Resource<Uri>> = MutableLiveData()

    /** Posts loading, then the repository's word cloud result for [url], to wordCloudResult. */
    suspend fun getWordCloudData(url: String) = app.wordcloud.loadWordCloudData(this, url)

    /**
     * Runs shareImage on the IO dispatcher so the card-to-Uri work stays off the main thread. The
     * Uri is only returned to the caller; shareUriResult is not updated here.
     */
    suspend fun shareCard(context: Context, view: CardView): Uri = withContext(Dispatchers.IO) {
        app.wordcloud.shareImage(view, context)
    }

    /**
     * Renders [card] for sharing (WordCloudDetailFragment.shareCard) and posts loading, then the
     * image Uri, to shareUriResult, both tagged with [id] so only the card that asked reacts.
     */
    fun shareImage(id: String, context: Context, card: CardView, view: android.view.View) {
        viewModelScope.launch { app.wordcloud.shareData(this@WordCloudViewModel, id, context, card, view) }
    }
}
