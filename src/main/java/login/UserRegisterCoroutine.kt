package login

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.login.LoginViewModel
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/**
 * The request body in the form the sign-up button hands to launch(…); the trailing
 * continuation argument of that call is unused.
 */
class UserRegisterCoroutine(
    private val viewModel: LoginViewModel,
    private val params: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = userRegisterCoroutine(viewModel, params)
}
