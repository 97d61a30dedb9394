package `in`.quaralix.prep.skholar.ui.component.zenranix

import android.os.Bundle
import android.text.Html
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import `in`.quaralix.prep.data.dto.currentaffairs.QuizOnDateModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.regulatory.R

/**
 * Solutions of the quiz of the day. Started with "date" (HomeActivity, home banner) or
 * "_EXTRA_DATE" (articles); "comingFrom" names the caller. Shows the quiz the caller stored in
 * LargeDataHandler (quizQuestionAnswerInfo): per question its text, whether it was skipped, right
 * or wrong, and the solution.
 */
class ZenraNixSolutionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zenranix_solution)
        val date = intent.getStringExtra("date") ?: intent.getStringExtra("_EXTRA_DATE")
        val title = findViewById<TextView>(R.id.tv_solution_title)!!
        val container = findViewById<LinearLayout>(R.id.ll_solutions)!!
        title.text = if (date.isNullOrBlank() || date == "nodate") getString(R.string.shell_quiz_solutions)
            else getString(R.string.shell_quiz_solutions) + " - " + date
        val quiz: QuizOnDateModel? = LargeDataHandler.instance?.quizQuestionAnswerInfo
        val questions = quiz?.qdata
        if (questions.isNullOrEmpty()) {
            container.addView(TextView(this).apply { setText(R.string.shell_quiz_no_solutions) })
            return
        }
        questions.forEachIndexed { index, question ->
            val status = when {
                question.selectedOption == -2 -> "Skipped"
                question.finalAnswer == question.copt -> "Correct"
                else -> "Wrong"
            }
            container.addView(TextView(this).apply {
                text = Html.fromHtml("<b>Q" + (index + 1) + ".</b> " + (question.qtext ?: "") + "<br/><i>" + status + "</i>")
                setPadding(0, 24, 0, 8)
            })
            if (!question.soln.isNullOrBlank()) {
                container.addView(TextView(this).apply { text = Html.fromHtml(question.soln) })
            }
        }
    }
}
