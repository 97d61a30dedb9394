/*
 * Waits for the WebView page to reach full progress, then gives the fragment's options adapter the
 * correct index and redraws its rows.
 */
package app.quiz2

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(private val fragment: QuizQuestionFragment, private val correctIndex: Int) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress == 100) {
            fragment.optionsAdapter?.let {
                it.correctIndex = correctIndex
                it.notifyDataSetChanged()
            }
        }
    }
}
