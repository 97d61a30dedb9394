/*
 * Non-null wrapper around a single WalletPlanInfo.
 */
package `in`.quaralix.prep.data.dto.testupgrade

data class WalletPlanInfoResponse(val walletPlanInfoResponse: WalletPlanInfo)
