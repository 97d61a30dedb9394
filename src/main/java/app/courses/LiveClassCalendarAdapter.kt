/*
 * Shows a vertical list of live classes, one row per TodayAllClassModel, where each row pairs a
 * date badge with a card holding the class icon, header, title, description, duration and an
 * action button. onCreateViewHolder inflates the row and looks up its required children by ID,
 * including three text views inside the included calendar card, and throws with the resource name
 * of the first one it cannot find. onBindViewHolder fills those views from
 * todayTestList[position], hides the connector strips at the ends of the list, and styles the
 * button from classButtonType and the stored nightmode flag. The date formatters and both
 * typefaces are created once per adapter and reused by every bind.
 */
package app.courses

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.StyledTypefaceSpan
import app.ui.binding.CalendarDateBinding
import app.ui.binding.CalendarRowBinding
import com.bumptech.glide.Glide
import `in`.quaralix.prep.data.dto.edge.TodayAllClassModel
import `in`.quaralix.prep.views.CircularView
import `in`.quaralix.regulatory.R
import viewholders.BindingHolderV as LiveClassCalendarViewHolder
import java.text.SimpleDateFormat

/**
 * Only context, todayTestList and onClassClick become properties; type and position are plain
 * constructor arguments, and onClassClick is a mutable field that can be replaced after
 * construction.
 */
