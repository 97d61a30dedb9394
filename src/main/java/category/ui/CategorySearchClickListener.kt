package category.ui

import android.view.View
import `in`.quaralix.prep.ui.component.category.CategoryActivity

/** The category picker's search icon: swaps the title for the search field. */
class CategorySearchClickListener(private val activity: CategoryActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.toggleSearchBar(true)
    }
}
