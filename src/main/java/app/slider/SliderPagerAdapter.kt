/*
 * Supplies a ViewPager2 with three pages, each a new SliderOneFragment whose arguments carry its
 * page index under "slider_position", so one fragment class renders every page.
 */
package app.slider

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import onboarding.SliderOneFragment

class SliderPagerAdapter(fm: AppCompatActivity) : FragmentStateAdapter(fm) {

    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = SliderOneFragment()
        val bundle = Bundle()
        bundle.putInt("slider_position", position)
        fragment.arguments = bundle
        return fragment
    }
}
