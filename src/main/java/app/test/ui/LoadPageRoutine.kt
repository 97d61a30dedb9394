package app.test.ui

import `in`.quaralix.prep.ui.component.testsection.test.TestModuleActivity
import kotlinx.coroutines.CoroutineScope

/**
 * What Clear launches on the test screen: it sends MarkSave(false, page in view) on the event hub,
 * where that question's page (TestQuestionFragment) drops its chosen option, on the page and in
 * the answers the host submits.
 */
class LoadPageRoutine(val moduleActivity: TestModuleActivity) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MarkAnswerFalseCoroutine(moduleActivity).markAnswerFalse()
    }
}
