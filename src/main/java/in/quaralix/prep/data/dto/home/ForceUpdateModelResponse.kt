/*
 * Wraps one non-null ForceUpdateModel; equality falls back to its reference identity.
 */
package `in`.quaralix.prep.data.dto.home

data class ForceUpdateModelResponse(

    val forceUpdateModel: ForceUpdateModel
)
