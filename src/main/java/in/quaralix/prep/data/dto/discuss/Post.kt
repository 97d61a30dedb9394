/*
 * Holds one discussion post, with each server field tagged for Gson and Moshi under the same key,
 * so either parser fills the same property. Most counters are nullable, but voted and reported
 * default to 0 and isAuthenticated defaults to "-1". Comments are kept in two places: the parsed
 * comments list, and a separate allComments list. allComments is created on demand by
 * getAllComments, setAllComments or setComment, and both setters add to its front. toString prints
 * server fields under their JSON key names.
 */
package `in`.quaralix.prep.data.dto.discuss

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import java.util.Arrays

class Post {
    @SerializedName("userid")
    @Json(name = "userid")
    var userid: String? = null

    @SerializedName("isquiz")
    @Json(name = "isquiz")
    var isQuiz: Int? = null

    @SerializedName("username")
    @Json(name = "username")
    var username: String? = null

    @SerializedName("liked")
    @Json(name = "liked")
    var liked: Int? = null

    @SerializedName("voteresult")
    @Json(name = "voteresult")
    var voteResult: String? = null

    @SerializedName("voteresultpre")
    @Json(name = "voteresultpre")
    var voteResultPre: String? = null

    @SerializedName("qattempts")
    @Json(name = "qattempts")
    var qAttempts: Int? = null

    @SerializedName("lastcmtid")
    @Json(name = "lastcmtid")
    var lastCommentId: Int? = null

    @SerializedName("posthtml")
    @Json(name = "posthtml")
    var postHtml: String? = null

    @SerializedName("bookmarked")
    @Json(name = "bookmarked")
    var bookmarked: Int? = null

    @SerializedName("createdhr")
    @Json(name = "createdhr")
    var createdHour: String? = null

    @SerializedName("comments")
    @Json(name = "comments")
    var comments: List<CommonComment>? = null

    /**
     * Non-null with a default of 0, unlike the nullable flags around it, so readers need no null
     * check.
     */
    @SerializedName("voted")
    @Json(name = "voted")
    var voted: Int = 0

    @SerializedName("pollid")
    @Json(name = "pollid")
    var pollId: Int? = null

    @SerializedName("scid")
    @Json(name = "scid")
    var subCategoryId: Int? = null

    @SerializedName("status")
    @Json(name = "status")
    var status: Int? = null

    /**
     * Non-null like voted, with 0 as the value before any report flag is set.
     */
    @SerializedName("reported")
    @Json(name = "reported")
    var reported: Int = 0

    @SerializedName("ratable")
    @Json(name = "ratable")
    var ratable: Int? = null

    @SerializedName("deletable")
    @Json(name = "deletable")
    var deletable: Int? = null

    @SerializedName("created")
    @Json(name = "created")
    var created: String? = null

    @SerializedName("numlikes")
    @Json(name = "numlikes")
    var numLikes: Int? = null

    @SerializedName("pollopts")
    @Json(name = "pollopts")
    var pollOptions: String? = null

    @SerializedName("pinnable")
    @Json(name = "pinnable")
    var pinnable: Int? = null

    @SerializedName("postid")
    @Json(name = "postid")
    var postId: String? = null

    @SerializedName("numcomments")
    @Json(name = "numcomments")
    var numComments: Int? = null

    @SerializedName("ratings")
    @Json(name = "ratings")
    var ratings: String? = null

    @SerializedName("scidname")
    @Json(name = "scidname")
    var scIdName: String? = null

    @SerializedName("badge")
    @Json(name = "badge")
    var badge: Badge? = null

    /**
     * These fields and the ones down to pollOptsArray carry no key annotation. toString reads all
     * of them, printing the two arrays through Arrays.toString so their contents show instead of
     * an array identity.
     */
    var category: String? = null
    var postType = 0
    var userRatings: Array<String>? = null
    var pollResult: PollResult? = null
    var pollOptsArray: Array<String>? = null

