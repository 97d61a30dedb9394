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

    init {
        HashMap<Any, Any>()
    }

    var testIndex : Int =0
    // Method to set the current QuizOnDateModel
    fun setCurrentQuizOnDate(quizOnDate: QuizOnDateModel) {
        this.quizOnDate = quizOnDate
    }

    // Method to get the current QuizOnDateModel
    fun getCurrentQuizOnDate(): QuizOnDateModel? {
        return this.quizOnDate
    }

}
