/*
 * Opens a current-affairs quiz from a date-based question result. Loading shows a "Please wait..."
 * loader and Success passes the test response to openQuizDate. Errors, other results, exceptions
 * and a finishing activity all hide the loader.
 */
package `in`.quaralix.prep.ui.component.home

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.currentaffairs.CurrentAffairsQuestOnDateModelResponse

class QuizTestResponseHandler(private val activity: HomeActivity) : Function1<Any, Unit> {

    override fun invoke(response: Any) {

        with(activity) {

            try {

                if (isFinishing) {

                    hideLoading()

                    return
                }

                // Success does not call hideLoading here, so if data or currentAffairsTestResponse
                // is null, openQuizDate is skipped and the loader stays visible.
                when (response) {

                    is Resource.Loading<*> -> {

                        showLoading("Please wait...")
                    }

                    is Resource.Success<*> -> {

                        (response.data as CurrentAffairsQuestOnDateModelResponse?)?.currentAffairsTestResponse

                            ?.let { currentAffairsQuestModel ->

                                openQuizDate(currentAffairsQuestModel)
                            }
                    }

                    is Resource.DataError<*> -> {

                        hideLoading()
                    }

                    else -> {

                        hideLoading()
                    }
                }

            } catch (error: Exception) {

                error.printStackTrace()

                hideLoading()
            }
        }
    }
}
