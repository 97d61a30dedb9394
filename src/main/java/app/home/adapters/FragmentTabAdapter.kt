package app.home.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.currentaffairs.CurrentAffairsFragment

class FragmentTabAdapter(
    private var fragmentsMap: LinkedHashMap<String, Fragment>,
    private val titles: List<String>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = fragmentsMap.size

    /**
     * The ID comes from the fragment instance's hash code, so an instance keeps its ID when its
     * position changes. A title missing from the map gives 0.
     */
    override fun getItemId(position: Int): Long {
        // Use the hash code of the fragment for this title as its ID
        val title = titles[position]
        return fragmentsMap[title]?.hashCode()?.toLong() ?: 0L
    }

    override fun containsItem(itemId: Long): Boolean {
        // Always report the item as present
        return true
    }

    override fun createFragment(position: Int): Fragment {
        // An unknown title, or a position past the end of titles, yields a new
        // CurrentAffairsFragment.
        return try {
            // Return the appropriate fragment based on the title, or a default fragment
            fragmentsMap[titles[position]] ?: CurrentAffairsFragment()
        } catch (e: Exception) {
            e.printStackTrace()
            // Return a safe fallback
            CurrentAffairsFragment()
        }
    }


}
