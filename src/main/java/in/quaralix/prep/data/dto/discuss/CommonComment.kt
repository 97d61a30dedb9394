/*
 * Describes one comment for both Gson and Moshi. Each JSON-backed property carries matching
 * @SerializedName and @Json keys, so either parser reads the same fields. Keys missing from the
 * JSON leave the initializers in place.
 */
package `in`.quaralix.prep.data.dto.discuss

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class CommonComment {
    @SerializedName(value = "commenttext")
    @Json(name = "commenttext")
    var commentText: String? = null

    @SerializedName(value = "commentimg")
    @Json(name = "commentimg")
    var commentImage: String? = null

    @SerializedName(value = "createdon")
    @Json(name = "createdon")
    var createdDate: String? = null

    @SerializedName(value = "authorid")
    @Json(name = "authorid")
    var commentedUserID: String? = null

    @SerializedName(value = "authorname")
    @Json(name = "authorname")
    var commentBy: String? = null

    /**
     * Stays "-999" whenever the JSON has no commentid.
     */
    @SerializedName(value = "commentid")
    @Json(name = "commentid")
    var commentID: String = "-999"

    @SerializedName(value = "createdonhr")
    @Json(name = "createdonhr")
    var commentDate: String? = null

    @SerializedName(value = "auth")
    @Json(name = "auth")
    var isAuthenticated: String = "-1"

    /**
     * Has no annotation, so each parser looks for a key spelled commentDateTimeAGo; otherwise it
     * stays 0L.
     */
    var commentDateTimeAGo: Long = 0L

    @SerializedName(value = "ctinfo")
    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any?>? = null

    /**
     * Prints commentedUserID and commentBy under the labels authorID and authorName, and omits
     * auth, ctinfo and commentDateTimeAGo.
     */
    override fun toString(): String {
        return "CommonComment{" +
                "commentText='" + commentText + '\'' +
                ", commentImage='" + commentImage + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", authorID='" + commentedUserID + '\'' +
                ", authorName='" + commentBy + '\'' +
                ", commentID='" + commentID + '\'' +
                ", commentDate='" + commentDate + '\'' +
                '}'
    }
}
