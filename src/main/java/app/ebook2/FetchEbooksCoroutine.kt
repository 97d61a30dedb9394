/*
 * Marks freeEbooksResult as loading, then collects the repository's ebook flow for the url,
 * posting each emitted Resource through FetchEbooksCollector.
 */
package app.ebook2

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsViewModel

suspend fun EbookDownloadsViewModel.collectEbooks(url: String) {
    freeEbooksResult.postValue(Resource.LoadingInstance("api_call"))
    dataRepository.getEbooks(url).collect(FetchEbooksCollector(this))
}
