/*
 * Supplies one YoutubeVideosFragment per entry of the model's item list to a ViewPager2, with a
 * tab title taken from each entry's tab name. Items are identified by their hash codes, so the
 * pager can tell whether a fragment it holds still matches an entry in the list. Title lookups
 * fall back to "Videos" when the entry or its name cannot be read.
 */
package app.ui.list

import android.os.Build
import android.text.Html
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.youtube.YoutubeVideosFragment
import `in`.quaralix.prep.data.dto.playerview.youtube.YoutubeAllVideosModel

class VideoPagerAdapter(
    fm: FragmentActivity,
    var videoModel: YoutubeAllVideosModel
) :
    FragmentStateAdapter(fm) {
    /*
     * Set the number of Fragments that
     * ViewPager is going to display
     */
    override fun getItemCount(): Int {
        // A null item list gives zero pages.
        return if (videoModel != null && videoModel.itemlist != null) {
            videoModel.itemlist!!.size
            videoModel.itemlist!!.size
        } else {
            0
        }
    }

    override fun getItemId(position: Int): Long {
        // The ID is the entry's hash code. A null list yields a null entry, and in Kotlin the
        // hashCode() of null is 0.
        val item = videoModel.itemlist?.get(position)
        return item.hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Must agree with getItemId: an ID is kept only while some entry in the current list has
        // that hash code.
        return videoModel.itemlist?.find { it.hashCode().toLong() == itemId } != null
    }

    override fun createFragment(position: Int): Fragment {
        return try {
            // If building the title or the fragment throws, the fragment is made again with the
            // title "Videos".
            YoutubeVideosFragment.newInstance(position, getTabTitle(position).toString())
        } catch (e: Exception) {
            YoutubeVideosFragment.newInstance(position, "Videos")
        }
    }

    fun getTabTitle(position: Int): CharSequence? {
        var tabTitle: CharSequence? = "Videos"
        try {
            if (videoModel != null) {
                val item = videoModel.itemlist?.get(position)
                item?.tabname?.let {
                    try {
                        // The tab name is parsed as HTML, so markup in it becomes styled text. If
                        // parsing throws, the raw name is used, and any other failure, such as a
                        // position outside the list, leaves "Videos".
                        tabTitle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(
                                videoModel.itemlist?.get(position)?.tabname,
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        } else {
                            Html.fromHtml(videoModel.itemlist?.get(position)?.tabname)
                        }
                    } catch (e: Exception) {
                        tabTitle = videoModel.itemlist?.get(position)?.tabname
                    }
                }
            }
        } catch (e: Exception) {
        }
        return tabTitle
    }


}
