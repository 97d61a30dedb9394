package wordcloud

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ui.fragment.WordCloudFragment
import `in`.quaralix.prep.data.dto.wordcloud.WordCloudModel

/**
 * One WordCloudFragment page per month of the word cloud: the page gets the month and the URL
 * the model's url map holds for that month ("word_cloud_click_month", "word_cloud_click_url").
 */
class WordCloudPagerAdapter(private val wordCloudModel: WordCloudModel, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = wordCloudModel.wordCloudItems?.size ?: 0

    override fun getItem(position: Int): Fragment {
        val month = wordCloudModel.wordCloudItems[position].month
        val fragment = WordCloudFragment()
        fragment.arguments = Bundle().apply {
            putString("word_cloud_click_month", month)
            putString("word_cloud_click_url", wordCloudModel.wordCloudUrls?.get(month))
        }
        return fragment
    }
}
