package app.discuss

import androidx.lifecycle.Observer
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.discuss.BaseInAppDiscussResponse
import `in`.quaralix.prep.ui.component.discuss.DiscussInAppNotificationActivity

/**
 * The notifications answer: a result goes to the screen's onSelected, which shows the list or the
 * no-data state; a failure shows the no-internet or the oops state (refreshOnConnectivity).
 */
class NotificationsObserver(private val activity: DiscussInAppNotificationActivity) :
    Observer<Resource<BaseInAppDiscussResponse>?> {
    override fun onChanged(value: Resource<BaseInAppDiscussResponse>?) {
        if (value is Resource.Success) {
            activity.loadState = 0
            val result = value.data?.baseInAppDiscuss?.result
            if (result != null) activity.onSelected(result) else activity.showEmptyState()
        } else if (value is Resource.DataError) {
            activity.refreshOnConnectivity()
        }
    }
}
