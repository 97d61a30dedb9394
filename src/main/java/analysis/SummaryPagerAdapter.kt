/*
 * Supplies the tabs of a pager on the old summary screen. The pages list, fixed at construction,
 * maps each tab position to a page kind, and getItem and getPageTitle both switch on that kind.
 * The AI tab reads its url and its title from the summary cached in LargeDataHandler each time, so
 * a missing cache gives a null url and the default title. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment is resumed.
 */
package analysis

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import analysis2.DetailedAnalysisFragment
import analysis2.EldeToFragment
import analysis2.SolutionWebViewFragment
import `in`.quaralix.prep.data.manipulation.LargeDataHandler

/**
 * Tabs of the old summary: the summary table always, the detailed web analysis when showDetail,
 * and the AI coaching page (its url and heading from the cached summary) when showAi.
 */
class SummaryPagerAdapter(
    fragmentManager: FragmentManager,
    showDetail: Boolean,
    showAi: Boolean,
    private val examName: String?
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The summary is always position 0. For example, showDetail false and showAi true give
     * [SUMMARY, AI], so position 1 is the AI tab.
     */
    private val pages = ArrayList<Int>().apply {
        add(PAGE_SUMMARY)
        if (showDetail) add(PAGE_DETAIL)
        if (showAi) add(PAGE_AI)
    }

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = when (pages[position]) {
        PAGE_DETAIL -> SolutionWebViewFragment()
        // The url is read when the fragment is created, not when it is shown.
        PAGE_AI -> EldeToFragment().apply {
            arguments = Bundle().apply {
                putString("url", LargeDataHandler.instance?.summaryData?.aiCoaching?.aiUrl)
            }
        }
        else -> DetailedAnalysisFragment.newInstance(examName)
    }

    override fun getPageTitle(position: Int): CharSequence = when (pages[position]) {
        PAGE_DETAIL -> "Detailed Analysis"
        // Falls back to "AI Coach" when nothing is cached or no heading is set.
        PAGE_AI -> LargeDataHandler.instance?.summaryData?.aiCoaching?.heading ?: "AI Coach"
        else -> "Summary"
    }

    /**
     * Page kinds, not positions: position depends on which tabs are shown.
     */
    private companion object {
        const val PAGE_SUMMARY = 0
        const val PAGE_DETAIL = 1
        const val PAGE_AI = 2
    }
}
