/*
 * Provides static helpers for login checks, a themed login dialog, UTF-8 validation of byte
 * ranges, decoding URL-encoded HTML and opening an author's posts. requireLogin reads
 * isUserLoggedIn and falls back to showLoginDialog, whose Login button hands off to
 * LoginRedirectListener. findInvalidUtf8Index scans bytes as signed values and calls utf8TailCode,
 * with its two helpers, to encode a sequence cut off at the end of the range.
 */
package app.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.text.Html
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.ui.AppHelper
import app.ui.LoginRedirectListener
import `in`.quaralix.prep.App
import `in`.quaralix.prep.ui.component.discuss.DiscussAuthorPostsActivity
import `in`.quaralix.regulatory.R
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

object LoginUtils {
    @JvmField
    val instance: LoginUtils = this

    @JvmStatic
    fun showLoginDialog(
        activity: Activity,
        nextFragment: Fragment?,
        type: Int,
        articleId: String?,
        message: String?
    ) {
        val pref: SharedPreferences = activity.getSharedPreferences("oliveboardpref", 0)
        val edit = pref.edit()
        // The night-mode flag in shared preferences picks the dialog style, defaulting to the day
        // style when the flag is unset.
        var builder = if (!pref.getBoolean(
                "nightmode",
                false
            )
        ) AlertDialog.Builder(
            activity,
            R.style.MyDialogStyle
        )
        else AlertDialog.Builder(activity, R.style.MyDialogStyleNightMode)
        builder.setTitle("Login")
        // Types 1 to 3 set a message under the Login title, -1 removes both title and message, and
        // any other value keeps the title with no message.
        when (type) {
            1 -> builder.setMessage("Please login to submit your answer.")
            2 -> builder.setMessage("Please login to post your comment.")
            3 -> builder.setMessage("Please login to like or unlike the post.")
            -1 -> {
                builder.setTitle(null)
                builder.setMessage(null)
            }
        }
        // Tapping Login hands the activity and nextFragment to LoginRedirectListener; Cancel has
        // no listener and only closes the dialog.
        builder.setPositiveButton(
            "Login",
            LoginRedirectListener(activity, nextFragment)
        )
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    /**
     * Returns the state code for a truncated 2 byte sequence, or -1 if it is malformed.
     */
    @JvmStatic
    fun utf8TwoByteTail(lead: Int, tail1: Int): Int {
        // Bytes arrive as signed ints, so a continuation byte above 0xBF is any value over -65.
        // The result packs the bytes into one int; e.g. lead -30 and tail1 -100 give -30 xor
        // -25600 = 25570, a non-zero code.
        return if (lead > -12 ||
            tail1 > -65
        ) -1 else lead xor (tail1 shl 8)
    }

    /**
     * Returns the state code for a truncated 3 byte sequence, or -1 if it is malformed.
     */
    @JvmStatic
    fun utf8ThreeByteTail(lead: Int, tail1: Int, tail2: Int): Int {
        return if (lead > -12 ||
            tail1 > -65 ||  // tail1 > 0xBF
            tail2 > -65
        ) -1 else lead xor (tail1 shl 8) xor (tail2 shl 16)
    }

    /**
     * Returns the state code for the bytes left between [startPosition] and [limit] after the
     * lead byte at startPosition - 1, or -1 if they are malformed.
     */
    @JvmStatic
    fun utf8TailCode(inputData: ByteArray, startPosition: Int, limit: Int): Int {
        val byte0 = inputData[startPosition - 1].toInt()
        // The count of bytes after the lead picks the case: none returns the lead itself or -1,
        // one or two go to the tail helpers, and any other count throws AssertionError, so callers
        // pass at most two.
        return when (limit - startPosition) {
            0 -> if (byte0 > -12) -1 else byte0
            1 -> utf8TwoByteTail(byte0, inputData[startPosition].toInt())
            2 -> utf8ThreeByteTail(
                byte0, inputData[startPosition].toInt(), inputData[startPosition + 1]
                    .toInt()
            )
            else -> throw AssertionError()
        }
    }

    @JvmStatic
    val isUserLoggedIn: Boolean
        get() {
            // Read fresh on every access; a null or empty token counts as logged out, and a null
            // AppHelper instance throws through the !!.
            val authToken: String? = AppHelper.getInstance()!!.getToken(App.context)
            return !authToken.isNullOrEmpty()
        }

    @JvmStatic
    fun requireLogin(activity: Activity?, nextFragment: Fragment?, type: Int): Boolean {
        // True lets the caller go on; false means the user is logged out and, when an activity was
        // given, the dialog is now showing.
        if (isUserLoggedIn) return true
        if (activity != null) {
            showLoginDialog(activity, nextFragment, type, null, null)
        }
        return false
    }

    /**
     * Returns true if the given byte range is a complete, well-formed UTF-8 byte sequence.
     */
    @JvmStatic
    fun isValidUtf8(inputData: ByteArray, startPosition: Int, limit: Int): Boolean {
        // A range that ends mid-sequence returns a non-zero code, so it also counts as invalid
        // here.
        return findInvalidUtf8Index(inputData, startPosition, limit) == 0
    }

    /**
     * Returns 0 if the given byte range is well-formed UTF-8, -1 if it is malformed, or a
     * non-zero state code if it ends with an incomplete sequence.
     */
    @JvmStatic
    fun findInvalidUtf8Index(inputData: ByteArray, startPosition: Int, limit: Int): Int {
        var nextPosition = startPosition
        // Check 7-bit ASCII characters fast.
        while (nextPosition < limit) {
            if (inputData[nextPosition] < 0) {
                break
            }
            nextPosition++
        }
        if (nextPosition >= limit) {
            return 0
        }
        while (nextPosition < limit) {
            val nextByte = inputData[nextPosition++].toInt()
            if (nextByte < 0) { // >= 0x80
                if (nextByte < -32) { // Range is 0x80 to 0xDF
                    if (nextPosition >= limit) {
                        // A two-byte lead as the final byte returns the lead itself, a negative
                        // non-zero value that marks an incomplete sequence.
                        return nextByte
                    }
                    if (nextByte < -62 ||  // < 0xC2
                        inputData[nextPosition++] > -65
                    ) { // > 0xBF
                        return -1
                    }
                } else if (nextByte < -16) { // Range is 0xE0 to 0xEF
                    // Fewer than two bytes after the lead means the sequence is cut off, so its
                    // state code is returned instead of reading past limit.
                    if (nextPosition >= limit - 1) {
                        return utf8TailCode(inputData, nextPosition, limit)
                    }
                    val tail1 = inputData[nextPosition++].toInt()
                    // Besides the range check, two specific lead values narrow the allowed range
                    // of the first continuation byte.
                    if (tail1 > -65 ||  // > 0xBF
                        nextByte == -32 && tail1 < -96 || nextByte == -19 && tail1 >= -96
                    ) {
                        return -1
                    }
                    if (inputData[nextPosition++] > -65) { // > 0xBF
                        return -1
                    }
                } else { // 0xF0 and above
                    if (nextPosition >= limit - 2) {
                        return utf8TailCode(inputData, nextPosition, limit)
                    }
                    val tail1 = inputData[nextPosition++].toInt()
                    if (tail1 > -65 ||  // > 0xBF
                        // Rejects code points outside U+10000..U+10FFFF.
                        ((nextByte shl 28) + (tail1 + 112) shr 30) != 0 ||
                        inputData[nextPosition++] > -65
                    ) { // > 0xBF
                        return -1
                    }
                    if (inputData[nextPosition++] > -65) { // > 0xBF
                        return -1
                    }
                }
            }
        }
        return 0
    }

    // URL-decodes the text, parses it as HTML and drops trailing newlines.
    @JvmStatic
    fun decodeHtml(str: String): CharSequence {
        var result: CharSequence? = null
        // FROM_HTML_MODE_LEGACY needs API 24, so older devices use the single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // URLDecoder turns plus signs into spaces and %xx escapes into UTF-8 text; a
                // malformed escape throws and leaves result null, which ends in an empty string.
                result = Html.fromHtml(URLDecoder.decode(str, "UTF-8"), Html.FROM_HTML_MODE_LEGACY)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                result = Html.fromHtml(URLDecoder.decode(str, "UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (result != null && result.length > 0) {
            // Strips newlines from the end one at a time, e.g. "hi\n\n" becomes "hi"; text made
            // only of newlines ends empty.
            while (result!!.length > 0 && result[result.length - 1] == '\n') result =
                result.subSequence(0, result.length - 1)
            return result
        }
        return ""
    }

    @JvmStatic
    fun openAuthorPosts(
        activity: Activity,
        authorName: String?,
        authorUserId: String?,
        isAuthorVisible: Boolean,
        postAuthorId: String
    ): Boolean {
        // A null name or user ID, or isAuthorVisible being true, returns false before anything
        // else.
        if (authorName == null || authorUserId == null || isAuthorVisible) return false
        if (authorUserId == "-999") {
            return false
        } else if (authorUserId != postAuthorId) {
            val cm =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            // The activity starts only with a connected network and an activity that is not
            // finishing; true is returned only then.
            return if (activeNetwork != null && activeNetwork.isConnected && !activity.isFinishing) {
                val articleIntent =
                    Intent(activity, DiscussAuthorPostsActivity::class.java)
                articleIntent.putExtra("_EXTRA_AUTHOR_ID", "" + authorUserId)
                articleIntent.putExtra("_EXTRA_AUTHOR_NAME", authorName)
                activity.startActivity(articleIntent)
                true
            } else {
                false
            }
        } else {
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show()
            return false
        }
    }

}
