/*
 * Mutable data class pairing a URL with playing and buffering flags.
 */
package `in`.quaralix.prep.data.eventbus

data class ToggleControl( var isPlaying : Boolean,var url : String, var isBuffering : Boolean)
