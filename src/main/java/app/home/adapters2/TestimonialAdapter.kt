/*
 * Shows testimonial rows in a RecyclerView from a list of LiveClassFooterModel items that callers
 * swap in through setItems, which triggers a full rebind. onCreateViewHolder inflates the row
 * layout and looks up each required child view in turn. It wraps them in a TestimonialItemBinding
 * inside a TestimonialViewHolder, or throws naming the first view it could not find.
 * onBindViewHolder then fills that binding for one position: name and description as colored HTML,
 * a Glide-loaded image, full text, rating, a click listener and the expand state. Colors and
 * placeholders come from a night-mode flag read from shared preferences on each bind.
 */
package app.home.adapters2

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import databinding.TestimonialItemBinding
import de.hdodenhof.circleimageview.CircleImageView
import holders.TestimonialViewHolder
import `in`.quaralix.prep.data.dto.home.LiveClassFooterModel
import `in`.quaralix.prep.utils.ExpandableTextView
import `in`.quaralix.regulatory.R

class TestimonialAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null and empty both count as no rows; the visibility is internal, so code in the same module
     * can read the list the rows were bound from.
     */
    internal var items : List<LiveClassFooterModel>? = null
    /**
     * Read once from the colors array resource when the adapter is built, so the Context passed in
     * must have resources containing that array.
     */
    private var colors = context.resources.getIntArray(R.array.colors).toList()


    /**
     * Replaces the list and calls notifyDataSetChanged, which rebinds every visible row because no
     * per-item change is reported; passing null leaves zero rows.
     */
    fun setItems(items: List<LiveClassFooterModel>?){
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Treats null and empty alike: a list of 3 gives 3, while null or an empty list gives 0, so no
     * binding runs then.
     */
    override fun getItemCount(): Int {
        return if (!items.isNullOrEmpty()){
            items!!.size
        }else{
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast sits outside the try, so a holder of another type would throw;
        // onCreateViewHolder only returns TestimonialViewHolder, which keeps the cast valid.
        val testimonialViewHolder = holder as TestimonialViewHolder

        try {

            // The name is first set as plain text, then replaced by HTML joining name and descTxt.
            // With name N and descTxt D the view shows a bold N in the fixed name color, a bar,
            // then D in white at night or dark grey by day. A null descTxt is concatenated as the
            // word null.
            if (items != null && items?.get(position)!=null){
                if (items?.get(position)?.name != null){
                    testimonialViewHolder.binding.tvName.text = items?.get(position)?.name
                    // Night mode is read from shared preferences on every bind, so a changed flag
                    // shows on the next rebind without recreating the adapter.
                    val checkDayNightMode =
                        context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                    val editor = checkDayNightMode!!.edit()
                    val isNightModeOn = checkDayNightMode.getBoolean("nightmode", false)

                    if (isNightModeOn) {
                        // From API 24 the flagged fromHtml overload is used; older releases only
                        // have the single-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            testimonialViewHolder.binding.tvName.text = Html.fromHtml("<b><font color=\"#348BCF\">"+items?.get(position)?.name+"</font></b> | <font color=\"#FFFFFF\">"+items?.get(position)?.descTxt+"</font>", Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            testimonialViewHolder.binding.tvName.text = Html.fromHtml("<b><font color=\"#348BCF\">"+items?.get(position)?.name+"</font></b> | <font color=\"#FFFFFF\">"+items?.get(position)?.descTxt+"</font>")
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            testimonialViewHolder.binding.tvName.text = Html.fromHtml("<b><font color=\"#348BCF\">"+items?.get(position)?.name+"</font></b> | <font color=\"#282828\">"+items?.get(position)?.descTxt+"</font>", Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            testimonialViewHolder.binding.tvName.text = Html.fromHtml("<b><font color=\"#348BCF\">"+items?.get(position)?.name+"</font></b> | <font color=\"#282828\">"+items?.get(position)?.descTxt+"</font>")
                        }
                    }
                }
            }

            // Center crop applies in both night and day branches, and the image is only requested
            // when imgUrl is non-null.
            val options = RequestOptions().centerCrop()
            if (items != null && items?.get(position)?.imgUrl != null){
                val checkDayNightMode =
                    context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                val editor = checkDayNightMode!!.edit()
                val isNightModeOn = checkDayNightMode.getBoolean("nightmode", false)

                // Night mode swaps only the placeholder and error drawables; the load target and
                // crop are the same in both branches.
                if (isNightModeOn) {
                    Glide.with(context)
                        .load(items?.get(position)?.imgUrl)
                        .placeholder(R.drawable.ic_placeholder_square_night)
                        .error(R.drawable.ic_placeholder_square_night)
                        .apply(options)
                        .into(testimonialViewHolder.binding.civUserImage)
                }else{
                    Glide.with(context)
                        .load(items?.get(position)?.imgUrl)
                        .placeholder(R.drawable.ic_placeholder_square)
                        .error(R.drawable.ic_placeholder_square)
                        .apply(options)
                        .into(testimonialViewHolder.binding.civUserImage)
                }
            }

            // The full text is only set when present; how much of it shows follows from the shrink
            // state applied further down.
            if (items != null && items?.get(position)?.fullText != null){
                testimonialViewHolder.binding.expTextview.text = items!![position].fullText
            }

            if (items != null && items?.get(position)?.rating != null){
                // The inner try keeps a failed toFloat from skipping the click and shrink steps
                // below; a rating of 4.5 fills the bar to 4.5 and shows the text 4.5.
                try {
                    val rating = items!![position].rating!!.toFloat()
                    testimonialViewHolder.binding.rbTestimonialRating.rating = rating
                    testimonialViewHolder.binding.tvRating.text = rating.toString()
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The listener gets this adapter and the position captured now, so it refers to that
            // index until the row is bound again.
            testimonialViewHolder.binding.root.setOnClickListener(TestimonialClickListener(this, position))

            // The listener does nothing with state changes; the shrink state is set only from the
            // model's isShrink on each bind.
            testimonialViewHolder.binding.expTextview.setOnStateChangeListener { _, _ ->  }

            if (items != null && items?.get(position) != null){
                // Applies this row's isShrink on every bind, so a recycled view takes its expanded
                // or collapsed state from the current model.
                testimonialViewHolder.binding.expTextview.updateShrinkState(items!![position].isShrink)
            }


        }catch (exception: Exception){
            // Any failure above is only printed, leaving the row with whatever fields were set
            // before the exception.
            exception.printStackTrace()
        }


    }

    /**
     * Builds the binding by hand. missingId always holds the id currently being looked up, so a
     * null lookup makes the exception name that view. Lookups run in a fixed order from
     * civ_user_image through view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.recycler_item_testimonials, null, false)
        var missingId = R.id.civ_user_image
        val civUserImage = ViewBindings.findChildViewById(itemView, R.id.civ_user_image) as CircleImageView?
        if (civUserImage != null) {
            missingId = R.id.cv_parent
            val cvParent = ViewBindings.findChildViewById(itemView, R.id.cv_parent) as CardView?
            if (cvParent != null) {
                missingId = R.id.exp_textview
                val expTextview = ViewBindings.findChildViewById(itemView, R.id.exp_textview) as ExpandableTextView?
                if (expTextview != null) {
                    missingId = R.id.iv_image
                    val ivImage = ViewBindings.findChildViewById(itemView, R.id.iv_image) as AppCompatImageView?
                    if (ivImage != null) {
                        missingId = R.id.ll_header
                        val llHeader = ViewBindings.findChildViewById(itemView, R.id.ll_header) as LinearLayout?
                        if (llHeader != null) {
                            missingId = R.id.rb_testimonial_rating
                            val rbTestimonialRating = ViewBindings.findChildViewById(itemView, R.id.rb_testimonial_rating) as RatingBar?
                            if (rbTestimonialRating != null) {
                                missingId = R.id.tv_name
                                val tvName = ViewBindings.findChildViewById(itemView, R.id.tv_name) as AppCompatTextView?
                                if (tvName != null) {
                                    missingId = R.id.tv_rating
                                    val tvRating = ViewBindings.findChildViewById(itemView, R.id.tv_rating) as AppCompatTextView?
                                    if (tvRating != null) {
                                        missingId = R.id.view
                                        val view = ViewBindings.findChildViewById<android.view.View>(itemView, R.id.view)
                                        if (view != null) {
                                            // The layout root must be a RelativeLayout, or this
                                            // cast throws ClassCastException instead of the
                                            // missing-view error.
                                            val itemBinding = TestimonialItemBinding(
                                                itemView as RelativeLayout, civUserImage, cvParent, expTextview,
                                                ivImage, llHeader, rbTestimonialRating, tvName, tvRating, view
                                            )
                                            val holder = TestimonialViewHolder(itemBinding)
                                            return holder
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's full name, in package:id/name form, for the exception
        // message.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