class LiveClassCalendarAdapter(
    val context: Context, val todayTestList: List<TodayAllClassModel>, type: String,
    position: Int, @JvmField var onClassClick: (TodayAllClassModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The three display formatters turn the Date that isoDateFormat parses into the month, day and
     * weekday texts of the badge. They use the default locale, so weekday and month names follow
     * the device language.
     */
    val weekdayFormat = SimpleDateFormat("EEE")      // Mon, Tue, ...
    val dayOfMonthFormat = SimpleDateFormat("dd")    // 01, 02, ...
    val monthFormat = SimpleDateFormat("MMM")        // Jan, Feb, ...
    /**
     * SimpleDateFormat.parse(String) reads only as much text as the pattern needs, so any text
     * after the yyyy-MM-dd part of classDate is ignored.
     */
    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Both typefaces are loaded from the app assets once, when the adapter is constructed, rather
     * than on each bind. They are used only by the header spans in onBindViewHolder.
     */
    val semiboldTypeface: Typeface = Typeface.createFromAsset(context.assets, "fonts/SF_UI_Display_Semibold_Cyrillic.otf")
    val lightTypeface: Typeface = Typeface.createFromAsset(context.assets, "fonts/SF-UI-Display_Light_Cyrillic.otf")

    override fun getItemCount(): Int {
        if (todayTestList.isNotEmpty()) {
            return todayTestList.size
        }
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated without a parent, so the root's XML layout params are not turned
        // into LayoutParams at inflation time.
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_live_class_calender_row, null, false)
        // missingId is set to each ID just before that view is looked up, so when a lookup fails
        // the throw at the end names exactly that view, and no later IDs are checked.
        var missingId = R.id.btn_today
        val btnToday = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_today)
        if (btnToday != null) {
            missingId = R.id.calendar_layout
            val calendarLayout = ViewBindings.findChildViewById<View>(view, R.id.calendar_layout)
            if (calendarLayout != null) {
                // The included calendar layout reports its own missing views
                val calendarCard = calendarLayout as CardView
                var calendar: CalendarDateBinding? = null
                // This follows the same pattern as missingId, but it is scoped to the three text
                // views inside the calendar card.
                var missingCalendarId = R.id.tv_date_cal_txt
                val tvDateCalTxt = ViewBindings.findChildViewById<AppCompatTextView>(calendarLayout, R.id.tv_date_cal_txt)
                if (tvDateCalTxt != null) {
                    missingCalendarId = R.id.tv_month_cal_txt
                    val tvMonthCalTxt = ViewBindings.findChildViewById<AppCompatTextView>(calendarLayout, R.id.tv_month_cal_txt)
                    if (tvMonthCalTxt != null) {
                        missingCalendarId = R.id.tv_week_cal_txt
                        val tvWeekCalTxt = ViewBindings.findChildViewById<AppCompatTextView>(calendarLayout, R.id.tv_week_cal_txt)
                        if (tvWeekCalTxt != null) {
                            calendar = CalendarDateBinding(calendarCard, calendarCard, tvDateCalTxt, tvMonthCalTxt, tvWeekCalTxt)
                        }
                    }
                }
                // Throwing here stops the row lookup before ccv_button is checked, and the message
                // names the calendar's missing child rather than a row-level ID.
                if (calendar == null) {
                    val resourceName = calendarLayout.resources.getResourceName(missingCalendarId)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }

                missingId = R.id.ccv_button
                val ccvButton = ViewBindings.findChildViewById<CircularView>(view, R.id.ccv_button)
                if (ccvButton != null) {
                    missingId = R.id.cv_item_data
                    val cvItemData = ViewBindings.findChildViewById<CardView>(view, R.id.cv_item_data)
                    if (cvItemData != null) {
                        missingId = R.id.iv_session_type_image
                        val ivSessionTypeImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_session_type_image)
                        if (ivSessionTypeImage != null) {
                            missingId = R.id.ll_time_base
                            val llTimeBase = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_time_base)
                            if (llTimeBase != null) {
                                missingId = R.id.rl_circle_indicator
                                val rlCircleIndicator = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_circle_indicator)
                                if (rlCircleIndicator != null) {
                                    missingId = R.id.tv_session_time_left
                                    val tvSessionTimeLeft = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_session_time_left)
                                    if (tvSessionTimeLeft != null) {
                                        missingId = R.id.tv_session_type
                                        val tvSessionType = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_session_type)
                                        if (tvSessionType != null) {
                                            missingId = R.id.tv_time_txt
                                            val tvTimeTxt = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_time_txt)
                                            if (tvTimeTxt != null) {
                                                missingId = R.id.tv_title
                                                val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title)
                                                if (tvTitle != null) {
                                                    missingId = R.id.tv_title_head
                                                    val tvTitleHead = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title_head)
                                                    if (tvTitleHead != null) {
                                                        missingId = R.id.view_bottom_strip
                                                        val viewBottomStrip = ViewBindings.findChildViewById<View>(view, R.id.view_bottom_strip)
                                                        if (viewBottomStrip != null) {
                                                            missingId = R.id.view_middle_strip
                                                            val viewMiddleStrip = ViewBindings.findChildViewById<View>(view, R.id.view_middle_strip)
                                                            if (viewMiddleStrip != null) {
                                                                missingId = R.id.view_topstrip
                                                                val viewTopstrip = ViewBindings.findChildViewById<View>(view, R.id.view_topstrip)
                                                                if (viewTopstrip != null) {
                                                                    // The row root must be a LinearLayout, otherwise
                                                                    // this cast throws ClassCastException instead of the
                                                                    // missing-view error.
                                                                    val binding = CalendarRowBinding(
                                                                        view as LinearLayout, btnToday, calendar,
                                                                        ccvButton, cvItemData, ivSessionTypeImage,
                                                                        llTimeBase, rlCircleIndicator, tvSessionTimeLeft,
                                                                        tvSessionType, tvTimeTxt, tvTitle, tvTitleHead,
                                                                        viewBottomStrip, viewMiddleStrip, viewTopstrip
                                                                    )
                                                                    return LiveClassCalendarViewHolder(binding)
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Report the first required view that could not be found
        val resourceName = view.resources.getResourceName(missingId)
        // This is reached when btn_today, calendar_layout or any later view in the chain is
        // missing; missingId still holds the ID of the lookup that failed.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every holder this adapter receives was created by its own
        // onCreateViewHolder.
        val vholder = holder as LiveClassCalendarViewHolder
        try {

            // Row 0 hides the top connector and the last row hides the bottom one, so the strips
            // join only between neighbouring rows; with a single item, both are hidden. Both
            // branches set visibility because a recycled holder keeps the previous row's state.
            if (position == 0) {
                vholder.binding.viewTopstrip.visibility = View.GONE
            } else {
                vholder.binding.viewTopstrip.visibility = View.VISIBLE
            }

            if (position == todayTestList.size - 1) {
                vholder.binding.viewBottomStrip.visibility = View.GONE
            } else {
                vholder.binding.viewBottomStrip.visibility = View.VISIBLE
            }

            // With a non-empty classDate the badge and circle are shown. With an empty one they
            // become INVISIBLE, which keeps their layout space, and the badge texts are cleared so
            // stale values from a recycled row do not remain.
            if (todayTestList[position].classDate.isNotEmpty()) {
                vholder.binding.calendar.root.visibility = View.VISIBLE
                vholder.binding.ccvButton.visibility = View.VISIBLE
                try {
                    todayTestList[position].classDate?.let {
                        // A value that does not begin with yyyy-MM-dd makes parse throw
                        // ParseException, and the catch then shows two dashes in all three badge
                        // fields.
                        val date = isoDateFormat.parse(it)
                        vholder.binding.calendar.tvMonthCalTxt.text = monthFormat.format(date)
                        vholder.binding.calendar.tvDateCalTxt.text = dayOfMonthFormat.format(date)
                        vholder.binding.calendar.tvWeekCalTxt.text = weekdayFormat.format(date)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    vholder.binding.calendar.tvMonthCalTxt.text = "--"
                    vholder.binding.calendar.tvDateCalTxt.text = "--"
                    vholder.binding.calendar.tvWeekCalTxt.text = "--"
                }
            } else {
                vholder.binding.calendar.root.visibility = View.INVISIBLE
                vholder.binding.ccvButton.visibility = View.INVISIBLE
                vholder.binding.calendar.tvMonthCalTxt.text = ""
                vholder.binding.calendar.tvDateCalTxt.text = ""
                vholder.binding.calendar.tvWeekCalTxt.text = ""

            }

            // A null classIcon skips this block, so the image view keeps whatever the recycled
            // holder last showed. For ic_ names, getIdentifier resolves the drawable by name and
            // returns 0 when no drawable with that name exists.
            todayTestList[position].classIcon?.apply {
                // Icons named "ic_..." are bundled drawables, anything else is a URL
                if (startsWith("ic_")) {
                    // The stored nightmode boolean selects the night or day error placeholder. It
                    // is read on every bind, so a change applies to rows bound after it.
                    val sharedPrefs = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                    sharedPrefs.edit()
                    if (sharedPrefs.getBoolean("nightmode", false)) {
                        Glide.with(context)
                            .load(
                                context.resources.getIdentifier(
                                    this, "drawable", context.packageName
                                )
                            )
                            .error(R.drawable.ic_placeholder_square_night)
                            .into(vholder.binding.ivSessionTypeImage)
                    } else {
                        Glide.with(context)
                            .load(
                                context.resources.getIdentifier(
                                    this, "drawable", context.packageName
                                )
                            )
                            .error(R.drawable.ic_placeholder_square)
                            .into(vholder.binding.ivSessionTypeImage)
                    }
                } else {
                    val sharedPrefs = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                    sharedPrefs.edit()
                    if (sharedPrefs.getBoolean("nightmode", false)) {
                        Glide.with(context).load(this)
                            .error(R.drawable.ic_placeholder_square_night)
                            .into(vholder.binding.ivSessionTypeImage)
                    } else {
                        Glide.with(context).load(this)
                            .error(R.drawable.ic_placeholder_square)
                            .into(vholder.binding.ivSessionTypeImage)
                    }
                }
            }
            // As with the icon, a null classInfo, classtitle, classDescription or classDuration
            // leaves the recycled view's previous text in place.
            todayTestList[position].classInfo?.apply {
                vholder.binding.tvSessionType.text = this
            }

            todayTestList[position].classHeader?.apply {
                // From API 24 the mode flag is passed, and earlier versions use the one-argument
                // form; both return a Spanned parsed from the HTML in classHeader.
                val converted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(this)
                }
                try {
                    // The header is split at @ as time@subject. For "10:00 AM@Physics", time is
                    // "10:00 AM" (8 chars) and subject is "Physics" (7), giving "10:00
                    // AM-Physics"; the light span covers 0..8 and the semibold span covers 8..16,
                    // so it includes the hyphen. split returns plain strings, which drops any HTML
                    // styling. Text after a second @ is dropped, and a header with no @ throws at
                    // index 1.
                    val time = converted.split("@")[0]
                    val subject = converted.split("@")[1]
                    val spanText = SpannableString("$time-$subject")
                    spanText.setSpan(
                        StyledTypefaceSpan("", lightTypeface), 0, time.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spanText.setSpan(
                        StyledTypefaceSpan("", semiboldTypeface), time.length,
                        time.length + subject.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    vholder.binding.tvTitleHead.text = spanText

                } catch (e: Exception) {
                    e.printStackTrace()
                    // The fallback keeps the HTML-derived text, replaces every @ with a hyphen,
                    // and applies no typeface spans.
                    vholder.binding.tvTitleHead.text = converted.toString().replace("@", "-")
                }
            }

            todayTestList[position].classtitle?.apply {
                vholder.binding.tvTitle.text = this

            }
            todayTestList[position].classDescription?.apply {
                vholder.binding.tvSessionTimeLeft.text = this

            }
            todayTestList[position].classDuration?.apply {
                vholder.binding.tvTimeTxt.text = this

            }

            // Each button type sets its own background drawable. Types 1 and 3 pick the text color
            // from the nightmode flag, while type 2 uses one color in both modes. Any other value,
            // or a null classButtonText, leaves the button's text and style from the last bind.
            when (todayTestList[position].classButtonType) {
                1 -> {
                    todayTestList[position].classButtonText?.apply {
                        vholder.binding.btnToday.text = this
                        vholder.binding.btnToday.setBackgroundResource(R.drawable.border_blue_white_bg)

                        val sharedPrefs = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        sharedPrefs.edit()
                        if (sharedPrefs.getBoolean("nightmode", false)) {
                            vholder.binding.btnToday.setTextColor(context.resources.getColor(R.color.const_white))
                        } else {
                            vholder.binding.btnToday.setTextColor(context.resources.getColor(R.color.const_black))
                        }
                    }
                }
                2 -> {
                    todayTestList[position].classButtonText?.apply {
                        vholder.binding.btnToday.text = this
                        vholder.binding.btnToday.setBackgroundResource(R.drawable.green_outline)
                        vholder.binding.btnToday.setTextColor(context.resources.getColor(R.color.const_live_button_green))
                    }
                }
                3 -> {
                    todayTestList[position].classButtonText?.apply {
                        vholder.binding.btnToday.text = this
                        vholder.binding.btnToday.setBackgroundResource(R.drawable.round_gray_border_button)

                        val sharedPrefs = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        sharedPrefs.edit()
                        if (sharedPrefs.getBoolean("nightmode", false)) {
                            vholder.binding.btnToday.setTextColor(context.resources.getColor(R.color.const_white))
                        } else {
                            vholder.binding.btnToday.setTextColor(context.resources.getColor(R.color.const_black))
                        }
                    }
                }
            }

            // The listeners are rebuilt on every bind with the current position, so a recycled
            // holder reports the row it now shows. The card and the button get different listener
            // classes, each given this adapter and the position.
            vholder.binding.cvItemData.setOnClickListener(TodayClassClickListener(this, position))
            vholder.binding.btnToday.setOnClickListener(TodayClassItemClickListener(this, position))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
