package `in`.quaralix.prep.data.dto.test

/** Mark-for-review state of the question on pager page index: marked or cleared. */
data class MarkSave(val marked: Boolean, val index: Int)
