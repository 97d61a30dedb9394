package app.courses

import android.view.View
import analytics.adapters.SectionRowAdapter

/** A click on a row's card selects the row's category, as CategoryClickListener does. */
class CategoryClickListener3(val host: SectionRowAdapter, val category_pos: Int) :
    View.OnClickListener by CategoryClickListener(host, category_pos)
