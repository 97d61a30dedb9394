/*
 * On a click, reads the list stored at category_pos in the host adapter's items, takes its first
 * string, and passes that string and the position to the host's data callback.
 */
package app.courses

import android.view.View
import analytics.adapters.SectionRowAdapter
import `in`.quaralix.prep.data.eventbus.LiveDetailSelectedCategory

class CategoryClickListener(val host: SectionRowAdapter, val category_pos:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        val json = (host.items as List<*>).get(category_pos) as List<String>
        val item = json.get(0)

        item?.let {
            (host.data as (LiveDetailSelectedCategory) -> Unit).invoke(LiveDetailSelectedCategory( it, category_pos))
        }
    }
}
