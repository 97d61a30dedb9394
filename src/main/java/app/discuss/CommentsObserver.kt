package app.discuss

import androidx.lifecycle.Observer
import app.contract.ResultCallback
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.BaseCommentListDiscussResponse

/**
 * A page of comments goes to the screen's submitList; a failure to its showError.
 */
class CommentsObserver(private val callback: ResultCallback) :
    Observer<Resource<BaseCommentListDiscussResponse>?> {
    override fun onChanged(value: Resource<BaseCommentListDiscussResponse>?) {
        if (value is Resource.Success) {
            value.data?.baseCommentListDiscuss?.result?.let { callback.submitList(it) }
        } else if (value is Resource.DataError) {
            callback.showError("comment.fail.list")
        }
    }
}
