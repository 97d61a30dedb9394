/*
 * Shows a list of "yyyy-MM-dd" date strings as day cells in a RecyclerView, with three dummy
 * divider items padding each end. Adapter positions are shifted by 3 relative to dateList, so
 * every lookup subtracts the leading padding. Binding parses each string and shows the two-digit
 * day of month and the first two letters of the weekday. It also attaches a DateClickListener
 * carrying the dateList index and the parsed Date. Both kinds of item are sized through
 * createItemLayoutParams, which gives each cell one seventh of totalWidth.
 */
package app.click

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings

import app.ui.binding.RecyclerItemSkholarNewsDateListBinding as DateItemBinding
import app.ui.binding.DividerPairBinding

import `in`.quaralix.regulatory.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects

class DateAdapter(
    val context: Context,
    val dateList: List<String>,
    val totalWidth: Int,
    var selectedPosition: Int,
    @JvmField var onDateClick: ((Int, Date, Boolean) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var scrollPosition = 0

    // Three placeholder items pad each end of the date list.
    override fun getItemCount(): Int {
        var placeHolderCount = 3
        placeHolderCount += 3

        // With 10 dates this returns 16: positions 0-2 and 13-15 are padding.
        return dateList.size + placeHolderCount
    }

    override fun getItemViewType(position: Int): Int {
        // For 10 dates, positions 0, 1, 2 and everything from 13 up are dummies, and 3 to 12 are
        // real dates.
        return if (position < 3 || position > dateList.size + 3 - 1) {
            ITEM_TYPE_DUMMY
        } else {
            ITEM_TYPE_CONTENT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DateViewHolder) {
            // Removes the leading padding, so adapter position 3 maps to dateList[0].
            val itemPosition = position - 3
            val dateStr = dateList[itemPosition]

            var parsedDate: Date? = null

            try {
                // An unparsable string leaves parsedDate null, which skips the text, click
                // listener and layout steps below.
                parsedDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dateStr)
            } catch (e: ParseException) {
                e.printStackTrace()
                parsedDate = null
            }

            if (parsedDate != null) {
                holder.binding.date.text = SimpleDateFormat("dd", Locale.ENGLISH).format(parsedDate)
                // In Locale.ENGLISH every weekday name has at least two letters, so substring(0,
                // 2) cannot overflow; for example "Monday" becomes "Mo".
                holder.binding.day.text = SimpleDateFormat("EEEE", Locale.ENGLISH)
                    .format(parsedDate).substring(0, 2)

                // The listener gets the dateList index, not the padded adapter position.
                holder.binding.container.setOnClickListener(
                    DateClickListener(this, itemPosition, parsedDate)
                )

                // The item is inflated without a parent, so its width is set here: one seventh of
                // totalWidth, with wrap-content height.
                holder.binding.container.layoutParams = createItemLayoutParams(1, false)
            }

            val adjustedSelectedPos = selectedPosition + 3

            // Every bind hides the background, whatever selectedPosition is.
            holder.binding.calendarBackground.visibility = View.GONE
        } else if (holder is DummyViewHolder) {
            // A dummy takes the same one-seventh width as a date cell, with a fixed height of 10
            // px.
            holder.binding.divider.layoutParams = createItemLayoutParams(1, true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 and any unknown type give a dummy divider; type 1 gives a date cell.
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.recycler_item_skholar_news_date_list_dummy, null, false)
                Objects.requireNonNull(view, "rootView")
                val binding = DividerPairBinding(view, view)

                DummyViewHolder(binding)
            }

            1 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.recycler_item_skholar_news_date_list, null, false)
                // missingId always names the child being looked up, so the exception below reports
                // the first view that was not found.
                var missingId = R.id.iv_cal_date_background
                val calendarBackground = ViewBindings.findChildViewById(view, R.id.iv_cal_date_background) as AppCompatImageView?
                if (calendarBackground != null) {
                    val layout = view as RelativeLayout
                    missingId = R.id.tv_cal_date
                    val date = ViewBindings.findChildViewById(view, R.id.tv_cal_date) as AppCompatTextView?
                    if (date != null) {
                        missingId = R.id.tv_cal_day
                        val day = ViewBindings.findChildViewById(view, R.id.tv_cal_day) as AppCompatTextView?
                        if (day != null) {
                            val binding = DateItemBinding(layout, calendarBackground, layout, date, day)
                            return DateViewHolder(binding)
                        }
                    }
                }
                // This point is reached only when one of the three child views is absent from the
                // inflated layout.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            else -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.recycler_item_skholar_news_date_list_dummy, null, false)
                Objects.requireNonNull(view, "rootView")
                val binding = DividerPairBinding(view, view)

                DummyViewHolder(binding)
            }
        }
    }

    /**
     * Width is totalWidth / 7 * unitsOccupied in integer arithmetic, so 1080 with one unit gives
     * 154. The value -2 is WRAP_CONTENT. When totalWidth is 0, both dimensions fall back to wrap
     * content.
     */
    fun createItemLayoutParams(unitsOccupied: Int, isDummy: Boolean): ViewGroup.LayoutParams {
        return if (totalWidth != 0) {
            RelativeLayout.LayoutParams(
                totalWidth / 7 * unitsOccupied, if (isDummy) 10 else -2
            )
        } else {
            RelativeLayout.LayoutParams(-2, -2)
        }
    }

    class DateViewHolder(val binding: DateItemBinding) : RecyclerView.ViewHolder(binding.rootView)

    class DummyViewHolder(val binding: DividerPairBinding) : RecyclerView.ViewHolder(binding.rootView)

    companion object {
        private const val ITEM_TYPE_DUMMY: Int = 0
        private const val ITEM_TYPE_CONTENT: Int = 1
    }
}
