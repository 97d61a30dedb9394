package app.news.ui

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.skholar.ui.component.news.SkholarNewsViewModel

suspend fun SkholarNewsViewModel.fetchNewsForDate(param: String, type: String) {
    // The loading marker carries param and type concatenated with no separator, and is set
    // before the request. All pages share pagedNewsResponse and the pager builds neighbours at
    // once, so values are set (this runs on the main thread, in viewModelScope), never posted:
    // postValue keeps only the last of two posted before the main thread runs.
    pagedNewsResponse.value = (
        Resource.LoadingInstance(param+type)
    )
    repository.requestSkholarDateNews(
        token = "",
        pathName = "articles",
        param,
        type
    ).collect {
        pagedNewsResponse.value = it
    }
}
