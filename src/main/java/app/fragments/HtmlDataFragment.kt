/*
 * Shows one HTML entry from the shared data held by LargeDataHandler, chosen by the "position"
 * argument, in a WebView labelled with that position counted from one. The stored text is
 * URL-decoded, wrapped by wrapHtml with a font style and body tags, and loaded as HTML. The
 * WebView background is then set to transparent after the night-mode preference is read.
 */
package app.fragments

import android.os.Build
import app.ui.binding.WebViewMessageBinding
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.basicassert.BasicAssertViewModel
import `in`.quaralix.regulatory.R
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale

class HtmlDataFragment : CourseRowClickListener<BasicAssertViewModel, WebViewMessageBinding>() {

    var enabled = true

    override fun createBinding(): WebViewMessageBinding = WebViewMessageBinding.inflate(layoutInflater)


    override fun isEnabled(): Boolean {
        return enabled
    }


    override fun getViewModelClass(): Class<BasicAssertViewModel> {
        return BasicAssertViewModel::class.java
    }

    override fun onViewCreated() {
        // The label is the position plus one, so argument 0 shows "1".
        binding.messageText.text = StringBuilder().append(requireArguments().getInt("position") + 1).toString()


        try {
            binding.webView.setHapticFeedbackEnabled(false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The entry is used only if it is a String. Any other value, or null shared data,
                // decodes the empty string, so the page loads with only the wrapper.
                binding.webView.loadDataWithBaseURL(
                    "", wrapHtml(
                        URLDecoder.decode(
                            LargeDataHandler.getInstance()?.getAssertBaseModel()
                                ?.get(requireArguments().getInt("position")) as? String ?: "", "UTF-8"
                        )
                    ), "text/html", "UTF-8", null
                )
            } else {
                // Below API N the single-argument URLDecoder.decode is used, which decodes with
                // the platform default charset rather than naming UTF-8.
                binding.webView.loadDataWithBaseURL(
                    "", wrapHtml(
                        URLDecoder.decode(
                            LargeDataHandler.getInstance()?.getAssertBaseModel()
                                ?.get(requireArguments().getInt("position")) as? String ?: ""
                        )
                    ), "text/html", "UTF-8", null
                )
            }

            val nightModeSharedPrefs =
                context!!.getSharedPreferences(
                    "oliveboardpref",
                    0
                )
            nightModeSharedPrefs.edit()
            val isDarkThemeOn =
                nightModeSharedPrefs.getBoolean("nightmode", false)
            if (!isDarkThemeOn) {
                binding.webView.setBackgroundColor(
                    requireActivity().getResources()
                        .getColor(R.color.transparent)
                )
            } else {
                binding.webView.setBackgroundColor(
                    requireActivity().getResources()
                        .getColor(R.color.transparent)
                )
            }
        } catch (e: UnsupportedEncodingException) {
            // The exception can come from the charset-named decode. It is only logged, and the
            // WebView is left without loaded content.
            e.printStackTrace()
        }
    }

    /**
     * Puts a style block first that declares a font face from the app's assets and applies it to
     * body. It then adds <body> and </body> only where the content lacks them, checking
     * case-insensitively. Example: "<p>Hi</p>" becomes style + "<body><p>Hi</p></body>", while
     * "<BODY>x</BODY>" gets no extra tags. "<body class='a'>" does not contain "<body>", so a
     * second opening tag is added.
     */
    fun wrapHtml(content: String): String {
        val isBodyTagMissing = !content.lowercase(Locale.getDefault()).contains("<body>")
        val isCloseBodyTagMissing = !content.lowercase(Locale.getDefault()).contains("</body")
        return "" +
                "<style type=\"text/css\">@font-face {font-family: ProxyBold;src: url(\"file:///android_asset/fonts/SF-UI-Display_Regular_Cyrillic.otf\")}body {font-family: ProxyBold;font-size: regular;}</style>" + (
                if (isBodyTagMissing) "<body>" else "") + content + (
                if (isCloseBodyTagMissing) "</body>" else ""
                )
    }

    override fun observeViewModel() {}
}
