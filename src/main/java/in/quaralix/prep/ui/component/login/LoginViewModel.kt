/*
 * Holds the login screen's LiveData and starts the social-login request. loginWithSocial posts
 * Loading and then every result from the repository into loginResponse, which LoginActivity
 * observes. showError turns an error code into a message event on messages.
 */
package `in`.quaralix.prep.ui.component.login

import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.quaralix.prep.data.DataRepositorySource
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.addphone.AddPhoneModelResponse
import `in`.quaralix.prep.data.dto.forgotpassword.ForgotPasswordModelResponse
import `in`.quaralix.prep.data.dto.login.LoginModelResponse
import `in`.quaralix.regulatory.BuildConfig
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.listeners.ResourceLoading
import app.ui.SingleUseEvent

@HiltViewModel
class LoginViewModel @Inject constructor(
    val dataRepository: DataRepositorySource
) : BaseViewModel() {

    /**
     * Each value wraps the description that errorManager gives for a code in showError.
     */
    val messages = MutableLiveData<SingleUseEvent<Any>>()
    val loginResponse = MutableLiveData<Resource<LoginModelResponse>>()
    val signUpResponse = MutableLiveData<Any>()
    val forgotPasswordResponse = MutableLiveData<Resource<ForgotPasswordModelResponse>>()
    val addPhoneResponse = MutableLiveData<Resource<AddPhoneModelResponse>>()
    var lastEmail: String = ""
    /** The "c" value of the e-mail login request, set by the sign-in button before it is sent. */
    var credentialCode: String? = null

    fun loginWithSocial(loginParams: MutableMap<String, String>) {
        // In builds whose application ID differs from "in.quaralix.prep", the caller's map gets
        // "ref" = "regulatory" added in place.
        if (BuildConfig.APPLICATION_ID != "in.quaralix.prep") {
            loginParams["ref"] = "regulatory"
        }
        // Loading is posted before the request starts. viewModelScope runs on the main dispatcher,
        // so assigning value directly is allowed.
        viewModelScope.launch {
            ResourceLoading.postLoading(null, 1, null, loginResponse)
            dataRepository.requestSocialLogin(loginParams)
                .collect { result -> loginResponse.value = result }
        }
    }

    fun isValidEmail(email: String): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun showError(errorCode: Int) {
        // errorManager comes from BaseViewModel. Only the description of the looked-up error is
        // sent to the screen.
        val error = errorManager.getError(errorCode)
        messages.value = SingleUseEvent(error.description)
    }
}
