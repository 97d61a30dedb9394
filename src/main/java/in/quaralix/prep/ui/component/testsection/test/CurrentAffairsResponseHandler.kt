/*
 * Turns submission Resource updates into TestModuleActivity UI changes. Loading shows a
 * "Submitting Test..." loader unless the timer ended the test. Success dismisses every dialog and
 * shows the score dialog. A DataError finishes the activity, except when its code is 200. The
 * Instance variants change nothing.
 */
package `in`.quaralix.prep.ui.component.testsection.test

import app.ui.DialogUtils
import `in`.quaralix.prep.data.Resource

    class CurrentAffairsResponseHandler(private val q: TestModuleActivity) :
        (Resource<*>) -> Unit {
        override fun invoke(resource: Resource<*>) {
            try {
                // Once the activity is finishing, all UI work is skipped, so no loader or dialog
                // is opened on a closing screen.
                if (q.isFinishing) return
                if (resource is Resource.Loading<*>) {
                    if (!q.finishedByTimer) q.showLoader("Submitting Test...")
                } else if (resource is Resource.Success<*>) {
                    q.hideLoader()
                    DialogUtils.getInstance().dismissAllDialogs()
                    q.showScoreDialog()
                } else if (resource is Resource.DataError<*>) {
                    q.hideLoader()
                    val errorcode = resource.errorCode
                    // A DataError whose code is 200 is handled like success and still shows the
                    // score. Any other code, or a missing one, closes the activity.
                    if (errorcode == null || errorcode != 200) {
                        q.finish()
                    } else {
                        DialogUtils.getInstance().dismissAllDialogs()
                        q.showScoreDialog()
                    }
                } else 
                    if (resource is Resource.LoadingInstance<*>) {
                }else 
                    if (resource is Resource.SuccessInstance<*>) {
                }else 
                    if (resource is Resource.DataErrorInstance<*>) {
                }
            } catch (e: Exception) {
                // Exceptions are printed and swallowed, so a failed update never propagates to
                // whoever invoked the handler.
                e.printStackTrace()
                return
            }
        }
    }
