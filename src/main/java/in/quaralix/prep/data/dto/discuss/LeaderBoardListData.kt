/*
 * Holds one leaderboard row; with no @Json annotations, JSON keys must match the property names.
 */
package `in`.quaralix.prep.data.dto.discuss

class LeaderBoardListData {

    var username: String? = null

    var userid: String? = null

    var points: String? = null

    var badge: Badge? = null

    /**
     * Prints badge first, unlike the declaration order.
     */
    override fun toString(): String {
        return "{" +
                "badge=" + badge +
                ", userid='" + userid + '\'' +
                ", username='" + username + '\'' +
                ", points='" + points + '\'' +
                '}'
    }
}
