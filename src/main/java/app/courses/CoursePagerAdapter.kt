/*
 * Supplies the fragments for a ViewPager2 course screen, one page per tab name. Page 0 is always
 * the course detail page. Each later page n reads entry n-1 of the course model's classinfo to
 * choose between a notes page and a session list. Item ids come from tab-name hash codes, and
 * rebinding an existing page refreshes that fragment in place instead of replacing it.
 */
package app.courses

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import app.edge.sessionnotes.LiveClassAllSessionFragment
import app.edge.sessionnotes.LiveClassDetailFragment
import app.edge.sessionnotes.LiveSessionNotesFragment
import `in`.quaralix.prep.data.dto.edge.LiveCourseDescriptionModel

class CoursePagerAdapter(val context : FragmentActivity, private val courseDetailsModel : LiveCourseDescriptionModel, private val tabNames : List<String>, var categoryName : String, private val courseName : String)
    : FragmentStateAdapter(context) {

    // Number of tabs
    override fun getItemCount(): Int {
        return if (tabNames.isNullOrEmpty()) 0 else tabNames.size
    }

    /**
     * Ids are the tab name's hash code, so two tabs with equal names share one id. containsItem
     * scans the same hashes, which lets the adapter tell whether a saved fragment still belongs to
     * a tab.
     */
    override fun getItemId(position: Int): Long {
        return tabNames[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        for(item in tabNames){
            if (item.hashCode().toLong() == itemId){
                return true
            }
        }
        return false
    }

    // Creates the fragment for the tab at the given position
    override fun createFragment(position: Int): Fragment {
        if (position == 0){
            // The first tab shows the course details
            val args = Bundle()
            // The course name reaches the detail page through the "cname" argument.
            args.putString("cname", courseName)
            val stillFragment = LiveClassDetailFragment()
            stillFragment.arguments = args
            return stillFragment
        }


        // Class types 1 and 2 show notes, anything else lists the sessions
        return if ((courseDetailsModel.classinfo?.get(position -1)?.get(2) as Double) == 1.0) {
            // Page n reads element 2 of classinfo entry n-1 as a Double; page 3, for example,
            // reads classinfo[2][2]. Tags join the tab name to the category or course name, so tab
            // "Notes" in category "Math" gets "Notes_Math".
            LiveSessionNotesFragment.newInstance(position -1, categoryName, "${tabNames[position]}_$categoryName", "${tabNames[position]}_$courseName")
        } else if((courseDetailsModel.classinfo?.get(position -1)?.get(2) as Double) == 2.0) {
            LiveSessionNotesFragment.newInstance(position -1, categoryName, "${tabNames[position]}_$categoryName", "${tabNames[position]}_$courseName")
        }else {
            LiveClassAllSessionFragment.newInstance(position -1, categoryName, "${tabNames[position]}_$categoryName", "${tabNames[position]}_$courseName")
        }

    }

    /**
     * "f" + itemId is the tag FragmentStateAdapter gives its fragments, so an existing page is
     * found and reloaded in place; the all-sessions page also takes the current categoryName
     * first. If no fragment exists yet, the normal two-argument bind attaches one.
     */
    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        try {
            val tag = "f" + holder.itemId
            val fragment = context.getSupportFragmentManager().findFragmentByTag(tag)
            if (fragment != null) {
                if (fragment is LiveClassDetailFragment) {
                    fragment.loadCourseDetails()
                } else if (fragment is LiveSessionNotesFragment) {
                    fragment.loadData(false)
                } else if (fragment is LiveClassAllSessionFragment) {
                    fragment.setFilteredCategory(categoryName)
                    fragment.loadClasses()
                }
            } else {
                onBindViewHolder(holder, position);
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
