/*
 * Passes each Resource from the single-post flow into the view model's singlePost; the cast checks
 * only the Resource class at runtime.
 */
package `in`.quaralix.prep.ui.component.discuss

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.BasePostDiscussResponse
import kotlinx.coroutines.flow.FlowCollector

class LoadSinglePostCollector<T>(private val model:DiscussViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resource = value as Resource<BasePostDiscussResponse>
        model.singlePost.value = resource

    }

}
