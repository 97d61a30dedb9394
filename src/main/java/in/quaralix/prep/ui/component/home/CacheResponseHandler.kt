/*
 * Reacts to a cached home-data result on HomeActivity: a finishing activity only hides the loader,
 * success renders the cached HomeModel with a delay, and any error or unrecognised result falls
 * back to refreshOffers. Every path except Loading hides the loader, including when an exception
 * is thrown.
 */
package `in`.quaralix.prep.ui.component.home

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.home.HomeModel

class CacheResponseHandler(

    private val activity: HomeActivity

) : Function1<Any, Unit> {

    override fun invoke(response: Any) {

        with(activity) {

            try {

                // Checked first so nothing is rendered into an activity that is closing.
                if (isFinishing) {

                    hideLoading()

                    return
                }

                when (response) {

                    is Resource.Loading<*> -> Unit

                    is Resource.Success<*> -> {

                        hideLoading()

                        (response.data as HomeModel?)

                            ?.let { homeModel ->

                                renderHomeDelayed(homeModel)
                            }
                    }

                    is Resource.DataError<*> -> {

                        hideLoading()

                        refreshHomeOffers()
                    }

                    else -> {

                        hideLoading()

                        refreshHomeOffers()
                    }
                }

            } catch (error: Exception) {

                error.printStackTrace()

                hideLoading()
            }
        }
    }
}
