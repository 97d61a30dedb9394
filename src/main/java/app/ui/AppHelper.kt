/*
 * Shared screen helpers: applying a font over a view tree, reading the login token and flag from
 * the app's private preferences, a hashed device id, sending the user to login, time parsing, and
 * cache clearing. One instance is shared through the companion's getInstance. getDeviceId builds
 * on md5Hash. getToken and isLoggedIn read one preferences file, named by PREFS_NAME and by a
 * matching literal.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import crypto.EncryptionUtils
import `in`.quaralix.prep.ui.component.login.LoginActivity
import java.security.MessageDigest
import kotlin.experimental.and

open class AppHelper {


    /**
     * Walks the tree depth first. TextViews, including subclasses such as Button and EditText, get
     * the font; nested ViewGroups are recursed into with the same arguments; other views are left
     * alone. A NullPointerException stops the walk silently and leaves the views already changed
     * as they are.
     */
    open fun applyFontToViews(container: ViewGroup, fontName: String, mContext: Context) {
        try {
            val currentFont = Typeface.createFromAsset(mContext.assets, fontName)

            for (childIndex in 0 until container.childCount) {
                val childView = container.getChildAt(childIndex)

                if (childView is TextView) {
                    childView.typeface = currentFont
                } else if (childView is ViewGroup) {
                    applyFontToViews(childView, fontName, mContext)
                }
            }
        } catch (e: NullPointerException) {

        }

    }

    fun getToken(mContext: Context): String? {
        val prefs = mContext.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE)
        prefs.edit()
        // Returns the stored "token", or an empty string when none was saved.
        return prefs.getString("token", "");
    }

    /**
     * Returns the MD5 hex of ANDROID_ID. If hashing throws, the raw id is returned; if reading
     * throws, or the id comes back null and fails the non-null String type, "no_id" is returned.
     */
    fun getDeviceId(mContext: Context): String {
        try {
            val id: String = Settings.Secure.getString(mContext.contentResolver, Settings.Secure.ANDROID_ID)
            var isDeviceId = id
            try {
                isDeviceId = md5Hash(isDeviceId, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return isDeviceId
        } catch (e: Exception) {
            return "no_id"
        }
    }


    /**
     * Hashes the UTF-8 bytes of the input, first passed through EncryptionUtils.encrypt when
     * isHmacAndroid is true, into a 32-character lowercase hex string.
     */
    fun md5Hash(email: String, isHmacAndroid: Boolean): String {
        var text = email

        if (isHmacAndroid)
            text = EncryptionUtils.encrypt(text, "YOUR_HMAC_KEY")

        val md: MessageDigest

        md = MessageDigest.getInstance("MD5")

        md.update(text.toByteArray())
        val md5 = md.digest()

        //convert the byte to hex format

        val sb = StringBuffer()
        for (i in md5.indices) {
            sb.append(Integer.toString((md5[i] and 0xff.toByte()) + 0x100, 16).substring(1))
        }


        // Each byte is masked to 0..255 and written as two hex digits: byte -1 becomes 255 and
        // "ff", and byte 10 becomes "a", padded to "0a".
        val hexString = StringBuffer()
        for (i in md5.indices) {
            val hex = Integer.toHexString(0xFF and md5[i].toInt())
            if (hex.length == 1) hexString.append('0')
            hexString.append(hex)
        }
        return hexString.toString()

    }


    fun isLoggedIn(context: Context): Boolean {
        // Same name as AppConstants.PREFS_NAME; the two must stay equal, or this reads a different
        // file.
        val PREFS_NAME = "oliveboardpref"
        val prefs = context.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE)
        prefs.edit()
        return prefs.getBoolean("IsLoggedIn", false)
    }

    /**
     * Finishes the activities of the current task, then starts the login screen with "com.auth.error" set to true;
     * the finish takes effect after this call returns.
     */
    fun redirectToLogin(activity: Activity) {
        androidx.core.app.ActivityCompat.finishAffinity(activity)
        activity.startActivity(
                Intent(activity, LoginActivity::class.java).putExtra("com.auth.error", true))

    }

    fun redirectToLogin(activity: AppCompatActivity) {
        androidx.core.app.ActivityCompat.finishAffinity(activity)
        activity.startActivity(
                Intent(activity, LoginActivity::class.java).putExtra("com.auth.error", true))

    }

    /**
     * Parses "H:M:S" into total seconds as a string, so "01:02:03" gives 3600 + 120 + 3 = "3723".
     * Fewer than three fields throws ArrayIndexOutOfBoundsException, a non-numeric field throws
     * NumberFormatException, and fields after the third are ignored.
     */
    fun convertTimeToSeconds(time: String): String {

        val timeArray = time.split(":".toRegex()).toTypedArray()

        val hours = Integer.parseInt(timeArray[0])
        val mins = Integer.parseInt(timeArray[1])
        val secs = Integer.parseInt(timeArray[2])

        return Integer.toString(3600 * hours + 60 * mins + secs)

    }

    /**
     * Empties the app's cache folder (files that can be rebuilt), keeping the folder itself.
     * HomeActivity calls it on start and again when a new app version first runs.
     */
    fun clear(mContext: Context) {
        try {
            // A null listing does nothing, and a file that fails to delete is skipped without an
            // error.
            mContext.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns a fixed version string and does not read the context.
     */
    fun getAppVersion(mContext: Context): String {
        return "7.0.0.0"
    }

    companion object {
        const val PREFS_NAME = AppConstants.PREFS_NAME

        // Singleton instance.
        private var single: AppHelper? = null

        /** getInstance() under the property name the Kotlin callers read. */
        val instance: AppHelper
            @JvmName("instance") get() = getInstance()

        /**
         * Synchronized so concurrent first calls create only one instance; never returns null.
         */
        @Synchronized
        fun getInstance(): AppHelper {
            if (single != null)
                return single!!
            else {
                single = AppHelper()
                return single!!
            }

        }

    }

}
