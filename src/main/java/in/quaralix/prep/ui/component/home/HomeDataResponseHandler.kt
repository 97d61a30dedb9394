/*
 * Drives the home screen from home-data results, all guarded by checkIsFinishing, so nothing runs
 * once the activity is finishing and any exception is only printed. LoadingInstance shows the
 * progress layer unless isLoadingVisible is set. Success hands the model to handleHomeModel, then
 * clears isLoadingVisible, hides the layer and calls setLoading(false). DataError retries
 * loadHomeModel and, while the initial layout is still visible, stops loading and shows a retry
 * dialog.
 */
package `in`.quaralix.prep.ui.component.home

import android.view.View
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.home.HomeModelResponse

class HomeDataResponseHandler(

    private val activity: HomeActivity

) : Function1<Any, Unit> {

    override fun invoke(response: Any) {

        with(activity) {

            checkIsFinishing {

                when (response) {

                    is Resource.LoadingInstance<*> -> {

                        if (!isLoadingVisible) {

                            binding.internetLayout.progressbarLayer.visibility = View.VISIBLE
                        }
                    }

                    is Resource.Success<*> -> {

                        (response.data as HomeModelResponse?)?.homeModelResponse

                            ?.let { homeModel ->

                                handleHomeModel(homeModel)
                            }

                        isLoadingVisible = false

                        binding.internetLayout.progressbarLayer.visibility = View.GONE

                        setLoading(false)
                    }

                    is Resource.DataError<*> -> {

                        if (!isFinishing) {

                            loadHomeModel()
                        }

                        // Only a failure while the initial layout is visible raises an error
                        // dialog; later failures just retry silently.
                        if (binding.intialLayout.visibility == View.VISIBLE) {

                            setLoading(false)

                            showErrorDialog(
                                this@HomeDataResponseHandler.activity,
                                "Loading Failed. Click to Retry"
                            )
                        }
                    }
                }
            }
        }
    }

    private inline fun HomeActivity.checkIsFinishing(block: () -> Unit) {

        try {

            if (!isFinishing) block()

        } catch (error: Exception) {

            error.printStackTrace()
        }
    }
}
