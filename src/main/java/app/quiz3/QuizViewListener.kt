/*
 * Two-method start and stop contract that implementers get notified through.
 */
package app.quiz3

interface QuizViewListener {
    fun onStart()
    fun onStop()
}
