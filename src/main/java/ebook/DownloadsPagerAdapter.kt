/*
 * Supplies the ViewPager2 pages of an ebook screen, each a FreeEbooksFragment configured through
 * its arguments. Page 0 is a fixed Downloads page, and each further page stands for one entry of
 * tabs. Item ids add filterName's hash to each page's hash. Changing filterName therefore gives
 * every page a new id, and the pager builds new fragments rather than reusing old ones.
 * containsItem recomputes the same ids so that it agrees with getItemId. Binding a page whose
 * fragment is already attached refreshes that fragment in place.
 */
package ebook

import android.os.Build
import android.os.Bundle
import android.text.Html

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import app.base.fragment.FreeEbooksFragment
import androidx.core.os.bundleOf

class DownloadsPagerAdapter(private val activity: FragmentActivity, private val comingFrom: String, private val tabs: List<List<Any>>?, var filterName: String) : FragmentStateAdapter(activity) {

    // Position 0 is the fixed "Downloads" tab, the others map to tabs[position - 1]
    override fun getItemCount(): Int {
        // No tabs means no pages at all, not even Downloads; three tabs give four pages.
        return if (tabs != null && tabs.size > 0) {
            tabs.size + 1
        } else 0
    }

    /**
     * Ids are Int hash sums widened to Long. For example, position 2 uses filterName's hash plus
     * the hash of tabs[1].
     */
    override fun getItemId(position: Int): Long {
        val downloads = "Downloads"
        return if (position == 0)
            (filterName.hashCode() + downloads.hashCode()).toLong()
        else
            (filterName.hashCode() + tabs!![position - 1].hashCode()).toLong()
    }
    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        try {
            // An already attached fragment is refreshed instead of being bound again
            val fragmentTag = "f" + holder.itemId
            val frgmntManager = activity.supportFragmentManager
            // ViewPager2 tags its fragments "f" plus the item id, so this lookup finds the
            // fragment already attached for this page.
            val exofrg = frgmntManager.findFragmentByTag(fragmentTag)
            if (exofrg != null) {
                // An attached fragment of another type is neither refreshed nor rebound.
                if (exofrg is FreeEbooksFragment) {
                    exofrg.initScreen()
                }
            } else {
                onBindViewHolder(holder, position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun containsItem(itemId: Long): Boolean {
        // A linear scan over every page, computing each id exactly as getItemId does; the two must
        // stay in step or pages get dropped or duplicated.
        for (i in 0 until itemCount) {
            val id = if (i == 0)
                (filterName.hashCode() + "Downloads".hashCode()).toLong()
            else
                (filterName.hashCode() + tabs!![i - 1].hashCode()).toLong()
            if (itemId == id)
                return true
        }

        return false
    }

    override fun createFragment(position: Int): Fragment {
        val args: Bundle?
        if (position == 0) {
            var tabDisplay: String
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tabDisplay = Html.fromHtml("Downloads", Html.FROM_HTML_MODE_LEGACY).toString()
            } else {
                tabDisplay = Html.fromHtml("Downloads").toString()
            }
            // The Downloads page keeps position 0 and gets an extra "downloads" key that tab pages
            // never receive.
            args = bundleOf("position" to position, "tabName" to tabDisplay)!!
            args.putString("comingFrom", comingFrom)
            args.putString("filterName", filterName)
            args.putString("downloads", "downloads")
            val fragment = FreeEbooksFragment()
            fragment.arguments = args
            return fragment
        } else {
            var tabDisplay: String
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The tab's first element must be a String; its HTML is reduced to plain text for
                // the title.
                tabDisplay = Html.fromHtml(tabs!![position - 1].get(0) as String, Html.FROM_HTML_MODE_LEGACY).toString()
            } else {
                tabDisplay = Html.fromHtml(tabs!![position - 1].get(0) as String).toString()
            }
            // Tab pages pass their index into tabs, which is one less than the pager position.
            args = bundleOf("position" to (position - 1), "tabName" to tabDisplay)!!
            args.putString("comingFrom", comingFrom)
            args.putString("filterName", filterName)
            val fragment = FreeEbooksFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
