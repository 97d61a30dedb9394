/*
 * Displays a list of question chips whose text is each item's qid, all tinted by one strength
 * label shared across the adapter. Binding picks a stroke colour and a lighter fill colour from
 * that label, paints the chip's background and text, and attaches a click listener carrying the
 * stroke colour. Tapping a chip calls back into showPopupWindow, which shows the item's qdata in a
 * centred popup with its qid on a copy of the chip's background.
 */
package analytics.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextOnlyBinding
import app.articles.holders.BannerViewHolder
import `in`.quaralix.prep.data.dto.analytics.StrengthWeaknessData
import `in`.quaralix.regulatory.R
import java.util.Locale
import kotlin.jvm.internal.Ref

class StrengthWeaknessAdapter(
    var context: Context?,
    var items: List<StrengthWeaknessData>?,
    var strengthLabel: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // Items must be set when the adapter is counted, because a null list makes the !! throw.
        return items?.size!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only BannerViewHolder rows are bound, and onCreateViewHolder always creates that type.
        if (holder is BannerViewHolder) {
            holder.binding.itemValue.text = items?.get(position)?.qid

            // The chip layout's background must be a GradientDrawable, or this cast throws.
            val background = holder.binding.itemValue.background as GradientDrawable

            // The stroke colour resource id is held in an IntRef so the click listener receives
            // the same id chosen here.
            val commonColor = Ref.IntRef()
            commonColor.element = R.color.other_weak_strong
            var colorLight = R.color.other_weak_strong_light

            val strenghtLabel: String? = strengthLabel?.lowercase(Locale.ROOT)

            // A null label makes every equals check false, since String?.equals is null-safe, so
            // the neutral pair set above is kept. For example, "WEAK" lowercases to "weak" and
            // selects red_weak with red_weak_light.
            if (strenghtLabel.equals("very strong")) {
                commonColor.element = R.color.green_very_strong
                colorLight = R.color.green_very_strong_light
            } else if ((
                    strengthLabel?.lowercase(Locale.ROOT)
                ).equals("strong")
            ) {
                commonColor.element = R.color.green_strong
                colorLight = R.color.green_strong_light
            } else if ((
                    strengthLabel?.lowercase(Locale.ROOT)
                ).equals("very weak")
            ) {
                commonColor.element = R.color.red_very_weak
                colorLight = R.color.red_very_weak_light
            } else if ((strengthLabel?.lowercase(Locale.ROOT)).equals("weak")) {
                commonColor.element = R.color.red_weak
                colorLight = R.color.red_weak_light
            }


            background.setStroke(3, androidx.core.content.ContextCompat.getColor(context!!, commonColor.element))
            background.setColor(androidx.core.content.ContextCompat.getColor(context!!, colorLight))
            holder.binding.itemValue.setTextColor(androidx.core.content.ContextCompat.getColor(context!!, commonColor.element))
            holder.binding.itemValue.setOnClickListener(
                ValueClickListener(
                    this,
                    holder,
                    position,
                    commonColor
                )
            )


        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The row is inflated without a parent, and its root must be a RelativeLayout because the
        // binding constructor below casts to one.
        val view = LayoutInflater.from(context).inflate(R.layout.row_strenght_weakness_round, null, false)
        // The value text view is required by the binding
        val itemValue = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.item_value) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.item_value)
            )
        val binding = TextOnlyBinding(view as RelativeLayout, itemValue)
        return BannerViewHolder(binding)
    }


    /**
     * innerTextColor is a colour resource id, not a colour value, since it is resolved through
     * ContextCompat.getColor; context must be non-null by this point.
     */
    fun showPopupWindow(v: View, view: GradientDrawable?, txtMessage: String?, txtNo: String?, innerTextColor: Int) {
        val inflater = LayoutInflater.from(context)

        val popupView: View = inflater.inflate(R.layout.sw_popup_window, null)

        val tvTxtNo: TextView = popupView.findViewById<TextView>(R.id.popup_item_no)!!
        val tvTxtMessage: TextView = popupView.findViewById<TextView>(R.id.popup_item_value)!!
        // Creating the PopupWindow
        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val focusable = true
        // A focusable popup receives key input, so the back key dismisses it.
        val popupWindow = PopupWindow(popupView, width, height, focusable)

        popupWindow.elevation = 20f
        tvTxtNo.setText(txtNo)
        tvTxtMessage.setText(txtMessage)

        // This uses a copy of the chip's background drawable, so the popup number looks like the
        // tapped chip.
        tvTxtNo.background = view?.constantState?.newDrawable()?.mutate()

        tvTxtNo.setTextColor(androidx.core.content.ContextCompat.getColor(context!!, innerTextColor))
        // Display the popup window at the center of the screen
        popupWindow.showAtLocation(v,Gravity.CENTER, 0, 0)
        popupView.setOnTouchListener(PopupDismissTouchListener(popupWindow))
    }
}
