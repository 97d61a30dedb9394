/*
 * Turns the app's error codes into user-facing text read from string resources through the given
 * Context. errorsMap has no backing field, so each read calls getErrorString once per entry and
 * builds a new map. getErrorString is the only place the context is used.
 */
package `in`.quaralix.prep.data.error.mapper

import android.content.Context
import `in`.quaralix.prep.data.error.Error
import `in`.quaralix.regulatory.R

/**
 * Maps the app's error codes to their messages (res/values/data.xml). Codes with no message of
 * their own (HTTP status codes and the like) get the default one.
 */
class ErrorMapper(private val context: Context) {

    /**
     * This map is rebuilt on every access, so hold on to one result when looking up many codes. A
     * code with no entry, such as 404, gives null from get.
     */
    val errorsMap: Map<Int, String>
        get() = mapOf(
            Error.NO_INTERNET_CONNECTION to getErrorString(R.string.error_no_internet),
            -101 to getErrorString(R.string.error_password_empty),
            -105 to getErrorString(R.string.error_email_invalid),
            -107 to getErrorString(R.string.error_mobile_invalid),
            -108 to getErrorString(R.string.error_login_failed),
            -109 to getErrorString(R.string.error_register_failed),
            -110 to getErrorString(R.string.error_social_email_missing),
            -112 to getErrorString(R.string.error_select_category),
            -113 to getErrorString(R.string.error_select_category_again),
            -114 to getErrorString(R.string.error_course_locked),
            -115 to getErrorString(R.string.error_link_open),
            -116 to getErrorString(R.string.error_lesson_load),
            -117 to getErrorString(R.string.error_download_cancelled),
            500 to getErrorString(R.string.error_server),
            Error.DEFAULT_ERROR to getErrorString(R.string.error_default)
        )

    /**
     * Android throws Resources.NotFoundException when errorId names no string resource.
     */
    fun getErrorString(errorId: Int): String = context.getString(errorId)
}
