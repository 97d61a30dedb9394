/*
 * Supplies a fixed wheel of 26 rows for choosing a speed multiplier. Every fifth row carries a
 * label, and the rows in between are blank spacers. Each row is a LinearLayout holding one
 * TextView, wrapped in a SecondItemBindingViewHolder.
 */
package app.podcast.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.LinearTextBinding3 as RowPodcastWheelBinding
import app.viewholder.SecondItemBindingViewHolder
import `in`.quaralix.regulatory.R

class SpeedWheelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The row root must be a LinearLayout. If the wheeltxt child is missing, a
     * NullPointerException is thrown that names the id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_podcast_wheel, parent, false)
        val wheelText = ViewBindings.findChildViewById(view, R.id.wheeltxt) as TextView?
        if (wheelText == null) {
            val resourceName = view.resources.getResourceName(R.id.wheeltxt)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
       return SecondItemBindingViewHolder(RowPodcastWheelBinding(view as LinearLayout, wheelText))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemBinding = (holder as SecondItemBindingViewHolder).binding
        // A labelled position p shows 0.5 + p / 10 as a multiplier; for example, position 15 gives
        // 0.5 + 1.5 = "2x".
        when(position) {
            0 -> {
                itemBinding.textView.text = "0.5x"
            }
            5 -> {
                itemBinding.textView.text = "1x"
            }
            10 -> {
                itemBinding.textView.text =  "1.5x"
            }
            15 -> {
                itemBinding.textView.text =  "2x"
            }
            20 -> {
                itemBinding.textView.text = "2.5x"
            }
            25 -> {
                itemBinding.textView.text = "3x"
            }
            else -> {
                // Spacer rows must be blanked explicitly, or a recycled holder would keep an
                // earlier label.
                itemBinding.textView.text =  ""
            }
        }

    }

    override fun getItemCount(): Int {
      // The 26 positions run from 0 to 25, which makes the last label, "3x" at position 25, the
      // final row.
      return 26
    }
}
