package zone

import android.view.View

/**
 * The zone page's Buy Now button: opens the upgrade screen for the offer's buy url, the same way the
 * subscribe prompt does (ZoneFragment.onReset). Nothing opens while no buy url is known.
 */
class BuyNowClickListener(private val fragment: ZoneFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            fragment.onReset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
