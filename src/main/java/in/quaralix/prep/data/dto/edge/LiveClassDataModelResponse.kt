/*
 * Immutable data class wrapping a single LiveClassDataModel value.
 */
package `in`.quaralix.prep.data.dto.edge

data class LiveClassDataModelResponse(val liveClassDataModelResponse: LiveClassDataModel)
