package `in`.quaralix.prep.ui.component.login

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.ui.ConditionCheckImpl
import `in`.quaralix.prep.data.ContextModule
import `in`.quaralix.prep.data.DataRepository
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.login.LoginModelResponse
import `in`.quaralix.prep.data.error.mapper.ErrorMapper
import `in`.quaralix.prep.data.remote.RemoteData
import `in`.quaralix.prep.data.remote.ServiceGenerator
import instanceid.ErrorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.UserLoginCoroutine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.startServer
import testsupport.stopServer

/**
 * Login test: LoginViewModel logs in through DataRepository -> RemoteData ->
 * QuaralixService against the stand-in server, built the way AppComponent's providers build the
 * chain, and started the way the sign-in button starts it (UserLoginCoroutine on viewModelScope).
 */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelServerTest {

    private lateinit var server: StubServer
    private lateinit var model: LoginViewModel

    @Before
    fun setUp() {
        server = startServer()
        val context = RuntimeEnvironment.getApplication()
        val remoteData = RemoteData(ServiceGenerator(), ConditionCheckImpl(context), ContextModule(context))
        model = LoginViewModel(DataRepository(remoteData, Dispatchers.IO))
        model.errorManager = ErrorManager(ErrorMapper(context))
    }

    @After
    fun tearDown() {
        stopServer(server)
    }

    /** Starts the login as the sign-in button does and waits for the answer on the main thread. */
    private fun login(email: String, password: String): Resource<LoginModelResponse> {
        val request: MutableMap<String, Any?> = mutableMapOf("e" to email, "p" to password)
        model.viewModelScope.launch(block = UserLoginCoroutine(model, request, null))
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = model.loginResponse.value
            if (value != null && value !is Resource.Loading) return value
            Thread.sleep(20)
        }
        throw AssertionError("no login answer; last value ${model.loginResponse.value}")
    }

    @Test
    fun rightPasswordGivesAToken() {
        val result = login("mentor@stub.example", "mentor123")
        assertTrue("expected success, got $result", result is Resource.Success)
        val answer = result.data!!.loginResponse
        assertNotEquals("0", answer.uauth)
        assertTrue(answer.uauth.isNotBlank())
        // The sample account has a phone number, so the screen goes on to Home.
        assertEquals(1, answer.phone)
    }

    @Test
    fun wrongPasswordIsRefused() {
        val result = login("mentor@stub.example", "not-the-password")
        assertTrue("expected the server's refusal, got $result", result is Resource.Success)
        // uauth "0" is what LoginActivity turns into error -108.
        assertEquals("0", result.data!!.loginResponse.uauth)
        model.showError(-108)
        assertEquals(
            RuntimeEnvironment.getApplication().getString(`in`.quaralix.regulatory.R.string.error_login_failed),
            model.messages.value!!.take()
        )
    }
}
