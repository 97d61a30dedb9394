/*
 * Feeds a ViewPager2 one page per entry in tabList, creating a new TorteRaCoursesFragment for each
 * page when the pager asks for it.
 */
package app.tortera.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.tortera.TorteRaCoursesFragment
import `in`.quaralix.prep.data.dto.tortera.SkvCourseCategoryDataModel

class CourseCategoryPagerAdapter(fragmentActivity: FragmentActivity, var tabList:List<SkvCourseCategoryDataModel>): FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return tabList.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment=TorteRaCoursesFragment()
        val bundle=Bundle()
        // Each fragment receives only its page index under "tab_position", never the category
        // object itself; position 0 is the first entry of tabList.
        bundle.putInt("tab_position",position)
        fragment.arguments = bundle
        return fragment
    }
}
