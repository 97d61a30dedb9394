/*
 * Supplies one AnalyticsFragment page per AnalyticsData item to a ViewPager2, and each fragment
 * gets only its page index as the "position" argument. Item ids come from each item's hashCode.
 * containsItem checks against the same hash, so the base adapter can keep or drop saved fragments
 * when the list changes. On a rebind with payloads, a fragment already registered under its tag is
 * refreshed in place instead of being rebuilt.
 */
package analytics.adapters

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import `in`.quaralix.prep.data.dto.analytics.AnalyticsData

import analytics.AnalyticsFragment

class AnalyticsPagerAdapter(
    fm: FragmentActivity,
    val analyticsItems: List<AnalyticsData>?
) : FragmentStateAdapter(fm) {

    var fragmentManager: FragmentActivity

    init {
        fragmentManager = fm
    }
    /**
     * A null list gives zero pages.
     */
    override fun getItemCount(): Int = analyticsItems?.size ?: 0

    override fun getItemId(position: Int): Long {
        return analyticsItems!![position].hashCode().toLong() // ID derived from the item's content
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        val itemId = holder.itemId
        // FragmentStateAdapter tags its fragments as "f" + item id
        val fragment = fragmentManager.supportFragmentManager.findFragmentByTag("f$itemId")
        if (fragment != null) {
            if (fragment is AnalyticsFragment)
                fragment.refresh()
        } else {
            // No fragment with that tag exists yet, so this falls back to the ordinary bind, where
            // the base adapter creates or attaches the fragment.
            onBindViewHolder(holder, position)
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        return (0 until itemCount).any { analyticsItems!![it].hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = AnalyticsFragment()
        val args = Bundle()
        args.putInt("position", position)
        fragment.setArguments(args)
        return fragment
    }
}
