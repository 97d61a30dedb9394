package login

import app.ui.listeners.ResourceLoading
import `in`.quaralix.prep.ui.component.login.LoginViewModel
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/**
 * The request body in the form the forgot-password submit button hands to
 * viewModelScope.launch(block = …); the trailing continuation argument is unused.
 */
class ForgetPasswordCoroutine(
    private val viewModel: LoginViewModel,
    private val params: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = forgetPasswordCoroutine(viewModel, params)
}
