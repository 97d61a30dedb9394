/*
 * Passes a Play services last-location result to the home screen's view model as string
 * coordinates.
 */
package location

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener
import `in`.quaralix.prep.ui.component.home.HomeActivity

/** Sends the last known location once, skipping fixes at exactly 0.0. */
class LastLocationListener(private val activity: HomeActivity) : OnSuccessListener<Location?> {
    override fun onSuccess(location: Location?) {
        // A null result, or a fix with either coordinate exactly 0.0, is dropped: latitude 12.9
        // with longitude 0.0 sends nothing.
        if (location != null && location.latitude != 0.0 && location.longitude != 0.0) {
            activity.getViewModel().sendLocation(
                mapOf("latitude" to location.latitude.toString(), "longitude" to location.longitude.toString())
            )
        }
    }
}
