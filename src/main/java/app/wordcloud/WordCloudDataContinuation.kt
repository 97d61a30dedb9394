/*
 * Posts loading, then passes each item that the repository flow emits for the text to
 * wordCloudResult, suspending until the flow completes.
 */
package app.wordcloud

import app.ui.listeners.postLoading
import `in`.quaralix.prep.ui.component.wordcloud.WordCloudViewModel

internal suspend fun loadWordCloudData(viewModel: WordCloudViewModel, str: String) {
    viewModel.wordCloudResult.postLoading()
    val getWordCloudData = viewModel.dataRepository.getWordCloudData(str)
    getWordCloudData.collect {
        viewModel.wordCloudResult.postValue(it)
    }
}
