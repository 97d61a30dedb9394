/*
 * Immutable data class wrapping a single tab key string, compared by value.
 */
package `in`.quaralix.prep.data.eventbus

data class SwitchTabs(val tabKey : String)
