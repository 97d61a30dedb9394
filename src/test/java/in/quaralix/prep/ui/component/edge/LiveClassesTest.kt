/*
 * Tests the live-class screens end to end against StubServer under Robolectric: the live-class
 * home and its course cards, the see-all list, a course's detail screen with its Overview and All
 * Sessions tabs, and today's classes. Each test builds an activity from an intent shaped like the
 * one the app sends and waits with waitFor until the server's reply is shown. It then clicks rows
 * or calls the screen's callbacks directly. The test does not run the screens a click starts; it
 * reads each intent from the shadow activity's nextStartedActivity. Where the next screen matters,
 * it builds that screen from the intent.
 */
package `in`.quaralix.prep.ui.component.edge

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.courses.LiveCourseOverviewAdapter
import app.liveclass.holders.CourseRowViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.edge.sessionnotes.LiveClassAllSessionFragment
import app.liveclass.LiveClassAdapter2
import app.liveclass.TabClickListener
import kotlin.jvm.internal.Ref
import `in`.quaralix.prep.ui.component.playerview.VideoActivity
import `in`.quaralix.regulatory.R
import org.robolectric.shadows.ShadowDialog
import `in`.quaralix.prep.ui.component.testupgrade.TestUpgradeActivity
import app.ui.AppConstants
import app.ui.binding.CategoryBinding
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import testsupport.LoggedInTest
import testsupport.layOut
import testsupport.texts
import testsupport.waitFor
import testsupport.viewsIn

/**
 * Live classes against the stand-in server: the live-class home with the home screen's live
 * address, a course's detail screen as a course click opens it, and today's classes.
 */
@RunWith(RobolectricTestRunner::class)
class LiveClassesTest : LoggedInTest() {

