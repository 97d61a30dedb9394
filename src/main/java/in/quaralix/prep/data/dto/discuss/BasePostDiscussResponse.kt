/*
 * Holds one BasePostDiscuss in a single non-null field, basePostResponse.
 */
package `in`.quaralix.prep.data.dto.discuss

data class BasePostDiscussResponse(
    val basePostResponse: BasePostDiscuss
)
