/*
 * Plain mutable holder for one time string, compared by identity rather than by value.
 */
package `in`.quaralix.prep.data.eventbus

class TimeInfo(var time : String)
