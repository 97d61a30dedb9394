/*
 * Declares the callback that delivers filter-drawer data: one string-keyed count map per filter,
 * the questions grouped by key, and the overall counts beside them.
 */
package navigation

import `in`.quaralix.prep.data.dto.test.TestAppModel

/** Receives the counts ResultStatsTask works out for the filter drawer, or only the section index. */
interface TestNavigationListener {
    /**
     * Implementers must override this one; onSectionIndexFound defaults to doing nothing.
     */
    fun applyFilterData(
        attemptedFilterMap: HashMap<String, Int>, unAttemptedFilterMap: HashMap<String, Int>,
        markedFilterMap: HashMap<String, Int>, correctFilterMap: HashMap<String, Int>,
        incorrectFilterMap: HashMap<String, Int>, solUnattemptedFilterMap: HashMap<String, Int>,
        filterWithKeyMap: LinkedHashMap<String, ArrayList<TestAppModel>>, attemptedCount: Int,
        unAttemptedCount: Int, markedCount: Int, correctCount: Int,
        incorrectCount: Int, solUnattemptedCount: Int, reviewCount: Int,
        visitedMap: HashMap<String, Int>, visitedCount: Int, currentIndex: Int
    )

    fun onSectionIndexFound(sectionIndex: Int) {}
}
