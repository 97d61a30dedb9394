/*
 * Marks articleDetailResponse as loading, then requests article details with an empty token and
 * posts each result the flow emits.
 */
package app.news.ui

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.skholar.ui.component.news.SkholarNewsViewModel

suspend fun SkholarNewsViewModel.fetchArticleDetails(param: Map<String, String>) {
    ResourceLoading.postLoading(null, 1, null, articleDetailResponse)
    repository.requestSkholarArticleDetails(
        token = "",
        params = param
    ).collect {
        articleDetailResponse.postValue(it)
    }
}
