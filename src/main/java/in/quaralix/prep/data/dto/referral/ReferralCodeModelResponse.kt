/*
 * Wraps one ReferralCodeModel immutably; data-class equality and hashing use only it.
 */
package `in`.quaralix.prep.data.dto.referral

data class ReferralCodeModelResponse (
    val referralCodeModel: ReferralCodeModel
)
