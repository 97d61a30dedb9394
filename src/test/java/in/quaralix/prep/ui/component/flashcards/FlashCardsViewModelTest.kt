/*
 * Drives FlashCardsViewModel through a real DataRepository and RemoteData against a StubServer
 * that is started before each test and stopped after it. The test first asks for the card dates
 * and polls listState until it settles, then asks for the cards of the first date and polls
 * detailsState. The repository does its work on Dispatchers.IO, so await drains the main looper
 * between reads to let the results reach the view model's states.
 */
package `in`.quaralix.prep.ui.component.flashcards

import android.os.Looper
import app.ui.ConditionCheckImpl
import `in`.quaralix.prep.data.ContextModule
import `in`.quaralix.prep.data.DataRepository
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.remote.RemoteData
import `in`.quaralix.prep.data.remote.ServiceGenerator
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import testsupport.startServer
import testsupport.stopServer

/**
 * The flash-card screen's loads, as FlashCardsActivity makes them through its view model, against
 * the stand-in server: the card dates (cardlist.cgi) and one date's cards (fetchcard.cgi).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FlashCardsViewModelTest {

    /**
     * Set in start and stopped in stop, so each test gets a fresh server.
     */
    private lateinit var server: StubServer
    private lateinit var viewModel: FlashCardsViewModel

    @Before
    fun start() {
        server = startServer()
        val context = RuntimeEnvironment.getApplication()
        // The view model is built by hand over the test Application: ServiceGenerator,
        // ConditionCheckImpl and ContextModule feed RemoteData, and the repository runs on
        // Dispatchers.IO.
        val remote = RemoteData(ServiceGenerator(), ConditionCheckImpl(context), ContextModule(context))
        viewModel = FlashCardsViewModel(DataRepository(remote, Dispatchers.IO))
    }

    @After
    fun stop() {
        stopServer(server)
    }

    /**
     * Polls for up to ten seconds. Each round idles the main looper so posted results are
     * delivered, reads the value, and returns as soon as done accepts it, sleeping 20 ms between
     * rounds. On timeout it returns one last read instead of throwing, so the caller's assertion
     * message shows whatever value was left.
     */
    private fun <T> await(read: () -> T?, done: (T?) -> Boolean): T? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val v = read()
            if (done(v)) return v
            Thread.sleep(20)
        }
        return read()
    }

    @Test
    fun cardDatesThenOneDatesCards() {
        viewModel.fetchDates("https://discuss.prep.example/cgi/flashcards/cardlist.cgi")
        // Either outcome ends the wait, so a DataError fails the next assertion at once with its
        // content printed instead of running out the full ten seconds.
        val dates = await({ viewModel.listState.value }) { it is Resource.Success || it is Resource.DataError }
        assertTrue("dates: $dates", dates is Resource.Success)
        val first = dates!!.data!!.first()

        // The address ends in carddate= and the date goes as a separate argument. The result must
        // carry that same date as its instanceIdentifier.
        viewModel.fetchCardDetails("https://discuss.prep.example/cgi/flashcards/fetchcard.cgi?carddate=", first)
        val cards = await({ viewModel.detailsState.value }) { it is Resource.SuccessInstance || it is Resource.DataError }
        assertTrue("cards: $cards", cards is Resource.SuccessInstance)
        assertEquals(first, (cards as Resource.SuccessInstance).instanceIdentifier)
        assertTrue(cards.data!!.flashCardsModel.data.isNotEmpty())
    }
}
