/*
 * Builds one ViewPager page per date string in mDateList. When showQuiz is set, each page is a
 * QuizSummaryFragment that receives the full summary map if its date has an entry, or an empty map
 * otherwise. Without showQuiz, each page is a NewsArticleListFragment whose arguments carry the
 * date, section and section title.
 */
package app.click

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import app.callback.Notifier
import app.news.articles.NewsArticleListFragment
import app.quiz.QuizSummaryFragment

import `in`.quaralix.prep.skholar.data.models.QuizSummary

class QuizDatePagerAdapter(
    fragmentManager: FragmentManager,
    val mDateList: List<String>,
    val quizSummaryList: Map<String, QuizSummary>,
    val showQuiz: Boolean,
    val section: String,
    val sectionTitle: String,
    val quizCallback: Notifier?
) : FragmentStatePagerAdapter(fragmentManager, 0) {

    override fun getCount(): Int = if (mDateList.isNotEmpty()) mDateList.size else 0

    override fun getItem(i: Int): Fragment = if (showQuiz) {
        if (quizSummaryList.containsKey(mDateList[i]))
            // quizCallback!! throws NullPointerException if quiz mode is used without a callback.
            QuizSummaryFragment.newInstance(mDateList[i], i, quizSummaryList, quizCallback!!)
        else
            QuizSummaryFragment.newInstance(
                mDateList[i], i, emptyMap(),
                quizCallback!!
            )
    } else {
        val fragment = NewsArticleListFragment()
        val bundle = Bundle()
        // These argument keys must match the ones NewsArticleListFragment reads.
        bundle.putString("_EXTRA_FRAGMENT_DATE", mDateList[i])
        bundle.putString("_EXTRA_SECTION", section)
        bundle.putString("_EXTRA_SECTION_TITLE", sectionTitle)
        fragment.arguments = bundle
        fragment
    }
}
