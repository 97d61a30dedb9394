/*
 * Wraps one BaseLeaderBoardDiscuss in a data class, which gives it value equality.
 */
package `in`.quaralix.prep.data.dto.discuss

data class BaseLeaderBoardDiscussResponse(
    val baseLeaderBoardDiscuss: BaseLeaderBoardDiscuss
)
