/*
 * Backs a row of date cells in a RecyclerView, each a fifth of the given width wide. headerMode
 * and highlightMode select one of three modes, and getItemViewType maps each position to a dummy,
 * plain, selected or highlighted cell, which onCreateViewHolder then inflates. onBindViewHolder
 * parses the "yyyy-MM-dd" string at each position into the shared selectedDate field and shows its
 * day and month. Taps go to listener objects built from the adapter and the bound position.
 */
package click

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.IndexListener
import app.ui.binding.CaDateCellBinding
import app.ui.binding.CaDateSelectCellBinding
import app.ui.binding.CaDummyItemBinding
import app.ui.binding.CalendarCellBinding
import app.holder.DateCellViewHolder
import app.holder.DummyItemViewHolder
import app.holder.CalendarCellViewHolder as HighlightedDateCellViewHolder
import app.holder.DateSelectCellViewHolder as SelectedDateCellViewHolder
import `in`.quaralix.regulatory.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CalendarAdapter(
    val context: Context,
    var listener: IndexListener,
    var dates: ArrayList<String>,
    val width: Int,
    val headerMode: Boolean,
    val highlightMode: Boolean,
    todayDate: String?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

// View types:
// 0 and 3 dummy cell
// 1 date cell
// 2 selected date cell
// 4 highlighted date cell
    var selectedPosition: Int=0
    /** FlashCardsActivity's name for the highlighted position. */
    var selectedItem: Int
        get() = selectedPosition
        set(value) { selectedPosition = value }
    /**
     * Set once the empty entry has been inserted at index 0 in plain mode, so the insertion
     * happens only once per adapter.
     */
    var headerAdded = false
    /**
     * Holds the date parsed during the latest bind, and it is read right after parsing.
     */
    var selectedDate: Date? = null

    companion object {
        /**
         * Shared by every adapter instance and overwritten by each constructor with the resource
         * dimension in pixels, truncated to an Int.
         */
        var cellHeight: Int = 80
    }

    val todayDate: String? = todayDate

    private val dateParser = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    init {
        cellHeight = context.resources.getDimension(R.dimen.ca_cell_size_height).toInt()

    }

    /**
     * Adds one position after the dates for the trailing dummy cell: with 7 dates the count is 8,
     * and position 7 is the dummy.
     */
    override fun getItemCount(): Int {
        return dates.size + 1
    }

    /**
     * In header mode the last position is type 0, selectedPosition is type 2 and the rest are type
     * 1. In highlight mode a date string equal to todayDate is type 4. Otherwise position 0 is a
     * leading dummy of type 3 and the last position is type 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (headerMode) {
            return if (position == dates.size) {
                0
            } else if (position == selectedPosition) {
                2
            } else {
                1
            }
        } else if (highlightMode) {
            return if (position == dates.size) {
                0
            } else {
                if (todayDate != null && todayDate == dates[position]) 4
                else 1
            }
        } else {
            return when (position) {
                0 -> {
                    3
                }
                dates.size -> {
                    0
                }
                else -> {
                    1
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // In plain mode position 0 is a dummy cell, so an empty entry placed at index 0 shifts the
        // dates by one and keeps dates[position] matching each date cell; it also raises
        // dates.size, and with it the item count, by one.
        if(!headerMode && !headerAdded && !highlightMode) {
            dates.add(0, "")
            headerAdded = true
        }

        var layoutParams: RelativeLayout.LayoutParams? = null
        // With a width of 1000, each cell is 200 pixels wide and cellHeight tall; with a width of
        // 0 the params stay null and are assigned as null below.
        if (width != 0)
            layoutParams =
                RelativeLayout.LayoutParams((width / 5), cellHeight)
        if (holder is DateCellViewHolder || holder is SelectedDateCellViewHolder) {
            try {
                // An unparsable string leaves selectedDate holding the previous bind's date and
                // only prints the stack trace.
                selectedDate = dateParser.parse(dates[position])
                selectedDate.toString()
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        if (holder is DateCellViewHolder) {
            val date = selectedDate
            if (date != null) {
                holder.binding.dateText.text =
                    SimpleDateFormat("dd", Locale.ENGLISH).format(date)
                holder.binding.monthNameText.text =
                    SimpleDateFormat("MMM", Locale.ENGLISH).format(date)
            }
            // The listener captures the position at bind time.
            holder.binding.container.setOnClickListener(ItemClickListener(this, position))
            holder.binding.container.layoutParams = layoutParams
        } else if (holder is SelectedDateCellViewHolder) {
            val date = selectedDate
            if (date != null) {
                holder.binding.dateText.text =
                    SimpleDateFormat("dd", Locale.ENGLISH).format(date)
                holder.binding.monthNameText.text =
                    SimpleDateFormat("MMM", Locale.ENGLISH).format(date)
            }

            holder.binding.container.setOnClickListener(
                ItemSelectListener(this, position)
            )
            holder.binding.container.layoutParams = layoutParams
        } else if (holder is DummyItemViewHolder) {
            // Dummy cells take a fifth of the width but have zero height.
            holder.binding.container.layoutParams = LinearLayout.LayoutParams(width/5, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Types 0 and 3, and any other unlisted type, fall through to the dummy cell.
        holder = when (viewType) {
            1 -> {
                val view = CaDateCellBinding.inflate(LayoutInflater.from(context))
                DateCellViewHolder(view)
            }
            2 -> {

                val view = CaDateSelectCellBinding.inflate(LayoutInflater.from(context))
                SelectedDateCellViewHolder(view)
            }
            4 -> {
                val view = CalendarCellBinding.inflate(LayoutInflater.from(context))
                HighlightedDateCellViewHolder(view)
            }
            else -> {
                val view = CaDummyItemBinding.inflate(LayoutInflater.from(context))
                DummyItemViewHolder(view)
            }
        }
        return holder
    }
}
