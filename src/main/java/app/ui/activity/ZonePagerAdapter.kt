/*
 * Supplies ViewPager2 with one ZoneFragment per zone, or with a single fallback-url page when
 * there are no zones.
 */
package app.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import `in`.quaralix.prep.data.dto.zone.ZoneObject
import zone.ZoneFragment

class ZonePagerAdapter(fa: FragmentActivity, private val zoneArray: List<ZoneObject>, val fallbackUrl: String?) : FragmentStateAdapter(fa) {
    /**
     * Zones take priority. A non-empty list gives its size, otherwise a non-blank fallbackUrl
     * gives one page, otherwise there are no pages.
     */
    override fun getItemCount(): Int = when {
        zoneArray.isNotEmpty() -> zoneArray.size
        !fallbackUrl.isNullOrBlank() -> 1
        else -> 0
    }

    override fun createFragment(position: Int): Fragment {
        try {
            return when {
                zoneArray.isNotEmpty() -> ZoneFragment.createInstance(
                    zoneArray[position].zoneUrl,
                    zoneArray[position].zoneName
                )
                // The fallback page's title is its position as text, which is "0" because the
                // count here is one.
                !fallbackUrl.isNullOrBlank() -> ZoneFragment.createInstance(
                    fallbackUrl,
                    "" + position
                )
                else -> ZoneFragment.createInstance("empty", "" + position)
            }
        } catch (e: Exception) {
            // Any failure while building a page, such as a position outside zoneArray, yields an
            // "empty" page.
            e.printStackTrace()
            return ZoneFragment.createInstance("empty", "" + position)
        }
    }
}
