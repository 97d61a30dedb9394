package app.ui.listeners

import androidx.lifecycle.v_2
import `in`.quaralix.prep.data.Resource

/**
 * Builds a new Resource.Loading on every call and hands it to i.
 */
fun v_2<Resource<Any>>.postLoading() = i(Resource.Loading())
