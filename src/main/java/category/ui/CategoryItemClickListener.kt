package category.ui

import android.view.View

/** A tap on a course row: the row's position goes to the adapter's listener (CategoryActivity.onResult). */
class CategoryItemClickListener(private val adapter: CoursesAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onResult(position)
    }
}
