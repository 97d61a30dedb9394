package `in`.quaralix.prep.skholar.ui.component.news

import androidx.lifecycle.v_2
import app.base2.BaseViewModel
import app.ui.SingleUseEvent
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.skholar.data.models.articledetails.ArticleDetailModelResponse
import `in`.quaralix.prep.skholar.data.models.news.ArticlesModelResponse

class SkholarNewsViewModel(val repository: DataRepositorySource) : BaseViewModel() {
    val events = v_2<SingleUseEvent<Any>>()

    val newsResponse = v_2<Resource<ArticlesModelResponse>>()
    val pagedNewsResponse = v_2<Resource<ArticlesModelResponse>>()
    val articleDetailResponse = v_2<Resource<ArticleDetailModelResponse>>()


    /**
     * Maps the code to its description through errorManager and posts it on events. NewsActivity
     * passes -1 when the device has no connection.
     */
    fun postError(errorCode: Int) {
        val errorMessage = errorManager.getError(errorCode)
        events.i(SingleUseEvent(errorMessage.description))
    }
}
