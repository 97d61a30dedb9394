package app.podcast.notification

/**
 * What the playback notification shows: the podcast title, its url and the second line
 * (the remaining time such as "2 min left", or "over" before anything has played).
 * The notifications read the same state as PodCastInfo, with the second line as subtitle/podcastName.
 */
data class PodCastNotificationState(
    var title: String,
    var url: String,
    var remainingTime: String
) {
    val subtitle: String get() = remainingTime
    val podcastName: String get() = remainingTime
}

typealias PodCastInfo = PodCastNotificationState
