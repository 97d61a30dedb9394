/*
 * Non-null wrapper around one ZoneDataModel.
 */
package `in`.quaralix.prep.data.dto.zone

data class ZoneDataModelResponse(val zoneDataModelResponse: ZoneDataModel)
