/*
 * Sets the view model's selfPost to every Resource the self-post flow emits, so each new page
 * replaces the value before it.
 */
package `in`.quaralix.prep.ui.component.discuss

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.BasePostDiscussResponse
import kotlinx.coroutines.flow.FlowCollector

class LoadSelfPostCollector<T>(private val model:DiscussViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resource = value as Resource<BasePostDiscussResponse>
        model.selfPost.value = resource

    }

}
