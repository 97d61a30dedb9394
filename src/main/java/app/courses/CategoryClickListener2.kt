package app.courses

import android.view.View
import analytics.adapters.SectionRowAdapter

/** A click on a row's session text selects the row's category, as CategoryClickListener does. */
class CategoryClickListener2(val host: SectionRowAdapter, val category_pos: Int) :
    View.OnClickListener by CategoryClickListener(host, category_pos)
