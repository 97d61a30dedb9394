/*
 * Supplies a fragment pager with one page per card, and each card's showRating flag decides
 * whether its page is a rating card or a detail card. Both page types receive their position and
 * the total card count through arguments, and detail pages also get the date string.
 */
package app.select

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.currentaffairs.share.CurrentAffairsDetailFragment
import app.currentaffairs.share.RatingCardFragment
import app.util.createBundle as bundleOf
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsItemDetailsModel

class CardPagerAdapter(fragmentManager: FragmentManager, cardDetailsList: List<CurrentAffairsItemDetailsModel>, mDate: String, i: Int) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val cards = cardDetailsList
    private val date = mDate

    override fun getCount(): Int {
        return if (cards.isEmpty()) {
            0
        } else
            cards.size
    }

    override fun getItem(position: Int): Fragment {
        // A card whose showRating is null throws NullPointerException here, so every card must
        // carry the flag.
        val showRating = cards[position].showRating!!
        val fragment: Fragment
        if (showRating) {
            val size = cards.size
            fragment = RatingCardFragment()
            val args = Bundle()
            args.putInt("total", size)
            args.putInt("index_key", position)
            fragment.arguments = args
        } else {
            val size = cards.size
            fragment = CurrentAffairsDetailFragment()
            // Detail pages carry the position twice, under the bundle's position key and again as
            // mainIndex.
            val args = bundleOf("position", position, "key", date)
            args.putInt("mainIndex", position)
            args.putInt("listSize", size)
            fragment.arguments = args
        }
        return fragment
    }
}
