/*
 * Builds one StrengthAnalyticsFragment page per top-level key of sections. Each page receives its
 * key plus the adapter's current tabPosition and blockPosition as arguments. A null map gives no
 * pages, and page order follows the map's key order.
 */
package analytics.adapters

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import `in`.quaralix.prep.data.dto.analytics.StrengthWeaknessData

import analytics.StrengthAnalyticsFragment

class StrengthWeaknessPagerAdapter (
    fm: FragmentActivity,
    var sections: Map<String, Map<String, List<StrengthWeaknessData>>>?,
    var tabPosition: Int,
    var blockPosition: Int
) :

    FragmentStateAdapter(fm) {


    override fun getItemCount(): Int {
        val currentSections = sections
        if (currentSections?.keys != null) {
            return currentSections.keys.toTypedArray().size
        }
        return 0
    }

    override fun createFragment(position: Int): Fragment {
        val tPosition = tabPosition
        // Looking up by index in the key array means a position maps to the same key only while
        // the map's keys and their order stay unchanged.
        val selectedBlock = sections!!.keys.toTypedArray()[position]
        val bPosition = blockPosition
        val args = Bundle()
        args.putString("block_key", selectedBlock)
        args.putInt("tab_position", tPosition)
        args.putInt("block_position", bPosition)
        val fragment = StrengthAnalyticsFragment()
        fragment.setArguments(args)
        return fragment
    }
}
