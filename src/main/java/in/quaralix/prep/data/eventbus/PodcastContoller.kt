/*
 * Data class holding a time string, a URL and a title, all of them mutable.
 */
package `in`.quaralix.prep.data.eventbus

data class PodcastContoller(var time: String, var url: String, var title: String)
