package callbacks

/**
 * Answer of DialogUtils.showCategoryPicker: the index picked and the names it was picked from
 * (ebooks, live-course subjects, today's classes).
 */
interface ResultCallback {
    fun onResult(position: Int, categoryNames: Array<String>)
}
