package `in`.quaralix.prep.data.eventbus

/** Asks the home screen to reload; entity "swipe" marks a pull-to-refresh. */
class HomeRefresh(private val entity: String = "") {
    fun getEntity(): String = entity
}
