/*
 * Sets the label of each tab built by a TabLayoutMediator from a FreeEbooksModel. Every tab gets
 * the custom_mocks_tab layout. Position 0 is labelled "Downloads", and position n shows the title
 * at index 0 of ebooks[n - 1]. Both labels are parsed as HTML, with FROM_HTML_MODE_LEGACY on API
 * 24 and up and the one-argument call below that. When ebooks is null or empty, every tab is
 * blank.
 */
package app.ebook2

import android.os.Build
import android.text.Html
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import `in`.quaralix.prep.data.dto.ebookdownload.FreeEbooksModel
import `in`.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsActivity
import `in`.quaralix.regulatory.R

class MockTabConfigurator(private val responseModel: FreeEbooksModel, private val activity: EbookDownloadsActivity) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        with(responseModel) {
            tab.setCustomView(R.layout.custom_mocks_tab)
            // The custom view is set on the line above, so it and its tab_text child are expected
            // to exist; the !! throws if either is missing.
            val tabText: TextView = tab.customView!!.findViewById<TextView>(R.id.tab_text)!!
            if (ebooks != null && ebooks!!.size > 0) {
                if (position == 0) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        tabText.text = Html.fromHtml("Downloads", Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        tabText.text = Html.fromHtml("Downloads")
                    }
                } else {
                    // The first tab holds the downloads, so ebook groups start one position later
                    val entry = ebooks!![position - 1]
                    // For example, position 3 reads ebooks[2][0]. The tab count must stay at or
                    // below ebooks.size + 1, or this index goes out of range.
                    val title = entry!![0] as String
                    if (Build.VERSION.SDK_INT >= 24) {
                        tabText.text =
                            Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        tabText.text = Html.fromHtml(title)
                    }
                }
            } else {
                tabText.text = ""
            }
        }
    }
}
