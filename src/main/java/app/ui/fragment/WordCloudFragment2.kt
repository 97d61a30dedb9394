/*
 * Lays out a word cloud for the month at the "position" argument of LargeDataHandler's
 * wordCloudModel. Each word's frequency is paired with its URL, the words are sorted by
 * WordWeightComparator, and they are rearranged by middle insertion. The arrangement and top
 * weight are cached on that month's item. A WordCloudAdapter with a FlexboxLayoutManager then
 * displays the words, starting scrolled a little before the middle.
 */
package app.ui.fragment

import com.google.android.flexbox.FlexboxLayoutManager
import databinding.FragmentWordCloudBinding
import decoration.WordCloudItemDecoration
import `in`.quaralix.prep.data.dto.wordcloud.WordCloudWordModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.currentaffairs.CurrentAffairsViewModel
import wordcloud.WordCloudAdapter
import java.util.ArrayList
import java.util.Collections

class WordCloudFragment2 : HiltVmFragmentBase<FragmentWordCloudBinding, CurrentAffairsViewModel>() {
    var wordCloudAdapter: WordCloudAdapter? = null
    /**
     * Half the arranged list size, used only to choose the initial scroll position.
     */
    var centerIndex: Int = 0
    var itemDecoration = WordCloudItemDecoration()
    override fun inflateBinding() = FragmentWordCloudBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<CurrentAffairsViewModel> = CurrentAffairsViewModel::class.java

    override fun setupListeners() {
        arguments?.getInt("position")?.let{pos ->
            try {
                val list: ArrayList<WordCloudWordModel> = ArrayList()
                LargeDataHandler.instance?.wordCloudModel?.let {
                    it.wordCloudItems?.let { wordCloudItems ->
                        it.wordCloudUrls?.let { wordCloudUrls ->
                            var dominantWeight = defaultIndex
                            list.clear()
                            val list1: ArrayList<WordCloudWordModel> = ArrayList()
                            // A null sortedList means this month has not been arranged yet; once
                            // it is set, later calls reuse sortedList and dominentweight without
                            // rereading wordCloudWordfreq.
                            if (wordCloudItems[pos].sortedList == null){
                                for (wFreq in defaultIndex until wordCloudItems[pos].wordCloudWordfreq.size) {
                                    val keyword = wordCloudItems[pos].wordCloudWordfreq[wFreq][defaultIndex]
                                    val indexCount = wordCloudItems[pos].wordCloudWordfreq[wFreq][1]
                                    // Words with no entry in wordCloudUrls are left out of the
                                    // cloud.
                                    wordCloudUrls[keyword]?.let { word ->
                                        list.add(WordCloudWordModel(keyword, indexCount.toDouble().toInt(), word))
                                    }
                                }
                                Collections.sort(list, WordWeightComparator.INSTANCE)
                                // The weight of the last element after sorting becomes
                                // dominantWeight; an empty list gives 0.
                                dominantWeight = if (list.size > 0) list[list.size - 1].weight else 0
                                // Each next word goes into the middle of the arranged list.
                                for (index in list.indices) {
                                    // Trace for sorted [a, b, c, d]: [a], then b at 1/2=0 gives
                                    // [b, a], c at 2/2=1 gives [b, c, a], d at 3/2=1 gives [b, d,
                                    // c, a].
                                    if (list1.size == 0) {
                                        list1.add(list[index])
                                    } else {
                                        list1.add(list1.size / 2, list[index])
                                    }
                                }
                                wordCloudItems[pos].sortedList = list1
                                wordCloudItems[pos].dominentweight = dominantWeight
                            }else{
                                dominantWeight = wordCloudItems[pos].dominentweight
                                list1.addAll(wordCloudItems[pos].sortedList)
                            }
                            // For example, 4 arranged words give centerIndex 2.
                            centerIndex = list1.size / 2
                            val monthYear = wordCloudItems[pos].month
                            wordCloudAdapter =
                                WordCloudAdapter(requireActivity(), list1, dominantWeight, monthYear)
                            itemDecoration = WordCloudItemDecoration()
                            binding.rvWordCloud.addItemDecoration(itemDecoration)
                            val manager = FlexboxLayoutManager(activity)
                            manager.flexDirection = 0
                            // requestLayout is called only when alignItems actually changes value.
                            if (manager.alignItems != 2) {
                                manager.alignItems = 2
                                manager.requestLayout()
                            }
                            manager.justifyContent = 2
                            manager.flexWrap = 1
                            binding.rvWordCloud.layoutManager = manager
                            binding.rvWordCloud.adapter = wordCloudAdapter
                            // The target is centerIndex divided by 1.3 and truncated, so 10 words
                            // give centerIndex 5 and scroll to position 3.
                            binding.rvWordCloud.scrollToPosition((centerIndex / 1.3).toInt())
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception, such as a position outside wordCloudItems, is printed and the
                // list stays without an adapter.
                e.printStackTrace()
            }
        }
    }

    override fun initViews() {}

    companion object{
        /**
         * Serves both as the loop start and as the column index of the keyword in each frequency
         * row.
         */
        const val defaultIndex=0
        // Read by WordWeightComparator
        const val classInit = 0
    }

}
