/*
 * Exercises TestModuleViewModel over real DataRepository, RemoteData and ServiceGenerator objects,
 * pointed at a StubServer through a system property. setUp signs in through the repository, stores
 * the returned token in the app preferences and only then builds the view model. Each test starts
 * a load in the view model's scope and polls the LiveData with await until a non-loading Resource
 * arrives. One test checks the loaded paper and its prepared questions; the other pauses, reloads
 * and checks that the pause data comes back.
 */
package `in`.quaralix.prep.ui.component.testsection

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.ui.ConditionCheckImpl
import `in`.quaralix.prep.data.ContextModule
import `in`.quaralix.prep.data.DataRepository
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.manipulation.TestDataManipulation
import `in`.quaralix.prep.data.remote.RemoteData
import `in`.quaralix.prep.data.remote.ServerRedirect
import `in`.quaralix.prep.data.remote.ServiceGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The test loader's data path (TestLoaderActivity.initView → fetchMockSingleExams → testLiveData,
 * then saveTestData's TestDataManipulation) and the pause path of the test screen
 * (pauseTest → pauseTestLiveData), against the stand-in server, signed in as the sample account.
 */
@RunWith(RobolectricTestRunner::class)
class TestModuleViewModelServerTest {

    private lateinit var server: StubServer
    private lateinit var model: TestModuleViewModel
    /**
     * The host differs from the server's base URL, so these loads depend on the property set in
     * setUp.
     */
    private val paper = "https://data.stub.example/tests/paper?tid=T101"

    @Before
    fun setUp() {
        // Port 0 asks for any free port, so the address is read back with baseUrl() rather than
        // assumed.
        server = StubServer().start(0)
        testsupport.online()
        // Set before any request is made, and cleared in tearDown so later tests in the same JVM
        // do not inherit it.
        System.setProperty(ServerRedirect.PROPERTY, server.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        // Dispatchers.IO runs repository work off the main thread, which is why await sleeps in
        // real time as well as idling the looper.
        val repository = DataRepository(RemoteData(ServiceGenerator(), ConditionCheckImpl(context), ContextModule(context)), Dispatchers.IO)
        // Sign in as the login screen does and keep the token where AppHelper.getToken reads it.
        val login = runBlocking { repository.requestLogin(mapOf("e" to "mentor@stub.example", "p" to "mentor123")).first() }
        val token = (login as Resource.Success).data!!.loginResponse.uauth
        // commit writes synchronously, so the token is stored before any paper request is built.
        context.getSharedPreferences(app.ui.AppConstants.PREFS_NAME, Context.MODE_PRIVATE).edit().putString("token", token).commit()
        model = TestModuleViewModel(repository)
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerRedirect.PROPERTY)
        server.stop()
    }

    /**
     * Polls for up to 20 seconds, idling the main looper so posted LiveData updates land. It
     * returns the first value that is neither null nor Loading, whether success or failure, and
     * otherwise throws with the last value seen.
     */
    private fun <T> await(liveData: LiveData<Resource<T>>): Resource<T> {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = liveData.value
            if (value != null && value !is Resource.Loading) return value
            Thread.sleep(20)
        }
        throw AssertionError("no answer; last value ${liveData.value}")
    }

    private fun loadPaper(): Resource<*> {
        // Cleared first so a value left from an earlier load, as in the pause test, is not taken
        // as this load's answer.
        model.testLiveData.value = null
        // Launched in viewModelScope, so the result reaches testLiveData asynchronously and await
        // collects it.
        model.viewModelScope.launch { model.fetchMockSingleExams("unused", paper) }
        return await(model.testLiveData)
    }

    @Test
    fun loaderGetsThePaperWithItsSettingsAndQuestions() {
        val result = loadPaper()
        assertTrue("expected the paper, got $result", result is Resource.Success)
        val test = model.testLiveData.value!!.data!!.mockSingleExamDataResponse
        assertEquals("Bank Clerk Mock 1", test.examName)
        // totalTime is in seconds: 20 minutes times 60 gives 1200.
        assertEquals(20 * 60L, test.settings.totalTime)
        assertNull("a fresh test is not a resumed one", test.pauseData)
        // What saveTestData keeps for the test screen: every question of the three sections.
        val prepared = TestDataManipulation().getNewTestData(test)!!
        // 12 prepared questions spread over 3 question sets.
        assertEquals(12, prepared.restructuredModelList.size)
        assertEquals(3, prepared.questionSet.size)
    }

    @Test
    fun pausedTestComesBackWithItsSavedState() {
        val test = ((loadPaper() as Resource.Success).data as `in`.quaralix.prep.data.dto.test.TestSingleModelResponse).mockSingleExamDataResponse
        val pauseUrl = test.pauseUrl
        // The pause body is a JSON string with empty tdata, ltime 600 and lqn 2; lqn is the value
        // checked after the reload.
        model.pauseTest(pauseUrl, "{\"tdata\":{},\"ltime\":\"600\",\"lqn\":\"2\"}", test.questionQpi, "0", null)
        // Checked before reloading, so a failed pause is reported here rather than as missing
        // pauseData later.
        val paused = await(model.pauseTestLiveData)
        assertTrue("expected the pause to be stored, got $paused", paused is Resource.Success)

        // loadPaper clears testLiveData first, so this is the server's fresh answer after the
        // pause.
        val again = ((loadPaper() as Resource.Success).data as `in`.quaralix.prep.data.dto.test.TestSingleModelResponse).mockSingleExamDataResponse
        // pdata present: the start dialog offers RESUME TEST.
        assertNotNull(again.pauseData)
        assertEquals("2", again.pauseData.lqn)
    }
}
