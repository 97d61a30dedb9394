package testsupport

import android.content.Intent
import android.os.Looper
import android.view.View
import app.dialog.DiscussForumFragment
import `in`.quaralix.prep.ui.component.discuss.DiscussActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The forum opened from the home feed's forum row, with its posts loaded. */
fun openForum(): DiscussForumFragment {
    val intent = Intent(RuntimeEnvironment.getApplication(), DiscussActivity::class.java).putExtra("_CALL_FROM", "homeTabFragment")
    val activity = Robolectric.buildActivity(DiscussActivity::class.java, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    val fragment = activity.supportFragmentManager.findFragmentByTag("homeTabFragment") as DiscussForumFragment
    waitFor("the forum's posts") { fragment.posts.isNotEmpty() }
    return fragment
}

/** The card of the post whose text holds [text], laid out as the list shows it. */
fun postCard(fragment: DiscussForumFragment, text: String): View {
    val i = fragment.posts.indexOfFirst { java.net.URLDecoder.decode(it.postHtml, "UTF-8").contains(text) }
    fragment.binding.postsList.scrollToPosition(i)
    layOut(fragment.binding.postsList, 720, 4000)
    return fragment.binding.postsList.findViewHolderForAdapterPosition(i)!!.itemView
}
