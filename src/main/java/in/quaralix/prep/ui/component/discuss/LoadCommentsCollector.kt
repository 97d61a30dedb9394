/*
 * Sets the view model's comments, also named commentsResult, to every Resource the comment flow
 * emits, replacing the previous value each time.
 */
package `in`.quaralix.prep.ui.component.discuss

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.BaseCommentListDiscussResponse
import kotlinx.coroutines.flow.FlowCollector

class LoadCommentsCollector<T>(private val model:DiscussViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resource = value as Resource<BaseCommentListDiscussResponse>
        model.comments.value = resource
    }

}
