/*
 * Wraps one WalletInfo as the single value of a response.
 */
package `in`.quaralix.prep.data.dto.home

data class WalletInfoResponse(val walletInfoResponse: WalletInfo)
