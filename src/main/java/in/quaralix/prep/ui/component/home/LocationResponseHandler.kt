/*
 * Saves the location data from a successful Resource through HomeActivity.saveLocationAuth. A
 * finishing activity, a Loading result, an error or any other result does nothing, and exceptions
 * are only printed.
 */
package `in`.quaralix.prep.ui.component.home

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.home.LocationDataModelResponse

class LocationResponseHandler(private val activity: HomeActivity) : Function1<Any, Unit> {

    override fun invoke(response: Any) {

        with(activity) {

            try {

                if (isFinishing) return

                if (response is Resource.Loading<*>) return

                // Null data or a null locationDataModel skips saving, and data of another type
                // throws ClassCastException, which the catch prints.
                when (response) {

                    is Resource.Success<*> -> {

                        (response.data as LocationDataModelResponse?)?.locationDataModel

                            ?.let { locationDataModel ->

                                saveLocationAuth(locationDataModel)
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
