/*
 * Splits a list of home-tab items into pages of five icon tiles for a ViewPager. getCount derives
 * the page count from the list size. instantiateItem collects the labels for one page, inflates
 * the large or the regular banner layout depending on useSubName, and fills up to five tiles
 * through loadIcon and setItemClick. It then adds the page to the container and returns its root
 * view as the page key, which isViewFromObject matches and destroyItem removes. Every tile reaches
 * its item as page times five plus its slot, and the label loop, loadIcon and setItemClick all
 * rely on that same index rule.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import app.ui.binding.FeedNewIconsBannerBinding
import app.ui.binding.FeedNewIconsLargeBannerBinding
import com.bumptech.glide.Glide
import `in`.quaralix.prep.data.dto.home.HomeTabItemData
import `in`.quaralix.prep.data.dto.zone.AddZoneModel
import `in`.quaralix.regulatory.R

class ZonePagerAdapter(
    @JvmField val context: Context,
    @JvmField val items: List<HomeTabItemData>?,
    zoneHeading: String,
    @JvmField val fragmentName: String,
    val useSubName: Boolean,
    @JvmField var clickListener: ((data: AddZoneModel) -> Unit)?
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the inflated root view itself as the page object, so a plain
        // equality check identifies the page's view.
        return view == obj
    }

    override fun getCount(): Int {
        var svArrSize = 0

        // Five items per page, the last page may be partly filled
        if (items!= null && items.isNotEmpty()) {
            // Ceiling division: 12 items give 12 / 5 = 2 full pages plus one page for the
            // remainder of 2, so 3 pages. 10 items give exactly 2, and a null or empty list gives
            // 0.
            svArrSize = items.size / 5
            if (items.size % 5 > 0) {
                svArrSize++
            }
        }
        return svArrSize
    }

    /**
     * position is the page and myPos is the slot from 0 to 4 within it, so page 2, slot 3 loads
     * the icon of item 13.
     */
    fun loadIcon(icon: AppCompatImageView, position: Int, myPos :Int){
        try {
            // An index past the end, or a null list, throws here and is only logged, leaving the
            // image view as it was.
            val iconUrl: String? = items!!.get((position * 5) + myPos).icon

            if (iconUrl != null) {
                // Icons starting with "ic_" are bundled drawables, anything else is loaded as a URL
                if (iconUrl.startsWith("ic_")) {
                    val sharedPreferences = context.getSharedPreferences(
                        "oliveboardpref",
                        Context.MODE_PRIVATE
                    )
                    sharedPreferences.edit()
                    // nightmode, from the app's private preferences with false as the default,
                    // selects the night placeholder; no error drawable is set in this method,
                    // unlike the list adapters.
                    if (sharedPreferences.getBoolean("nightmode", false)) {
                        // dontAnimate and dontTransform make Glide show the result without a
                        // transition animation and without applying any Glide transformation.
                        Glide.with(context).load(
                            context.resources.getIdentifier(
                                iconUrl, "drawable", context.packageName
                            )
                        ).placeholder(R.drawable.ic_image_placeholder_night).dontAnimate()
                            .dontTransform().into(icon)
                    } else {
                        Glide.with(context).load(
                            context.resources.getIdentifier(
                                iconUrl, "drawable", context.packageName
                            )
                        ).placeholder(R.drawable.ic_image_placeholder).dontAnimate()
                            .dontTransform().into(icon)
                    }
                } else {
                    val sharedPreferences = context.getSharedPreferences(
                        "oliveboardpref",
                        Context.MODE_PRIVATE
                    )
                    sharedPreferences.edit()
                    if (sharedPreferences.getBoolean("nightmode", false)) {
                        // URL icons get the same options and the same night-mode placeholder as
                        // bundled drawables.
                        Glide.with(context).load(iconUrl)
                            .placeholder(R.drawable.ic_image_placeholder_night).dontAnimate()
                            .dontTransform().into(icon)
                    } else {
                        Glide.with(context).load(iconUrl)
                            .placeholder(R.drawable.ic_image_placeholder).dontAnimate()
                            .dontTransform().into(icon)
                    }

                }
            }
        }
        catch (e : Exception){
            e.printStackTrace()
        }
    }


    /**
     * Each tile gets a GridItemClickListener holding the page, the slot and this adapter; page and
     * slot are the two parts of the item index used by loadIcon.
     */
    fun setItemClick(item: RelativeLayout, position: Int, myPos :Int){
        item.setOnClickListener(
            GridItemClickListener(
                position, myPos,
                this
            )
        )
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        try {
            val arItems: MutableList<String> = ArrayList()
            val arItemsIcon: MutableList<String> = ArrayList()
            // Collect the labels of the up to five items shown on this page
            var myPos = 0
            // The loop stops at the fifth slot or at the end of the list, whichever comes first;
            // for 12 items, page 2 collects only items 10 and 11.
            while (myPos < 5 && position * 5 + myPos < items!!.size) {
                // With useSubName, a non-blank nameSub is used before name; otherwise name is
                // used, and a null name becomes the text "null" through toString.
                if (useSubName) {
                    if (!items!!.get(position * 5 + myPos).nameSub.isNullOrBlank()) arItems.add(
                        items!!.get(position * 5 + myPos).nameSub!!
                    ) else arItems.add(items!!.get(position * 5 + myPos).name.toString())
                } else arItems.add(items!!.get(position * 5 + myPos).name.toString())
                if (myPos == 4) break

                myPos++
            }


            return if (useSubName) {
                val binding = FeedNewIconsLargeBannerBinding.inflate(LayoutInflater.from(context))

                // Tiles are filled from the fifth down to the first. A tile without an item is
                // made INVISIBLE, so it keeps its space and the visible tiles stay in place; with
                // two labels, only tiles 1 and 2 show.
                if (arItems.size > 4) {
                    binding.rlItem5.visibility = View.VISIBLE
                    binding.label5.text = arItems[4]
                    loadIcon(binding.ivLogo5, position, 4)
                    setItemClick(
                        binding.rlItem5,
                        position,
                        4
                    )
                } else binding.rlItem5.visibility = View.INVISIBLE

                if (arItems.size > 3) {
                    binding.rlItem4.visibility = View.VISIBLE
                    binding.label4.text = arItems[3]
                    loadIcon(binding.ivLogo4, position, 3)
                    setItemClick(
                        binding.rlItem4,
                        position,
                        3
                    )
                } else binding.rlItem4.visibility = View.INVISIBLE

                if (arItems.size > 2) {
                    binding.rlItem3.visibility = View.VISIBLE
                    binding.label3.text = arItems[2]
                    loadIcon(binding.ivLogo3, position, 2)
                    setItemClick(
                        binding.rlItem3,
                        position,
                        2
                    )
                } else binding.rlItem3.visibility = View.INVISIBLE

                if (arItems.size > 1) {
                    binding.rlItem2.visibility = View.VISIBLE
                    binding.label2.text = arItems[1]
                    loadIcon(binding.ivLogo2, position, 1)
                    setItemClick(
                        binding.rlItem2,
                        position,
                        1
                    )
                } else binding.rlItem2.visibility = View.INVISIBLE

                if (arItems.size > 0) {
                    binding.rlItem1.visibility = View.VISIBLE
                    binding.label1.text = arItems[0]
                    loadIcon(binding.ivLogo1, position, 0)
                    setItemClick(
                        binding.rlItem1,
                        position,
                        0
                    )
                } else binding.rlItem1.visibility = View.INVISIBLE

                // The page is inserted at its own position when the container already has more
                // children than that. For example, position 1 with 3 children goes to index 1;
                // otherwise the page is appended.
                if (container.childCount > position) {
                    container.addView(binding.root, position)
                } else {
                    container.addView(binding.root, container.childCount)
                }
                // This root is the page key later passed to isViewFromObject and destroyItem.
                binding.root

            } else {
                // The regular banner layout follows the same filling and insertion rules as the
                // large one.
                val binding = FeedNewIconsBannerBinding.inflate(LayoutInflater.from(context))

                if (arItems.size > 4) {
                    binding.rlItem5.visibility = View.VISIBLE
                    binding.label5.text = arItems[4]
                    loadIcon(binding.ivLogo5, position, 4)
                    setItemClick(
                        binding.rlItem5,
                        position,
                        4
                    )
                } else binding.rlItem5.visibility = View.INVISIBLE

                if (arItems.size > 3) {
                    binding.rlItem4.visibility = View.VISIBLE
                    binding.label4.text = arItems[3]
                    loadIcon(binding.ivLogo4, position, 3)
                    setItemClick(
                        binding.rlItem4,
                        position,
                        3
                    )
                } else binding.rlItem4.visibility = View.INVISIBLE

                if (arItems.size > 2) {
                    binding.rlItem3.visibility = View.VISIBLE
                    binding.label3.text = arItems[2]
                    loadIcon(binding.ivLogo3, position, 2)
                    setItemClick(
                        binding.rlItem3,
                        position,
                        2
                    )
                } else binding.rlItem3.visibility = View.INVISIBLE

                if (arItems.size > 1) {
                    binding.rlItem2.visibility = View.VISIBLE
                    binding.label2.text = arItems[1]
                    loadIcon(binding.ivLogo2, position, 1)
                    setItemClick(
                        binding.rlItem2,
                        position,
                        1
                    )
                } else binding.rlItem2.visibility = View.INVISIBLE

                if (arItems.size > 0) {
                    binding.rlItem1.visibility = View.VISIBLE
                    binding.label1.text = arItems[0]
                    loadIcon(binding.ivLogo1, position, 0)
                    setItemClick(
                        binding.rlItem1,
                        position,
                        0
                    )
                } else binding.rlItem1.visibility = View.INVISIBLE

                if (container.childCount > position) {
                    container.addView(binding.root, position)
                } else {
                    container.addView(binding.root, container.childCount)
                }
                binding.root

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after an exception was logged. Here the base PagerAdapter method runs,
        // which in the AndroidX PagerAdapter throws UnsupportedOperationException.
        return super.instantiateItem(container, position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        try {
            // obj is the root view returned by instantiateItem, and removing it detaches the page;
            // a non-View object makes the cast fail, which is only logged.
            container.removeView(obj as View)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
