package `in`.quaralix.prep.data.eventbus

/**
 * A navigation action as JSON text (an item's action code that is itself a JSON payload), handed
 * to notification.PushNavigator. Read as `json` or `getJson()`.
 */
class Navigater(private val payload: String) {
    val json: String
        @JvmName("jsonValue") get() = payload

    fun getJson(): String = payload
}
