/*
 * Handles submit-test Resource updates. Loading shows a loader unless the timer ended the test.
 * Success with a non-null TestSubmitSingleModelResponse dismisses all dialogs and calls
 * exitToSummary. DataError hides the loader and opens a retry dialog, leaving the activity open.
 * Instance variants do nothing.
 */
package `in`.quaralix.prep.ui.component.testsection.test

import app.ui.DialogUtils
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.test.TestSubmitSingleModelResponse

    class TestSubmitResponseHandler(private val q: TestModuleActivity) : (Resource<*>) -> Unit {
        override fun invoke(resource: Resource<*>) {
            try {
                if (q.isFinishing) return
                if (resource is Resource.Loading<*>) {
                    // When finishedByTimer is set, no loader is shown during submission.
                    if (!q.finishedByTimer) q.showLoader("Submitting Test...")
                } else if (resource is Resource.Success<*>) {
                    q.hideLoader()
                    // Success with null data hides the loader but neither closes the screen nor
                    // moves to the summary.
                    if ((resource.data as TestSubmitSingleModelResponse?) != null) {
                        try {
                            // A failure while dismissing dialogs is ignored, so exitToSummary
                            // still runs.
                            DialogUtils.getInstance().dismissAllDialogs()
                        } catch (ignored: Exception) {
                        }
                        q.exitToSummary()
                    }
                } else if (resource is Resource.DataError<*>) {
                    try {
                        q.hideLoader()
                        // The activity is passed twice to the flagged confirm dialog. Its "Submit
                        // again" and "Cancel" buttons follow a failed submission, and an error
                        // while showing it is ignored.
                        DialogUtils.getInstance().showFlaggedConfirmDialog(q,
                            q,
                            "Try Again !!!",
                            "Test Submission failed check network connectivity and retry",
                            "Submit again",
                            "Cancel",
                            false,
                            false,
                            false)
                    } catch (ignored: Exception) {
                    }
                } else if (resource is Resource.LoadingInstance<*> || resource is Resource.SuccessInstance<*> || resource is Resource.DataErrorInstance<*>) {
                }
            } catch (e: Exception) {
                // Any other exception is printed and swallowed rather than propagated.
                e.printStackTrace()
            }
        }
    }
