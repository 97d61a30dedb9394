/*
 * Fetches articles from the repository in viewModelScope and posts postLoading and then each
 * emitted Resource to articlesLiveData, which ArticlesActivity observes.
 */
package `in`.quaralix.prep.skholar.ui.component.articles

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.skholar.data.models.articles.ArticlesModelResponse
import kotlinx.coroutines.launch
import app.ui.listeners.postLoading

class ArticlesViewModel (private val dataRepository: DataRepositorySource) : BaseViewModel() {
    val articlesLiveData = MutableLiveData<Resource<ArticlesModelResponse>>()

    fun fetchArticleForSection(type: String, section: String, date: String) {
        // Each call starts a new coroutine and earlier ones are not cancelled, so overlapping
        // fetches can post in any order.
        viewModelScope.launch {
            articlesLiveData.postLoading()
            dataRepository.fetchArticleForSection(type, section, date)
                .collect { articlesLiveData.postValue(it) }
        }
    }
}
