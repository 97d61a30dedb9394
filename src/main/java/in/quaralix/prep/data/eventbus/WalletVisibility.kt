/*
 * Plain mutable class holding two strings, time and amout, with identity equality.
 */
package `in`.quaralix.prep.data.eventbus

class WalletVisibility (var time : String, var amout : String)
