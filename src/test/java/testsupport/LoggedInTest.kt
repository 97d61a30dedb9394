package testsupport

import android.app.Application
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * A screen test against the stand-in server with its sample learner logged in; what the app
 * held in memory is dropped after each test. A subclass's own @Before runs after this one's.
 */
abstract class LoggedInTest {

    lateinit var server: StubServer
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startAndLogIn() {
        server = startServer()
        logIn(server)
    }

    @After
    fun stopAndClear() {
        stopServer(server, clearData = true)
    }
}
