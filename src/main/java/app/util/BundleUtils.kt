package app.util

import android.os.Bundle

/**
 * Builds a Bundle from alternating keys and values, e.g. createBundle("position", 1, "title", t).
 * Int values go in with putInt, strings (and null) with putString.
 */
fun createBundle(vararg keysAndValues: Any?): Bundle {
    require(keysAndValues.size % 2 == 0) { "createBundle needs key/value pairs" }
    val bundle = Bundle()
    for (i in keysAndValues.indices step 2) {
        val key = keysAndValues[i] as String
        when (val value = keysAndValues[i + 1]) {
            null -> bundle.putString(key, null)
            is Int -> bundle.putInt(key, value)
            is String -> bundle.putString(key, value)
            else -> throw IllegalArgumentException("Unsupported value type for \"$key\": ${value.javaClass.name}")
        }
    }
    return bundle
}
