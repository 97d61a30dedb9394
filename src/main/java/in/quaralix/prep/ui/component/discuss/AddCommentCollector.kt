/*
 * Writes every value the add-comment flow emits into the view model's addComment; the cast checks
 * only the Resource class, because type arguments are erased at runtime.
 */
package `in`.quaralix.prep.ui.component.discuss

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.BaseStringDiscussResponse
import kotlinx.coroutines.flow.FlowCollector

class AddCommentCollector<T>(private val model:DiscussViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resource = value as Resource<BaseStringDiscussResponse>
        model.addComment.value = resource
    }

}
