package app.contract

/**
 * Implemented by a screen to take list data, selections, its title and errors.
 */
interface ResultCallback {
    fun submitList(items: List<Any>)
    fun onSelected(value: Any)
    fun getTitle(): String
    fun showError(message: String)
}
