package app.ui.listeners

import androidx.lifecycle.MutableLiveData
import `in`.quaralix.prep.data.Resource

/**
 * Builds a new Resource.Loading on every call and hands it to postValue.
 */
fun MutableLiveData<Resource<Any>>.postLoading() = postValue(Resource.Loading())
