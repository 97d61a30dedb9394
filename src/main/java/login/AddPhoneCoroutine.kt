/*
 * Adds a phone number for the signed-in user. It first posts a loading state to addPhoneResponse,
 * then sends the params with the stored token prefixed by "uauth=", and posts each emitted result
 * to that same LiveData.
 */
package login

import app.ui.AppHelper
import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.App
import `in`.quaralix.prep.ui.component.login.LoginViewModel
import kotlinx.coroutines.flow.collect

suspend fun addPhoneCoroutine(
    viewModel: LoginViewModel,
    params: Map<String, String>
) {
    viewModel.run {
        ResourceLoading.postLoading(null, 1, null, addPhoneResponse)
        dataRepository.addPhoneNumber(
            "uauth=" + AppHelper.getInstance()?.getToken(App.getAppContext())!!, params
        ).collect {
            addPhoneResponse.postValue(it)
        }
    }
}
