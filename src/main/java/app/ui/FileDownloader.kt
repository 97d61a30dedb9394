/*
 * Downloads a file into app storage when a network is up, asking for storage permission first on
 * Android 6 and later. It reports progress and outcome as DownloadProgressModel events on the
 * default EventBus. A caller stores the target with setDownloadTarget and then calls
 * requestStoragePermission; on a false result it passes the activity's permission answer to
 * onPermissionResult. That method starts the download when permission is granted, or shows a retry
 * or settings dialog when it is denied. The target URL and file name live in the companion, so all
 * instances share one target.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.widget.Toast
import `in`.quaralix.prep.data.eventbus.DownloadProgressModel
import `in`.quaralix.regulatory.R
import org.greenrobot.eventbus.EventBus

class FileDownloader(activity: Activity) {


	var isResumable = true

	/**
	 * Uses the companion's stored URL and name, so setDownloadTarget must run first. When asked,
	 * the activity is finished even if there was no network or the start threw.
	 */
	fun startDownloadIfConnected(activity: Activity, finishOnstart: Boolean) {
		try {
			val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
			val activeNetwork = cm.activeNetworkInfo
			if (activeNetwork != null && activeNetwork.isConnected) {
				downloadFile(activity, downloadUrl, fileNameSafe, false, isResumable)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}

		if (finishOnstart) {
			activity.finish()
		}
	}

	/**
	 * Same as startDownloadIfConnected, but downloads the given URL while still saving under the
	 * stored fileNameSafe.
	 */
	fun startDownloadWithUrl(activity: Activity, finishOnstart: Boolean, url: String) {
		try {
			val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
			val activeNetwork = cm.activeNetworkInfo
			if (activeNetwork != null && activeNetwork.isConnected) {
				downloadFile(activity, url, fileNameSafe, false, isResumable)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}

		if (finishOnstart) {
			activity.finish()
		}
	}


	/**
	 * Method to request Storage permission.
	 *
	 * @param activity Current activity
	 *
	 * @return True if already Granted OR false otherwise. (for api<23, it returns true)
	 */
	fun requestStoragePermission(activity: Activity): Boolean {
		// Request code 1001 must match the check in onPermissionResult. A false return means the
		// answer arrives later through the activity's permission callback.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
					== PackageManager.PERMISSION_GRANTED) {
				return true
			} else {
				val permissions: Array<String> =
						listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE).toTypedArray()
				androidx.core.app.ActivityCompat.requestPermissions(
						activity,
						permissions, 1001
				)
				return false
			}
		}
		return true
	}

	fun onPermissionResult(
			activity: Activity,
			requestCode: Int,
			grantResults: IntArray,
			finishOnstart: Boolean
	) {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (requestCode == 1001) {
				// If request is cancelled, the result arrays are empty.
				if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					startDownloadIfConnected(activity, finishOnstart)
				} else {
					val PREFS_NAME = "oliveboardpref"
					val prefs = activity.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE)
					prefs.edit()
					// The dialog theme follows the "nightmode" flag in the same preferences file
					// that AppHelper reads.
					val builder = if (prefs.getBoolean("nightmode", false))
						AlertDialog.Builder(activity, R.style.MyDialogStyleNightMode)
					else
						AlertDialog.Builder(activity, R.style.MyDialogStyle)
					builder.setTitle("Access Denied")
					// After a denial this is true only if the user may still be asked again; false
					// means the system won't show the prompt, so the dialog points to settings
					// instead.
					if (activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
						builder.setMessage(
								"Storage permission is required to download and store the files on your device." +
										" Click on retry to grant access.")
						builder.setPositiveButton("Retry", PermissionRetryListener(this, activity))
					} else {
						builder.setMessage(
								"Storage permission is required to download and store the files on your device." +
										" Enable storage permissions in settings page."
						)
						builder.setPositiveButton("Settings", OpenAppSettingsListener(activity))
					}

					builder.setNegativeButton(
							"Cancel",
							PermissionDeniedClickListener(finishOnstart, activity))
					builder.setOnCancelListener(PermissionDeniedCancelListener(finishOnstart, activity))
					builder.show()
				}
			}
		}
	}

	fun setDownloadTarget(downloadUrl: String, fileName: String) {
		Companion.downloadUrl = downloadUrl
		// Slashes would add folders to the destination path, so "notes/ch1" is stored as
		// "notes-ch1".
		fileNameSafe = fileName.replace("/", "-")
	}

	class DownloadCallback(
			private val isCourseContent: Boolean,
			private val backupFileId: String?,
			private val url: String = ""
	) : com.download.library.DownloadListenerAdapter() {


		override fun onStart(
				folderPath: String?,
				filePath: String?,
				webPath: String?,
				status: String?,
				fileId: Long,
				completion: com.download.library.Extra?
		) {
			// Both branches do the same thing: a non-null backupFileId goes to isBlank whatever
			// isCourseContent is.
			if (isCourseContent) {
				if (backupFileId != null) {
					backupFileId.isBlank()
				}
			} else {
				if (backupFileId != null) {
					backupFileId.isBlank()
				}
			}
		}


		// The downloader passes (url, bytes written, length or -1, ms used). The open e-books screen
		// (FreeEbooksFragment.updateProgress) matches its rows by this callback's url.
		override fun onProgress(filePath: String?, strategy: Long, done: Long, total: Long) {
			// Percent is bytes written over length, so 512 of 2048 gives 25, posted with status 1.
			// An unknown length of -1 fails the check, and nothing is posted.
			if (done > 0) EventBus.getDefault().post(DownloadProgressModel(url, (strategy * 100 / done).toInt(), 1, ""))
		}


		// status is the saved file's Uri when e is null; a failure (status 3) lets the row be tapped again.
		override fun onResult(e: Throwable?, status: Uri?, fileId: String?, completion: com.download.library.Extra?): Boolean {
			// Success posts 100 with status 2 and the file path; anything else posts 0 with status
			// 3.
			if (e == null && status?.path != null) EventBus.getDefault().post(DownloadProgressModel(url, 100, 2, status.path!!))
			else EventBus.getDefault().post(DownloadProgressModel(url, 0, 3, ""))
			return false
		}
	}

	fun downloadFile(
			activity: Activity,
			downloadUrl: String,
			fileId: String,
			isCourseContent: Boolean,
			resumable: Boolean
	) {
		try {
			val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
			val activeNetwork = cm.activeNetworkInfo
			// This check also covers direct calls to this public method; with no network, only a
			// toast appears.
			if (activeNetwork != null && activeNetwork.isConnected) {

				val fuel = com.download.library.DownloadImpl.instance.build(
						activity
				)
				fuel.params.url = downloadUrl
				// Saved where the Downloads tab looks (ScanOfflineFilesCoroutine), in the name form it
				// reads: filesDir/Documents/<fileId>====<the URL's hash>=OB.pdf, so documents of one name
				// from different addresses stay apart. A blank fileId takes the URL's last segment.
				fuel.params.setDestination(java.io.File(java.io.File(activity.filesDir, "Documents"),
						fileId.ifBlank { Uri.parse(downloadUrl).lastPathSegment ?: "download" } + "====" + downloadUrl.hashCode() + "=OB.pdf"))
				fuel.params.silent = false
				// An existing file of the same name is replaced. The hash part can be negative, so
				// fileId "notes" with hash -5 gives "notes====-5=OB.pdf".
				fuel.params.overwrite = true
				fuel.params.resumable = resumable
				// fileId reaches the callback as backupFileId, and downloadUrl becomes the key
				// that every posted event carries.
				fuel.start(
						DownloadCallback(isCourseContent, fileId, downloadUrl)
				)
			} else {
				val toast = Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT)
				toast.show()
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}

	}

	init {
		isResumable = true
	}

	/**
	 * Static state: each setDownloadTarget call replaces the target for all instances.
	 */
	companion object {
		var downloadUrl = ""
		var fileNameSafe = ""
	}
}
