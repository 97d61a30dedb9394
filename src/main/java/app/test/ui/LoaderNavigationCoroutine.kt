/*
 * Saves a freshly loaded test response through the loader activity, signals that it is ready, and
 * then replaces the loader with a test screen. A response flagged as speed-test data opens
 * SpeedImprovementTestActivity, forwarding the exam name and URL extras and marking it as a mock.
 * Any other response opens TestModuleActivity with the test flag and the test URL. In both
 * branches the loader finishes, so it is removed from the back stack.
 */
package app.test.ui

import android.content.Intent
import app.ui.AppConstants
import `in`.quaralix.prep.data.dto.test.TestSingleModelResponse
import `in`.quaralix.prep.ui.component.testsection.speedimprovement.SpeedImprovementTestActivity
import `in`.quaralix.prep.ui.component.testsection.test.TestLoaderActivity
import `in`.quaralix.prep.ui.component.testsection.test.TestModuleActivity

class LoaderNavigationCoroutine(
    val loaderActivity: TestLoaderActivity,
    val testResponse: TestSingleModelResponse
) {
    suspend fun navigate() {

        // Saving and the ready callback run before either startActivity call, so the data is
        // stored before the next screen is requested.
        loaderActivity.saveTestData(testResponse.mockSingleExamDataResponse)
        loaderActivity.onTestDataReady()

        // Only the value 1 selects the speed test; 0 or any other value takes the module path.
        if (testResponse.mockSingleExamDataResponse.isSpeedTestData == 1) {
            loaderActivity.startActivity(
                Intent(loaderActivity.applicationContext, SpeedImprovementTestActivity::class.java)
                    .putExtra(
                        "com.bundle.exam.name",
                        loaderActivity.intent!!.extras?.getString("com.bundle.exam.name")
                    )
                    .putExtra("url", loaderActivity.intent!!.extras?.getString("url"))
                    .putExtra("isMock", true)
            )
            loaderActivity.finish()
        } else {

            // The test URL is copied from the loader's own launch extras under the same key.
            loaderActivity.startActivity(
                Intent(loaderActivity.applicationContext, TestModuleActivity::class.java)
                    .putExtra(AppConstants.isTestKey, true)
                    .putExtra(
                        AppConstants.testUrlKey,
                        loaderActivity.intent.extras!!.getString(AppConstants.testUrlKey)
                    )
            )
            loaderActivity.finish()

        }
    }
}

/** Saves the loaded part of a multi-part test and opens its screen, skipping the start dialog. */
suspend fun loaderNavigation(loaderActivity: TestLoaderActivity, testResponse: TestSingleModelResponse) =
    LoaderNavigationCoroutine(loaderActivity, testResponse).navigate()
