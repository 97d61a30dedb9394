package category.ui

import android.content.Intent
import android.view.View
import `in`.quaralix.prep.ui.component.category.CategoryActivity
import `in`.quaralix.prep.ui.component.home.HomeActivity

/**
 * The category picker's Proceed button: opens the home screen for the chosen course, which
 * HomeActivity.loadCourse reads from the "courseId" extra, and closes the picker.
 */
class CategoryHomeClickListener(private val activity: CategoryActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            if (activity.selectedCourseName.isNotBlank()) {
                val intent = Intent(activity, HomeActivity::class.java)
                intent.putExtra("courseId", activity.selectedCourseName)
                // A fresh home screen, so the new course is loaded from the start.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
