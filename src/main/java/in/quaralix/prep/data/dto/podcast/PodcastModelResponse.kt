/*
 * Wraps a single PodcastModel immutably; data-class equality compares only that model.
 */
package `in`.quaralix.prep.data.dto.podcast

data class PodcastModelResponse (
    val podcastModel: PodcastModel
)
