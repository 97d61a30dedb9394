package common

import android.view.View

/** A click that does nothing: keeps a tap on the row from reaching the views beneath. */
class CourseRowClickListener private constructor() : View.OnClickListener {
    override fun onClick(v: View?) {}

    companion object {
        @JvmField
        val instance = CourseRowClickListener()
    }
}
