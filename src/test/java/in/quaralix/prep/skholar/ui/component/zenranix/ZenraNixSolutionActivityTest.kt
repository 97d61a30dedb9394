/*
 * Tests the solutions screen against the quiz held in the LargeDataHandler singleton, with no
 * server involved. Each case stores a QuizOnDateModel, or null, there, opens
 * ZenraNixSolutionActivity with a date extra, and reads the title and the texts under
 * ll_solutions. tearDown clears the singleton after every test so that a held quiz does not carry
 * into the next one. question builds one QuizDataModel from the text, picked option, final answer,
 * correct option and solution.
 */
package `in`.quaralix.prep.skholar.ui.component.zenranix

import android.content.Intent
import android.widget.TextView
import `in`.quaralix.prep.data.dto.currentaffairs.QuizDataModel
import `in`.quaralix.prep.data.dto.currentaffairs.QuizOnDateModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.regulatory.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.texts

/**
 * The day's quiz solutions as Home opens them (with "date", after holding the quiz): each question
 * of the quiz the app holds is marked skipped, correct or wrong, with its solution; with no quiz held
 * it says so.
 */
@RunWith(RobolectricTestRunner::class)
class ZenraNixSolutionActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        LargeDataHandler.getInstance()?.clearInstance()
    }

    private fun open(day: String) = Robolectric.buildActivity(ZenraNixSolutionActivity::class.java,
        Intent(app, ZenraNixSolutionActivity::class.java).putExtra("date", day)).setup().get()

    private fun question(text: String, picked: Int, answer: Int, right: Int, solution: String) = QuizDataModel().apply {
        qtext = text; selectedOption = picked; finalAnswer = answer; copt = right; soln = solution
    }

    @Test
    fun eachQuestionIsMarkedWithItsSolution() {
        // Worked cases, from the expected texts below: picked 1, answer 1, correct 1 gives
        // Correct; picked -2 gives Skipped; picked 3, answer 3, correct 1 gives Wrong.
        LargeDataHandler.getInstance()!!.setQuizQuestionAnswerInfo(QuizOnDateModel().apply {
            qdata = mutableListOf(question("Capital of A?", 1, 1, 1, "It is B."), question("Rate now?", -2, 0, 2, "6.5%"),
                question("Who chairs C?", 3, 3, 1, "D chairs it."))
        })
        val a = open("2026-12-14")
        assertEquals("Quiz solutions - 2026-12-14", a.findViewById<TextView>(R.id.tv_solution_title)!!.text.toString())
        // Each question yields two texts in order: the title and its mark joined by a newline,
        // then the solution. The date is appended to the title after " - ".
        assertEquals(listOf("Q1. Capital of A?\nCorrect", "It is B.", "Q2. Rate now?\nSkipped", "6.5%", "Q3. Who chairs C?\nWrong", "D chairs it."),
            texts(a.findViewById(R.id.ll_solutions)!!))
    }

    @Test
    fun withoutAHeldQuizItSaysNoSolutions() {
        // With no quiz stored and the date nodate, the title has no date suffix and a single
        // message text is shown.
        LargeDataHandler.getInstance()!!.setQuizQuestionAnswerInfo(null)
        val a = open("nodate")
        assertEquals("Quiz solutions", a.findViewById<TextView>(R.id.tv_solution_title)!!.text.toString())
        assertEquals(listOf("No quiz solutions are available."), texts(a.findViewById(R.id.ll_solutions)!!))
    }
}
