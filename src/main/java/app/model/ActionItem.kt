/*
 * Wraps a callback as a BaseItem whose compute runs it and returns -1.
 */
package app.model

class ActionItem(
    val mAction: () -> Unit,
    label: String,
    expandable: Boolean,
    name: String,
    hasArrow: Boolean
) : BaseItem(name, hasArrow) {

    override fun compute(): Long {
        mAction()
        return -1
    }
}
