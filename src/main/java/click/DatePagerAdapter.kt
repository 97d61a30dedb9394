/*
 * Supplies one ViewPager page per date string. Each page is a new FlashCardsBaseFragment that gets
 * its position, its date and the adapter's url as arguments, and the shared ToggleListener as its
 * scrollListener. A null FragmentManager throws at construction because of the !! assertion.
 */
package click

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.callbacks.ToggleListener
import app.fragment.inject.FlashCardsBaseFragment
import app.util.createBundle

class DatePagerAdapter(
    fragmentManager: FragmentManager?,
    context: Context,
    private val dates: ArrayList<String>,
    private val callback: ToggleListener,
    private val url: String
) : FragmentStatePagerAdapter(fragmentManager!!, 0) {

    override fun getItem(position: Int): Fragment {
        val item = dates[position]

        val fragment = FlashCardsBaseFragment()
        // Set on the instance rather than in the bundle, so a fragment restored from saved state
        // gets its arguments back but not this listener.
        fragment.scrollListener = callback

        val bundle = createBundle("pos", position, "date", item)
        bundle.putString("url", this.url)
        fragment.arguments = bundle

        return fragment
    }

    override fun getCount(): Int {
        return if (dates.isNotEmpty()) dates.size else 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return "" + position
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE marks every page as changed, so notifyDataSetChanged rebuilds all pages
        // through getItem.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return (`object` as Fragment).view == view
    }
}
