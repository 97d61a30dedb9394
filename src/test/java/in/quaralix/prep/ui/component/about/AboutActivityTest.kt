/*
 * Builds AboutActivity and ProjectInfoActivity directly and checks what they show from string
 * resources. The About case collects every text under the binding's root and requires four string
 * resources among them. It then clicks the first ImageButton in the toolbar and expects the
 * activity to be finishing. The project info case checks only how the infotxt text begins.
 */
package `in`.quaralix.prep.ui.component.about

import android.content.Intent
import android.widget.TextView
import `in`.quaralix.prep.ui.component.projectinfo.ProjectInfoActivity
import `in`.quaralix.regulatory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedInTest
import testsupport.texts

/** The static information screens: About (from the drawer) and project info. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest : LoggedInTest() {

    @Test
    fun aboutShowsItsTextsAndBackCloses() {
        val about = Robolectric.buildActivity(AboutActivity::class.java, Intent(app, AboutActivity::class.java)).setup().get()
        // The title is compared as a string with the about_us resource.
        assertEquals(app.getString(R.string.about_us), about.title.toString())
        val shown = texts(about.binding.root)
        // Each missing resource fails the test with that resource's text as the message.
        listOf(R.string.about_what_text, R.string.about_who_text, R.string.about_why_text, R.string.about_contact_email)
            .forEach { assertTrue(app.getString(it), shown.contains(app.getString(it))) }
        // The toolbar's back arrow closes the screen.
        testsupport.viewsIn<android.widget.ImageButton>(about.binding.toolbar).first().performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun projectInfoOpensWithItsText() {
        val info = Robolectric.buildActivity(ProjectInfoActivity::class.java, Intent(app, ProjectInfoActivity::class.java)).setup().get()
        // Only the opening words are checked, so text further on can change without failing this
        // test.
        assertTrue(info.findViewById<TextView>(R.id.infotxt)!!.text.startsWith("Quaralix Prep helps you prepare"))
    }
}
