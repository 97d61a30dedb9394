/*
 * Feeds a view pager with one solution page per question held by the TestModuleDataHandler
 * singleton. quizOnDate picks the source: the dated quiz's questions or the test list. Counts and
 * titles are read from the singleton on every call, so that data must be loaded before the pager
 * asks for pages. Each page is a new QuizSolutionFragment that receives only its position and
 * which source to use.
 */
package app.quiz

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.quiz2.QuizSolutionFragment
import app.quiz3.TestModuleDataHandler

class QuizPagerAdapter2(fm: FragmentManager, context: Context?, var quizOnDate: Boolean) : FragmentStatePagerAdapter(fm, 0) {


    override fun getCount(): Int {
        var count = 0
        if(quizOnDate){
            val quizOnDateModel = TestModuleDataHandler.getInstance().quizOnDate
            // A missing dated quiz or question list gives 0 pages instead of failing.
            if(quizOnDateModel?.qdata?.isNotEmpty() == true){
                count = quizOnDateModel.qdata!!.size
            }
        } else {
            count = TestModuleDataHandler.getInstance().tests.size
        }
        return count
    }


    override fun getPageTitle(position: Int): CharSequence? {
        return if(quizOnDate){
            // Because of the null-safe chain, a missing quiz or question text yields the title
            // "null".
            TestModuleDataHandler.getInstance().quizOnDate?.qdata?.get(position)?.qtext.toString()
        }else{
            TestModuleDataHandler.getInstance().tests.get(position).questionIndex.toString()
        }
    }

    override fun getItem(position: Int): Fragment {

        return if(quizOnDate){
            val quizSolutionFragment = QuizSolutionFragment()
            val bundle = Bundle()
            bundle.putInt("positionAdaptor", position)
            bundle.putBoolean("type_gk", true)
            quizSolutionFragment.setArguments(bundle)
            quizSolutionFragment
        } else {
            val quizSolutionFragment = QuizSolutionFragment()
            val bundle = Bundle()
            bundle.putInt("positionAdaptor", position)
            bundle.putBoolean("type_gk", false)
            quizSolutionFragment.setArguments(bundle)
            quizSolutionFragment
        }

    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page rather than keep stale ones.
        return POSITION_NONE
    }
}
