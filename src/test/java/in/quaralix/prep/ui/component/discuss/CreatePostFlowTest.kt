/*
 * Exercises DiscussViewModel against a real StubServer with no activity, wiring RemoteData,
 * ServiceGenerator and DataRepository by hand. viewModel points the app at the server through the
 * quaralix.server system property, can store a session token from the server's store, and returns
 * a model whose LiveData the tests observe forever. Requests run on Dispatchers.IO, so await idles
 * the main looper between short sleeps until its condition holds. The first test puts the upload's
 * answer into the post's HTML; the second posts without a token and expects only a failure code.
 */
package `in`.quaralix.prep.ui.component.discuss

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.ui.AppConstants
import app.ui.ConditionCheck
import `in`.quaralix.prep.data.ContextModule
import `in`.quaralix.prep.data.error.Error
import `in`.quaralix.prep.data.DataRepository
import `in`.quaralix.prep.data.dto.discuss.Post
import `in`.quaralix.prep.data.remote.RemoteData
import `in`.quaralix.prep.data.remote.ServiceGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import java.io.File
import java.net.URLDecoder

/**
 * The create-post screen's requests as CreatePostBase makes them through DiscussViewModel and the
 * data layer, against the stand-in server: the picked image is uploaded and its address comes back
 * on responseLiveData (which the screen keeps as uploadedPath for the post's <img>), and the addpost
 * answer reaches postsLiveData as the created Post with status 1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreatePostFlowTest {

    /**
     * start(0) lets the server take a free port, and viewModel hands baseUrl() to the app instead
     * of a fixed address.
     */
    private val server = StubServer().start(0)
    private val app = RuntimeEnvironment.getApplication()
    // The forum addresses as the home data hands them out ("discussurl"); the app rewrites them to the server.
    private val url = StubServer.BASE + "/discuss/api"
    private val uploadUrl = StubServer.BASE + "/discuss/upload"

    private fun viewModel(loggedIn: Boolean): DiscussViewModel {
        // Set on every call, before the data layer is built.
        System.setProperty("quaralix.server", server.baseUrl())
        if (loggedIn) {
            // A fresh session for the mentor user, saved under the "token" key; loggedIn = false
            // writes no token.
            val store = server.store()
            app.getSharedPreferences(AppConstants.PREFS_NAME, 0).edit()
                .putString("token", store.newSession(store.userByEmail("mentor@stub.example"))).commit()
        }
        // Online, as the device's connectivity check would answer.
        val online = object : ConditionCheck { override fun isReady() = true }
        val remote = RemoteData(ServiceGenerator(), online, ContextModule(app))
        // Dispatchers.IO runs the repository's requests off the test thread, so results arrive
        // later and every check has to await them.
        return DiscussViewModel(DataRepository(remote, Dispatchers.IO))
    }

    private fun await(done: () -> Boolean) {
        // Ten-second cap: on timeout await returns normally, and the assertion that follows fails
        // instead.
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A last idle delivers anything queued between the final check and the return.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun uploadedImageAndCreatedPostReachTheScreen() {
        val vm = viewModel(loggedIn = true)
        val responses = mutableListOf<String>()
        val posts = mutableListOf<List<Any>>()
        // observeForever needs no lifecycle owner, so the model can be observed without a screen.
        vm.responseLiveData.observeForever { responses += it }
        vm.postsLiveData.observeForever { posts += it }

        // Three bytes are enough content; the temp file's name becomes the part's file name.
        val image = File.createTempFile("post", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        vm.uploadPostImage(uploadUrl, MultipartBody.Part.createFormData("fileToUpload", image.name, image.asRequestBody("image/*".toMediaTypeOrNull())))
        await { responses.isNotEmpty() }
        val imageUrl = responses.single()
        // The message argument shows the actual answer if it lacks the uploads path.
        assertTrue(imageUrl, imageUrl.contains("/uploads?id="))

        // posthtml embeds the uploaded address as the screen would. pollopts holds two
        // comma-separated options, the first with a comma of its own written as the entity &#44.
        val params = hashMapOf<String, Any>("taskid" to "addpost", "posthtml" to "Which is right?\n<img src=\"$imageUrl\">",
            "subcatid" to "1", "pollopts" to "Yes&#44 sure,No", "copt" to "2", "fromplus" to "4")
        // addPost is called inside a coroutine on the model's own scope.
        vm.viewModelScope.launch { vm.addPost(url, params) }
        await { posts.isNotEmpty() }
        // postsLiveData carries a list, and the created post is its first element.
        val created = posts.single()[0] as Post
        assertEquals(1, created.status)
        // postHtml comes back URL-encoded, so it is decoded before searching for the image
        // address.
        assertTrue(URLDecoder.decode(created.postHtml, "UTF-8").contains(imageUrl))
    }

    @Test
    fun aRefusedPostReportsAFailureInsteadOfAPost() {
        val vm = viewModel(loggedIn = false)
        val failures = mutableListOf<Int>()
        var post: List<Any>? = null
        vm.failureLiveData.observeForever { failures += it }
        vm.postsLiveData.observeForever { post = it }
        vm.viewModelScope.launch { vm.addPost(url, hashMapOf<String, Any>("taskid" to "addpost", "posthtml" to "Hi", "subcatid" to "1")) }
        await { failures.isNotEmpty() }
        // The refusal reaches the model as the single code DEFAULT_ERROR, reported exactly once.
        assertEquals(listOf(Error.DEFAULT_ERROR), failures)
        assertNull(post)
        // The store is checked as well, so no post with that text was saved.
        assertTrue(server.store().posts.values.none { it.html.contains("Hi") })
    }
}
