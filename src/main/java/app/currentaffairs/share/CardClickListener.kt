/*
 * Sends a click to one of two actions picked by the integer index. Index 0 casts the reference to
 * RatingCardFragment and reads its displayed rating text: "5.0" opens a Play Store prompt dialog,
 * and any other value opens the rating-improvement dialog. Any other index casts the reference to
 * HomeActivity and opens its categories. The casts are unchecked, so the caller must pair index 0
 * with a RatingCardFragment.
 */
package app.currentaffairs.share

import android.content.Context
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ui.DialogUtils
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.regulatory.R

class CardClickListener(val reference : Any, val index : Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(index) {
            0 -> {
                (reference as RatingCardFragment).let {
                    // The rating is taken from the label text, not from the rating bar, so the
                    // branch depends on the exact string RatingCardFragment writes; for example
                    // "4.5" goes to showRatingImproveDialog with "4.5".
                    val ratings = it.getBinding().ratingCountText.text.toString()
                    if(ratings == "5.0"){

                        val container = it.requireActivity().layoutInflater.inflate(R.layout.dialog_goto_playstore, null)
                        val pref = it.requireActivity().getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        pref.edit()
                        // The dialog theme comes from the "nightmode" flag in "oliveboardpref",
                        // and a missing flag gives the day style.
                        val dialog = if (!pref.getBoolean("nightmode", false)) {
                            AlertDialog.Builder(it.requireActivity(), R.style.MyDialogStyle).create()
                        } else {
                            AlertDialog.Builder(it.requireActivity(), R.style.MyDialogStyleNightMode).create()
                        }
                        val dialogRatingRatingBar = container.findViewById<View>(R.id.dialog_rating_rating_bar) as RatingBar
                        val dialogRatingButtonPositive = container.findViewById<TextView>(R.id.dialog_rating_button_positive)
                        val dialogRatingButtonNegative = container.findViewById<TextView>(R.id.dialog_rating_button_negative)
                        dialogRatingRatingBar.setRating(5.0f)
                        dialog.setCancelable(true)
                        dialog.setCanceledOnTouchOutside(true)
                        dialog.setView(container)
                        // Listeners are attached after show(), on views of the inflated container
                        // that the dialog now hosts.
                        dialog.show()
                        dialogRatingButtonPositive?.setOnClickListener(RateAppClickListener(dialog, it.requireActivity()))
                        dialogRatingButtonNegative?.setOnClickListener(DismissDialogClickListener(dialog))
                        // The listener is given the bar it watches.
                        dialogRatingRatingBar.onRatingBarChangeListener = RatingBarResetListener(dialogRatingRatingBar)

                    }else{
                        DialogUtils.getInstance().showRatingImproveDialog(it.requireActivity(),true,it,ratings)
                    }
                }
            }
            else -> {
                (reference as HomeActivity).let {
                    it.openCategories(false)
                }
            }
        }
    }
}
