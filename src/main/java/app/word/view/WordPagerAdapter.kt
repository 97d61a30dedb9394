package app.word.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.fragments.AlphabetListFragment
import app.fragments.WordDetailsFragment
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import java.util.Locale

/**
 * The pages of the held word or tips list (LargeDataHandler's assertBaseModel). For the word list
 * (type "word") one page per first letter of the words, in their order, each an
 * AlphabetListFragment of that letter's words titled by the letter; for any other type ("tips",
 * "word_detail") one page per entry, each a WordDetailsFragment that reads its entry by the
 * "position" argument.
 */
@Suppress("DEPRECATION")
class WordPagerAdapter(fm: FragmentManager, val type: String) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /** The word list's letters, uppercased in the default locale as AlphabetListFragment compares them. */
    private val letters: List<String>? = if (type == "word") {
        LargeDataHandler.getInstance()?.assertBaseModel
            ?.map { (it as List<*>)[0].toString().uppercase(Locale.getDefault()).get(0).toString() }?.distinct()
    } else null

    override fun getCount(): Int = letters?.size ?: LargeDataHandler.getInstance()?.assertBaseModel?.size ?: 0

    override fun getItem(position: Int): Fragment {
        val args = Bundle()
        val fragment: Fragment
        if (letters != null) {
            fragment = AlphabetListFragment()
            args.putString("alphabet", letters[position])
        } else {
            fragment = WordDetailsFragment()
            args.putInt("position", position)
        }
        args.putString("type", type)
        fragment.arguments = args
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? = letters?.get(position)
}
