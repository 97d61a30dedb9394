package `in`.quaralix.prep.skholar.ui.component.zenranix

import android.os.Bundle
import android.text.Html
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.currentaffairs.QuizOnDateModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.home.HomeViewModel
import `in`.quaralix.regulatory.R

/**
 * Solutions of the quiz of the day. Started with "date" (HomeActivity, home banner), which shows
 * the quiz the caller stored in LargeDataHandler (quizQuestionAnswerInfo), or "_EXTRA_DATE"
 * (articles, news), which loads that day's quiz from the daily-quiz service; "comingFrom" names the
 * caller. Per question it shows the text, whether it was skipped, right or wrong, and the solution.
 */
class ZenraNixSolutionActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zenranix_solution)
        val day = intent.getStringExtra("_EXTRA_DATE")
        val date = intent.getStringExtra("date") ?: day
        val title = findViewById<TextView>(R.id.tv_solution_title)!!
        title.text = if (date.isNullOrBlank() || date == "nodate") getString(R.string.shell_quiz_solutions)
            else getString(R.string.shell_quiz_solutions) + " - " + date
        if (day == null) {
            showQuiz(LargeDataHandler.instance?.quizQuestionAnswerInfo)
            return
        }
        val model = ViewModelProvider(this)[HomeViewModel::class.java]
        model.currentAffairsResponse.observe(this) {
            if (it is Resource.Success) showQuiz(it.data?.currentAffairsTestResponse)
        }
        model.fetchQuizOnDate(day)
    }

    private fun showQuiz(quiz: QuizOnDateModel?) {
        val container = findViewById<LinearLayout>(R.id.ll_solutions)!!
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
