/*
 * Summarises one quiz inside a month's date list. Its string fields default to empty rather than
 * null, so screens can show them without null checks; only the metadata list may be null.
 */
package `in`.quaralix.prep.skholar.data.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class QuizSummary {
    @SerializedName("buttontext")
    @Json(name = "buttontext")
    var nButtonText: String = ""

    @SerializedName("qdate")
    @Json(name = "qdate")
    var nQDate: String = ""

    @SerializedName("quizid")
    @Json(name = "quizid")
    var nQuizId: String = ""

    @SerializedName("quiztitle")
    @Json(name = "quiztitle")
    var nQuizTitle: String = ""

    @SerializedName("resulttext")
    @Json(name = "resulttext")
    var nResultText: String = ""

    /**
     * Nullable, unlike the strings above, so callers must handle a summary that has no metadata
     * pairs.
     */
    @SerializedName("quizmeta")
    @Json(name = "quizmeta")
    var nQuizMeta: List<QuizMeta>? = null

    /**
     * This field has no annotated key, so it keeps its default false unless code sets it or the
     * JSON happens to carry a key of the same name.
     */
    var isQuizDone: Boolean = false
}
