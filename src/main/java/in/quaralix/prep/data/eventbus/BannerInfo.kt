package `in`.quaralix.prep.data.eventbus

/**
 * A banner or pop-up tap, built by BannerUtils.buildBannerInfo: sectionName is the banner's
 * category, url its target (or image) URL, position the index of the matched item in its home
 * list, type the kind of target (BannerUtils codes), tabName the banner's name.
 */
class BannerInfo(
    val sectionName: String,
    val url: String,
    val position: Int,
    val type: Int,
    val tabName: String
)
