/*
 * Wraps one LocationDataModel as the value of a response.
 */
package `in`.quaralix.prep.data.dto.home

data class LocationDataModelResponse(val locationDataModel: LocationDataModel)
