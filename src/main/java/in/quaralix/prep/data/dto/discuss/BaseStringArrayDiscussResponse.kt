/*
 * Holds one BaseStringArrayDiscuss in a single non-null field, baseStringArrayDiscuss.
 */
package `in`.quaralix.prep.data.dto.discuss

data class BaseStringArrayDiscussResponse(
    val baseStringArrayDiscuss: BaseStringArrayDiscuss
)
