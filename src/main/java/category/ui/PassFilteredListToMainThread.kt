package category.ui

import android.view.View
import `in`.quaralix.prep.ui.component.category.CategoryActivity

/**
 * Runs only on the main thread because it changes view visibility; only the filtered branch
 * refreshes the adapter.
 */
suspend fun CategoryActivity.passFilteredListToMainThread(isFiltered: Boolean) {
    // The screen has one list (rv_list): it shows the matches, or all courses again.
    if (isFiltered) {
        CategoryActivity.getBinding(this).llTryAgainLayer.visibility = View.GONE
        CategoryActivity.getBinding(this).rvList.visibility = View.VISIBLE
        coursesAdapter?.setCourseList(filteredCourses ?: ArrayList())
    } else {
        CategoryActivity.getBinding(this).rvList.visibility = View.VISIBLE
        courses?.let { coursesAdapter?.setCourseList(it) }
    }
}
