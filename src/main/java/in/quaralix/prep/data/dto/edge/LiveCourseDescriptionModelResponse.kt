/*
 * Immutable data class wrapping a single LiveCourseDescriptionModel value.
 */
package `in`.quaralix.prep.data.dto.edge

data class LiveCourseDescriptionModelResponse(val liveCourseDescriptionModelResponse: LiveCourseDescriptionModel)
