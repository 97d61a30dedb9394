package app.ebook.download

import android.Manifest
import android.view.View
import androidx.core.app.ActivityCompat
import `in`.quaralix.prep.skholar.ui.component.ebooks.DownloadEbooks

/** Toolbar navigation: leaves the screen the way the back key does. */
class BackClickListener(private val activity: DownloadEbooks) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}

/** Refresh icon: asks for the section's ebooks again. */
class RefreshClickListener(private val activity: DownloadEbooks) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.intent?.extras?.getString("_EXTRA_SECTION")?.let { activity.loadEbooks(it) }
    }
}

/** Try-again layer: asks for the section's ebooks again. */
class TryAgainClickListener(private val activity: DownloadEbooks) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.intent?.extras?.getString("_EXTRA_SECTION")?.let { activity.loadEbooks(it) }
    }
}

/**
 * Row click of the ebook list: keeps the file's url and asks for storage permission under request
 * 1001; the screen's permission result starts the download.
 */
class EbookDownloadCallback(private val activity: DownloadEbooks) : (String) -> Unit {
    override fun invoke(url: String) {
        activity.downloadUrl = url
        ActivityCompat.requestPermissions(
            activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001
        )
    }
}
