/*
 * Holds exactly one VideoLessonModel in a single read-only data class property.
 */
package `in`.quaralix.prep.data.dto.edge

data class VideoLessonModelResponse(
    val videoLessonModelResponse: VideoLessonModel
)
