package `in`.quaralix.prep.ui.component.ebookdownloads

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.ebook2.filterDownloads
import app.ebook2.loadOfflineEbooks
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.ebookdownload.DownloadModel
import `in`.quaralix.prep.data.dto.ebookdownload.FreeEbooksModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EbookDownloadsViewModel(val dataRepository: DataRepositorySource) : BaseViewModel() {

    var downloads : MutableList<DownloadModel> = mutableListOf()

    val freeEbooksResult = MutableLiveData<Resource<FreeEbooksModelResponse>>()

    val filteredDownloadsResult = MutableLiveData<Resource<List<DownloadModel>>>()


    fun getFilteredData(context: Context,
                        args: Bundle,
                        downloads : List<DownloadModel>,
                        cartEntries : List<List<Any>>){

        // Tied to viewModelScope, so no result is published once the ViewModel is cleared.
        viewModelScope.launch {
            // Filtering runs off the main thread; the result is published with the tab name
            val response = withContext(Dispatchers.IO) {
                // Reads the downloads parameter, which shadows the property of the same name.
                filterDownloads(cartEntries, args, downloads)
            }
            // Back on viewModelScope's main dispatcher, so setting value directly is allowed; name
            // is null when args has no tabName.
            filteredDownloadsResult.value = Resource.SuccessInstance(data = response, name = args.getString("tabName"))
        }

    }

    /**
     * Lists the ebooks: the PDFs already stored on the device, then the cached listing when
     * [fromMemory] is set, else the listing fetched from [url].
     */
    suspend fun fetchFreeEbooks(context: Context, fromMemory: Boolean, url: String) =
        loadOfflineEbooks(context, fromMemory, url)

}
