package app.ui.listeners

import androidx.lifecycle.MutableLiveData
import `in`.quaralix.prep.data.Resource

/**
 * Builds a new Resource.Loading on every call and hands it to postValue.
 */
fun MutableLiveData<in Resource.Loading<Nothing>>.postLoading() = postValue(Resource.Loading())

/**
 * The call forms the loaders use: postLoading(liveData), and postLoading(null, 1, null, liveData)
 * as the compiled default-argument call was written, whose first three values are unused.
 */
@JvmName("postLoadingTo") fun postLoading(liveData: MutableLiveData<in Resource.Loading<Nothing>>) = liveData.postLoading()
fun postLoading(data: Any? = null, mask: Int = 1, marker: Any? = null, liveData: MutableLiveData<in Resource.Loading<Nothing>>) = liveData.postLoading()

object ResourceLoading {
    fun postLoading(liveData: MutableLiveData<in Resource.Loading<Nothing>>) = liveData.postLoading()
    fun postLoading(data: Any? = null, mask: Int = 1, marker: Any? = null, liveData: MutableLiveData<in Resource.Loading<Nothing>>) = liveData.postLoading()
}
