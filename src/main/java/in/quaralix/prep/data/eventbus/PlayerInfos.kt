/*
 * Data class carrying playback progress, play and finish flags, elapsed and total times, and
 * display text.
 */
package `in`.quaralix.prep.data.eventbus

data class PlayerInfos (
    var percentage : Float,
    var isPlaying : Boolean,
    var isOver : Boolean,
    var currentTime : Long,
    var totalTime : Long,
    var playingString: String
)
