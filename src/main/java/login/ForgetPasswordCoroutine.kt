package login

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.login.LoginViewModel
import kotlinx.coroutines.flow.collect

suspend fun forgetPasswordCoroutine(
    viewModel: LoginViewModel,
    params: Map<String, String>
) {
    viewModel.run {
        // Loading is posted first so observers see it before any response.
        ResourceLoading.postLoading(null, 1, null, forgotPasswordResponse)
        dataRepository.requestForgetPassword(params).collect {
            forgotPasswordResponse.postValue(it)
        }
    }
}
