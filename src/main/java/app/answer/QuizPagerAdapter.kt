/*
 * Supplies one SolutionQuestionFragment per question to a pager, reading the questions from the
 * shared LargeDataHandler instance. isTestMode picks the list: currentQuestionInfo in test mode,
 * otherwise the qdata of quizOnDateModel. getCount, getItem and getPageTitle all read that same
 * list through non-null assertions, so it must be loaded before the pager asks for pages.
 */
package app.answer

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.solution.SolutionQuestionFragment
import `in`.quaralix.prep.data.manipulation.LargeDataHandler

/**
 * The behavior argument is passed as an int literal, which the lint suppression covers.
 */
internal class QuizPagerAdapter @SuppressLint("WrongConstant") constructor(
    fm: FragmentManager?,
    context: Context?,
    private val isTestMode: Boolean
) : FragmentStatePagerAdapter(fm!!, 1) {
    override fun getItem(position: Int): Fragment {
        var position = position
        val fragment: Fragment
        if (isTestMode) {
            // Wraps the page index into the list. With 5 questions, position 7 gives (5+7)%5 = 2,
            // and position -1 gives 4. The fragment receives the wrapped index and the total
            // count.
            position = (LargeDataHandler.instance!!.currentQuestionInfo!!.size + position) % LargeDataHandler.instance!!.currentQuestionInfo!!.size % LargeDataHandler.instance!!.currentQuestionInfo!!.size
            fragment = SolutionQuestionFragment.newInstance(
                position,
                LargeDataHandler.instance!!.currentQuestionInfo!!.size,
                isTestMode
            )
        } else {
            position =
                (LargeDataHandler.instance!!.quizOnDateModel!!.qdata!!.size + position) % LargeDataHandler.instance!!.quizOnDateModel!!.qdata!!.size % LargeDataHandler.instance!!.quizOnDateModel!!.qdata!!.size
            fragment = SolutionQuestionFragment.newInstance(
                position,
                LargeDataHandler.instance!!.quizOnDateModel!!.qdata!!.size,
                isTestMode
            )
        }
        return fragment
    }

    /**
     * In test mode the title is the question's questionIndex, otherwise its qtext. The position is
     * wrapped by the list size.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return if (isTestMode) {
            ("" + LargeDataHandler.instance?.currentQuestionInfo?.get(position % LargeDataHandler
                .instance!!.currentQuestionInfo!!.size)?.questionIndex)
        } else (("" + LargeDataHandler.instance?.quizOnDateModel
            ?.qdata?.get(position % LargeDataHandler.instance!!.quizOnDateModel
            ?.qdata!!.size)?.qtext)
                + "")
    }

    override fun getCount(): Int {
        return if (isTestMode) {
            LargeDataHandler.instance!!.currentQuestionInfo!!.size
        } else LargeDataHandler.instance!!.quizOnDateModel!!.qdata!!.size
    }


}
