/*
 * Wraps one BaseInAppDiscuss in a data class, which gives it value equality.
 */
package `in`.quaralix.prep.data.dto.discuss

data class BaseInAppDiscussResponse(
    val baseInAppDiscuss: BaseInAppDiscuss
)
