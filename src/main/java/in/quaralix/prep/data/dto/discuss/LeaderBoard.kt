/*
 * Moshi maps the leaderboard payload: a user summary, progress, and two ranked lists under the
 * JSON keys short and overall. Missing keys stay null, except auth, which keeps "-1".
 */
package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json

class LeaderBoard {
    @Json(name = "username")
    var username: String? = null

    @Json(name = "shortdesc")
    var shortdesc: String? = null

    @Json(name = "progress")
    var progress: ProgressData? = null

    /**
     * Array entries are nullable, so a JSON null row passes through.
     */
    @Json(name = "short")
    var shortData: Array<LeaderBoardListData?>? = null

    @Json(name = "overall")
    var overallData: Array<LeaderBoardListData?>? = null

    @Json(name = "user")
    var userData: UserData? = null

    @Json(name = "auth")
    var isAuthenticated: String = "-1"

    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any?>? = null

    /**
     * contentToString prints the array elements, and prints null for a missing array.
     */
    override fun toString(): String {
        return "{" +
                "username='" + username + '\'' +
                ", shortdesc='" + shortdesc + '\'' +
                ", progress=" + progress +
                ", shortData=" + shortData.contentToString() +
                ", overallData=" + overallData.contentToString() +
                ", userData=" + userData +
                '}'
    }
}
