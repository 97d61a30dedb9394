/*
 * Fills the fragment's category names and reason list from the third entry of each row of the
 * free-test and daily-free-test lists, then calls loadHomeData(true). A null row, a row with fewer
 * than three entries or a non-String entry ends in loadHomeData(false).
 */
package app.home

import `in`.quaralix.prep.data.dto.home.HomeModel

internal suspend fun loadDataCoroutine(response: HomeModel, fragment: HomeFragment) {
    try {
        val freeTests = response.freeTests
        if (freeTests != null) {
            // A null source list skips this clear, so the old names stay.
            fragment.categoryNames.clear()
            for (list in freeTests) {
                fragment.categoryNames.add(list!![2] as String)
            }
        }
        val testsdailyfree = response.testsdailyfree
        if (testsdailyfree != null) {
            fragment.reasonList.clear()
            for (list in testsdailyfree) {
                fragment.reasonList.add(list!![2] as String)
            }
        }
        fragment.loadHomeData(true)
    } catch (e: Exception) {
        e.printStackTrace()
        fragment.loadHomeData(false)
    }
}
