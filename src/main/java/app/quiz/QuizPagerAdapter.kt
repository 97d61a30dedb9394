/*
 * Supplies one QuizQuestionFragment per question to a view pager. The question count comes from
 * the TestModuleDataHandler singleton: the date quiz's qdata list in GK mode, and the tests list
 * otherwise.
 */
package app.quiz

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.quiz2.QuizQuestionFragment
import app.quiz3.TestModuleDataHandler

/**
 * adapter for quiz view pager
 */
class QuizPagerAdapter(fm: FragmentManager, context: Context, private val isGk: Boolean) :
    FragmentStatePagerAdapter(fm, 0) {

    /**
     * POSITION_NONE makes the pager recreate every page on notifyDataSetChanged, so the pages
     * follow changes in the singleton's data.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * In non-GK mode, tests must already be loaded, because the non-null assertion throws
     * otherwise.
     */
    override fun getCount(): Int {
        return if (isGk) {
            if (!TestModuleDataHandler.getInstance().quizOnDate?.qdata.isNullOrEmpty()) {
                TestModuleDataHandler.getInstance().quizOnDate?.qdata?.size!!
            } else 0
        } else TestModuleDataHandler.getInstance().tests?.size!!
    }

    override fun getItem(position: Int): Fragment {
        val quizQuestionFragment = QuizQuestionFragment()
        val bundle = Bundle()
        bundle.putInt("positionAdaptor", position)
        bundle.putBoolean("is_gk", isGk)
        quizQuestionFragment.setArguments(bundle)

        return quizQuestionFragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        return "" + (if (isGk) {
            position
        } else {
            TestModuleDataHandler.getInstance().tests?.let {
                it[position % TestModuleDataHandler.getInstance().tests?.size!!]?.questionIndex
            }
        })
    }
}
