package wordcloud

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ui.fragment.WordCloudDetailFragment
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsItemDetailsModel

/**
 * One WordCloudDetailFragment page per card of a word's month list. The page finds its card
 * through "key" (the month the list is stored under in LargeDataHandler) and "position".
 */
class CurrentAffairsPagerAdapter(
    fm: FragmentManager,
    private val cards: List<CurrentAffairsItemDetailsModel?>?,
    private val month: String,
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = cards?.size ?: 0

    override fun getItem(position: Int): Fragment {
        val fragment = WordCloudDetailFragment()
        fragment.arguments = Bundle().apply {
            putString("key", month)
            putInt("position", position)
            putInt("listSize", count)
        }
        return fragment
    }
}
