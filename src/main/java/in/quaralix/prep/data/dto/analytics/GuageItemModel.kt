package `in`.quaralix.prep.data.dto.analytics

/**
 * One gauge tile: its title, the value shown and the name of its icon drawable.
 */
class GuageItemModel {
    var title: String? = null
    var value: String? = null
    var icon: String? = null
}
