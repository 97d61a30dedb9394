/*
 * Connects an activity to the Play Core in-app update service: it holds the activity weakly,
 * builds an AppUpdateManager, starts an update-info query and registers itself as a lifecycle
 * observer. On resume it asks for update info again on the main thread and passes the result to
 * one of two handlers, chosen by installStatus. On destroy it unregisters the install-state
 * listener. Both callbacks run only while listenerRegistered is true. showUpdateSnackbar tells the
 * host listener an install is available, then offers a restart action.
 */
package `in`.quaralix.prep.inappupdatemanager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.update.DownloadedListener
import app.update.FlexibleUpdateListener
import app.update.InstallStateListener as InstallStateUpdateHandler
import app.update.MultiActionClickListener
import app.update.NoOpFailureListener
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import java.lang.ref.WeakReference
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.tasks.TaskExecutors

class QuaralixUpdateManager(activity: AppCompatActivity,
                              var installAvailableListener: InstallAvailableListener
) : LifecycleObserver
{

    // Held weakly so this object does not keep the activity reachable; getActivityReference
    // returns null once the activity has been collected.
    lateinit var mActivityWeakReference: WeakReference<AppCompatActivity?>
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var appUpdateInfoTask: Task<AppUpdateInfo>
    // In onResume, 0 selects DownloadedListener and any other value selects
    // FlexibleUpdateListener.
    @JvmField var installStatus = 0
    @JvmField var installStateUpdatedListener: InstallStateUpdateHandler? = null
    @JvmField var downloadProgressListener: DownloadProgressListener? = null
    // While this is false, onResume and onDestroy do nothing.
    @JvmField var listenerRegistered = false


    init {
        mActivityWeakReference = WeakReference<AppCompatActivity?>(activity)
        // The shared update component is created once and reused afterwards (inside
        // AppUpdateManagerFactory, which locks while it builds it).
        val applicationContext = activity.applicationContext
        // Falls back to the activity only when the application context is null.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext ?: activity)
        appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Without this, the annotated onResume and onDestroy methods are never called.
        activity.lifecycle.addObserver(this)
        // Created here but registered with appUpdateManager only elsewhere, which is why onDestroy
        // checks listenerRegistered.
        installStateUpdatedListener = InstallStateUpdateHandler(this)
    }


    fun getActivityReference(): AppCompatActivity? {
        return mActivityWeakReference.get()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        if(listenerRegistered){
            installStateUpdatedListener?.let {
                appUpdateManager.unregisterListener(it)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        if(listenerRegistered){
            try {
                // Reads the companion instance rather than this object, so nothing happens while
                // instance is null.
                instance?.let {
                    if (it.installStatus == 0) {
                        try {
                            // Failures of this query reach NoOpFailureListener; both listeners run
                            // on the main thread.
                            it.appUpdateManager.appUpdateInfo
                                .addOnFailureListener(TaskExecutors.MAIN_THREAD, NoOpFailureListener())
                                .addOnSuccessListener(
                                    TaskExecutors.MAIN_THREAD,
                                    DownloadedListener()
                                )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else {
                        try {
                            // No failure listener is attached on this branch.
                            it.appUpdateManager.appUpdateInfo
                                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, FlexibleUpdateListener(this))
                        } catch (probablyNullPointerException: Exception) {
                            probablyNullPointerException.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun showUpdateSnackbar() {
        try {
            installAvailableListener.onInstallAvailable()
            // If the activity has been collected, the non-null assertion throws and the catch
            // prints it, but onInstallAvailable has already been called.
            val snackbar = Snackbar.make(this@QuaralixUpdateManager.getActivityReference()!!.window.decorView.findViewById<android.view.View>(android.R.id.content)!!,
                "An update has just been downloaded.",
                BaseTransientBottomBar.LENGTH_INDEFINITE)
            // Passes this manager and action code 0 to the click handler.
            snackbar.setAction("RESTART", MultiActionClickListener(this, 0))
            snackbar.show()
        } catch (probablyNpe: Exception) {
            probablyNpe.printStackTrace()
        }
    }



    companion object {

        /**
         * Shared reference used by onResume in place of the receiving object.
         */
        @JvmField var instance: QuaralixUpdateManager? = null
    }


    interface InstallStateListener {
        fun onInstallStateChanged(installState: Int)

        fun onInstallProgress(bytesDownloaded: Int, bytesToDownload: Int)
    }

    interface InstallAvailableListener{
        fun onInstallAvailable()
    }

    interface DownloadProgressListener {
        fun onProgress(bytesDownloaded: Long, totalBytes: Long)
    }

}