    /**
     * A getter, so each read opens the preferences again and sees values the screen wrote after
     * the test began.
     */
    private val prefs get() = app.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE)

    @Test
    fun theLiveClassHomeShowsTheServersCourseTabs() {
        val intent = Intent(app, EdgeLiveClassNewActivity::class.java)
            .putExtra("url", "${StubServer.BASE}/live/list?cat=bank").putExtra("com.feed.titles", "Live Classes")
        val a = Robolectric.buildActivity(EdgeLiveClassNewActivity::class.java, intent).setup().get()
        // One course in the server's reply gives the pager a single tab.
        waitFor("the course tabs", retryErrors = true) { a.binding.viewpager.adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, a.binding.rlContainer.visibility)
        assertEquals(View.GONE, a.binding.rlNoInternet.visibility)
        // The parsed reply stays in the LargeDataHandler singleton, so it can be read back after
        // the screen has shown it.
        assertEquals("Courses", LargeDataHandler.getInstance()!!.liveClassDataModel!!.courses!![0].title)
        // The server sends subscription details (the user has no plan), so "is_pre_olive" is "no".
        assertEquals("no", prefs.getString("is_pre_olive", ""))
    }

    @Test
    fun theCourseCardsOpenTodaysClassesAndTheSeeAllListOpensACourse() {
        val a = Robolectric.buildActivity(EdgeLiveClassNewActivity::class.java, Intent(app, EdgeLiveClassNewActivity::class.java)
            .putExtra("url", "${StubServer.BASE}/live/list?cat=bank")).setup().get()
        var cards: LiveClassAdapter2? = null
        waitFor("the course cards", retryErrors = true) {
            // first() throws until the tab's list exists, which is why the lookup sits inside the
            // wait and cards is set there.
            cards = viewsIn<RecyclerView>(a.window.decorView).map { it.adapter }.filterIsInstance<LiveClassAdapter2>().first()
            // There are two entries: the course card with cellType 1 and the "see all" card with
            // cellType 0. The badge and see-all clicks below pick these entries by index.
            cards!!.avalibleExams.size == 2
        }
        val exams = cards!!.avalibleExams
        // After the subscription row: the course's card, its classes in the today-class card form,
        // and last the "All courses" card.
        val tab = viewsIn<RecyclerView>(a.window.decorView).first { it.adapter === cards }
        // A 4000-pixel height binds all three rows at once, which the lookups by position below
        // need.
        layOut(tab, 480, 4000)
        assertEquals(3, tab.adapter!!.itemCount)
        assertEquals("All courses", (tab.findViewHolderForAdapterPosition(2) as CourseRowViewHolder).binding.title.text.toString())
        // Row 1 holds the class card, whose nested list needs its own layout before its first
        // class can be read.
        val classCard = (tab.findViewHolderForAdapterPosition(1) as CourseRowViewHolder).binding.footerList
        // A size of 2400 wide by 400 high lets the nested list bind its first class.
        layOut(classCard, 2400, 400)
        val firstClass = classCard.findViewHolderForAdapterPosition(0)!!.itemView
        // The title joins the class's subject and session name with a colon.
        assertEquals("Quantitative Aptitude: Session 1", firstClass.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("Exam Mentor-Bank Clerk Live Batch", firstClass.findViewById<TextView>(R.id.tv_title_type)!!.text.toString())
        // A course card's badge opens its classes of today.
        TabClickListener(cards!!, Ref.IntRef().apply { element = exams.indexOfFirst { it.cellType == 1 } }).onClick(null)
        // nextStartedActivity hands back started intents one at a time, oldest first, so each call
        // reads the screen the latest click opened.
        val today = shadowOf(a).nextStartedActivity
        assertEquals(EdgeLiveTodayClassListActivity::class.java.name, today.component!!.className)
        assertEquals("${StubServer.BASE}/live/today?course=C1", today.getStringExtra("url"))

        // The "see all" card lists the courses; a row opens the course.
        TabClickListener(cards!!, Ref.IntRef().apply { element = exams.indexOfFirst { it.cellType == 0 } }).onClick(null)
        val seeAllIntent = shadowOf(a).nextStartedActivity
        assertEquals(EdgeLiveClassSeeAllActivity::class.java.name, seeAllIntent.component!!.className)
        // Built from the very intent the see-all click produced, so it gets the same extras the
        // app would pass.
        val seeAll = Robolectric.buildActivity(EdgeLiveClassSeeAllActivity::class.java, seeAllIntent).setup().get()
        val list = viewsIn<RecyclerView>(seeAll.window.decorView).first { it.adapter != null }
        // measure(0, 0) followed by layout gives the list a 480 by 1600 size by hand, so its one
        // row binds.
        list.measure(0, 0); list.layout(0, 0, 480, 1600)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Read from the see-all screen's shadow, because that screen, not the home, started the
        // course.
        val course = shadowOf(seeAll).nextStartedActivity
        assertEquals(EdgeLiveAllSessionsActivity::class.java.name, course.component!!.className)
        assertEquals("Bank Clerk Live Batch", course.getStringExtra("_ACTION_HEADER"))
        // The course address carries id=C1, the course the other tests open directly.
        assertEquals("${StubServer.BASE}/live/course?id=C1", course.getStringExtra("_LIVE_COURSE_DETAIL_URL"))
    }

    @Test
    fun aCourseOpensItsOverviewSessionsAndSubjectFilter() {
        // As HomeTabsCoroutine sends it for a course click (LiveClassItemClickForUrl).
        val intent = Intent(app, EdgeLiveAllSessionsActivity::class.java)
            .putExtra("_ACTION_HEADER", "Bank Clerk Live Batch")
            .putExtra("_LIVE_COURSE_DETAIL_URL", "${StubServer.BASE}/live/course?id=C1")
        val a = Robolectric.buildActivity(EdgeLiveAllSessionsActivity::class.java, intent).setup().get()
        val b = a.viewBinding as CategoryBinding
        // The two tabs appear only once the course reply has been parsed, so sectionNames and
        // categoryNames are read after that point.
        waitFor("the course tabs", retryErrors = true) { b.tabsLiveAllSession.tabCount == 2 }
        assertEquals(listOf("Overview", "All Sessions"), a.sectionNames)
        assertEquals(listOf("All Subjects", "Quantitative Aptitude", "Reasoning", "English"), a.categoryNames.toList())
        // The content is shown and the no-connection layer is hidden, the reverse of what the
        // retry test at the end expects.
        assertEquals(View.VISIBLE, b.rlContainer.visibility)
        assertEquals(View.GONE, b.rlNoInternet.visibility)

        // The Overview tab: the course's text, its subjects, and last what the course includes.
        val overview = viewsIn<RecyclerView>(a.window.decorView).first { it.adapter is LiveCourseOverviewAdapter }
        // childCount counts attached rows only, so at this height all three rows are bound for the
        // lookups by position.
        layOut(overview, 480, 4000)
        assertEquals(3, overview.childCount)
        assertEquals("Bank Clerk Live Batch", overview.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_overview_header)!!.text.toString())
        // Filtering the shown texts for the header proves that it appears exactly once in the
        // overview.
        assertEquals(listOf("Your Course Includes"), texts(overview).filter { it == "Your Course Includes" })
        assertEquals("Your Course Includes", overview.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.tv_header)!!.text.toString())

        // The sessions tab lists the course's classes; a held class opens its videos.
        b.vpLiveAllSessions.currentItem = 1
        // Three rows means all of course C1's classes, before any subject is chosen.
        val rows = waitForSessionRows(a, 3)
        // Row 0 is a class already held, so its click opens the class's videos.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_session_base_layout)!!.performClick()
        val video = shadowOf(a).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, video.component!!.className)
        assertEquals("${StubServer.BASE}/video/list?course=C1", video.getStringExtra("url"))

        // A class still to come is locked: the plan is offered, and "subscribe" opens the upgrade screen.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.ll_session_base_layout)!!.performClick()
        // getLatestDialog returns the dialog that the click on the locked class raised.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_save)!!.performClick()
        val upgrade = shadowOf(a).nextStartedActivity
        assertEquals(TestUpgradeActivity::class.java.name, upgrade.component!!.className)
        // The upgrade intent must carry "liveclass" as true; if the extra were missing, it would
        // read as the false default.
        assertTrue(upgrade.getBooleanExtra("liveclass", false))

        // Calls the picker's callback directly instead of opening the popup, and passes index 2 of
        // the subject names asserted above.
        a.onResult(2, a.categoryNames.toTypedArray()) // "Reasoning", as the subject picker reports it
        assertEquals("Reasoning", b.tvCategoryName.text.toString())
        // One Reasoning row is left of the three.
        waitForSessionRows(a, 1)
    }

    /**
     * Searches the resumed session page for a list with exactly count rows. first() throws until
     * such a list exists, so the block returns true only once the list is found, and list then
     * holds it.
     */
    private fun waitForSessionRows(a: EdgeLiveAllSessionsActivity, count: Int): RecyclerView {
        var list: RecyclerView? = null
        waitFor("$count session rows", retryErrors = true) {
            val page = a.supportFragmentManager.fragments.filterIsInstance<LiveClassAllSessionFragment>().first { it.isResumed }
            list = viewsIn<RecyclerView>(page.requireView()).first { it.adapter?.itemCount == count }
            true
        }
        // A 480 by 2400 size binds the rows, so their click targets can be found by position.
        list!!.measure(0, 0); list!!.layout(0, 0, 480, 2400)
        return list!!
    }

    private fun todaysClasses(): EdgeLiveTodayClassListActivity {
        // As LiveClassListOpenListener sends it.
        val intent = Intent(app, EdgeLiveTodayClassListActivity::class.java)
            .putExtra("title", "Today's classes").putExtra("url", "${StubServer.BASE}/live/today?course=C1")
        val a = Robolectric.buildActivity(EdgeLiveTodayClassListActivity::class.java, intent).setup().get()
        // Waits only for some rows and leaves exact counts to each test.
        waitFor("the classes", retryErrors = true) { (a.binding.rvTodayList.adapter?.itemCount ?: 0) > 0 }
        return a
    }

    @Test
    fun todaysClassesListTheServersClasses() {
        val a = todaysClasses()
        // Three is the full list for course C1 with no subject chosen.
        assertEquals(3, a.binding.rvTodayList.adapter!!.itemCount)
        assertEquals("Today's classes", a.binding.tvToolbarTxt.text.toString())
        // The subject list starts with "All Subjects", which index 0 of onResult selects in a
        // later test.
        assertEquals(listOf("All Subjects", "Quantitative Aptitude", "Reasoning", "English"), a.subjectList)
        // The buy bar: no plan, so the course's price and seats are offered.
        assertEquals(View.VISIBLE, a.binding.rlBuyLayout.visibility)
        assertEquals("499", a.binding.tvOfferPrice.text.toString())
        assertEquals("50 seats left", a.binding.tvSeatLeft.text.toString())
        // The screen's fetch must have reached the server's /live/today handler.
        assertTrue(server.store().requestLog.any { it.endsWith("/live/today") })
    }

    @Test
    fun aVideoClassOpensItsLink() {
        val a = todaysClasses()
        // A reply whose first class is a video link (type "Y").
        val video = a.todayModel!!.allClassesList[0].apply { classType = "Y" }
        // The current adapter is kept so the wait can tell when the list has been rebuilt.
        val shown = a.binding.rvTodayList.adapter
        // Applying "All Subjects" again rebuilds the list, so the first row is bound with the
        // class's new type "Y".
        a.onResult(0, a.subjectList.toTypedArray()) // "All Subjects", as the subject picker reports it
        // The count stays the same, so the wait ends on a new adapter instance rather than on a
        // new count.
        waitFor("the list again") { a.binding.rvTodayList.adapter !== shown }
        layOut(a.binding.rvTodayList, 480, 2400)
        a.binding.rvTodayList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cv_item_data)!!.performClick()
        val link = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        // A video class opens its own classUrl through a plain ACTION_VIEW intent.
        assertEquals(video.classUrl, link.dataString)
    }

    @Test
    fun buyNowWithoutAPlanAddressOpensNothing() {
        val a = todaysClasses()
        // A reply whose payment info stops before the plan address: start date, seats and prices.
        a.todayModel!!.paymentinfo = a.todayModel!!.paymentinfo!!.take(3)
        a.binding.btnBuyNow.performClick()
        // A null next intent means the click started no screen.
        assertEquals(null, shadowOf(a).nextStartedActivity)
    }

    @Test
    fun aCourseThatCannotBeLoadedShowsTheRetryLayer() {
        // With the store's courses cleared, the request for C9 finds no course.
        server.store().courses.clear()
        val intent = Intent(app, EdgeLiveAllSessionsActivity::class.java)
            .putExtra("_ACTION_HEADER", "Gone").putExtra("_LIVE_COURSE_DETAIL_URL", "${StubServer.BASE}/live/course?id=C9")
        val a = Robolectric.buildActivity(EdgeLiveAllSessionsActivity::class.java, intent).setup().get()
        val b = a.viewBinding as CategoryBinding
        // The test waits for the content layer to go away and then checks the retry layer and the
        // tab strip.
        waitFor("the retry layer", retryErrors = true) { b.rlContainer.visibility == View.GONE }
        assertEquals(View.VISIBLE, b.rlNoInternet.visibility)
        assertEquals(View.GONE, b.tabsLiveAllSession.visibility)
    }
}
