package callbacks

/**
 * Implemented by a screen (CreatePostBase) that loads its data in initData.
 */
interface ActivityCallback {
    fun initData()
}
