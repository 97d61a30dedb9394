/*
 * Shows one banner page per item in a ViewPager. instantiateItem inflates a page, loads the item's
 * image into it with Glide, adds it to the container and returns the page view itself as the key.
 * That is why isViewFromObject compares the view with the key and destroyItem just removes the
 * key. A stored night-mode flag picks the placeholder, and tapping a banner passes
 * AddZoneModel("Type_Two", item) to clickListener.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import `in`.quaralix.prep.data.dto.home.HomeTabItemData
import `in`.quaralix.prep.data.dto.zone.AddZoneModel
import `in`.quaralix.regulatory.R

/**
 * clickListener is a nullable var, so it can be swapped or cleared after construction; while it is
 * null, taps do nothing.
 */
class BannerPagerAdapter(
    @JvmField val context: Context,
    @JvmField val items: List<HomeTabItemData>?,
    zoneHeading: String,
    @JvmField val fragmentName: String,
    @JvmField var clickListener: ((imdClickItem: AddZoneModel) -> Unit)?,
) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the page view that instantiateItem returned; any exception is printed and
        // swallowed.
        try {
            val imageView = `object` as View
            container.removeView(imageView)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun getCount(): Int {
        // A null or empty list gives 0 pages, otherwise one page per item.
        var datasize: Int = 0
        if (!items.isNullOrEmpty()) {
            datasize = items!!.size
        }
        return datasize
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent, so the page only joins the container through the addView call
        // below.
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.layout_feed_new_banner_class_item, null, false)

        // A missing banner image view in the inflated layout is fatal
        val ivQuizBanner = androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.iv_quiz_banner) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.iv_quiz_banner))
        // The inflated root is the page view itself
        val parentLayout = itemView as RelativeLayout
        try {
            val requestOptions = com.bumptech.glide.request.RequestOptions().centerCrop()
            // The pager only asks for positions below getCount, which is 0 for a null list. A null
            // image skips loading, but the page is still added and made clickable.
            val image = items!![position].image
            if (image != null) {
                val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                if (sharedPreferences.getBoolean("nightmode", false)) {
                    val requestBuilder = com.bumptech.glide.Glide.with(context).asDrawable()
                    // Set the image URL as the request model
                    requestBuilder.load(image)
                    // CenterCrop runs before RoundedCorners(10), so the image fills the view first
                    // and then gets a 10 pixel corner radius.
                    requestBuilder.placeholder(R.drawable.ic_image_placeholder_night)
                        .apply(requestOptions)
                        .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(10))
                        .into(ivQuizBanner)
                } else {
                    val requestBuilder = com.bumptech.glide.Glide.with(context).asDrawable()
                    requestBuilder.load(image)
                    requestBuilder.placeholder(R.drawable.ic_image_placeholder)
                        .apply(requestOptions)
                        .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(10))
                        .into(ivQuizBanner)
                }
            }
            container.addView(parentLayout)
            // position is captured when the page is built, so a tap reports the item at that
            // position.
            ivQuizBanner.setOnClickListener {
                this.clickListener?.invoke(AddZoneModel("Type_Two", items!![position]))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return parentLayout
    }

}
