/*
 * Marks newsResponse as loading, then requests "articles" for the month and year and posts each
 * emitted result.
 */
package app.news.ui

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.skholar.ui.component.news.SkholarNewsViewModel

suspend fun SkholarNewsViewModel.fetchDateList(month: String, year: String) {
    ResourceLoading.postLoading(null, 1, null, newsResponse)
    repository.requestSkholarDateNews(
        token = "",
        pathName = "articles",
        month,
        year
    ).collect {
        newsResponse.postValue(it)
    }
}
