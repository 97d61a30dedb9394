/*
 * Immutable data class holding one integer offset; instances with equal offsets compare equal.
 */
package `in`.quaralix.prep.data.eventbus

data class ScrollParentView(val offset: Int)
