package `in`.quaralix.prep.data.dto.currentaffairs

import com.squareup.moshi.Json as SubscribeButtonOneListener

class QuizDataModel {

    /**
     * Its annotated name is selopt, not finalAnswer, so renaming the property leaves that name
     * unchanged.
     */
    @SubscribeButtonOneListener(name = "copt")
    var copt: Int = 0

    @SubscribeButtonOneListener(name = "selopt")
    var finalAnswer: Int = 0

    @SubscribeButtonOneListener(name = "qtext")
    var qtext: String? = null

    @SubscribeButtonOneListener(name = "soln")
    var soln: String? = null

    @SubscribeButtonOneListener(name = "opts")
    var opts: MutableList<String> = mutableListOf()
        private set


    /**
     * These two carry no SubscribeButtonOneListener name; selectedOption starts at -1, while the
     * annotated Ints start at 0.
     */
    var lastTime: Long = 0
    var selectedOption: Int = -1
}
