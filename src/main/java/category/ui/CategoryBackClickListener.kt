package category.ui

import android.view.View
import `in`.quaralix.prep.ui.component.category.CategoryActivity

/** The category picker's back icon: the same path as the back key (handleBackNavigation). */
class CategoryBackClickListener(private val activity: CategoryActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.handleBackNavigation()
    }
}
