package login

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.login.LoginViewModel
import kotlinx.coroutines.flow.collect

suspend fun userRegisterCoroutine(
    viewModel: LoginViewModel,
    params: Map<String, String>
) {
    viewModel.run {
        // Results go to loginResponse, the same value login reports into.
        ResourceLoading.postLoading(null, 1, null, loginResponse)
        dataRepository.requestRegister(params).collect {
            loginResponse.postValue(it)
        }
    }
}
