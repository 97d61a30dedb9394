/*
 * Binds the same row format as the featured cards into simpler grid cards that hold an image, a
 * title and a subtitle, with GridType choosing how each row is read. Type 0 leaves cards unbound,
 * type 1 shows index 3 as the subtitle with fixed overrides for two titles, and any other type
 * shows index 3 unless it is "m", in which case it shows index 2. Both bound types load the icon
 * at index 4 either as a named drawable or through Glide as a bitmap, with a placeholder chosen by
 * the night-mode preference. onCreateViewHolder resolves three child views into a GridItemBinding
 * and names the first missing one in its error.
 */
package home.tabs

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GridItemBinding
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import `in`.quaralix.prep.App
import `in`.quaralix.regulatory.R

/**
 * GridType is fixed for the adapter's life and is not used for view types, so every card shares
 * one layout and the type only changes how rows are bound.
 */
class LessonGridAdapter(
    val context: Context,
    val GridType: Int,
    list: List<List<Any?>?>?
)
    : RecyclerView.Adapter<LessonGridAdapter.GridViewHolder>() {

    /**
     * Starts as the constructor list and may be reassigned from outside. While it is null the grid reports no items.
     */
    var gridArraylist: List<List<Any?>?>? = list

    /**
     * Counts from the current list on every call, so a null list shows no cards.
     */
    override fun getItemCount(): Int = gridArraylist?.size ?: 0

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        // Any exception from a cast, an index past the end of a row or a null row stops binding
        // for that position without propagating, and views already set by then keep their new
        // values.
        try {
            when (GridType) {
                // Type 0 writes nothing, so its cards show whatever the layout or an earlier
                // binding left in them.
                0 -> {

                }
                1 -> {
                    context.applicationContext as App
                    // The two literals differ, so the title always comes from index 0; it is
                    // rendered as HTML, in legacy mode from API 24 (N) and with the one-argument
                    // call below that.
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

                    // A non-String value here throws ClassCastException, which the surrounding try
                    // catches, leaving the image unloaded for this bind.
                    gridArraylist?.get(position)?.get(3)?.let {
                        holder.binding.tvTestNameSubTxt.text = it as String
                    }

                    // These fixed subtitles replace index 3 for two titles; for example, "Tips &
                    // Tricks" always shows "55 Tips".
                    if (gridArraylist?.get(position)?.get(0)?.toString().equals("Word List")) holder.binding.tvTestNameSubTxt.text = "1351 Words"
                    else if (gridArraylist?.get(position)?.get(0)?.toString().equals("Tips & Tricks")) holder.binding.tvTestNameSubTxt.text =
                        "55 Tips"

                    // A null icon entry skips the load, so a recycled card keeps its previous
                    // image.
                    gridArraylist?.get(position)?.get(4)?.let {
                        val testicon: String = it.toString()
                        // An "ic_" prefix means a drawable name in this package, resolved by
                        // getIdentifier, which gives 0 when no drawable has that name; any other
                        // value is loaded by Glide as a string model such as a URL.
                        if (testicon.startsWith("ic_")) {
                            var pref: SharedPreferences =
                                context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)

                            var editor = pref.edit()

                            // Only the placeholder depends on the night-mode flag; the loaded
                            // image is the same in both modes.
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
                else -> {
                    context.applicationContext as App
                    if ("en".equals("hi", false)) {
                        // Same title rule as type 1: index 0 is used, rendered as HTML by API
                        // level.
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

                    // For a row such as ["Quiz", null, "20 Qs", "m", ...] the subtitle is "20 Qs",
                    // while ["Quiz", null, "20 Qs", "Free", ...] gives "Free". Values are shown
                    // with toString(), so non-String entries do not throw here, and the fixed
                    // "Word List" and "Tips & Tricks" overrides do not apply to this type.
                    gridArraylist?.get(position)?.get(3)?.let {
                        if (it.toString() == "m") {
                            gridArraylist?.get(position)?.get(2)?.let { it1 ->
                                holder.binding.tvTestNameSubTxt.text = it1.toString()
                            }
                        } else {
                            holder.binding.tvTestNameSubTxt.text = it.toString()
                        }
                    }

                    // Icon loading matches type 1: a null entry leaves the old image, an "ic_"
                    // name is read as a drawable, and anything else goes through Glide as a
                    // bitmap.
                    gridArraylist?.get(position)?.get(4)?.let {
                        val testicon: String = it.toString()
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

                            // The night placeholder is chosen only when the stored flag is true; a
                            // missing flag counts as day mode.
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
            }
        } catch (e: Exception) {
            // The exception is turned into a string that is not kept, so nothing about the failure
            // is recorded.
            e.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        // Inflated without a parent, so the XML root's layout params are not resolved against the
        // RecyclerView; the root must be a CardView or the cast below throws.
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_tabs_lesson_grid_item, null, false)
        // Tracks the view being looked up so a missing one can be named in the error
        var missingId = R.id.iv_item_image
        // Lookups run in a fixed order, and missingId is updated before each one, so the error
        // names the first view the layout lacks.
        val ivItemImage = ViewBindings.findChildViewById(view, R.id.iv_item_image) as AppCompatImageView?
        if (ivItemImage != null) {
            missingId = R.id.tv_test_name_sub_txt
            val tvTestNameSubTxt = ViewBindings.findChildViewById(view, R.id.tv_test_name_sub_txt) as AppCompatTextView?
            if (tvTestNameSubTxt != null) {
                missingId = R.id.tv_test_name_txt
                val tvTestNameTxt = ViewBindings.findChildViewById(view, R.id.tv_test_name_txt) as AppCompatTextView?
                if (tvTestNameTxt != null) {
                    return GridViewHolder(GridItemBinding(view as CardView, ivItemImage, tvTestNameSubTxt, tvTestNameTxt))
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Keeps the binding so each bind reaches the three child views directly.
     */
    class GridViewHolder(val binding: GridItemBinding) : RecyclerView.ViewHolder(binding.root)

}
