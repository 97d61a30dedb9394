package category.ui

import android.view.View
import `in`.quaralix.prep.ui.component.category.CategoryActivity

/**
 * Runs only on the main thread because it changes view visibility; only the filtered branch
 * refreshes the adapter.
 */
suspend fun CategoryActivity.passFilteredListToMainThread(isFiltered: Boolean) {
    if (isFiltered) {
        _vb.rvCoursesList.visibility = View.GONE
        _vb.rvFilteredCategories.visibility = View.VISIBLE
        coursesAdapter?.setCourseList(filteredCourses)
    } else {
        _vb.rvCoursesList.visibility = View.VISIBLE
        _vb.rvFilteredCategories.visibility = View.GONE
    }
}
