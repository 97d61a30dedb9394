/*
 * Declares five events a host receives: bookmark, filter, score, option and date changes.
 */
package app.quiz3

interface QuizCallback {
    fun onBookmarkChanged(position: Int, isBookmarked: Boolean)
    fun onFilterChanged(isEnabled: Boolean)
    fun onScoreUpdated(score: Int, total: Int)
    fun onOptionSelected(position: Int, selectedOption: String)
    fun onDateSelected(date: String)

}
