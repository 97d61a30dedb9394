/*
 * Marks searchResults as loading, then collects the repository's search flow for the given type
 * with the auth token and forwards each emission through SearchResultCollector until the flow
 * completes.
 */
package category.ui

import `in`.quaralix.prep.App
import `in`.quaralix.prep.ui.component.category.CategoryViewModel
import app.ui.listeners.ResourceLoading
import app.ui.AppHelper

suspend fun CategoryViewModel.requestCategorySearch(type: String) {
    ResourceLoading.postLoading(searchResults)
    dataRepository.requestCategorySearch(
        "uauth=${AppHelper.getInstance()?.getToken(App.getAppContext())}", type
    ).collect(SearchResultCollector(this))
}
