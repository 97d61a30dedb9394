package login

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.login.LoginViewModel
import kotlinx.coroutines.flow.collect

suspend fun userLoginCoroutine(
    viewModel: LoginViewModel,
    params: MutableMap<String, String>
) {
    viewModel.run {
        // Loading is posted before the request so observers see it first.
        ResourceLoading.postLoading(null, 1, null, loginResponse)
        // This build's application id differs from the main app's, so the request is tagged
        if ("com.example.variant" != "com.example.main")
            // Overwrites any caller-supplied ref, which is why params must be mutable.
            params["ref"] = "regulatory"
        dataRepository.requestLogin(params).collect {
            loginResponse.postValue(it)
        }
    }
}
