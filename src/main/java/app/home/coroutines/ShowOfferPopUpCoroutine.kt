/*
 * Emits the BannerInfo held in the ref on the app event bus, reading the element when emit runs.
 */
package app.home.coroutines

import events.AppDispatchers
import `in`.quaralix.prep.data.eventbus.BannerInfo
import kotlin.jvm.internal.Ref

suspend fun showOfferPopUpCoroutine(bannerInfo: Ref.ObjectRef<BannerInfo>) {
    AppDispatchers.eventBusHelper.emit(bannerInfo.element)
}
