package login

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.login.LoginViewModel
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/**
 * The request body in the form the login button hands to viewModelScope.launch(block = …);
 * the trailing continuation argument of that call is unused.
 */
class UserLoginCoroutine(
    private val viewModel: LoginViewModel,
    private val params: MutableMap<String, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        userLoginCoroutine(viewModel, params as MutableMap<String, String>)
}
