package util

import androidx.viewpager2.widget.ViewPager2

/** Pages of this pager change only from code (tabs, selections), never by the user's swipe. */
fun disableScroll(viewPager: ViewPager2) {
    viewPager.isUserInputEnabled = false
}
