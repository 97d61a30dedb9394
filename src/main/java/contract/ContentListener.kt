package contract

/**
 * A forum host screen (author posts, custom category) as its posts see it: an image to show full
 * screen, an author link to open.
 */
interface ContentListener {
    fun openFullScreenImage(url: String?)
    fun openLink(url: String?, title: String?)
}
