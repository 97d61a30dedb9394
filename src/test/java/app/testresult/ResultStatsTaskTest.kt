/*
 * Runs ResultStatsTask synchronously on small question lists and checks what it delivers to a
 * recording TestNavigationListener. Mode 1 rows carry a right and a given answer; mode 0 rows
 * carry a chosen option and a mark flag. run calls doInBackground and then onPostExecute on the
 * test thread, so the counts are complete before they are handed over.
 */
package app.testresult

import `in`.quaralix.prep.data.dto.test.TestAppModel
import navigation.TestNavigationListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The counts behind the test palette (mode 0: attempted / marked per section) and the solution
 * filter (mode 1: correct / incorrect / skipped per section), delivered to the screen through
 * TestNavigationListener.applyFilterData as ResultStatsTask hands them over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResultStatsTaskTest {

    /**
     * Keeps the last values delivered. A null map or an index of -1 means the matching callback
     * never ran.
     */
    private class Delivered : TestNavigationListener {
        var attempted: HashMap<String, Int>? = null
        var marked: HashMap<String, Int>? = null
        var correct: HashMap<String, Int>? = null
        var incorrect: HashMap<String, Int>? = null
        var skipped: HashMap<String, Int>? = null
        var counts: List<Int> = emptyList()
        var sectionIndex = -1
        var sectionOnly = -1

        /**
         * Only the filter maps, the totals and currentIndex are kept; the unattempted, visited and
         * filterWithKey arguments are ignored.
         */
        override fun applyFilterData(
            attemptedFilterMap: HashMap<String, Int>, unAttemptedFilterMap: HashMap<String, Int>,
            markedFilterMap: HashMap<String, Int>, correctFilterMap: HashMap<String, Int>,
            incorrectFilterMap: HashMap<String, Int>, solUnattemptedFilterMap: HashMap<String, Int>,
            filterWithKeyMap: LinkedHashMap<String, ArrayList<TestAppModel>>, attemptedCount: Int,
            unAttemptedCount: Int, markedCount: Int, correctCount: Int,
            incorrectCount: Int, solUnattemptedCount: Int, reviewCount: Int,
            visitedMap: HashMap<String, Int>, visitedCount: Int, currentIndex: Int
        ) {
            attempted = attemptedFilterMap
            marked = markedFilterMap
            correct = correctFilterMap
            incorrect = incorrectFilterMap
            skipped = solUnattemptedFilterMap
            // ResultStatsTask's totals in its order: favorite, answered, visited-answered count,
            // attempted, correct, incorrect, skipped.
            counts = listOf(attemptedCount, unAttemptedCount, markedCount, correctCount, incorrectCount, solUnattemptedCount, reviewCount)
            sectionIndex = currentIndex
        }

        override fun onSectionIndexFound(sectionIndex: Int) {
            sectionOnly = sectionIndex
        }
    }

    /** A solution row: testInfo[6][0] is the right option, answer what the user gave. */
    private fun solved(section: String, index: Int, right: String, given: String) =
        TestAppModel(index, section, arrayListOf<Any>("q$index", "", "", "", "", "0", arrayListOf(right, "", given)),
            index, "Q$index", given, false, false)

    /**
     * A palette row: option -1 is not counted as attempted, and marked is the flag counted in the
     * marked map.
     */
    private fun taken(section: String, index: Int, option: Int, marked: Boolean) =
        TestAppModel(index, section, arrayListOf<Any>("q$index"), index, "Q$index", false, "").apply {
            setSelectionOption(option)
            setMarked(marked)
        }

    /**
     * reportOnly is passed straight to the task; when it is true, only onSectionIndexFound is
     * expected to fire.
     */
    private fun run(questions: ArrayList<TestAppModel>, mode: Int, current: Int, reportOnly: Boolean = false): Delivered {
        val listener = Delivered()
        val task = ResultStatsTask(questions, LinkedHashMap(), listener, mode, current, reportOnly)
        task.doInBackground()
        task.onPostExecute(null)
        return listener
    }

    @Test
    fun solutionFilterCountsCorrectWrongAndSkippedPerSection() {
        val questions = arrayListOf(
            solved("Quant", 0, "2", "2"),
            solved("Quant", 1, "3", "1"),
            solved("Quant", 2, "4", "unattempted"),
            solved("Reasoning", 3, "abc", "ABC"), // typed answers compare without case
            solved("Reasoning", 4, "1", "UNATTEMPTED"),
        )
        // In Quant, question 0 is right, 1 is wrong and 2 is skipped. In Reasoning, question 3 is
        // right (abc against ABC) and 4 is skipped through the upper-case marker, so Reasoning has
        // 0 incorrect. Current question 3 lies in Reasoning, the second section, hence index 1.
        val got = run(questions, 1, 3)
        assertEquals(mapOf("Quant" to 1, "Reasoning" to 1), got.correct)
        assertEquals(mapOf("Quant" to 1, "Reasoning" to 0), got.incorrect)
        assertEquals(mapOf("Quant" to 1, "Reasoning" to 1), got.skipped)
        // correct, incorrect and skipped totals over the whole test
        assertEquals(listOf(2, 1, 2), got.counts.subList(4, 7))
        assertEquals(1, got.sectionIndex)
    }

    @Test
    fun paletteCountsAttemptedAndMarkedPerSection() {
        val questions = arrayListOf(
            taken("Quant", 0, 1, false),
            taken("Quant", 1, -1, true),
            taken("Quant", 2, 0, true),
            taken("English", 3, -1, false),
        )
        val got = run(questions, 0, 0)
        // Quant questions 0 and 2 have options 1 and 0, so 2 are attempted; questions 1 and 2 are
        // marked, so 2 are marked. English has neither but still appears with 0.
        assertEquals(mapOf("Quant" to 2, "English" to 0), got.attempted)
        assertEquals(mapOf("Quant" to 2, "English" to 0), got.marked)
        // two marked, two answered, three attempted (answered or visited)
        assertEquals(listOf(2, 2), got.counts.subList(0, 2))
        // Current question 0 lies in Quant, the first section.
        assertEquals(0, got.sectionIndex)
    }

    @Test
    fun reportOnlyGivesTheSectionOfTheCurrentQuestion() {
        val questions = arrayListOf(taken("Quant", 0, -1, false), taken("English", 1, -1, false), taken("GK", 2, -1, false))
        // Current question 2 lies in GK, the third section in list order, so the index is 2.
        // attempted stays null because applyFilterData never ran.
        val got = run(questions, 0, 2, reportOnly = true)
        assertEquals(2, got.sectionOnly)
        assertEquals(null, got.attempted)
    }
}
