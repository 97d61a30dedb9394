/*
 * Holds the news screen's LiveData. newsResponse carries the fetch result that NewsActivity
 * observes, and events carries one-shot messages that it shows as snackbars. postError looks up a
 * code, with -1 meaning no connection, through errorManager and posts the description with
 * postValue, so it may be called from any thread.
 */
package `in`.quaralix.prep.skholar.ui.component.news

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.ui.SingleUseEvent
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.skholar.data.models.articledetails.ArticleDetailModelResponse
import `in`.quaralix.prep.skholar.data.models.news.ArticlesModelResponse

class SkholarNewsViewModel(val repository: DataRepositorySource) : BaseViewModel() {
    val events = MutableLiveData<SingleUseEvent<Any>>()

    val newsResponse = MutableLiveData<Resource<ArticlesModelResponse>>()
    val pagedNewsResponse = MutableLiveData<Resource<ArticlesModelResponse>>()
    val articleDetailResponse = MutableLiveData<Resource<ArticleDetailModelResponse>>()


    fun postError(errorCode: Int) {
        val errorMessage = errorManager.getError(errorCode)
        events.postValue(SingleUseEvent(errorMessage.description))
    }
}