    // Created lazily on first access.
    private var allComments: MutableList<CommonComment>? = null

    var isUnfollowed: Boolean = false

    var isHide: Boolean = false

    /**
     * Keyed by "ctinfo" with values typed as Any, so a reader must check or cast each value's type
     * itself.
     */
    @SerializedName("ctinfo")
    @Json(name = "ctinfo")
    var cleverTapEvents: Map<String, Any>? = null

    @SerializedName("unfollowable")
    @Json(name = "unfollowable")
    var unfollowable: Int? = null

    /**
     * A String rather than a Boolean, defaulting to "-1" until the server sends an "auth" value.
     */
    @SerializedName("auth")
    @Json(name = "auth")
    var isAuthenticated = "-1"
    var noOfComments = 0
    var noOfLikes = 0

    /**
     * Gives callers a getIsUnfollowed() accessor alongside the property's own isUnfollowed()
     * getter. Both read the same field.
     */
    fun getIsUnfollowed(): Boolean {
        return isUnfollowed
    }

    /**
     * Never returns null: the first call stores an empty ArrayList. The result is the live backing
     * list, not a copy, so later setComment or setAllComments calls show up through a reference
     * taken earlier.
     */
    fun getAllComments(): List<CommonComment> {
        if (allComments == null) {
            allComments = ArrayList()
        }
        return allComments!!
    }

    /**
     * Adds to the list rather than replacing it, inserting each element at index 0, so the input
     * order is reversed ahead of what was there. For example, an existing [c] plus input [a, b]
     * becomes [a, c], then [b, a, c]. Calling it twice with the same list stores every element
     * twice. Null elements are skipped.
     */
    fun setAllComments(list : List<CommonComment>){
        if (allComments == null) {
            allComments = ArrayList()
        }
        for (part in list) {
            if (part!= null) {
                allComments!!.add(0, part)
            }
        }
    }

    /**
     * Prepends, so the most recently set comment is always at index 0 of getAllComments.
     */
    fun setComment(cmt : CommonComment) {
        if (allComments == null) {
            allComments = ArrayList()
        }
        allComments!!.add(0,cmt)
    }

    /**
     * allComments is printed directly, so "null" means no comment accessor has run yet, and "[]"
     * means the list exists but is empty. isUnfollowed, isHide, cleverTapEvents, unfollowable and
     * isAuthenticated are not printed.
     */
    override fun toString(): String {
        return "{" +
                "userid='" + userid + '\'' +
                ", isQuiz=" + isQuiz +
                ", username='" + username + '\'' +
                ", liked=" + liked +
                ", voteresult='" + voteResult + '\'' +
                ", voteresultpre='" + voteResultPre + '\'' +
                ", qattempts=" + qAttempts +
                ", lastcmtid=" + lastCommentId +
                ", posthtml='" + postHtml + '\'' +
                ", bookmarked=" + bookmarked +
                ", createdhr='" + createdHour + '\'' +
                ", comments=" + comments +
                ", voted=" + voted +
                ", pollid=" + pollId +
                ", scid=" + subCategoryId +
                ", status=" + status +
                ", reported=" + reported +
                ", ratable=" + ratable +
                ", deletable=" + deletable +
                ", created='" + created + '\'' +
                ", numlikes=" + numLikes +
                ", pollopts='" + pollOptions + '\'' +
                ", pinnable=" + pinnable +
                ", postid='" + postId + '\'' +
                ", numcomments=" + numComments +
                ", ratings='" + ratings + '\'' +
                ", scIdName='" + scIdName + '\'' +
                ", badge=" + badge +
                ", category='" + category + '\'' +
                ", postType=" + postType +
                ", userRatings=" + Arrays.toString(userRatings) +
                ", pollResult=" + pollResult +
                ", pollOptsArray=" + Arrays.toString(pollOptsArray) +
                ", allComments=" + allComments +
                ", noOfLikes=" + noOfLikes +
                ", noOfComments=" + noOfComments +
                '}'
    }
}
