/*
 * Receives a list of items, a selection and error text, and supplies an optional title.
 */
package app.contract

interface ResultCallback {
    fun submitList(items: List<Any>)
    fun onSelected(value: Any)
    fun getScreenTitle(): String?
    fun showError(message: String)
}
