/*
 * Adapter for a horizontal strip of date cells built from "yyyy-MM-dd" strings, with three spacer
 * cells padding each end of the list. Adapter positions map to dateList indexes by subtracting
 * BUFFER. onCreateViewHolder builds a DateHolder or a DummyHolder from the view type.
 * onBindViewHolder fills each date cell with its day number and a two-letter weekday, and attaches
 * a DateClickListener. buildLayoutParams sizes every cell from parentWidth. The highlight depends
 * on both selectedDateIndex and isTodaySelected.
 */
package app.news

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callback.Scheduler
import app.ui.binding.DateItemBinding
import app.ui.binding.SeparatorPairBinding
import `in`.quaralix.regulatory.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects

class DateAdapter(
    val context: Context,
    @JvmField val listener: Scheduler,
    val dateList: List<String>,
    val parentWidth: Int,
    var selectedDateIndex: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Number of spacer cells placed before and after the dates.
     */
    private val BUFFER = 3
    /**
     * View type for real date cells; spacer cells use type 0.
     */
    val DATE_ITEM = 1
    var isTodaySelected: Boolean = false
    var lastTappedPosition = 0

    override fun getItemCount(): Int {
        // For example, 5 dates give 11 rows: spacers at 0–2 and 8–10, and dates at 3–7.
        return dateList.size + BUFFER + BUFFER
    }

    override fun getItemViewType(position: Int): Int {
        // The constant 2 equals BUFFER − 1, so this check stays correct only while BUFFER is 3.
        if (position < BUFFER || position > dateList.size + 2) return 0
        return DATE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DateHolder) {
            // Position 3 maps to dateList index 0.
            val dataIndex = position - BUFFER
            val dateStr = dateList[dataIndex]
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            var date: Date? = null
            try {
                // If parsing fails, date stays null, and the text, click listener and layout
                // params below are skipped for this bind.
                date = inputFormat.parse(dateStr)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            if (date != null) {
                val dayFormat = SimpleDateFormat("dd", Locale.ENGLISH)
                holder.binding.date.text = dayFormat.format(date)

                val dayNameFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)
                val dayName = dayNameFormat.format(date)

                // English weekday names have at least six letters, so two characters always exist;
                // for example, "Monday" becomes "Mo".
                holder.binding.day.text = dayName.substring(0, 2)
                // The listener receives the dateList index, not the adapter position.
                holder.binding.container.setOnClickListener(DateClickListener(this, dataIndex, date))
                holder.binding.container.layoutParams = buildLayoutParams(1, false)
            }

            // The highlight needs both conditions, so a matching index alone shows nothing while
            // isTodaySelected is false.
            if (position == selectedDateIndex + BUFFER && isTodaySelected) {
                holder.binding.background.visibility = View.VISIBLE
            } else {
                holder.binding.background.visibility = View.GONE
            }
        } else if (holder is DummyHolder) {
            holder.binding.separator.layoutParams = buildLayoutParams(1, true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == DATE_ITEM) {
            val view = LayoutInflater.from(context).inflate(R.layout.news_date_list_item, null, false)
            // Tracks the view id reported when a required child is missing
            var missingId = R.id.cal_iv_date_background
            val background = ViewBindings.findChildViewById(view, R.id.cal_iv_date_background) as ImageView?
            if (background != null) {
                val layout = view as LinearLayout
                missingId = R.id.cal_tv_date
                val dateView = ViewBindings.findChildViewById(view, R.id.cal_tv_date) as TextView?
                if (dateView != null) {
                    missingId = R.id.cal_tv_day
                    val dayView = ViewBindings.findChildViewById(view, R.id.cal_tv_day) as TextView?
                    if (dayView != null) {
                        val binding = DateItemBinding(layout, background, layout, dateView, dayView)
                        return DateHolder(binding)
                    }
                }
            }
            // Names the first child missing in check order: background, then date, then day.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val view = LayoutInflater.from(context).inflate(R.layout.news_date_list_item_dummy, null, false)
        // Throws a NullPointerException with message "rootView" if inflation gave null.
        Objects.requireNonNull(view, "rootView")
        val binding = SeparatorPairBinding(view, view)
        return DummyHolder(binding)
    }

    // Width is a seventh of the parent width per span; dummy items get a fixed height of 10
    fun buildLayoutParams(span: Int, isDummy: Boolean): ViewGroup.LayoutParams {
        val params: RelativeLayout.LayoutParams
        // When parentWidth is 0, both dimensions wrap content and span is ignored.
        if (parentWidth != 0) {
            val height = if (isDummy) 10 else ViewGroup.LayoutParams.WRAP_CONTENT
            // Division happens first, so a width of 1080 gives 1080 / 7 = 154 pixels per span.
            params = RelativeLayout.LayoutParams(parentWidth / 7 * span, height)
        } else {
            params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return params
    }

    /**
     * Holder rooted at the date cell layout.
     */
    class DateHolder(val binding: DateItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holder rooted at the spacer view.
     */
    class DummyHolder(val binding: SeparatorPairBinding) : RecyclerView.ViewHolder(binding.rootView)
}
