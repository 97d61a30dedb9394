package category.ui

import `in`.quaralix.prep.data.dto.home.CoursesModel
import `in`.quaralix.prep.ui.component.category.CategoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Result order follows categories, not courses; names with no matching course are dropped, and a
 * null courses list gives an empty result.
 */
suspend fun CategoryActivity.sortCategoryList(categories: List<String>) {
    try {
        // Matches gather in a new list, handed to the screen on the main thread, so the list the
        // adapter shows never changes while it lays out.
        val matches = ArrayList<CoursesModel>()
        for (category in categories) {
            courses?.let { courseList ->
                // Only the first course with a matching name is taken
                for (coursesModel in courseList) {
                    if (coursesModel.coursename.equals(category)) {
                        matches.add(coursesModel)
                        break
                    }
                }
            }
        }
        withContext(Dispatchers.Main) {
            filteredCourses = matches
            passFilteredListToMainThread(isFiltered = true)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any failure shows the unfiltered list instead of a partly built filtered one.
        withContext(Dispatchers.Main) {
            passFilteredListToMainThread(isFiltered = false)
        }

    }
}
