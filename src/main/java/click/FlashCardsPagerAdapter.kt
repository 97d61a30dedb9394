/*
 * Supplies one FlashCardsCardFragment page per card. All pages share the same date under the "key"
 * argument and receive indices and the list size, but not the card objects themselves.
 */
package click

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.fragment.inject.FlashCardsCardFragment
import `in`.quaralix.prep.data.dto.flashcards.FlashCardsDataModel
import app.util.createBundle

class FlashCardsPagerAdapter(
    fragmentManager: FragmentManager?,
    private val cards: List<FlashCardsDataModel>,
    private val date: String,
    dateIndex: Int
) : FragmentStatePagerAdapter(fragmentManager!!, 0) {

    override fun getItem(position: Int): Fragment {
        val listSize = cards.size

        val fragment = FlashCardsCardFragment()
        val bundle = createBundle("position", position, "key", date)
        // mainIndex always equals position here: with 5 cards, page 2 gets position 2, mainIndex 2
        // and listSize 5.
        bundle.putInt("mainIndex", position)
        bundle.putInt("listSize", listSize)

        fragment.arguments = bundle

        return fragment
    }

    override fun getCount(): Int {
        return if (cards.isNotEmpty()) cards.size else 0
    }
}
