package `in`.quaralix.prep.ui.component.onesignalnotififctionhandler

import app.base2.BaseViewModel
import `in`.quaralix.prep.data.DataRepositorySource

/**
 * The notification handler screen opens the page of its launch intent in a WebView and loads
 * nothing through the repository; the repository is what the component hands every screen model.
 */
class OneSignalNotificationHandlerViewModel(private val dataRepository: DataRepositorySource) : BaseViewModel()
