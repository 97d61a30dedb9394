/*
 * Passes the force-update model from a successful Resource to HomeActivity.handleForceUpdate, and
 * ignores loading, errors and other results.
 */
package `in`.quaralix.prep.ui.component.home

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.home.ForceUpdateModelResponse

class ForceUpdateResponseHandler(

    private val activity: HomeActivity

) : Function1<Any, Unit> {

    override fun invoke(response: Any) {

        with(activity) {

            try {

                // A finishing activity gets its loader hidden and nothing is dispatched.
                if (isFinishing) {

                    hideLoading()

                    return
                }

                // A null data or a null forceUpdateModel skips the call silently, and data of
                // another type throws ClassCastException, which is caught and printed below.
                when (response) {

                    is Resource.Success<*> -> {

                        (response.data as ForceUpdateModelResponse?)?.forceUpdateModel

                            ?.let { data ->

                                handleForceUpdate(data)
                            }
                    }

                    is Resource.DataError<*> -> {

                    }
                    else -> {}
                }

            } catch (error: Exception) {

                error.printStackTrace()
            }
        }
    }
}
