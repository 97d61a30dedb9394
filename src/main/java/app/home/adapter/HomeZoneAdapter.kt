/*
 * Renders a zone or home feed as one vertical list, where each HomeTabModel row becomes a section
 * such as a banner carousel, an icon pager, a titled list, a grid, a discussion block or a
 * horizontal strip. getItemViewType picks a view type from the row's largeIconType and type,
 * onCreateViewHolder turns that number into a holder class, and onBindViewHolder fills the holder
 * by its class with a nested adapter built from the row's items. Every nested adapter's clicks go
 * to the one onItemClick callback given to the constructor. updateList swaps the whole row list
 * and redraws it.
 */
package app.home.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BannerViewHolder
import app.adapters.FeedIconBannerViewHolder
import app.adapters.GridViewHolder
import app.adapters.HeaderViewHolder
import app.adapters.HomeGridViewHolder
import app.adapters.IconBannerViewHolder
import app.adapters.ItemViewHolder
import app.adapters.ProgressViewHolder
import app.adapters.SpacerViewHolder
import app.adapters.TopicViewHolder
import app.discuss2.PostAdapter
import app.home.HomeFragment
import app.liveclass.LiveClassAdapter2
import app.ui.binding.DividerRecyclerBinding
import app.ui.binding.DiscussListBinding
import app.ui.binding.DynamicListBinding
import app.ui.binding.EmptyViewBinding
import app.ui.binding.GridBinding
import app.ui.binding.GridModel
import app.ui.binding.ItemModel
import app.ui.binding.WhyUsBinding
import app.whyus.WhyUsViewHolder
import `in`.quaralix.prep.data.dto.discuss.Post
import `in`.quaralix.prep.data.dto.home.HomeTabModel
import `in`.quaralix.prep.ui.component.search.SearchActivity
import `in`.quaralix.regulatory.R
import zone.ZoneFragment

/**
 * tabs is the only row data and is replaced only through updateList. context and activity are used
 * for inflating and for nested adapters, fragment decides which shared URL slot a discussion row
 * writes, and zoneHeading and referrer are passed unchanged into most nested adapters.
 */
