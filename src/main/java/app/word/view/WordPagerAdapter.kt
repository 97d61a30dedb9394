package app.word.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.fragments.WordDetailsFragment
import `in`.quaralix.prep.data.manipulation.LargeDataHandler

/**
 * One page per word of the held word list (LargeDataHandler's assertBaseModel); each page is a
 * WordDetailsFragment that reads its word by the "position" argument. type names the list kind
 * ("word_detail").
 */
@Suppress("DEPRECATION")
class WordPagerAdapter(fm: FragmentManager, val type: String) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = LargeDataHandler.getInstance()?.assertBaseModel?.size ?: 0

    override fun getItem(position: Int): Fragment {
        val fragment = WordDetailsFragment()
        val args = Bundle()
        args.putInt("position", position)
        args.putString("type", type)
        fragment.arguments = args
        return fragment
    }
}
