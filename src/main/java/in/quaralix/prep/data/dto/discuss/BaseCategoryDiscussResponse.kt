/*
 * Wraps one BaseCategoryDiscuss in a data class, which gives it value equality.
 */
package `in`.quaralix.prep.data.dto.discuss

data class BaseCategoryDiscussResponse(
    val baseCategoryDiscuss: BaseCategoryDiscuss
)
