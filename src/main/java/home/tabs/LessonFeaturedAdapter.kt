/*
 * Binds a list of loosely typed rows into featured lesson cards for a RecyclerView; each row is a
 * list whose positions hold the title (0 or 1), the subtitle (3), an icon name or image address
 * (4) and an optional colour (7). onCreateViewHolder inflates the card and resolves its five child
 * views into a FeaturedItemBinding, failing with the missing view's resource name.
 * onBindViewHolder fills in the title and subtitle, tints the icon background through
 * pickBackgroundColor, and loads the icon with Glide, choosing the placeholder from the night-mode
 * flag in shared preferences. gridArraylist is read again on every bind, so after replacing it the
 * caller must notify the adapter before the change shows.
 */
package home.tabs

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FeaturedItemBinding
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import `in`.quaralix.prep.App
import `in`.quaralix.regulatory.R

class LessonFeaturedAdapter(
    val context: Context,
    GridType: Int,
    list: List<List<Any?>?>?
)
    : RecyclerView.Adapter<LessonFeaturedAdapter.FeaturedViewHolder>() {

    /**
     * Serves counting, binding and pickBackgroundColor, which reads it again by position, so it
     * must stay in step with the adapter's positions.
     */
    var gridArraylist: List<List<Any?>?>? = list

    /**
     * The first three entries match fullPalette; fullPalette's fourth entry is both the colour for
     * the free full test icon and the fallback for unknown icons.
     */
    val shortPalette = listOf("#fff7e8", "#fae3ec", "#ecfae6")
    val fullPalette = listOf("#fff7e8", "#fae3ec", "#ecfae6", "#ebecfc")

    /**
     * A null list shows no cards instead of failing.
     */
    override fun getItemCount(): Int = gridArraylist?.size ?: 0

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {

        context.applicationContext as App
        // The two literals differ, so this test is false and the title comes from index 0; either
        // branch renders it as HTML, with FROM_HTML_MODE_LEGACY from API 24 (N) and the older
        // one-argument call below that.
        if ("en".equals("hi", false)) {
            gridArraylist?.get(position)?.get(1)?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) holder.binding.tvTestNameTxt.text =
                    Html.fromHtml(it as String, Html.FROM_HTML_MODE_LEGACY)
                else holder.binding.tvTestNameTxt.text = Html.fromHtml(it as String)
            }
        } else {
            gridArraylist?.get(position)?.get(0)?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) holder.binding.tvTestNameTxt.text =
                    Html.fromHtml(it as String, Html.FROM_HTML_MODE_LEGACY)
                else holder.binding.tvTestNameTxt.text = Html.fromHtml(it as String)
            }
        }

        var pref: SharedPreferences =
            context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
        var editor = pref.edit()
        if (pref.getBoolean("nightmode", false)) {
            holder.binding.tvTestNameSubTxt.setTextColor(Color.parseColor("#8e8e8e"))
        } else {
            holder.binding.tvTestNameSubTxt.setTextColor(Color.parseColor("#8e8e8e"))
        }

        // A non-String value at index 3 throws ClassCastException here, and this method does not
        // catch it.
        gridArraylist?.get(position)?.get(3)?.let {
            holder.binding.tvTestNameSubTxt.text = it as String
        }

        // Two titles get fixed subtitles that replace index 3; for example, a row titled "Word
        // List" shows "1351 Words" whatever index 3 holds.
        if (gridArraylist?.get(position)?.get(0)?.toString().equals("Word List")) holder.binding.tvTestNameSubTxt.text = "1351 Words"
        else if (gridArraylist?.get(position)?.get(0)?.toString().equals("Tips & Tricks")) holder.binding.tvTestNameSubTxt.text = "55 Tips"

        // When index 4 is null nothing below runs, so a recycled card keeps the previous row's
        // icon and tint.
        gridArraylist?.get(position)?.get(4)?.let {
            val testicon: String = it.toString()
            // The cast assumes rl_imagebase has a GradientDrawable background; if it does not, or
            // the colour string fails to parse, the error is printed and the icon still loads.
            try {
                (holder.binding.rlImagebase.background as GradientDrawable).setColor(
                        Color.parseColor(pickBackgroundColor(testicon, position))
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Names starting with "ic_" are looked up as drawables in this package, and
            // getIdentifier gives 0 for an unknown name; anything else is handed to Glide as a
            // string model, such as a URL, and decoded as a bitmap.
            if (testicon.startsWith("ic_")) {
                var pref: SharedPreferences =
                    context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                var editor = pref.edit()
                if (pref.getBoolean("nightmode", false)) {
                    Glide.with(context).load(context.resources.getIdentifier(testicon, "drawable", context.packageName))
                            .placeholder(R.drawable.ic_placeholder_square_night).into(holder.binding.ivItemImage)
                } else {
                    Glide.with(context).load(context.resources.getIdentifier(testicon, "drawable", context.packageName))
                            .placeholder(R.drawable.ic_placeholder_square).into(holder.binding.ivItemImage)
                }
            } else {
                var pref: SharedPreferences =
                    context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                var editor = pref.edit()
                if (pref.getBoolean("nightmode", false)) {
                    Glide.with(context)
                        .asBitmap()
                        .load(testicon)
                        .placeholder(R.drawable.ic_placeholder_square_night).into(holder.binding.ivItemImage)
                } else {
                    Glide.with(context)
                        .asBitmap()
                        .load(testicon)
                        .placeholder(R.drawable.ic_placeholder_square).into(holder.binding.ivItemImage)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        // The item is inflated without a parent, so the XML root's layout params are not resolved
        // against the RecyclerView; the root must be a CardView or the cast below throws.
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_tabs_lesson_featured_list_item, null, false)
        // Tracks the view being looked up so a missing one can be named in the error
        var missingId = R.id.iv_circle
        // Each child is looked up only after the previous one is found, and missingId is advanced
        // before each lookup, so the thrown message names the first absent view.
        val ivCircle = ViewBindings.findChildViewById(view, R.id.iv_circle) as AppCompatImageView?
        if (ivCircle != null) {
            missingId = R.id.iv_item_image
            val ivItemImage = ViewBindings.findChildViewById(view, R.id.iv_item_image) as AppCompatImageView?
            if (ivItemImage != null) {
                missingId = R.id.rl_imagebase
                val rlImagebase = ViewBindings.findChildViewById(view, R.id.rl_imagebase) as RelativeLayout?
                if (rlImagebase != null) {
                    missingId = R.id.tv_test_name_sub_txt
                    val tvTestNameSubTxt = ViewBindings.findChildViewById(view, R.id.tv_test_name_sub_txt) as AppCompatTextView?
                    if (tvTestNameSubTxt != null) {
                        missingId = R.id.tv_test_name_txt
                        val tvTestNameTxt = ViewBindings.findChildViewById(view, R.id.tv_test_name_txt) as AppCompatTextView?
                        if (tvTestNameTxt != null) {
                            return FeaturedViewHolder(
                                FeaturedItemBinding(view as CardView, ivCircle, ivItemImage, rlImagebase, tvTestNameSubTxt, tvTestNameTxt)
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Maps an icon name to a background colour: fixed names pick a palette slot, for example
     * "ic_featured_test_english" gives shortPalette[2], "#ecfae6". Any other name uses the row's
     * own colour at index 7 when the row has more than seven entries and that entry starts with
     * "#"; otherwise it gives fullPalette[3].
     */
    fun pickBackgroundColor(filename: String, position: Int): String {
        return if (filename == "ic_featured_lessons_finance" || filename == "ic_featured_test_ssc") shortPalette[0]
        else if (filename == "ic_featured_lessons_esi" || filename == "ic_featured_test_high_level") shortPalette[1]
        else if (filename == "ic_featured_lessons_security" || filename == "ic_featured_test_english") shortPalette[2]
        else if (filename == "ic_featured_test_full_free") fullPalette[3]
        else {
            // An item may carry its own "#rrggbb" colour at index 7
            try {
                // A null row makes size!! throw; the catch then falls through to the default
                // colour, as a row of seven or fewer entries also does.
                if (gridArraylist?.get(position)?.size!! > 7
                        && gridArraylist?.get(position)?.get(7)?.toString()?.startsWith("#") == true) {
                    return gridArraylist?.get(position)?.get(7)?.toString()!!
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            fullPalette[3]
        }
    }

    /**
     * Holds the binding so onBindViewHolder can reach the child views without looking them up
     * again.
     */
    class FeaturedViewHolder(val binding: FeaturedItemBinding) : RecyclerView.ViewHolder(binding.root)

}
