/*
 * Mutable pair of zone URL and zone name, with data-class equality and copy.
 */
package `in`.quaralix.prep.data.dto.zone

data class ZoneObject(var zoneUrl: String, var zoneName: String)
