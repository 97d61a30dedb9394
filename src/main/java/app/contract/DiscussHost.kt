package app.contract

/**
 * The forum notifications screen as its list rows see it: a tapped row opens its post.
 */
interface DiscussHost {
    fun openPermaLink(id: String?)

    /** The row listener's name for the same tap (QuizOptionClickListener). */
    fun onAnswerSelected(id: String?) = openPermaLink(id)
}
