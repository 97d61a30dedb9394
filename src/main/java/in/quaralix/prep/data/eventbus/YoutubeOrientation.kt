package `in`.quaralix.prep.data.eventbus

/** Asks the live-class player to leave full screen (back pressed in landscape). */
class YoutubeOrientation
