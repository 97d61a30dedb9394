/*
 * Reshapes a parsed test response into one flat, numbered question list plus per-section lookup
 * tables, for two uses: taking a test and reviewing its solutions. getNewTestData walks the
 * sections map in key order and gives every question a running index. It then copies any
 * paused-session answers, marks and remaining time onto the matching questions. getNewSolutionData
 * does the same numbering, but first decodes each solution, option, option image and passage
 * string in place: URL-decode, drop 32 characters from each end, then Base64-decode. It also
 * counts correct and wrong answers into a percentage. Both methods change the response they
 * receive and return it inside a TestManipulatedModel, or return null when it is null.
 */
package `in`.quaralix.prep.data.manipulation

import android.util.Base64
import app.ui.AppConstants
import `in`.quaralix.prep.data.dto.test.FilterKeys
import `in`.quaralix.prep.data.dto.test.SectionKeyValue
import `in`.quaralix.prep.data.dto.test.TestAppModel
import `in`.quaralix.prep.data.dto.test.TestResponseModel
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.ArrayList
import java.util.Locale
import java.util.TreeMap

class TestDataManipulation {
    /**
     * Base64-decodes the UTF-8 bytes of the input and builds a String from the result with the
     * platform default charset. If the charset lookup throws, the zero-length array is kept and
     * the result is empty. Invalid Base64 throws IllegalArgumentException out of this method, and
     * each caller's catch block then leaves the encoded value in place.
     */
    private fun decodeBase64(coded: String): String {
        var valueDecoded:ByteArray? = ByteArray(0)
        try {
            valueDecoded = Base64.decode(
                coded.toByteArray(charset("UTF-8")),
                Base64.DEFAULT
            )
        } catch (e:UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return String(valueDecoded as ByteArray)
    }

    fun getNewTestData(response: TestResponseModel?): TestManipulatedModel? {
        if (response != null) {
            // Keeps the untouched totalTime in totalOriginalTime before the pause branch below may
            // overwrite totalTime with the paused time.
            response.settings.totalOriginalTime = response.settings.totalTime
            val set = response.sections.keys
            val mData = ArrayList<TestAppModel>()
            val sectionsDataValue = TreeMap<Int, SectionKeyValue>()
            val questionIndex: ArrayList<Int> = ArrayList<Int>()
            // Question ids present in the pause data, or null when there is no pause data; it is
            // only read inside the pauseData branch.
            val pauseIndex: MutableSet<String>? =
                response.pauseData?.tdata?.keys
            val filterKey = ArrayList<FilterKeys>()
            // k is the flat-list index of the current section's first question, summed from
            // earlier section sizes; k2 is the running question number, used both as id and as
            // position in mData.
            var k = 0
            var k2 = 0
            var i: Int =
                0
            while (i < set.size) {
                // In speed-test form each section value is a list whose element 1 holds the
                // questions and whose element 0 is read as endValue. No FilterKeys or
                // SectionKeyValue entries are recorded for these sections.
                if (response.isSpeedTestData ==
                    1
                ) {
                    LargeDataHandler.instance?.messageSelected =
                        response.messageSelected
                    LargeDataHandler.instance?.messageNotSelected =
                        response.messageNotSelected
                    LargeDataHandler.instance?.isSpeedTest1 = true
                    val questions: ArrayList<ArrayList<Any>> =
                        (response.sections[set.toTypedArray()[i]] as ArrayList<*>)[1] as ArrayList<ArrayList<Any>>
                    // The same section list is viewed as doubles here only so that its element 0
                    // can be read as endValue.
                    val mSpeedValues: ArrayList<Double> = response.sections[set.toTypedArray()[i]] as ArrayList<Double>
                    val endValue = mSpeedValues[0]
                    var index = 0
                    while (index < questions.size) {
                        // Row layout used here: element 0 is the question id string, and element 5
                        // equal to "1" sets the boolean flag.
                        mData.add(
                            TestAppModel(
                                k2, set
                                    .toTypedArray()[i], questions[index], k2, questions[index][0] as String,
                                questions[index][5] as String == "1", "", endValue, questions.size
                            )
                        )
                        index++
                        k2++
                    }
                } else {
                    // Uses a non-null assertion, so this throws if LargeDataHandler.instance is
                    // null, whereas the speed-test branch skips its writes in that case.
                    LargeDataHandler.instance!!.isSpeedTest = false
                    // Index of the first question of this section
                    if (i == 0) {
                        k = 0
                    } else {
                        // Example: sections of sizes 10 and 15 give k = 0, then 10, then 25. Here
                        // each section value is its question list, so k matches k2 at this point.
                        k += (response.sections[set.toTypedArray()[i - 1]] as ArrayList<*>).size
                    }
                    filterKey.add(
                        FilterKeys(
                            set.toTypedArray()[i],
                            (response.sections[set
                                .toTypedArray()[i]] as ArrayList<*>).size, k
                        )
                    )
                    // Maps the section's position to its name and to the flat index of its first
                    // question.
                    sectionsDataValue[i] = SectionKeyValue(set.toTypedArray()[i], k2)
                    val questions: ArrayList<ArrayList<Any>> =
                        response.sections[set.toTypedArray()[i]] as ArrayList<ArrayList<Any>>
                    var i1 = 0
                    while (i1 < questions.size) {
                        mData.add(
                            TestAppModel(
                                k2, set
                                    .toTypedArray()[i], questions[i1], k2, questions[i1][0] as String,
                                questions[i1][5] as String == "1", ""
                            )
                        )
                        i1++
                        k2++
                    }
                }
                i++
            }
            // For each question, scans the pause keys and applies the first one equal to its id,
            // then breaks.
            if (response.pauseData != null) {
                try {
                    var i = 0
                    while (i < mData.size) {
                        // If several questions share the id lqn, the last match decides
                        // switchToQuestion.
                        if (mData[i].questionId == response.pauseData?.lqn) {
                            response.switchToQuestion = i
                        }
                        var j = 0
                        while (j < (response.pauseData?.tdata?.size ?: 0)) {
                            if (pauseIndex!!.toTypedArray()[j] == mData[i].questionId) {
                                // Records each restored question's flat index once, in mData
                                // order.
                                if (!questionIndex.contains(i)) questionIndex.add(i)
                                mData[i].pauseSession =
                                    response.pauseData!!.tdata!![pauseIndex.toTypedArray()[j]]!!.sessionInfo
                                // optionSelected is a 1-based string: "3" becomes 2, and an empty
                                // string becomes -1. A non-numeric value throws
                                // NumberFormatException, which is caught below, so the remaining
                                // overlay and the totalTime update are skipped.
                                mData[i].selectionOption =
                                    if (response.pauseData!!.tdata!![pauseIndex.toTypedArray()[j]]!!.optionSelected == "") -1 else response.pauseData!!.tdata!![pauseIndex.toTypedArray()[j]]!!.optionSelected.toInt() - 1
                                // Marked only when sData is exactly "11".
                                mData[i].isMarked =
                                    response.pauseData!!.tdata!![pauseIndex.toTypedArray()[j]]!!.sData == "11"
                                if (response.pauseData!!.tdata!![pauseIndex.toTypedArray()[j]]!!.optionSelected
                                        .isNotEmpty()
                                ) {
                                    mData[i].editAnswer =
                                        response.pauseData!!.tdata!![pauseIndex.toTypedArray()[j]]!!.optionSelected
                                }
                                break
                            }
                            j++
                        }
                        i++
                    }
                    // Reached only if the loop finished without an exception; the earlier value is
                    // still held in totalOriginalTime.
                    response.settings.totalTime =
                        response.pauseData!!.ltime.toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return TestManipulatedModel(
                response,
                mData,
                true,
                sectionsDataValue,
                filterKey,
                questionIndex
            )
        }
        return null
    }

    /**
     * Treats every section as a plain question list, with no speed-test branch. The question rows
     * are decoded in place, so the response itself carries the decoded text afterwards.
     */
    fun getNewSolutionData(response: TestResponseModel?): TestManipulatedModel? {
        if (response != null) {
            val set = response.sections.keys
            val mData = ArrayList<TestAppModel>()
            val speedTestList = ArrayList<TestAppModel>()
            val sectionsDataValue = TreeMap<Int, SectionKeyValue>()
            val filterKey = ArrayList<FilterKeys>()
            var correctCount = 0
            var wrongCount = 0
            var k2 = 0
            var k: Int = 0
            for (i in set.indices) {
                // Index of the first question of this section
                if (i == 0) {
                    k = 0
                } else {
                    k += (response.sections[set.toTypedArray()[i - 1]] as ArrayList<*>).size
                }
                filterKey.add(
                    FilterKeys(
                        set.toTypedArray()[i],
                        (response.sections[set
                            .toTypedArray()[i]] as ArrayList<*>).size, k
                    )
                )
                sectionsDataValue[i] = SectionKeyValue(set.toTypedArray()[i], k2)
                val questions: ArrayList<ArrayList<Any?>> =
                    response.sections[set.toTypedArray()[i]] as ArrayList<ArrayList<Any?>>
                for (j in questions.indices) {
                    // Row layout used here: element 1 holds the options, element 2 holds lists of
                    // option images, and element 6 is a list whose entries 0 and 2 are compared
                    // for correctness and whose entry 1 is the encoded solution.
                    val options: ArrayList<String> =
                        questions[j][1] as ArrayList<String>
                    val opt_images: ArrayList<ArrayList<String>> =
                        questions[j][2] as ArrayList<ArrayList<String>>
                    val solutions: ArrayList<String> =
                        questions[j][6] as ArrayList<String>

                    run {
                        ///Solution
                        try {
                            // Example: a URL-decoded string of length 100 keeps characters 32 to
                            // 67 (36 characters) before Base64 decoding. A non-empty string
                            // shorter than 64 characters makes substring throw, and the value
                            // stays encoded.
                            val questionTemp = URLDecoder.decode(
                                solutions[1], "UTF-8"
                            )
                            if (questionTemp.isNotEmpty()) {
                                val questionTemp2: String =
                                    questionTemp.substring(32, questionTemp.length - 32)
                                val str: String = decodeBase64(questionTemp2)
                                solutions[1] = str
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        ////Options
                        for (i1 in options.indices) {
                            try {
                                val optionsTemp =
                                    URLDecoder.decode(options[i1], "UTF-8")
                                if (optionsTemp.isNotEmpty()) {
                                    val optionsTemp2: String =
                                        optionsTemp.substring(32, optionsTemp.length - 32)
                                    val str: String = decodeBase64(optionsTemp2)
                                    options[i1] = str
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        for (i2 in opt_images.indices) {
                            for (i1 in opt_images[i2].indices) {
                                try {
                                    val option_images =
                                        URLDecoder.decode(opt_images[i2][i1], "UTF-8")
                                    if (option_images.isNotEmpty()) {
                                        val option_images2: String =
                                            option_images.substring(32, option_images.length - 32)
                                        val str: String =
                                            decodeBase64(option_images2)
                                        opt_images[i2][i1] = str
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }


                    // These write back the same list objects that were already changed in place
                    // above.
                    questions[j][1] = options
                    questions[j][2] = opt_images
                    questions[j][6] = solutions

                    // isCorrect holds whether entry 2 of the solution list, lowercased with the
                    // default locale, equals AppConstants.unattemptedStatus.
                    val isCorrect = ((questions[j][6] as ArrayList<Any>).get(2) as String).lowercase(Locale.getDefault()) == AppConstants.unattemptedStatus
                    mData.add(
                        TestAppModel(
                            k2, set.toTypedArray()[i], questions[j],
                            k2, questions[j][0] as String, (questions[j][6] as ArrayList<String?>).get(2), questions[j][5] as String == "1", isCorrect
                        )
                    )
                    // Gets a second TestAppModel per question, built from the same row list, so
                    // the two lists hold distinct objects over shared row data.
                    speedTestList.add(
                        TestAppModel(
                            k2, set.toTypedArray()[i], questions[j],
                            k2, questions[j][0] as String, (questions[j][6] as ArrayList<String?>).get(2), questions[j][5] as String == "1", isCorrect
                        )
                    )
                    // Entries 0 and 2 are compared case-sensitively. A mismatch counts as wrong
                    // only if the lowercased entry 2 is not the unattempted status, so unattempted
                    // questions are in neither count.
                    k2++
                    if ((questions[j][6] as List<*>).get(0) as String == (questions[j][6] as List<*>).get(
                            2
                        ) as String
                    ) {
                        correctCount = correctCount + 1
                    } else {
                        if (((questions[j][6] as List<*>).get(2) as String).lowercase(Locale.getDefault()) != AppConstants.unattemptedStatus) wrongCount =
                            wrongCount + 1
                    }
                }
            }

            //Update solution of passages
            val passages = response.panes.keys
            // Each passage string in panes is decoded in place by the same pipeline, and a failure
            // leaves that entry as it was.
            for (i in passages.indices) {
                for (p in response.panes[passages.toTypedArray()[i]]!!.indices) {

                    run {
                        try {
                            val passageTemp =
                                URLDecoder.decode(response.panes[passages.toTypedArray()[i]]!![p], "UTF-8")
                            if (passageTemp.isNotEmpty()) {
                                val passageTemp2: String =
                                    passageTemp.substring(32, passageTemp.length - 32)
                                val str: String? = decodeBase64(passageTemp2)
                                response.panes[passages.toTypedArray()[i]]!![p] = str

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }


            //calculate percentage
            val mGetPercentage =
                ((100f * correctCount.toFloat()) / (correctCount + wrongCount).toFloat())
            // Percentage is 100 × correct / (correct + wrong); for example, 3 correct and 1 wrong
            // give "75.00 % ". With both counts zero it is 0/0, which is NaN, and "0 %" is
            // reported. String.format uses the default locale, so the decimal separator can vary.
            return TestManipulatedModel(
                response,
                mData,
                true,
                sectionsDataValue,
                correctCount,
                wrongCount,
                if (java.lang.Float.isNaN(mGetPercentage)) "0 %" else "" + String.format(
                    "%.02f",
                    mGetPercentage
                ) + " % ",
                filterKey,
                speedTestList
            )
        }
        // A null response yields null, and nothing is changed.
        return null
    }
}
