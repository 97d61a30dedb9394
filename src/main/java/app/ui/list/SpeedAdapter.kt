/*
 * Lists playback speeds as radio rows, each labelled with its speed followed by an "x", with only
 * the row at selectedIndex checked. onCreateViewHolder inflates a row, checks its two views and
 * wraps them in a SpeedViewHolder; onBindViewHolder then fills it. A null speeds array gives an
 * empty list.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.RadioRowBinding
import `in`.quaralix.regulatory.R

class SpeedAdapter(
    var context: Context,
    var speeds: FloatArray?,
    var selectedIndex: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        LayoutInflater.from(context)
    }

    override fun getItemCount(): Int {
        // A null array counts as zero rows.
        return speeds?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): SpeedViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_exo_speed, null, false)

        // Look up every view of the row; the first one missing is reported
        var missingId = R.id.bind_cat_row_radio_btn
        val radioButton: AppCompatRadioButton? = ViewBindings.findChildViewById(view, R.id.bind_cat_row_radio_btn)
        if (radioButton != null) {
            missingId = R.id.bind_cat_row_radio_txt
            val labelText: TextView? = ViewBindings.findChildViewById(view, R.id.bind_cat_row_radio_txt)
            if (labelText != null) {
                return SpeedViewHolder(
                    RadioRowBinding(view as LinearLayout, radioButton, labelText)
                )
            }
        }
        // missingId names the view being looked up when the search stopped, so a missing radio
        // button is reported before the label is checked.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SpeedViewHolder
        viewHolder.binding.radioButton.setLongClickable(false)
        // Set on every bind, so a recycled row that was checked is unchecked unless it sits at the
        // selected index.
        viewHolder.binding.radioButton.setChecked(this.selectedIndex == position)
        // For example, a speed of 1.5f shows as "1.5x" and 1.0f as "1.0x".
        viewHolder.binding.labelText.text = speeds!![position].toString() + "x"
    }

}
