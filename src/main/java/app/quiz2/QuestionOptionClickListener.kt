/*
 * Handles a tap that reveals the options: it shows the options layout, hides the answer layout,
 * marks the stored answer as selected in the adapter, reports a score to the fragment's callback
 * and loads the solution. GK quizzes read the answer from the dated quiz's copt, and other tests
 * read item 0 of testInfo[6].
 */
package app.quiz2

import android.view.View
import app.quiz3.TestModuleDataHandler

class QuestionOptionClickListener(val fragment: QuizSolutionFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.optionsLayout!!.visibility = View.VISIBLE
        fragment.showAnswerLayout!!.visibility = View.GONE
        if (fragment.requireArguments().getBoolean("type_gk")) {
            fragment.answerAdapter?.setSelectedAnswer(
                TestModuleDataHandler.getInstance().quizOnDate
                    ?.qdata?.get(fragment.position)?.copt.toString()
            )
            fragment.loadSolution(true)
            fragment.callback?.onScoreUpdated(
                fragment.position,
                TestModuleDataHandler.getInstance().quizOnDate
                    ?.qdata?.get(fragment.position)!!.copt.toInt()
            )
        } else {
            fragment.answerAdapter?.setSelectedAnswer(
                (TestModuleDataHandler.getInstance()
                    .tests[fragment.position].testInfo[6] as ArrayList<String>)[0] as String
            )
            // If the answer text is not a number, the catch leaves selectedAnswer set but reports
            // no score.
            try {
                fragment.selectedAnswer =
                    (TestModuleDataHandler.getInstance().tests
                        .get(fragment.position).testInfo[6] as ArrayList<String>)[0]
                // The GK branch reports by pager position, while this branch reports the test's
                // own questionIndex.
                fragment.callback?.onScoreUpdated(
                    TestModuleDataHandler.getInstance().tests
                        .get(fragment.position).questionIndex,
                    ((TestModuleDataHandler
                        .getInstance().tests
                        .get(fragment.position).testInfo[6] as ArrayList<String>)[0] as String).toInt()
                )
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }

        fragment.loadSolution(true)
    }
}
