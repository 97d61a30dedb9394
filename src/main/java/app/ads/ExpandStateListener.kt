package app.ads

import `in`.quaralix.prep.utils.ExpandableTextView

/**
 * State listener for the quotes' expandable text: the adapter only needs one registered, and a
 * change of state needs no further work.
 */
class ExpandStateListener : ExpandableTextView.OnStateChangeListener {
    override fun onStateChange(view: ExpandableTextView?, isShrink: Boolean) {
    }
}
