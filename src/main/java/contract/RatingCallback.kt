package contract

import app.contract.ResultCallback

/**
 * Receives an essay's ratings for one post: seven values, or the server's "[...]" string. It goes to
 * the host as the ResultCallback of the rating request, so the host's answer reaches these.
 */
interface RatingCallback : ResultCallback {
    fun onRatingsLoaded(resultWrapper: List<*>)
    fun getPostId(): String
    fun onRatingsReceived(result: String)
    fun onError(value: Any?)

    override fun submitList(items: List<Any>) = onRatingsLoaded(items)
    override fun onSelected(value: Any) = onRatingsReceived(value.toString())
    override fun getScreenTitle(): String? = null
    override fun showError(message: String) = onError(message)
}
