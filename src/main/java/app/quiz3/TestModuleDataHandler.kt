package app.quiz3

import `in`.quaralix.prep.skholar.data.models.QuizOnDateModel
import `in`.quaralix.prep.skholar.data.models.QuizSummary
import `in`.quaralix.prep.skholar.data.models.TestAppModel

import java.util.ArrayList
import java.util.HashMap

/**
 * One shared holder reached through getInstance. Only instance creation is synchronized, and the
 * fields have no locking.
 */
class TestModuleDataHandler {
    /**
     * Stays null until setCurrentQuizOnDate runs, so readers must handle null.
     */
    var  quizOnDate:QuizOnDateModel?= null
    companion object {
        // Singleton instance
        private var instance: TestModuleDataHandler? = null

        // Get the singleton instance
        @Synchronized
        fun getInstance(): TestModuleDataHandler {
            if (instance == null) {
                instance = TestModuleDataHandler()
            }
            return instance as TestModuleDataHandler
        }
    }
    var quizSummaries :HashMap<String, QuizSummary> = HashMap()
    var sectionsByQuiz: HashMap<String, ArrayList<String>> = HashMap()

    var tests: ArrayList<TestAppModel> = ArrayList()

    /** The same question list under the name the question pages read. */
    val questionInfo: ArrayList<TestAppModel> get() = tests

    @get:JvmName("currentQuizOnDateValue")
    val currentQuizOnDate: QuizOnDateModel? get() = quizOnDate

    init {
        HashMap<Any, Any>()
    }

    var testIndex : Int =0

    /** Number of questions of the current test: the size of the question list. */
    val totalCount: Int get() = tests.size

    /**
     * Language index the option rows are shown in (AnswerOptionAdapter picks that entry of each
     * multi-language row); 0 is the first language.
     */
    var quizStyle: Int = 0

    /** Whether a question page is on screen; a page reports false when it leaves the screen. */
    var questionFragmentVisible: Boolean = false

    fun onQuestionFragmentVisibilityChanged(visible: Boolean) {
        questionFragmentVisible = visible
    }
    // Method to set the current QuizOnDateModel
    fun setCurrentQuizOnDate(quizOnDate: QuizOnDateModel) {
        this.quizOnDate = quizOnDate
    }

    // Method to get the current QuizOnDateModel
    fun getCurrentQuizOnDate(): QuizOnDateModel? {
        return this.quizOnDate
    }

}
