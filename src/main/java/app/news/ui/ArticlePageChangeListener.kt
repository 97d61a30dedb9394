/*
 * Keeps the date strip's RecyclerView in step with the article pager as pages are dragged, reading
 * and writing shared fields on NewsActivity. onPageScrolled acts only when the strip is shown and
 * both date scrolling and auto scroll are off. It scrolls the strip to an offset between the
 * current and next date items, and changes the adapter's selection once a swipe passes about 60%
 * forward or drops under about 40% backward. onPageScrollStateChanged switches the scroll flags
 * and the overlay: while dragging, both flags are off and the overlay shows; when idle, auto
 * scroll is back on and the overlay is hidden.
 */
package app.news.ui

import android.view.View
import androidx.viewpager.widget.ViewPager
import `in`.quaralix.prep.skholar.ui.component.news.NewsActivity

class ArticlePageChangeListener(
    private val activity: NewsActivity,
) : ViewPager.OnPageChangeListener {
    // Keeps the date strip in step with the pager while it scrolls
    override fun onPageScrolled(position: Int, offset: Float, offsetInPx: Int) {
        with(activity) {
            if (!isDateScrollEnabled && showDateStrip && !isAutoScrollEnabled) {
                val recyclerView = binding.dateStrip.dateList
                if (recyclerView != null) {
                    // While initialPageSize is still 1 it is replaced by twice the width of the
                    // strip's first child. If no child exists yet it stays 1 and is tried again on
                    // the next callback.
                    if (initialPageSize == 1) {
                        recyclerView.getChildAt(0)?.let { view ->
                            initialPageSize = view.measuredWidth * 2
                        }
                    }

                    val startItem = layoutManager.findViewByPosition(position)
                    val endItem = layoutManager.findViewByPosition(position + 1)
                    var scrollOffset = 0
                    if (endItem != null) {
                        if (startItem != null) {
                            val listWidth = recyclerView.measuredWidth
                            // The divisions are integer ones, truncated before toFloat. With
                            // listWidth 1000, initialPageSize 200 and item widths 100, first = 5 -
                            // 0 = 5 and last = 5. At offset 0.5, scrollBy = (100 + 5 - 5) * 0.5 =
                            // 50, so scrollOffset = -45.
                            val first: Float = if (position == 0) {
                                24f
                            } else {
                                (listWidth / initialPageSize -
                                        startItem.measuredWidth / initialPageSize).toFloat()
                            }
                            val last: Float = (listWidth / initialPageSize -
                                    endItem.measuredWidth / initialPageSize).toFloat()
                            val scrollBy = (startItem.measuredWidth + first - last) * offset
                            scrollOffset = (first - scrollBy).toInt()
                        } else {
                            // Only the next item is laid out, so the strip is pulled back by half
                            // of initialPageSize.
                            scrollOffset = -(initialPageSize / 2)
                        }
                        recyclerView.stopScroll()
                        // This skips the scroll when the position and offset match the previous
                        // callback's values, which are stored below.
                        if (position != pendingScrollPosition || scrollOffset != lastScrollPosition) {
                            layoutManager.scrollToPositionWithOffset(position, scrollOffset)
                        }
                        // dateItemWidth holds the previous callback's offset, so the sign of dx
                        // gives the swipe direction.
                        val dx = offset - dateItemWidth
                        dateAdapter
                        // A forward swipe past 0.599 picks the next item, and a backward one under
                        // 0.401 picks the current one. Anything in between gives -1, which leaves
                        // the selection unchanged.
                        val nextPosition = when {
                            dx > 0f && offset >= 0.599f -> position + 1
                            dx < 0f && offset <= 0.401f -> position
                            else -> -1
                        }
                        if (nextPosition >= 0 && nextPosition != dateAdapter.selectedPosition) {
                            dateAdapter.selectedPosition = position
                            dateAdapter.notifyDataSetChanged()
                        }
                    } else {
                        // The next date item is not laid out, so the strip jumps straight to the
                        // position and the pager is set to match.
                        recyclerView.scrollToPosition(position)
                        binding.newsPager.currentItem = position
                    }
                    binding.monthYearText.text = formatMonthYear(position)

                    pendingScrollPosition = position
                    lastScrollPosition = scrollOffset
                    dateItemWidth = offset
                    selectedDateIndex = position
                }
            }
        }
    }

    /**
     * The states 0 and 1 are ViewPager's idle and dragging states; settling (2) changes nothing
     * here.
     */
    override fun onPageScrollStateChanged(state: Int) {
        with(activity) {
            when (state) {
                0 -> {
                    isAutoScrollEnabled = true
                    binding.overlayLayout?.visibility = View.GONE
                }
                1 -> {
                    isDateScrollEnabled = false
                    isAutoScrollEnabled = false
                    binding.overlayLayout?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onPageSelected(index: Int) {
    }
}
