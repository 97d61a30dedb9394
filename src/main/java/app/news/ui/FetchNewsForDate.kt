package app.news.ui

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.skholar.ui.component.news.SkholarNewsViewModel

suspend fun SkholarNewsViewModel.fetchNewsForDate(param: String, type: String) {
    // The loading marker carries param and type concatenated with no separator, and is posted
    // before the request.
    pagedNewsResponse.postValue(
        Resource.LoadingInstance(param+type)
    )
    repository.requestSkholarDateNews(
        token = "",
        pathName = "articles",
        param,
        type
    ).collect {
        pagedNewsResponse.postValue(it)
    }
}
