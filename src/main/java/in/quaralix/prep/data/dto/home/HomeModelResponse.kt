/*
 * Wraps one decoded HomeModel in an immutable, non-null property.
 */
package `in`.quaralix.prep.data.dto.home

data class HomeModelResponse(val homeModelResponse: HomeModel)
