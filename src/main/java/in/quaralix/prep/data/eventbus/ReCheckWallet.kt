package `in`.quaralix.prep.data.eventbus

/** Asks the home screen to fetch the wallet offer again. */
class ReCheckWallet
