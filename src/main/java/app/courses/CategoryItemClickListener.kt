/*
 * When its view is clicked, this takes the first string of the list at category_pos in host.items
 * and hands it, with that position, to the function held in host.data.
 */
package app.courses

import android.view.View
import analytics.adapters.SectionRowAdapter
import `in`.quaralix.prep.data.eventbus.LiveDetailSelectedCategory

class CategoryItemClickListener(val host: SectionRowAdapter, val category_pos:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        val json = (host.items as List<*>).get(category_pos) as List<String>
        val item = json.get(0)

        item?.let {
            (host.data as (LiveDetailSelectedCategory) -> Unit).invoke(LiveDetailSelectedCategory( it, category_pos))
        }
    }
}
