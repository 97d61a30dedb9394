/*
 * Pages through offer banners in a ViewPager, one page per OfferBannerItem. Each page shows the
 * item's heading and message in white text. The pager calls getCount first and then
 * instantiateItem for each position it shows. It pairs each returned view with its page through
 * isViewFromObject and removes the view in destroyItem. Each page's click is handed to an
 * ItemClickListener built with the adapter and the position.
 */
package app.home.adapters

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import `in`.quaralix.prep.data.dto.home.OfferBannerItem
import `in`.quaralix.regulatory.R

class OfferBannerAdapter(
    val context: Context?,
    @JvmField val offers: List<OfferBannerItem>?
) : PagerAdapter() {

    override fun getCount(): Int {
        // A null or empty list gives zero pages, so instantiateItem is never called for it.
        return if (!offers.isNullOrEmpty()) offers.size else 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the inflated view itself as the page key, so identity with the
        // view is enough.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = LayoutInflater.from(context).inflate(R.layout.row_home_offer_slide, container, false)

        // Both text views must exist in the row layout, or the !! throws.
        val introText: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tv_intro_txt)!!
        val subText: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tv_subtext)!!

        introText.setTextColor(Color.parseColor("#ffffff"))
        subText.setTextColor(Color.parseColor("#ffffff"))

        // offers cannot be null here, because a null list gives a count of zero and no page is
        // created.
        introText.text = offers!![position].heading
        subText.text = offers[position].message

        // The page view is added at index 0 of the container.
        container.addView(view, 0)

        view.setOnClickListener(ItemClickListener(this, position))

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as android.view.View)
    }

    /**
     * Returning null means the pager keeps no adapter state across saves.
     */
    override fun saveState(): android.os.Parcelable? {
        return null
    }
}
