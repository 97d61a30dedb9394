/*
 * Keeps a banner row's auto-scrolling pager and circle indicator for the adapter to fill.
 */
package app.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.quaralix.regulatory.R
import me.angeldevil.autoscrollviewpager.AutoScrollViewPager
import me.relex.circleindicator.CircleIndicator

class BannerViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    /**
     * A layout lacking either id makes !! throw on construction.
     */
    var viewPager: AutoScrollViewPager = view.findViewById<AutoScrollViewPager>(R.id.viewpager)!!
    var indicator: CircleIndicator = view.findViewById<CircleIndicator>(R.id.indicator)!!
}
