/*
 * Forwards each Resource emitted by an ebook-listing flow into the view model's freeEbooksResult
 * LiveData.
 */
package app.ebook2

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.ebookdownload.FreeEbooksModelResponse
import `in`.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsViewModel
import kotlinx.coroutines.flow.FlowCollector

class FetchEbooksCollector(private val viewModel: EbookDownloadsViewModel) : FlowCollector<Resource<FreeEbooksModelResponse>> {
    override suspend fun emit(value: Resource<FreeEbooksModelResponse>) {
        with(viewModel) {
            // postValue is used because emit may run off the main thread. Several posts made
            // before the main thread runs can coalesce, so observers see only the latest.
            freeEbooksResult.postValue(value)
        }
    }
}
