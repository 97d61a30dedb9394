package `in`.quaralix.prep.data.dto.currentaffairs

import com.squareup.moshi.Json as SubscribeButtonOneListener
import `in`.quaralix.prep.data.dto.CommonDataObjects

class QuizOnDateModel : CommonDataObjects() {

    @SubscribeButtonOneListener(name = "numques")
    var numques: Int? = null


    @SubscribeButtonOneListener(name = "qdata")
    var qdata: MutableList<QuizDataModel>? = null

    /**
     * The setter is private, so outside code can only read quizId.
     */
    @SubscribeButtonOneListener(name = "quizid")
    var quizId: Int = 0
        private set

    /**
     * Private, so callers read it only through getTestStatus; the annotated name is done.
     */
    @SubscribeButtonOneListener(name = "done")
    private var testOver: Int = 0

    @SubscribeButtonOneListener(name = "timetaken")
    var timeTaken: Int = 0

    @SubscribeButtonOneListener(name = "timeallotted")
    var timeallotted: String? = null

    @SubscribeButtonOneListener(name = "total")
    var total: Int = 0

    fun getTestStatus(): Int = testOver

}
