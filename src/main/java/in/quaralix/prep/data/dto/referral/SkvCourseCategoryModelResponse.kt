package `in`.quaralix.prep.data.dto.referral

import `in`.quaralix.prep.data.dto.tortera.SkvCourseCategoryModel

/**
 * Lives in the referral package but wraps the tortera category model.
 */
data class SkvCourseCategoryModelResponse (
    val skvCourseCategoryModel: SkvCourseCategoryModel
)
