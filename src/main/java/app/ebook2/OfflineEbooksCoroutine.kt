/*
 * Loads the ebook listing, using a cached model when offline. It posts a loading state and scans
 * local files on the IO dispatcher. It then stores the found downloads in the LargeDataHandler
 * singleton, or clears them there when the scan returns false. If offline with a cached model,
 * that model is posted as success under "offline_async"; otherwise a network fetch is launched in
 * viewModelScope.
 */
package app.ebook2

import android.content.Context
import androidx.lifecycle.viewModelScope
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.ebookdownload.FreeEbooksModel
import `in`.quaralix.prep.data.dto.ebookdownload.FreeEbooksModelResponse
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun EbookDownloadsViewModel.loadOfflineEbooks(context: Context, offline: Boolean, url: String) {
    freeEbooksResult.postValue(Resource.LoadingInstance("offline_async"))
    // scanOfflineFiles reads the disk and refills downloads, so it runs on IO and finishes before
    // downloads is read below.
    val booleanVal = withContext(Dispatchers.IO) {
        scanOfflineFiles(context = context)
    }
    try {
        if (booleanVal) {
            if (LargeDataHandler.instance != null) {
                LargeDataHandler.instance?.setOfflineDownloads(downloads)
            }
        } else {
            if (LargeDataHandler.instance != null) {
                LargeDataHandler.instance?.clearOfflineDownloads()
            }
        }
        // Without a cached model the listing is fetched, as when not offline.
        if (offline && LargeDataHandler.instance?.freeEbooksModel != null) {
            freeEbooksResult.postValue(
                Resource.SuccessInstance(
                    data = FreeEbooksModelResponse(
                        LargeDataHandler.instance?.freeEbooksModel as FreeEbooksModel
                    ), "offline_async"
                )
            )
        } else {
            // The fetch runs as a separate coroutine, so this function returns without waiting;
            // its results arrive through freeEbooksResult.
            viewModelScope.launch {
                collectEbooks(url = url)
            }
        }
    } catch (e: Exception) {
        // Failures while updating the handler or posting are only logged.
        e.printStackTrace()
    }
}
