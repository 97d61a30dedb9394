/*
 * Wraps any single non-null value in a data class.
 */
package `in`.quaralix.prep.data.dto.deeplink

data class AnyResponse(val anyValue: Any)
