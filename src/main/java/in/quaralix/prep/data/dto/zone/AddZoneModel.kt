package `in`.quaralix.prep.data.dto.zone

import `in`.quaralix.prep.data.dto.home.HomeTabItemData

/**
 * A zone to open as a tab of the zone screen: its URL and name, as a zone item's action carries
 * them ("zone_url", "zone"). Feed and banner rows report their tapped item through the second
 * constructor, with the row kind ("Type_One" list row, "Type_Two" banner) in zoneUrl.
 */
data class AddZoneModel(val zoneUrl: String, val zone: String) {

    var item: HomeTabItemData? = null

    constructor(type: String, item: HomeTabItemData) : this(type, item.name) {
        this.item = item
    }
}
