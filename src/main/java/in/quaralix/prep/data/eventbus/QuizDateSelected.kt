package `in`.quaralix.prep.data.eventbus

/** A quiz-of-the-day date picked by the user. */
class QuizDateSelected(val date: String)
