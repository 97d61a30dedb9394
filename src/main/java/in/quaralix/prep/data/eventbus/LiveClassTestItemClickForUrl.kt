package `in`.quaralix.prep.data.eventbus

/**
 * A tap on a live-class test: its URL, name, availability status ("AV" = available) and the URL to
 * buy it when locked.
 */
class LiveClassTestItemClickForUrl(val url: String?, val name: String?, val available: String?, val buyUrl: String?)
