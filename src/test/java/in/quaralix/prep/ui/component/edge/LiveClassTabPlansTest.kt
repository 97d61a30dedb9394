/*
 * Opens the live-class home for the bank category and checks the first row of its course tab for a
 * learner without a plan. The test waits for the list backed by LiveClassAdapter2 to fill and lays
 * it out so row 0 binds. It then clicks that row's plans button and reads the started intent from
 * Robolectric's shadow of the activity.
 */
package `in`.quaralix.prep.ui.component.edge

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.liveclass.LiveClassAdapter2
import `in`.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.layOut
import testsupport.viewsIn
import testsupport.waitFor

/**
 * A live-class course tab (LiveClassTabFragment) for the stand-in's learner, who has no plan: the
 * tab leads with the server's subscription row, and its plans button opens the plans screen.
 */
@RunWith(RobolectricTestRunner::class)
class LiveClassTabPlansTest : LoggedInTest() {

    @Test
    fun anUnpaidLearnersTabOffersThePlans() {
        val a = Robolectric.buildActivity(EdgeLiveClassNewActivity::class.java, Intent(app, EdgeLiveClassNewActivity::class.java)
            .putExtra("url", "${StubServer.BASE}/live/list?cat=bank")).setup().get()
        var list: RecyclerView? = null
        waitFor("the tab's rows", retryErrors = true) {
            // The list is looked up again on each poll, because first() throws until the tab's
            // view holds such a list.
            list = viewsIn<RecyclerView>(a.window.decorView).first { it.adapter is LiveClassAdapter2 }
            list!!.adapter!!.itemCount > 0
        }
        // Without a layout no row is bound, and findViewHolderForAdapterPosition(0) would return
        // null.
        layOut(list!!, 480, 1600)
        val plans = list!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.btn_desc_one)!!
        assertEquals("See plans", plans.text.toString())
        plans.performClick()
        val upgrade = shadowOf(a).nextStartedActivity
        assertEquals(TestUpgradeActivity::class.java.name, upgrade.component!!.className)
        // The plans address reaches the upgrade screen in the "plan.type" extra.
        assertEquals("${StubServer.BASE}/myaccount/buy/android/geturl.php?c=live", upgrade.getStringExtra("plan.type"))
    }
}
