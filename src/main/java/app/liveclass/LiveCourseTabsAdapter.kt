/*
 * Supplies ViewPager2 with a new LiveClassTabFragment for each tab in the given list. The page
 * count follows the list size, and each fragment learns only its page index.
 */
package app.liveclass

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.base.LiveClassTabFragment
import `in`.quaralix.prep.data.dto.edge.LiveCourseTabModel

class LiveCourseTabsAdapter(
    containerActivity: FragmentActivity,
    private val liveClassTabList: List<LiveCourseTabModel>
) : FragmentStateAdapter(containerActivity) {

    override fun getItemCount(): Int = liveClassTabList.takeIf { it.isNotEmpty() }?.size ?: 0

    override fun createFragment(position: Int): Fragment {
        val fragment = LiveClassTabFragment()
        val bundle = Bundle()
        // Only the index goes into the arguments, under the key "position"; no tab model is passed
        // to the fragment.
        bundle.putInt("position",position)
        fragment.arguments = bundle

        return fragment
    }
}
