/*
 * Builds a MarkSave from true and the pager's current item index, then passes it to the shared
 * closeSummaryApi.
 */
package app.test.ui

import events.AppDispatchers
import `in`.quaralix.prep.data.dto.test.MarkSave
import `in`.quaralix.prep.ui.component.testsection.test.TestModuleActivity

class MarkAnswerTrueCoroutine(val moduleActivity: TestModuleActivity) {
    suspend fun markAnswerTrue() {
        val markSave = MarkSave(true, moduleActivity.binding.loopPager.currentItem)
        AppDispatchers.closeSummaryApi.closeSummary(markSave)
    }
}
