/*
 * Reads the cached home model under the given key and reports it to the view model. Read errors go
 * to its error handler. A model with tabs is posted as a success, and an empty tab list is posted
 * as a data error with code 400.
 */
package app.home.coroutines

import cacheerrors.CacheXException
import cachekeys.CacheKey
import cachex.CacheX
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.home.HomeModel
import `in`.quaralix.prep.ui.component.home.HomeViewModel

class GetHomeModelCacheCoroutine(
    private val cacheKey: String,
    private val viewModel: HomeViewModel
) {
    suspend fun invokeSuspend() {
        // Throws at once if the cache was not set up before this call.
        val cacheX = CacheX.instance
            ?: throw CacheXException("CacheX not initialized properly. Make sure to initialize CacheX before accessing it's instance.")
        val cacheManager = cacheX.cacheManager!!
        cacheManager.reader().get(CacheKey(cacheKey, HomeModel::class.java)) { result ->
            result.fold({ exception ->
                viewModel.onGetSingleFromCacheError(exception)
            }) { homeModel: HomeModel ->
                val homeTabList = homeModel.homeTabList
                // a cached model without tabs leaves the current state untouched
                if (homeTabList != null) {
                    if (homeTabList.size > 0) {
                        viewModel.homeModelResult.postValue(Resource.Success(homeModel))
                    } else {
                        // An empty tab list counts as an error rather than as a success.
                        viewModel.homeModelResult.postValue(Resource.DataError(400))
                    }
                }
            }
        }
    }
}
