package app.tasks

import android.view.View
import app.quiz2.QuizSolutionFragment

/** Posted once a solution page is set up: its scroll view goes back to the top (kind 1). */
class PostSolutionScroll(private val fragment: QuizSolutionFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) fragment.solutionContainer?.fullScroll(View.FOCUS_UP)
    }
}
