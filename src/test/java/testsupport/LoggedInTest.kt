package testsupport

import android.app.Activity
import android.app.Application
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer

/**
 * A screen test against the stand-in server with its sample learner logged in; what the app
 * held in memory is dropped after each test, and screens built through [opened] are destroyed, so
 * their collectors of the app's event hub end with it. A subclass's own @Before runs after this one's.
 */
abstract class LoggedInTest {

    lateinit var server: StubServer
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startAndLogIn() {
        server = startServer()
        logIn(server)
    }

    private val screens = ArrayList<ActivityController<*>>()

    /**
     * [controller], to be destroyed after the test, so its collectors of the app's event hub end
     * with it (the hub outlives the test).
     */
    fun <T : Activity> opened(controller: ActivityController<T>): ActivityController<T> = controller.also { screens += it }

    @After
    fun stopAndClear() {
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        stopServer(server, clearData = true)
    }
}
