package `in`.quaralix.prep.ui.component.testsection.test

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import app.ui.AppConstants
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.roomdatabase.AppDatabase
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.optionList
import testsupport.tapOption
import testsupport.waitFor

/**
 * A test in progress survives the screen being rebuilt after the app's process was dropped: the
 * screen saves a snapshot to Room as it goes to the background, and the rebuilt screen, finding no
 * test held in memory, reads the snapshot back and its clock runs on.
 */
@RunWith(RobolectricTestRunner::class)
class TestRestoreTest : LoggedInTest() {

    @Test
    fun answersAndTheClockComeBackAfterTheScreenIsRebuilt() {
        val row = Intent(app, TestLoaderActivity::class.java)
            .putExtra("com.bundle.exam.name", "Bank Clerk Mock 1")
            .putExtra(AppConstants.testUrlKey, StubServer.BASE + "/tests/paper?tid=T101")
            .putExtra(AppConstants.isTestKey, true)
        val loader = Robolectric.buildActivity(TestLoaderActivity::class.java, row).setup().get()
        waitFor("the start dialog") { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.start_test) != null }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.start_test)!!.performClick()
        val testIntent = shadowOf(loader).nextStartedActivity

        val controller = Robolectric.buildActivity(TestModuleActivity::class.java, testIntent).setup()
        val test = controller.get()
        waitFor("the questions") { test.questions.isNotEmpty() && optionList(test) != null }
        val first = server.store().tests["T101"]!!.questions()[0]
        tapOption(test, first.correct - 1)
        assertEquals(first.correct - 1, test.questions[0].selectionOption)

        // Going to the background saves the state; then the process is dropped with what it held.
        val state = Bundle()
        controller.pause().saveInstanceState(state).stop()
        val dao = AppDatabase.getDatabase(app)!!.testDataDto
        waitFor("the snapshot", retryErrors = true) { runBlocking { dao.getAll() }?.testDataInfo?.contains(first.id) == true }
        controller.destroy()
        LargeDataHandler.getInstance()?.clearInstance()

        val rebuilt = opened(Robolectric.buildActivity(TestModuleActivity::class.java, testIntent)).setup(state).get()
        waitFor("the restored questions") { rebuilt.questions.isNotEmpty() }
        assertEquals(first.id, rebuilt.questions[0].questionId)
        assertEquals(first.correct - 1, rebuilt.questions[0].selectionOption)
        assertEquals(server.store().tests["T101"]!!.questions().size, rebuilt.questions.size)
        // The restored clock counts down.
        val clock = rebuilt.binding.sideText.text.toString()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertNotEquals(clock, rebuilt.binding.sideText.text.toString())
    }
}
