package `in`.quaralix.prep.ui.component.testupgrade

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import `in`.quaralix.regulatory.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.net.URL
import testsupport.startServer
import testsupport.stopServer
import testsupport.waitFor
import testsupport.logIn
import testsupport.viewsIn

/**
 * The plans screen as the wallet / upgrade buttons open it: "plan.type" is the wallet's buy URL,
 * which the app reads as a plan list; each plan's page opens its checkout page, and nothing there
 * ever reports the plan as paid.
 */
@RunWith(RobolectricTestRunner::class)
class PlansScreenTest {

    private lateinit var server: StubServer
    private lateinit var token: String
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startServer()
        token = logIn(server)
    }

    @After
    fun tearDown() {
        stopServer(server)
    }

    private fun get(url: String): String {
        val c = URL(server.local(url)).openConnection()
        c.setRequestProperty("Cookie", "uauth=$token")
        return c.getInputStream().bufferedReader().readText()
    }

    @Test
    fun plansListShowsAndBuyingNeverReportsPaid() {
        // The Intent the upgrade buttons send (MockTestSectionUpgradeClickListener).
        val intent = Intent(app, TestUpgradeActivity::class.java).putExtra("action_header", "Plans")
            .putExtra("plan.type", StubServer.BASE + "/myaccount/buy/android/geturl.php?c=wallet")
        val screen = Robolectric.buildActivity(TestUpgradeActivity::class.java, intent).setup().get()
        val pager = screen.findViewById<ViewPager>(R.id.vp_upgrade)!!
        waitFor("the plans") { pager.adapter != null }

        val names = server.store().categories.map { it.name + " plan" }
        assertEquals(names, (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        val tabs = screen.findViewById<TabLayout>(R.id.tabs_upgrade)!!
        if (names.size > 1) assertEquals(names[1],
            tabs.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.tab_text)!!.text.toString())

        // The plan page in view opens that plan's checkout page.
        waitFor("the checkout page") { viewsIn<WebView>(pager).any { shadowOf(it).lastLoadedUrl != null } }
        val checkout = viewsIn<WebView>(pager).mapNotNull { shadowOf(it).lastLoadedUrl }.first()
        assertTrue(checkout, checkout.contains("c=" + server.store().categories[0].key))

        // Buying: the checkout page says not purchased and leads to no "completed" page; the
        // wallet stays empty.
        val page = get(checkout)
        assertTrue(page, page.contains("not purchased"))
        assertFalse(page, page.contains("completed"))
        val wallet = get(StubServer.BASE + "/wallet/info")
        assertTrue(wallet, wallet.contains("\"timeleft\":0"))
    }
}
