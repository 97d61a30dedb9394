/*
 * When the WebView reports full progress, passes the stored correct position to the fragment's
 * answer adapter and redraws it. Lower progress values and a null adapter change nothing.
 */
package app.quiz2

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressWebChromeClient(
    val fragment: QuizSolutionFragment,
    val correctPosition: Int
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress == 100) {
            val correctLoc = correctPosition
            val answerAdapter = fragment.answerAdapter
            if (answerAdapter != null) {
                answerAdapter.correctIndex = correctLoc
                answerAdapter.notifyDataSetChanged()
            }
        }
    }
}
