/*
 * Supplies a fragment pager with one NewsDetailsFragment page per date string. Each page gets its
 * position, its date and the shared url through arguments, and the shared ToggleListener through a
 * field.
 */
package app.select

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.callbacks.ToggleListener
import app.currentaffairs.share.NewsDetailsFragment
import app.util.createBundle as bundleOf

class DatePagerAdapter(
    fragmentManager: FragmentManager,
    context: Context,
    private val dates: ArrayList<String>,
    private val callback: ToggleListener,
    private val url: String
) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getCount(): Int {
        return if (dates.isEmpty()) {
            0
        } else
            dates.size
    }

    /**
     * Titles are just the zero-based position as text, such as "2" for the third page.
     */
    override fun getPageTitle(position: Int): CharSequence? = position.toString()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment =  super.instantiateItem(container, position)
        return fragment
    }

    /**
     * A page matches a view only when that view is the fragment's own root view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return (obj as Fragment).view == view
    }
    override fun getItem(position: Int): Fragment {
        val date = dates[position]
        val fragment = NewsDetailsFragment()
        fragment.callback = callback
        val args = bundleOf("pos", position, "date", date)
        args.putString("url", url)
        fragment.arguments = args
        return fragment
    }
    /**
     * Returning POSITION_NONE makes the pager drop every page and recreate it through getItem
     * whenever notifyDataSetChanged is called.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
