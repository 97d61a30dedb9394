package wordcloud

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ui.fragment.WordCloudFragment2
import `in`.quaralix.prep.data.dto.wordcloud.WordCloudModel

/**
 * One WordCloudFragment2 page per month of the word cloud: the page gets the month's index
 * ("position") and draws that month's words from the model kept in LargeDataHandler; a word opens
 * its news (WordCloudDetailsActivity).
 */
class WordCloudPagerAdapter(private val wordCloudModel: WordCloudModel, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = wordCloudModel.wordCloudItems?.size ?: 0

    override fun getItem(position: Int): Fragment {
        val fragment = WordCloudFragment2()
        fragment.arguments = Bundle().apply { putInt("position", position) }
        return fragment
    }
}
