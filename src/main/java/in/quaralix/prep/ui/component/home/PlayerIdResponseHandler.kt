/*
 * Consumes a player-id result without acting on it and then resets HomeActivity.recreatedTab to 0.
 */
package `in`.quaralix.prep.ui.component.home

import `in`.quaralix.prep.data.Resource

class PlayerIdResponseHandler(

    private val activity: HomeActivity

) : Function1<Any, Unit> {

    override fun invoke(response: Any) {

        with(activity) {

            try {

                if (!isFinishing) {

                    when (response) {

                        is Resource.Success<*> -> {

                        }

                        is Resource.DataError<*> -> {


                        }
                    }
                }

            } catch (error: Exception) {

                error.printStackTrace()
            }

            // This runs outside the try and after the finishing check, so the reset happens even
            // for a finishing activity or a thrown exception.
            recreatedTab = 0
        }

    }
}
