package `in`.quaralix.prep.data.manipulation

import `in`.quaralix.prep.data.dto.test.FilterKeys
import `in`.quaralix.prep.data.dto.test.SectionKeyValue
import `in`.quaralix.prep.data.dto.test.TestAppModel
import `in`.quaralix.prep.data.dto.test.TestResponseModel

/**
 * A test or solution prepared by TestDataManipulation: the server response, its questions as one
 * flat list and the index of each section's first question (questionSet, keyed by section order).
 * A test also keeps its filter keys and the list indices of the questions restored from a pause; a
 * solution keeps the correct and wrong counts, the score text and a second list of the questions.
 */
class TestManipulatedModel(
    val response: TestResponseModel,
    val restructuredModelList: ArrayList<TestAppModel>,
    val status: Boolean,
    val questionSet: Map<Int, SectionKeyValue>,
    val filterKeys: ArrayList<FilterKeys>,
    val pausedQuestionIndices: ArrayList<Int>
) {
    var correctCount: Int = 0
        private set
    var wrongCount: Int = 0
        private set
    var percentage: String = ""
        private set
    var speedTestList: ArrayList<TestAppModel> = ArrayList()
        private set

    /** A solution, built by getNewSolutionData. */
    constructor(
        response: TestResponseModel,
        restructuredModelList: ArrayList<TestAppModel>,
        status: Boolean,
        questionSet: Map<Int, SectionKeyValue>,
        correctCount: Int,
        wrongCount: Int,
        percentage: String,
        filterKeys: ArrayList<FilterKeys>,
        speedTestList: ArrayList<TestAppModel>
    ) : this(response, restructuredModelList, status, questionSet, filterKeys, ArrayList()) {
        this.correctCount = correctCount
        this.wrongCount = wrongCount
        this.percentage = percentage
        this.speedTestList = speedTestList
    }

    /** A test restored from the offline cache (TestModuleViewModel.setCacheData). */
    constructor(
        response: TestResponseModel,
        restructuredModelList: ArrayList<TestAppModel>,
        questionSet: Map<Int, SectionKeyValue>
    ) : this(response, restructuredModelList, true, questionSet, ArrayList(), ArrayList())
}
