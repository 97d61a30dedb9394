package `in`.quaralix.prep.data.dto.discuss

import com.squareup.moshi.Json as k_2

class LeaderBoard {
    @k_2(name = "username")
    var username: String? = null

    @k_2(name = "shortdesc")
    var shortdesc: String? = null

    @k_2(name = "progress")
    var progress: ProgressData? = null

    /**
     * Both the array and its entries may be null; callers must skip null rows.
     */
    @k_2(name = "short")
    var shortData: Array<LeaderBoardListData?>? = null

    @k_2(name = "overall")
    var overallData: Array<LeaderBoardListData?>? = null

    @k_2(name = "user")
    var userData: UserData? = null

    @k_2(name = "auth")
    var isAuthenticated: String = "-1"

    @k_2(name = "ctinfo")
    var cleverTapEvents: Map<String, Any?>? = null

    /**
     * contentToString prints the array elements and gives "null" for a null array; plain
     * concatenation would print only the array reference.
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
