/*
 * Pager with a single page, a ProgressTrackerFragment that receives the tab and block positions as
 * "tab_position" and "block_position" arguments.
 */
package analytics.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import analytics.ProgressTrackerFragment

class BlockPagerAdapter(fm: FragmentActivity,private val tabPosition: Int, private val blockPosition: Int) : FragmentStateAdapter(fm) {

    override fun getItemCount(): Int {
        return 1
    }
    override fun createFragment(position: Int): Fragment {
        val fragment = ProgressTrackerFragment()
        val bundle = Bundle()
        bundle.putInt("tab_position", tabPosition)
        bundle.putInt("block_position", blockPosition)
        fragment.arguments = bundle
        return fragment
    }

}
