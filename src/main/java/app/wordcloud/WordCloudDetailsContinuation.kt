/*
 * Posts loading tagged with the text, then passes each emission of the details flow for the text
 * and second argument into currentAffairsResult until that flow completes.
 */
package app.wordcloud

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.ui.component.wordcloud.WordCloudViewModel

internal suspend fun loadWordCloudDetails(viewModel: WordCloudViewModel, str: String, contextViewModel: String) {
    viewModel.currentAffairsResult.postValue(Resource.LoadingInstance("$str"));
    val getWordCloudData = viewModel.dataRepository.getWordCloudDetails("$str", contextViewModel);
    getWordCloudData.collect {
        viewModel.currentAffairsResult.postValue(it)
    }
}
