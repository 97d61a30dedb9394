/*
 * Hands control between the date strip and the pager. Dragging the strip locks the pager and sets
 * showDateStrip false, which also stops ArticlePageChangeListener from moving the strip. When the
 * strip comes to rest, the item the snap helper centres is selected and the pager is unlocked.
 */
package app.news.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.quaralix.prep.skholar.ui.component.news.NewsActivity

class ArticleScrollListener (
    private val activity: NewsActivity,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        with(activity) {
            // Because of the !showDateStrip check, idle states after scrolls that did not begin
            // with a drag are ignored.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !showDateStrip) {
                showDateStrip = true
                val centerPos = snapHelperStart.findSnapView(layoutManager)
                if (centerPos != null) {
                    val pos = layoutManager.getPosition(centerPos)
                    selectedDateIndex = pos
                    selectDate(pos)
                    binding.newsPager.enable = true
                } else {
                    // With no snap view, the last date is selected and the pager stays locked.
                    selectedDateIndex = dates.size - 1
                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                if (!initialLoad) binding.dateStrip.hintView.visibility =
                    View.GONE
                binding.newsPager.enable = false
                isDateScrollEnabled = false
                showDateStrip = false
            }
        }
    }
}
