package app.callback

interface Notifier {
    fun show2(title: String, message: String, cancelable: Boolean, duration: Int)

    /**
     * Callback is invariant in T, so a Callback<String> is not accepted here.
     */
    fun setCallback(callback: Callback<Any>)

    fun requestWithCallback(id: String, callback: Callback<Any>)

    fun getScreenTitle(): String

    fun dismiss(lastNotificationId: String)
    fun setEnabled(b: Boolean)

    /** A quiz summary's start button was tapped (QuizSolutionClickListener); hosts that list quizzes open it. */
    fun onQuizClick(quizId: String, date: String, isSolution: Boolean, position: Int) {}
}
