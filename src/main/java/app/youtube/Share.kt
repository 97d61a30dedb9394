package app.youtube

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Builds a plain share (ACTION_SEND) and offers it through the system chooser:
 * Share.with(context).setTextToShare(text).setType("text/plain").setTitleText(title).share(activity).
 */
class Share private constructor(private val context: Context) {

    private var text: String = ""
    private var type: String = "text/plain"
    private var titleText: String? = null

    fun setTextToShare(text: String) = apply { this.text = text }

    fun setType(type: String) = apply { this.type = type }

    fun setTitleText(title: String) = apply { this.titleText = title }

    /** Starts the chooser from activity; without one, from the context given to with(). */
    fun share(activity: Activity?) {
        val send = Intent(Intent.ACTION_SEND)
            .setType(type)
            .putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(send, titleText)
        if (activity != null) {
            activity.startActivity(chooser)
        } else {
            context.startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = Share(context)
    }
}
