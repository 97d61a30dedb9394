package app.tasks

import android.view.View
import app.quiz2.QuizSolutionFragment

/** Posted when a picked answer's solution has loaded: the scroll view moves down to it (kind 1). */
class PostSolutionLayout(private val fragment: QuizSolutionFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) fragment.solutionContainer?.fullScroll(View.FOCUS_DOWN)
    }
}
