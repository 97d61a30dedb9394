/*
 * Waits until a WebView page load reaches 100 percent, then points the fragment's options adapter
 * at the given column and redraws the option list.
 */
package app.solution

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(private val fragment: SolutionQuestionFragment, private val currentPosition: Int)
    : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress == 100) {
            val adapter = fragment.optionsAdapter!!
            adapter.answerColumn = currentPosition
            adapter.notifyDataSetChanged()
        }
    }
}
