package `in`.quaralix.prep.data.eventbus

/** A tap on a live-class item: the course detail URL and its name. */
class LiveClassItemClickForUrl(val url: String?, val name: String?)
