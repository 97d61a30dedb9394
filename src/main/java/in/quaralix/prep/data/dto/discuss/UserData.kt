/*
 * Holds a user's badge, rank, id, name and points, all nullable. Rank and points are kept as
 * strings, and toString prints every field inside braces.
 */
package `in`.quaralix.prep.data.dto.discuss

class UserData {
    var badge: Badge? = null

    var rank: String? = null

    var userid: String? = null

    var username: String? = null

    var points: String? = null

    override fun toString(): String {
        return "{" +
                "badge=" + badge +
                ", rank='" + rank + '\'' +
                ", userid='" + userid + '\'' +
                ", username='" + username + '\'' +
                ", points='" + points + '\'' +
                '}'
    }
}
