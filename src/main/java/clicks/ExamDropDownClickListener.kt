package clicks

import android.view.View
import `in`.quaralix.prep.ui.component.home.HomeActivity

/** Exam name in the home toolbar: opens the exam picker. */
class ExamDropDownClickListener(private val activity: HomeActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.openCategories(false)
    }
}
