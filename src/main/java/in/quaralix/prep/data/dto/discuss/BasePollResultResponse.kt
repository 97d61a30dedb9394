/*
 * Wraps one BasePollResult in a data class, which gives it value equality.
 */
package `in`.quaralix.prep.data.dto.discuss

data class BasePollResultResponse(
    val basePollResult: BasePollResult
)
