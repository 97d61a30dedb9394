/*
 * Data class holding nested lists of untyped elements; equality compares the list contents.
 */
package `in`.quaralix.prep.data.eventbus

data class ZoneBusModel(
    var zoneList: List<List<Any>>
)
