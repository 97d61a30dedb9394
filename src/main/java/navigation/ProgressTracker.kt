package navigation

/**
 * What a question page (test, quiz or solution) reports to the screen hosting it. Each host
 * overrides the callbacks it acts on; the others do nothing.
 */
interface ProgressTracker {
    /** Closes the open time window of question index at the countdown reading lastTime. */
    fun updateSessionTime(index: Int, lastTime: String) {}
    fun setQuestionMarked(index: Int, isMarked: Boolean) {}
    fun setQuestionExpanded(index: Int, isExpanded: Boolean) {}
    /** A typed or numeric answer; isMarkNext also marks the question and moves on. */
    fun saveAnswer(index: Int, answer: String?, isMarkNext: Boolean) {}
    fun onSectionChanged(sectionName: String, questionIndex: Int) {}
    fun onOptionSelected(questionIndex: Int, optionIndex: Int) {}
    fun onPageDismissed(currentPosition: Int) {}
    fun onExpandToggled(position: Int, expanded: Boolean) {}
    fun onStarToggled(position: Int, starred: Boolean) {}
    fun onQuestionChanged(questionIndex: Int, optionPosition: Int) {}
    fun selectSectionByKey(key: String?, questionIndex: Int) {}
    fun selectSection(name: String?, questionIndex: Int) {}
    /** A question page saw its question reloaded (section key, question index). */
    fun onQuestionReloaded(key: String?, questionIndex: Int) {}
    fun setNavVisible(visible: Boolean) {}
    fun onIndexAction(index: Int, execute: Boolean) {}
    fun onTextAction(characterText: String?) {}
}
