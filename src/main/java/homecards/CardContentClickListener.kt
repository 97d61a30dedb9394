package homecards

/** Callbacks of the home cards: an image to show full screen, a link, a tab to select. */
interface CardContentClickListener {
    fun openFullScreenImage(subTitle: String?)
    fun openLink(url: String?, categoryID: String?)
    fun onTabSelected(position: Int)
}
