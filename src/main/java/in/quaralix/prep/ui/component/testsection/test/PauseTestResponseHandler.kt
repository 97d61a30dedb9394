/*
 * Drives the UI for a pause-test request. Loading shows a "Pausing Test..." loader. Both Success
 * and DataError hide the loader, clear LargeDataHandler and finish the activity, so the test
 * screen closes whichever way the request ends.
 */
package `in`.quaralix.prep.ui.component.testsection.test

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.test.TestPauseSingleResponse
import `in`.quaralix.prep.data.manipulation.LargeDataHandler

    class PauseTestResponseHandler(private val q: TestModuleActivity) : (Resource<*>) -> Unit {
        override fun invoke(resource: Resource<*>) {
            try {
                // A finishing activity gets no further UI calls.
                if (q.isFinishing) return
                if (resource is Resource.Loading<*>) {
                    q.showLoader("Pausing Test...")
                } else if (resource is Resource.Success<*>) {
                    q.hideLoader()
                    val pauseResponse = resource.data as TestPauseSingleResponse?
                    if (pauseResponse?.mockSinglePauseResponse?.status.equals("1")) {
                    }
                    // The shared question holder is cleared before finishing, so the singleton
                    // keeps none of this test's questions after the screen closes.
                    LargeDataHandler.getInstance()?.clear()
                    q.finish()
                } else if (resource is Resource.DataError<*>) {
                    val errorcode = resource.errorCode
                    q.hideLoader()
                    // An error takes the same path as success: the loader is hidden, the data
                    // cleared and the screen closed.
                    LargeDataHandler.getInstance()?.clear()
                    q.finish()
                } else if (resource is Resource.LoadingInstance<*>) {
                    TODO()
                } else if (resource is Resource.SuccessInstance<*>) {
                    TODO()
                } else if (resource is Resource.DataErrorInstance<*>) {
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
