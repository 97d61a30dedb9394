/*
 * Drives two kinds of list from one adapter, chosen by which constructor runs and recorded in
 * mode. In mode 0, data holds a map from section title to StrengthWeaknessData lists. Each row
 * shows one title with a nested horizontal StrengthWeaknessAdapter and is tinted by the title's
 * strength level. In mode 1, items holds rows that are each read as a list of strings (header,
 * text, image name or URL), and data holds a callback. Every override casts the untyped items and
 * data fields back according to mode, so the constructor choice fixes how they are read for the
 * adapter's lifetime.
 */
package analytics.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import app.ui.binding.ItemArticleBinding
import app.ui.binding.LiveSubjectRowBinding
import androidx.core.content.ContextCompat
import app.articles.holders.ArticleViewHolder
import app.courses.CategoryClickListener
import app.courses.CategoryClickListener2
import app.courses.CategoryClickListener3
import viewholders.TalvoRa
import androidx.viewbinding.ViewBindings

import `in`.quaralix.prep.data.dto.analytics.StrengthWeaknessData
import `in`.quaralix.regulatory.R

import java.util.Locale

class SectionRowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: strength/weakness sections, any other value: live subject rows
    val mode : Int
    /**
     * The binding code forces this to non-null with !! wherever it resolves colours, preferences
     * or images.
     */
    var context: Context?
    var data: Any? = null
    /**
     * Holds selectedSubject in mode 0 and the row list in mode 1, so its runtime type depends on
     * mode.
     */
    var items : Any? = null

    /**
     * In mode 0, enrolledSubjects becomes data. getItemCount casts data to a non-null Map, so this
     * map must not be null once the list is shown.
     */
    constructor(context: Context?, selectedSubject: String?, enrolledSubjects: Map<String, List<StrengthWeaknessData>>?){
        this.mode = 0
        this.context = context
        this.items=selectedSubject
        this.data=enrolledSubjects
    }

    /**
     * Mode 1: items holds the row list and data holds the callback that receives the chosen
     * LiveDetailSelectedCategory (subject name and position).
     * Each row item is read as a list of strings.
     */
    constructor(context: Context,
                tabResponse: List<Any>?,
                function: ((Any) -> Unit)?) {
        this.mode = 1
        this.context = context
        this.items = tabResponse
        this.data = function
    }

    override fun getItemCount(): Int {
        return when(mode){
            // There is one row per map key, so a map with keys "strong" and "weak" gives two rows.
            0 -> (data as Map<String, List<StrengthWeaknessData>>).size
            else -> {
                // A null or empty row list gives zero rows.
                val sessions = items as List<*>?
                if (sessions != null && sessions.isNotEmpty()) {
                    return sessions.size
                }
                return 0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Mode 0 binds only ArticleViewHolder holders and leaves any other holder untouched.
        when(mode){
            0 -> {
                if (holder is ArticleViewHolder) {
                    // The title is the key at this position in the map's iteration order, so row
                    // order follows the map's key order.
                    holder.binding.txtSvItemTitle.text = (data as Map<String, List<StrengthWeaknessData>>).keys.toTypedArray()[position].toString()
                    holder.binding.recyclerStrengthView.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.HORIZONTAL, false)
                    // The section list is looked up by reading back the title just set, which
                    // keeps each key paired with its own list.
                    val list = (data as Map<String, List<StrengthWeaknessData>>)[holder.binding.txtSvItemTitle.text.toString()]
                    // Each bind gives the row a fresh StrengthWeaknessAdapter built from that
                    // section's list and its key.
                    holder.binding.recyclerStrengthView.adapter = StrengthWeaknessAdapter(context!!, list, (data as Map<String, List<StrengthWeaknessData>>).keys.toTypedArray()[position])
                    // Both backgrounds must be GradientDrawable. If either cast fails, the
                    // exception is swallowed and the row keeps its default colours, although the
                    // title and nested list are already bound.
                    try{
                        val viewBackground: Drawable = holder.binding.baselayout.background
                        val hierarchyTitleOuterLyt: GradientDrawable = viewBackground as GradientDrawable
                        val viewBackground1: Drawable = holder.binding.baseview.background
                        val hierarchyTitleInnerLyt: GradientDrawable = viewBackground1 as GradientDrawable
                        // The colour is chosen from the lowercased title. For example, "Very
                        // Strong" becomes "very strong" and maps to green_very_strong. Any title
                        // outside the four levels gets other_weak_strong.
                        val resColor:Int = when((data as Map<String, List<StrengthWeaknessData>>).keys.toTypedArray()[position].toString().lowercase(Locale.ROOT)) {
                            "very strong" -> {
                                R.color.green_very_strong
                            }
                            "strong" -> {
                                R.color.green_strong
                            }
                            "very weak" -> {
                                R.color.red_very_weak
                            }
                            "weak" -> {
                                R.color.red_weak
                            }
                            else -> {
                                R.color.other_weak_strong
                            }
                        }
                        // The outer layout gets a 3-pixel stroke in the level colour over the card
                        // background colour. The inner view is stroked and filled with the level
                        // colour, and the title text uses that colour too.
                        hierarchyTitleOuterLyt.setStroke(3, ContextCompat.getColor(context!!, resColor))
                        hierarchyTitleOuterLyt.setColor(ContextCompat.getColor(context!!, R.color.card_background))
                        hierarchyTitleInnerLyt.setStroke(3, ContextCompat.getColor(context!!, resColor))
                        hierarchyTitleInnerLyt.setColor(ContextCompat.getColor(context!!, resColor))
                        holder.binding.txtSvItemTitle.setTextColor(ContextCompat.getColor(context!!, resColor))
                    }catch (e : Exception){}
                }
            }
            else -> {
                // Every mode other than 0 gets TalvoRa holders from onCreateViewHolder.
                val holder = holder as TalvoRa
                try {
                    // Any failed cast, out-of-range index or null context in this branch is caught
                    // and printed. That can leave the row partly bound.
                    val data = items as List<Any>?
                    val rowData: List<String> = data!![position] as List<String>
                    // The cast to List<String> is unchecked, so elements can still be null at
                    // runtime; these checks skip a field whose value is null.
                    if (rowData[0] != null) {
                        holder.binding.tvHeader.text =
                            rowData[0]
                    }
                    if (rowData[1] != null) {
                        holder.binding.tvSessionText.text =
                            rowData[1]
                    }

                    if (rowData[2] != null) {
                        val imageUrl = rowData[2]
                        // Names starting with "ic_" are bundled drawables, anything else is loaded as a URL
                        if (imageUrl.startsWith("ic_")) {
                            // The boolean "nightmode" in a private preferences file is read only
                            // to pick which placeholder Glide shows on error.
                            val nightMode = context!!.getSharedPreferences(
                                "oliveboardpref",
                                Context.MODE_PRIVATE
                            )
                            val editor = nightMode.edit()
                            val nightModeOn = nightMode.getBoolean("nightmode", false)
                            if (nightModeOn) Glide.with(context!!)
                                .load(
                                    context!!.resources.getIdentifier(
                                        imageUrl,
                                        "drawable",
                                        context!!.packageName
                                    )
                                ).error(R.drawable.ic_placeholder_square_night)
                                .into(holder.binding.ivItemImage) else Glide.with(context!!)
                                .load(
                                    context!!.resources.getIdentifier(
                                        imageUrl,
                                        "drawable",
                                        context!!.packageName
                                    )
                                ).error(R.drawable.ic_placeholder_square)
                                .into(holder.binding.ivItemImage)
                        } else {
                            val nightMode = context!!.getSharedPreferences(
                                "oliveboardpref",
                                Context.MODE_PRIVATE
                            )
                            val editor = nightMode.edit()
                            val nightModeOn = nightMode.getBoolean("nightmode", false)
                            if (nightModeOn) {
                                // Non-"ic_" values are passed to Glide as a string model, with the
                                // same night or day error placeholder choice as above.
                                val requestBuilder = Glide.with(context!!).asDrawable()
                                requestBuilder.load(imageUrl)
                                requestBuilder.error(R.drawable.ic_placeholder_square_night)
                                    .into(holder.binding.ivItemImage)
                            } else {
                                val requestBuilder = Glide.with(context!!).asDrawable()
                                requestBuilder.load(imageUrl)
                                requestBuilder.error(R.drawable.ic_placeholder_square)
                                    .into(holder.binding.ivItemImage)
                            }
                        }
                    }

                    // Each of the three tappable views gets its own listener class, and each
                    // listener is constructed with this adapter and the row's position.
                    holder.binding.ivReadmoreLess.setOnClickListener(CategoryClickListener(this, position))
                    holder.binding.tvSessionText.setOnClickListener(CategoryClickListener2(this, position))
                    holder.binding.cardView.setOnClickListener(CategoryClickListener3(this, position))

                }catch (ex : Exception){
                    ex.printStackTrace()
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType is not consulted; mode alone picks the layout and holder type. This matches the
        // holder casts in onBindViewHolder.
        return when(mode){
            0 -> {
                // The row is inflated with no parent, and its root must be a RelativeLayout
                // because it is cast for ItemArticleBinding.
                val view = LayoutInflater.from(context).inflate(R.layout.row_strenght_weakness, null, false)
                // Id of the first required child that is missing
                var missingId = R.id.baselayout
                val rowClickableLayout = ViewBindings.findChildViewById(view, R.id.baselayout) as LinearLayout?
                if (rowClickableLayout != null) {
                    missingId = R.id.baseview
                    val viewWidth = ViewBindings.findChildViewById<View>(view, R.id.baseview)
                    if (viewWidth != null) {
                        missingId = R.id.recycler_strength_view
                        val recycleLinks = ViewBindings.findChildViewById(view, R.id.recycler_strength_view) as RecyclerView?
                        if (recycleLinks != null) {
                            missingId = R.id.txt_sv_item_title
                            val txtHeading = ViewBindings.findChildViewById(view, R.id.txt_sv_item_title) as TextView?
                            if (txtHeading != null) {
                                // The binding is built only after all four children are found. It
                                // takes the root followed by baselayout, baseview, the nested list
                                // and the title.
                                val binding = ItemArticleBinding(
                                    view as RelativeLayout,
                                    rowClickableLayout,
                                    viewWidth,
                                    recycleLinks,
                                    txtHeading
                                )
                                return ArticleViewHolder(binding)
                            }
                        }
                    }
                }
                // This line is reached when a lookup failed. For example, missingId is
                // R.id.baseview if baselayout was found but baseview was not.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_live_row_subject_list, null, false)

                // The root itself must be a CardView, or this cast throws before any child lookup.
                // It is passed twice to LiveSubjectRowBinding.
                val rowClickableLayout = view as CardView
                // Id of the first required child that is missing
                var missingId = R.id.iv_item_image
                val viewWidth = ViewBindings.findChildViewById(view, R.id.iv_item_image) as AppCompatImageView?
                if (viewWidth != null) {
                    missingId = R.id.iv_readmore_less
                    val viewProgress = ViewBindings.findChildViewById(view, R.id.iv_readmore_less) as AppCompatImageView?
                    if (viewProgress != null) {
                        missingId = R.id.tv_header
                        val txtHeading = ViewBindings.findChildViewById(view, R.id.tv_header) as AppCompatTextView?
                        if (txtHeading != null) {
                            missingId = R.id.tv_session_text
                            val txtSession = ViewBindings.findChildViewById(view, R.id.tv_session_text) as AppCompatTextView?
                            if (txtSession != null) {
                                val binding = LiveSubjectRowBinding(
                                    rowClickableLayout,
                                    rowClickableLayout,
                                    viewWidth,
                                    viewProgress,
                                    txtHeading,
                                    txtSession
                                )
                                return TalvoRa(
                                    binding
                                )
                            }
                        }
                    }
                }
                // missingId names the first child that was not found, in the order iv_item_image,
                // iv_readmore_less, tv_header, tv_session_text.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }

    }

}
