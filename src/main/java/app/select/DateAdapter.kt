/*
 * Feeds a RecyclerView row of date cells built from strings in yyyy-MM-dd form. The constructor
 * flags pick one of three modes: a selected-cell mode when hasTodayCell is set, a
 * highlighted-today mode when fixedRange is set, and otherwise a mode with a blank leading header.
 * The item count always includes one trailing dummy slot. Binding parses each date cell's string,
 * shows its day and short month, sizes the cell to a fifth of columnWidth and attaches a click
 * listener that receives this adapter and the position.
 */
package app.select

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.IndexListener
import app.holder.DateCellViewHolder as HCardViewHolder
import app.holder.DateSelectCellViewHolder as ICardViewHolder
import app.holder.DummyItemViewHolder as JCardViewHolder
import app.holder.CalendarCellViewHolder as SOneViewHolder
import app.ui.binding.CaDateCellBinding
import app.ui.binding.CaDateSelectCellBinding
import app.ui.binding.CaDummyItemBinding
import app.ui.binding.CalendarCellBinding
import `in`.quaralix.regulatory.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateAdapter(
    private val context: Context,
    @JvmField var listener: IndexListener,
    dateList: ArrayList<String>,
    private val columnWidth: Int,
    private val hasTodayCell: Boolean = false,
    private val fixedRange: Boolean = false,
    private val todayDate: String? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in hasTodayCell mode, where it marks which position gets the selected cell (type
     * 2).
     */
    @JvmField var selectedPosition: Int = 0
    private var headerAdded = false
    /**
     * Holds the caller's list itself, so the header inserted in init also appears in the caller's
     * ArrayList.
     */
    private var dates = dateList
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * Kept between binds, so when parsing fails the cell shows whatever date was parsed last.
     */
    private var selectedDate: Date? = null

    init {
        // Overwrites the shared companion value, so all adapters use the height from the most
        // recently created one.
        cellHeight = context.resources.getDimension(R.dimen.ca_cell_size_height).toInt()
        // The header is added once, when the adapter is created. Index 0 becomes the blank header
        // (view type 3), and every date shifts one position right.
        if (!hasTodayCell && !fixedRange) {
            dates.add(0, "")
            headerAdded = true
        }
    }

    // 0 and 3 use the dummy cell (trailing slot and leading header), 1 a date cell,
    // 2 the selected date cell, 4 the cell of today's date
    override fun getItemViewType(position: Int): Int {
        // hasTodayCell is checked before fixedRange, so when both are set the today highlight
        // never applies.
        return when {
            hasTodayCell -> {
                when (position) {
                    // Checked before selectedPosition, so the trailing slot stays a dummy even if
                    // selectedPosition equals dates.size.
                    dates.size -> {
                        0
                    }
                    selectedPosition -> {
                        2
                    }
                    else -> {
                        1
                    }
                }
            }
            fixedRange -> {
                if (position == dates.size) {
                    0
                } else {
                    if (todayDate != null && todayDate == dates[position]) {
                        4
                    } else {
                        1
                    }
                }
            }
            else -> {
                when (position) {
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
    }

    override fun getItemCount(): Int {
        // One extra slot for the trailing dummy cell: five dates give six items, and position 5
        // binds as type 0.
        return dates.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                HCardViewHolder(CaDateCellBinding.inflate(LayoutInflater.from(context)))
            }
            2 -> {
                ICardViewHolder(CaDateSelectCellBinding.inflate(LayoutInflater.from(context)))
            }
            4 -> {
                SOneViewHolder(CalendarCellBinding.inflate(LayoutInflater.from(context)))
            }
            else -> {
                JCardViewHolder(CaDummyItemBinding.inflate(LayoutInflater.from(context)))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        var params: RelativeLayout.LayoutParams? = null
        if (columnWidth != 0) {
            // Each cell takes a fifth of columnWidth, for example 100 px of a 500 px width; with
            // columnWidth 0 the params stay null.
            params = RelativeLayout.LayoutParams(columnWidth / 5, cellHeight)
        }

        if (holder is HCardViewHolder || holder is ICardViewHolder) {
            try {
                // Only real date cells parse here; the blank header and the trailing slot bind as
                // dummy cells and never reach this.
                selectedDate = dateFormat.parse(dates[position])
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        if (holder is HCardViewHolder) {
            selectedDate?.let {
                holder.binding.dateText.text = SimpleDateFormat("dd", Locale.ENGLISH).format(it)
                holder.binding.monthNameText.text = SimpleDateFormat("MMM", Locale.ENGLISH).format(it)
            }

            holder.binding.container.setOnClickListener(
                ItemSelectClickListener(
                    this,
                    position
                )
            )
            holder.binding.container.layoutParams = params
        } else if (holder is ICardViewHolder) {

            selectedDate?.let {
                holder.binding.dateText.text = SimpleDateFormat("dd", Locale.ENGLISH).format(it)
                holder.binding.monthNameText.text = SimpleDateFormat("MMM", Locale.ENGLISH).format(it)
            }

            // The selected cell gets a remove listener instead of a select listener.
            holder.binding.container.setOnClickListener(
                ItemRemoveClickListener(
                    this,
                    position
                )
            )
            holder.binding.container.layoutParams = params
        } else if (holder is JCardViewHolder) {
            // Dummy cells keep the same width as date cells but have zero height.
            val params = LinearLayout.LayoutParams(columnWidth / 5, 0)
            holder.binding.container.layoutParams = params
        }
    }

    companion object {
        /**
         * Default used until an adapter's init loads the dimension resource.
         */
        var cellHeight = 80
    }
}
