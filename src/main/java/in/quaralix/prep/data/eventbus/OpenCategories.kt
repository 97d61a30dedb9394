package `in`.quaralix.prep.data.eventbus

/** Asks the home screen to open the exam category picker. */
class OpenCategories
