/*
 * Plain class rather than a data class, so instances compare by identity; isVoted is an Int.
 */
package `in`.quaralix.prep.data.eventbus

import `in`.quaralix.prep.data.dto.discuss.PollResult

class PollSuccess(var result : PollResult, var postId: String, var isVoted : Int)
