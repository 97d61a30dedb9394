/*
 * Shows course sessions in a RecyclerView, one row per inner list. onCreateViewHolder inflates the
 * row layout, looks up each child view by id and wraps them in a SessionRowBinding inside a
 * SessionRowHolder. onBindViewHolder then copies fixed indexes of that row's list into the views:
 * 1 is the title, 2 the date, 4 the icon, 5 the type text, 6 the time-left label, 8 the button
 * text and 9 the button style code. Tapping the row or its button calls onItemClick with the
 * position and that row's list. The night-mode flag in shared preferences picks the placeholder
 * images and the button text colours.
 */
package app.courses

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SessionRowBinding
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.regulatory.R
import viewholders.BindingHolderH as SessionRowHolder

/**
 * Every bind reads sessionRows by fixed index, up to index 9, so each inner list needs at least
 * ten entries; a shorter list throws inside the try block and leaves that row partly bound.
 */
class AllSessionsAdapter(private val context: Context, @JvmField val sessionRows: List<List<Any>>, specOpeningId :String, onItemClick: (Int, List<Any>) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Kept as a nullable var so the callback can be swapped or cleared after construction; while
     * it is null, taps on a row do nothing.
     */
    @JvmField var onItemClick: ((Int, List<Any>) -> Unit)? = onItemClick

    init {
        var largeDataHandler : LargeDataHandler? = LargeDataHandler.instance
        largeDataHandler?.getLiveCourseDetailsModel()
    }

    override fun getItemCount(): Int {
        return if (sessionRows.isNullOrEmpty()) 0 else sessionRows.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as SessionRowHolder).binding
        // Every step below sits in one try block. Any exception, such as a short row or a
        // non-numeric style code, is printed and ends binding for this row, so later steps like
        // the click listeners are skipped.
        try {
            // Alternates row backgrounds: odd positions (1, 3, 5) get row_bg and even ones (0, 2,
            // 4) get card_background. Both branches set a colour, so a recycled view never keeps
            // the previous one.
            if (position % 2 == 1) {

                binding.llSessionBaseLayout.setBackgroundColor(context.resources.getColor(R.color.row_bg))
            }else {
                binding.llSessionBaseLayout.setBackgroundColor(context.resources.getColor(R.color.card_background))
            }

            // Index 1 holds the title as HTML. FROM_HTML_MODE_LEGACY exists only from API 24 (N),
            // so older versions use the one-argument fromHtml. A null entry skips the update.
            val title = sessionRows.get(position).get(1)
            if (title != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.tvHeader.setText(Html.fromHtml(title.toString(), Html.FROM_HTML_MODE_LEGACY))
                } else {
                    binding.tvHeader.setText(Html.fromHtml(title.toString()))
                }
            }
            // Index 2 is the date text, parsed from HTML the same way.
            val dateDisplay = sessionRows.get(position).get(2)
            if (dateDisplay != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.tvSessionTimeText.setText(Html.fromHtml(dateDisplay.toString(), Html.FROM_HTML_MODE_LEGACY))
                } else {
                    binding.tvSessionTimeText.setText(Html.fromHtml(dateDisplay.toString()))
                }
            }
            // Index 5 is shown in tvSessionType, with the same HTML handling.
            val timing = sessionRows.get(position).get(5)
            if (timing != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.tvSessionType.setText(Html.fromHtml(timing.toString(), Html.FROM_HTML_MODE_LEGACY))
                } else {
                    binding.tvSessionType.setText(Html.fromHtml(timing.toString()))
                }
            }
            val icon = sessionRows.get(position).get(4).toString()
            if (icon != null){
                // Names starting with "ic_" are bundled drawables, anything else is loaded as a URL
                if (icon.startsWith("ic_")){
                    // A drawable name is turned into a resource id with getIdentifier, which gives
                    // 0 for an unknown name. The night-mode flag only chooses which placeholder
                    // Glide shows while loading.
                    val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                    sharedPreferences.edit()
                    if (sharedPreferences.getBoolean("nightmode", false)){
                        Glide.with(context).load(context.resources.getIdentifier(icon, "drawable", context.packageName)).placeholder(R.drawable.ic_placeholder_square_night).into(binding.ivSessionTypeImage)
                    }  else {
                        Glide.with(context).load(context.resources.getIdentifier(icon, "drawable", context.packageName)).placeholder(R.drawable.ic_placeholder_square).into(binding.ivSessionTypeImage)
                    }
                } else {
                    val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                    sharedPreferences.edit()
                    if (sharedPreferences.getBoolean("nightmode", false)){
                        // Any other value goes to Glide as a URL or path and is decoded as a
                        // bitmap, with the same night-mode placeholder choice.
                        Glide.with(context).asBitmap().load(icon).placeholder(R.drawable.ic_placeholder_square_night).into(binding.ivSessionTypeImage)
                    }  else {
                        Glide.with(context).asBitmap().load(icon).placeholder(R.drawable.ic_placeholder_square).into(binding.ivSessionTypeImage)
                    }
                }
            }
            // Index 6 is the time-left label. A non-empty value shows both the llTimeBase box and
            // its text, and an empty string hides both. A null leaves both as they are.
            val label = sessionRows.get(position).get(6)
            if (label != null) {
                if (label != "") {
                    binding.llTimeBase.visibility = View.VISIBLE
                    binding.tvSessionTimeLeft.visibility = View.VISIBLE
                    binding.tvSessionTimeLeft.setText(label.toString())
                }else {
                    binding.llTimeBase.visibility = View.GONE
                    binding.tvSessionTimeLeft.visibility = View.GONE
                }
            }
            // Index 9 is a style code stored as the text of a number. It is parsed as a Double and
            // then truncated, so "2.0" and "2" both select case 2. Index 8 sets the button text
            // only when this code is present and non-empty.
            val colour = sessionRows.get(position).get(9)
            if (colour != null && colour != "") {
                val btnLabel = sessionRows.get(position).get(8)
                if (btnLabel != null) {
                    binding.btnSessionAction.setText(btnLabel.toString())
                }
                // Codes 1 and 3 pick a border drawable, with white text in night mode and black
                // text otherwise. Code 2 uses a green outline and green text in both modes. Any
                // other number leaves the button's background and text colour unchanged.
                when (colour.toString().toDouble().toInt()) {
                    1 -> {
                        binding.btnSessionAction.setBackgroundResource(R.drawable.border_blue_white_bg)
                        val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        sharedPreferences.edit()
                        if (sharedPreferences.getBoolean("nightmode", false)) {
                            binding.btnSessionAction.setTextColor(context.resources.getColor(R.color.const_white))
                        } else {
                            binding.btnSessionAction.setTextColor(context.resources.getColor(R.color.const_black))
                        }
                    }
                    2 -> {
                        binding.btnSessionAction.setBackgroundResource(R.drawable.green_outline)
                        binding.btnSessionAction.setTextColor(context.resources.getColor(R.color.const_live_button_green))
                    }
                    3 -> {
                        binding.btnSessionAction.setBackgroundResource(R.drawable.round_gray_border_button)
                        val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        sharedPreferences.edit()
                        if (sharedPreferences.getBoolean("nightmode", false)) {
                            binding.btnSessionAction.setTextColor(context.resources.getColor(R.color.const_white))
                        } else {
                            binding.btnSessionAction.setTextColor(context.resources.getColor(R.color.const_black))
                        }
                    }
                }
            }


            // Both listeners capture the position at bind time and pass the row list at that
            // position, so taps on the row body and on the button reach the same callback with the
            // same arguments.
            binding.llSessionBaseLayout.setOnClickListener { onItemClick?.invoke(position, sessionRows[position]) }
            binding.btnSessionAction.setOnClickListener { onItemClick?.invoke(position, sessionRows[position]) }
        }catch (e : java.lang.Exception){
            e.printStackTrace()
        }

    }

    /**
     * Inflates the row without a parent and resolves each child by id. A missing view throws a
     * NullPointerException that names the missing resource, so the layout must contain every id
     * looked up here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_live_row_all_sessions, null,false)
        val btnPrevious: AppCompatButton = ViewBindings.findChildViewById(view,R.id.btn_previous) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_previous))
        val btnToday: AppCompatButton = ViewBindings.findChildViewById(view,R.id.btn_today) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_today))
        val btnUpcoming: AppCompatButton = ViewBindings.findChildViewById(view,R.id.btn_upcoming) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_upcoming))
        val ivSessionTypeImage: AppCompatImageView = ViewBindings.findChildViewById(view,R.id.iv_session_type_image) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_session_type_image))
        val llSessionBaseLayout: LinearLayout = ViewBindings.findChildViewById(view,R.id.ll_session_base_layout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ll_session_base_layout))
        // The row's root view must be a LinearLayout, or this cast throws.
        val root = view as LinearLayout
        val llTimeBase: LinearLayout = ViewBindings.findChildViewById(view,R.id.ll_time_base) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ll_time_base))
        val tvHeader: AppCompatTextView = ViewBindings.findChildViewById(view,R.id.tv_header) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_header))
        val tvSessionTimeLeft: AppCompatTextView = ViewBindings.findChildViewById(view,R.id.tv_session_time_left) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_session_time_left))
        val tvSessionTimeText: AppCompatTextView = ViewBindings.findChildViewById(view,R.id.tv_session_time_text) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_session_time_text))
        val tvSessionType: AppCompatTextView = ViewBindings.findChildViewById(view,R.id.tv_session_type) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_session_type))

        // Arguments follow SessionRowBinding's constructor order, and root fills both the first
        // and the seventh slot.
        val binding = SessionRowBinding(
            root,            btnPrevious,
            btnToday,            btnUpcoming,
            ivSessionTypeImage,            llSessionBaseLayout,
            root, llTimeBase,
            tvHeader,            tvSessionTimeLeft,
            tvSessionTimeText,            tvSessionType
        )

        return SessionRowHolder(binding)
    }
}
