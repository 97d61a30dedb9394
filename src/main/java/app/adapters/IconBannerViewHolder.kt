package app.adapters

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import `in`.quaralix.regulatory.R
import me.relex.circleindicator.CircleIndicator

/**
 * ViewHolder to display an item in the parent recycler view.
 *
 * view - layout to load in the parent recycler view
 */
class IconBannerViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Views are looked up by id at construction; a missing id throws here, because these fields
     * are non-null.
     */
    val margin: View = view.findViewById<View>(R.id.margin)!!
    val titleLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_title_layout)!!
    val title: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tv_icons_title)!!

    init {
        // The "view all" label is looked up but not kept
        view.findViewById<AppCompatTextView>(R.id.tv_view_all)
    }

    val viewPager: ViewPager = view.findViewById<ViewPager>(R.id.vp_feed_icon_banner)!!
    var indicator: CircleIndicator = view.findViewById<CircleIndicator>(R.id.indicator)!!
}
