package `in`.quaralix.prep.data.eventbus

/** Asks the home screen to refresh its offers and wallet. */
class WalletRefresh