class HomeZoneAdapter(@JvmField val context: Context, @JvmField val activity: Activity, @JvmField var tabs: List<HomeTabModel>, @JvmField val zoneHeading:String, @JvmField val referrer: String, @JvmField val fragment: Fragment?, private var onItemClick: (Any?) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Shows a newly loaded list of rows in place of the current ones (a zone page's refresh). */
    fun updateList(list: List<HomeTabModel>) {
        // The new list is held as given, with no copy or diff, so every visible row is rebound
        // from it.
        tabs = list
        // Without a diff every view type is computed again, which matters because grid view types
        // depend on position.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Same as tabs.size, so an empty list shows no rows.
        return if (tabs.isNotEmpty()) tabs.size else 0
    }

    /**
     * largeIconType "1" is checked before type, so a row with type "list" and largeIconType "1"
     * gets -6 and not -4. A null or blank type, or an unknown one, falls to -1, the header holder.
     * Grid rows return their own position, so onCreateViewHolder sends them to its else branch.
     */
    override fun getItemViewType(position: Int): Int {
        try {
            when {
                // Only the exact string "1" counts; any other non-blank value goes on to the type
                // check.
                !tabs[position].largeIconType.isNullOrBlank() && tabs[position].largeIconType!! == "1" -> {
                    return -6
                }
                // The !! is safe here because the branch is only reached when type is non-blank.
                !tabs[position].type.isNullOrBlank() -> return when (tabs[position].type!!) {
                    "bannerbig" -> {
                        -2
                    }

                    "icons" -> {
                        -3
                    }

                    "list" -> {
                        -4
                    }

                    "grid" -> {
                        // The view type equals the row index (row 3 gives type 3), so each grid
                        // row has its own type and RecyclerView recycles its holder only for a row
                        // at that same index.
                        position
                    }

                    "smallgrid" -> {
                        // smallgrid shares the grid mapping, so both reach HomeGridViewHolder.
                        position
                    }

                    "discusspost" -> {
                        -8
                    }

                    "ytgrid" -> {
                        -7
                    }

                    "dynamic" -> {
                        -10
                    }

                    else -> {
                        -1
                    }
                }

                else -> return -1
            }
        } catch (e: Exception) {
            // Any failure while reading the row, such as an index past the end, is logged here
            // rather than thrown.
            e.printStackTrace()
            // -5 maps to SpacerViewHolder, which binds nothing, so a row that cannot be read shows
            // as an empty spacer.
            return -5
        }

    }

    /**
     * Dispatches on the holder's class, not on the view type. Each branch catches its own
     * exceptions, so a bad row is logged and left partly bound while the rest of the list still
     * binds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BannerViewHolder) {
            try {
                tabs[position].itemList?.let {
                    // A null itemList skips the whole block, leaving whatever adapter and
                    // indicator state the recycled holder already had.
                    holder.viewPager.adapter = BannerPagerAdapter(context, it, zoneHeading, referrer) {
                        onItemClick(it)
                    }
                    // With 0 or 1 banners the indicator is hidden but keeps its space (INVISIBLE,
                    // not GONE); from 2 banners on it is attached to the pager.
                    if (it.size < 2) {
                        holder.indicator.visibility = View.INVISIBLE
                    } else {
                        holder.indicator.setViewPager(holder.viewPager)
                        holder.indicator.visibility = View.VISIBLE
                    }
                    holder.viewPager.setScrollFactor(5.0)
                    holder.viewPager.startAutoScroll(3000)
                    holder.viewPager.setInterval(3000)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is FeedIconBannerViewHolder) {
            try {
                // The first row drops its top margin so the feed starts flush; every later row
                // keeps it.
                if (position == 0) {
                    holder.margin.visibility = View.GONE
                } else {
                    holder.margin.visibility = View.VISIBLE
                }

                tabs[position].itemList?.let {
                    // The false flag is the only thing that differs from the IconBannerViewHolder
                    // branch, which passes true; the two also use different layouts.
                    holder.viewPager.adapter = ZonePagerAdapter(context, it, zoneHeading, referrer, false) {
                        onItemClick(it)
                    }

                    // The indicator appears only above five items: 5 items leaves it invisible, 6
                    // attaches and shows it.
                    if (it.size <= 5) {
                        holder.indicator.visibility = View.INVISIBLE
                    } else {
                        holder.indicator.setViewPager(holder.viewPager)
                        holder.indicator.visibility = View.VISIBLE
                    }

                }


                // A null or blank heading collapses the whole title layout with GONE, so no empty
                // title bar takes space.
                if (!tabs[position].heading.isNullOrBlank()) {
                    holder.titleLayout.visibility = View.VISIBLE
                    holder.title.text = tabs[position].heading
                } else {
                    holder.titleLayout.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is IconBannerViewHolder) {
            try {
                if (position == 0) {
                    holder.margin.visibility = View.GONE
                } else {
                    holder.margin.visibility = View.VISIBLE
                }

                tabs[position].itemList?.let {
                    // Same binding as the small icon pager, but with true for the large-icon
                    // layout chosen when largeIconType is "1".
                    holder.viewPager.adapter = ZonePagerAdapter(context, it, zoneHeading, referrer, true) {
                        onItemClick(it)
                    }

                    if (it.size <= 5) {
                        holder.indicator.visibility = View.INVISIBLE
                    } else {
                        holder.indicator.setViewPager(holder.viewPager)
                        holder.indicator.visibility = View.VISIBLE
                    }

                }


                if (!tabs[position].heading.isNullOrBlank()) {
                    holder.titleLayout.visibility = View.VISIBLE
                    holder.title.text = tabs[position].heading
                } else {
                    holder.titleLayout.visibility = View.GONE
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is ItemViewHolder) {
            try {
                tabs[position].heading?.let {
                    holder.binding.tvListTitle.text = it
                }

                if (position == 0) {
                    holder.binding.margin.visibility = View.GONE
                } else {
                    holder.binding.margin.visibility = View.VISIBLE
                }
                // A fresh vertical LinearLayoutManager is set on every bind, replacing the one
                // from any earlier row this holder showed.
                holder.binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                tabs[position].itemList?.let {
                    // View All shows only when viewall is non-zero and no larger than the item
                    // count, and only then is viewall passed on. With viewall 4 and 6 items it
                    // shows and ZoneListAdapter gets 4; with viewall 8 and 6 items it is hidden
                    // and the adapter gets 0.
                    if ((tabs[position].viewall != 0) && (tabs[position].viewall <= it.size)) {
                        holder.binding.tvViewAll.visibility = View.VISIBLE
                        holder.binding.recyclerView.adapter = ZoneListAdapter(context, it, tabs[position].viewall, zoneHeading, referrer) {
                            onItemClick(it)
                        }
                    } else {
                        holder.binding.tvViewAll.visibility = View.GONE
                        holder.binding.recyclerView.adapter = ZoneListAdapter(context, it, 0, zoneHeading, referrer) {
                            onItemClick(it)
                        }
                    }
                }
                // The listener is set even when View All is hidden, and it is given this adapter
                // and the bound position.
                holder.binding.tvViewAll.setOnClickListener(ViewAllClickListener(this, position, 0))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is TopicViewHolder) {
            try {
                tabs[position].heading?.let {
                    holder.binding.tvListTitle.text = it
                }

                if (position == 0) {
                    holder.binding.margin.visibility = View.GONE
                } else {
                    holder.binding.margin.visibility = View.VISIBLE
                }

                holder.binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                // Show More always gets a listener tied to this adapter, whatever the row holds.
                holder.binding.tvShowMore.setOnClickListener(DiscussClickListener(this))

                // The row's discussPostUrl is written below into a shared slot chosen by the host,
                // where it stays until the next discussion row binds.
                val discussPostUrl = tabs[position].discussPostUrl

                // A HomeFragment host writes HomeFragment.apiUrl and a ZoneFragment host writes
                // ZoneFragment.authToken. Both are class-level fields, so the last row bound
                // overwrites the value for every instance. Any other fragment type stores nothing.
                fragment?.let {
                    when (it) {
                        is HomeFragment -> {
                            HomeFragment.apiUrl = discussPostUrl
                        }

                        is ZoneFragment -> {
                            ZoneFragment.authToken = discussPostUrl
                        }
                    }
                }

                // With no fragment, the value goes to SearchActivity.authToken, but only when the
                // activity is a SearchActivity.
                if (fragment == null && activity is SearchActivity) {
                    SearchActivity.authToken = discussPostUrl
                }

                tabs[position].discussPosts?.let {
                    // The View All rule here counts itemList, not discussPosts. viewall 3 with 5
                    // list items shows the button even if there are no posts, and a null or empty
                    // itemList always hides it.
                    if ((tabs[position].viewall != 0) && (tabs[position].itemList != null && tabs[position].itemList!!.isNotEmpty() && tabs[position].viewall <= tabs[position].itemList!!.size)) {
                        holder.binding.tvViewAll.visibility = View.VISIBLE
                        // the display name is read, but the adapter gets none
                        displayName
                        // An unchecked cast: if discussPosts is some other List type it throws and
                        // lands in the catch below, and no PostAdapter is set.
                        holder.binding.recyclerView.adapter = PostAdapter(activity, fragment, it as ArrayList<Post>, null, false, false, false, false)
                    } else {
                        holder.binding.tvViewAll.visibility = View.GONE
                        displayName
                        holder.binding.recyclerView.adapter = PostAdapter(activity, fragment, it as ArrayList<Post>, null, false, false, false, false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is HeaderViewHolder) {
            try {
                // The first row hides its divider so the list does not open with a line.
                if (position == 0) {
                    holder.binding.divider.visibility = View.GONE
                } else {
                    holder.binding.divider.visibility = View.VISIBLE
                }

                // Set before the type switch, so every header row gets a vertical layout, even one
                // that ends up with the placeholder.
                holder.binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // Each handled type returns early. Only unmatched types fall through to the plain
                // PlaceholderAdapter below.
                when (tabs[position].type!!) {
                    "edge" -> {
                        // edge and upcomingedge bind the same way, and a null liveClassList leaves
                        // the recycled holder's old adapter in place.
                        tabs[position].liveClassList?.let {
                            holder.binding.recyclerView.adapter = LiveClassAdapter2(context, it, null, false, referrer) { model ->
                                onItemClick(model)
                            }
                        }
                        return
                    }
                    "upcomingedge" -> {
                        tabs[position].liveClassList?.let {
                            holder.binding.recyclerView.adapter = LiveClassAdapter2(context, it, null, false, referrer) { model ->
                                onItemClick(model)
                            }
                        }
                        return
                    }
                    "bannersmall" -> {
                        // bannersmall passes the whole row rather than its item list.
                        holder.binding.recyclerView.adapter = HomeTabBannerAdapter(context, tabs[position], zoneHeading, referrer) {
                            onItemClick(it)
                        }
                        return
                    }
                    else -> {

                    }
                }
                // Reached for every header row whose type is not one of the three above, such as
                // unknown types.
                holder.binding.recyclerView.adapter = PlaceholderAdapter(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is ProgressViewHolder) {
            try {
                // Unlike the other list sections, this strip scrolls horizontally.
                holder.binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.binding.recyclerView.adapter = DynamicItemAdapter(context, tabs[position].itemList)
                // A null heading throws here after the adapter is already set, so the row shows
                // its items while the title views keep their previous state.
                if (tabs[position].heading!!.length > 0) {
                    // Prefixing "" turns the heading into a String for the TextView.
                    holder.binding.tvListTitle.text = "" + tabs[position].heading
                    holder.binding.titleDivider.visibility = View.VISIBLE
                    holder.binding.titleLayer.visibility = View.VISIBLE
                } else {
                    holder.binding.tvListTitle.text = ""
                    holder.binding.titleDivider.visibility = View.GONE
                    holder.binding.titleLayer.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is SpacerViewHolder) {

        } else if (holder is GridViewHolder) {
            try {
                if (position == 0) {
                    holder.binding.margin.visibility = View.GONE
                } else {
                    holder.binding.margin.visibility = View.VISIBLE
                }

                if (!tabs[position].heading.isNullOrBlank()) {
                    holder.binding.titleLayout.visibility = View.VISIBLE
                    holder.binding.tvListTitle.text = tabs[position].heading
                } else {
                    holder.binding.titleLayout.visibility = View.GONE
                }

                if (position == tabs.size) {
                    holder.binding.divider.visibility = View.GONE
                } else {
                    holder.binding.divider.visibility = View.VISIBLE
                }
                // Grid rows of this holder never show View All and get no click listener.
                holder.binding.tvViewAll.visibility = View.GONE
                tabs[position].itemList?.let {
                    // No click callback is passed, so taps in this row do not reach onItemClick.
                    holder.binding.recyclerView.adapter = ThumbRowAdapter(context, it, tabs[position].type, 0, zoneHeading, referrer)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is WhyUsViewHolder) {
        } else if (holder is HomeGridViewHolder) {
            try {
                if (position == 0) {
                    holder.binding.margin.visibility = View.GONE
                } else {
                    holder.binding.margin.visibility = View.VISIBLE
                }
                tabs[position].heading?.let {
                    holder.binding.tvListTitle.text = it
                }
                // Only the last row hides its divider: with 5 rows, position 4 hides it.
                if (position == tabs.size - 1) {
                    holder.binding.divider.visibility = View.GONE
                } else {
                    holder.binding.divider.visibility = View.VISIBLE
                }
                tabs[position].itemList?.let {
                    // Same View All rule as the list section: viewall 2 with 6 items shows the
                    // button and passes 2, viewall 0 hides it and passes 0.
                    if (tabs[position].viewall != 0 && tabs[position].viewall <= it.size) {
                        holder.binding.tvViewAll.visibility = View.VISIBLE
                        holder.binding.recyclerView.adapter = HomeFeedAdapter(context, it, tabs[position].type, tabs[position].viewall, zoneHeading, referrer) {
                            onItemClick(it)
                        }
                    } else {
                        holder.binding.tvViewAll.visibility = View.GONE
                        holder.binding.recyclerView.adapter = HomeFeedAdapter(context, it, tabs[position].type, 0, zoneHeading, referrer) {
                            onItemClick(it)
                        }
                    }
                }
                // The listener gets this adapter and the position, and it is set even while View
                // All is hidden.
                holder.binding.tvViewAll.setOnClickListener(ViewAllExpandListener(this, position))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Each negative view type maps to one holder class, and every other value (grid positions)
     * builds a HomeGridViewHolder. Binding-based holders inflate with no parent, so the layout
     * params on their root are not applied, while the raw-layout holders inflate against parent
     * without attaching.
     */
    override fun onCreateViewHolder(parent: ViewGroup, t: Int): RecyclerView.ViewHolder {
        when (t) {
            -1 -> {
                return HeaderViewHolder(DividerRecyclerBinding.inflate(LayoutInflater.from(context), null, false))
            }
            -2 -> {
                return BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_feed_scroll_banner, parent, false))
            }

            -3 -> {
                return FeedIconBannerViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_feed_icons_banner, parent, false))
            }

            -4 -> {
                return ItemViewHolder(ItemModel.inflate(LayoutInflater.from(context), null, false))
            }

            -6 -> {
                return IconBannerViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_feed_icons_large_banner, parent, false))
            }

            -7 -> {
                // ytgrid rows (-7) get the application context rather than the activity context.
                return GridViewHolder(GridModel.inflate(LayoutInflater.from(context), null, false), context.applicationContext)
            }

            -8 -> {
                return TopicViewHolder(DiscussListBinding.inflate(LayoutInflater.from(context), null, false))
            }

            -9 -> {
                return WhyUsViewHolder(WhyUsBinding.inflate(LayoutInflater.from(context)))
            }

            -10 -> {
                return ProgressViewHolder(DynamicListBinding.inflate(LayoutInflater.from(context), null, false))
            }
            -5 -> {
                // Created only for rows whose view type lookup threw.
                return SpacerViewHolder(EmptyViewBinding.inflate(LayoutInflater.from(context)))
            }
            else -> {
                // t is the grid row's position, and the holder also gets the live tabs list and
                // the application context.
                return HomeGridViewHolder(GridBinding.inflate(LayoutInflater.from(context), null, false), t, tabs, context.applicationContext)
            }
        }
    }


    /**
     * Reads "name" from shared preferences. If it is blank, it falls back to the "email" value cut
     * at the first "@" and keeps only what comes before it. If that is still blank, it uses a
     * fixed label, so the result is never blank.
     */
    private val displayName: String
        get() {
            val preferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
            preferences.edit()
            var name: String = preferences.getString("name", "")!!
            if (name.isBlank()) {
                val emailPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                emailPreferences.edit()
                name = emailPreferences.getString("email", "")!!
                // A value with no "@" is kept whole.
                if (name.contains("@")) {
                    name = name.split("@")[0]
                }
            }
            // Catches both an empty stored email and one that begins with "@", which leaves an
            // empty part before it.
            if (name.isBlank()) {
                name = "My Comment"
            }

            return name
        }
}
