package feed

import app.ui.index.FeedAdapter
import `in`.quaralix.prep.data.dto.feed.FeedModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.feed.FeedDetailViewActivity

/**
 * Runs on the main dispatcher once the feed is parsed: hides the loader and, when sections were
 * found, caches the full map and lists the section named by the "toolbar title" extra.
 */
class FeedListUpdater(
    private val activity: FeedDetailViewActivity,
    private val isUpdated: Boolean,
    private val feedMap: Map<String, List<FeedModel>>
) {

    fun update(): Any? {
        activity.hideLoading()
        if (!isUpdated || activity.isFinishing) return null
        LargeDataHandler.getInstance()?.saveFeedData(feedMap)
        val section = activity.intent?.extras?.getString("toolbar title")
        val items = feedMap[section] ?: return null
        activity.binding.list.adapter = FeedAdapter(activity, items) { index -> activity.openFeedWebView(index) }
        return null
    }
}
