/*
 * Sets the view model's allPost to each Resource the all-posts flow emits, replacing the previous
 * page; the cast checks only the Resource class.
 */
package `in`.quaralix.prep.ui.component.discuss

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.BasePostDiscussResponse
import kotlinx.coroutines.flow.FlowCollector

class LoadAllPostCollector<T>(private val model:DiscussViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resource = value as Resource<BasePostDiscussResponse>
        model.allPost.value = resource
    }

}
