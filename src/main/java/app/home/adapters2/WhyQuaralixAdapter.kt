/*
 * Shows a fixed list of LiveClassFooterModel entries as rows with a title, an optional description
 * and an icon; the list is given at construction and cannot be replaced. onCreateViewHolder finds
 * the three child views a row needs and wraps them in a binding inside a WhyQuaralixViewHolder, or
 * throws naming the first missing one. onBindViewHolder renders title and description as HTML and
 * hides the description when it is empty. It loads the icon with Glide, either as a drawable
 * resource found by name or as a string model, with placeholders picked by a night-mode flag in
 * shared preferences.
 */
package app.home.adapters2

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import databinding.WhyOliveboardItemBinding
import holders.WhyQuaralixViewHolder
import `in`.quaralix.prep.data.dto.home.LiveClassFooterModel
import `in`.quaralix.regulatory.R

class WhyQuaralixAdapter(internal val context: Context, internal val items : List<LiveClassFooterModel>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * isNullOrEmpty's contract smart-casts items to non-null in the else-less branch, so
     * items.size needs no !!; null or empty gives 0.
     */
    override fun getItemCount(): Int {
        return if (!items.isNullOrEmpty()){
            items.size
        }else{
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val whyQuaralixViewHolder = holder as WhyQuaralixViewHolder

        try{

            // The !! also smart-casts items for the later items[position] reads. An empty or null
            // description hides the view with GONE so it takes no space, and a non-empty one sets
            // it visible again for recycled rows.
            if (items!![position].description.isNullOrEmpty()){
                whyQuaralixViewHolder.binding.tvCategoryDesc.visibility = View.GONE
            }else{
                whyQuaralixViewHolder.binding.tvCategoryDesc.visibility = View.VISIBLE

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // fromHtml parses the tags into styled text; the flagged overload exists only
                    // from API 24, so older releases use the single-argument form.
                    items[position].description?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }?.let {
                        whyQuaralixViewHolder.binding.tvCategoryDesc.setText(
                            it
                        )
                    }
                } else {
                   items[position].description?.let { Html.fromHtml(it) }?.let {
                        whyQuaralixViewHolder.binding.tvCategoryDesc.setText(
                            it
                        )
                    }
                }

            }

            // The title is only set when non-null, through the same API-dependent HTML parsing as
            // the description.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                items[position].title?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }?.let {
                    whyQuaralixViewHolder.binding.tvCategory.setText(
                        it
                    )
                }
            } else {

                items[position].title?.let { Html.fromHtml(it) }?.let {
                    whyQuaralixViewHolder.binding.tvCategory.setText(
                        it
                    )
                }
            }

            val imageName = items[position].icon

            if (imageName != null) {
                // An icon starting with ic_ is taken as a drawable name: ic_star would be looked
                // up with getIdentifier among this package's drawables and the resulting id
                // loaded. Any other value, such as a URL, goes to Glide as a string.
                if (imageName.startsWith("ic_")) {

                    val checkDayNightMode =
                        context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                    val editor = checkDayNightMode!!.edit()
                    val isNightModeOn = checkDayNightMode.getBoolean("nightmode", false)
                    // Night mode only changes the placeholder and error drawables, not what is
                    // loaded.
                    if (isNightModeOn) {
                        Glide.with(context).load(context.resources.getIdentifier(imageName, "drawable", context.packageName))
                            .placeholder(R.drawable.ic_image_placeholder_night)
                            .error(R.drawable.ic_image_placeholder_night)
                            .into(whyQuaralixViewHolder.binding.ivImage)

                    }else{
                        Glide.with(context).load(context.resources.getIdentifier(imageName, "drawable", context.packageName))
                            .placeholder(R.drawable.ic_image_placeholder)
                            .error(R.drawable.ic_image_placeholder)
                            .into(whyQuaralixViewHolder.binding.ivImage)

                    }
                }else{

                    val checkDayNightMode =
                        context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                    val editor = checkDayNightMode!!.edit()
                    val isNightModeOn = checkDayNightMode.getBoolean("nightmode", false)
                    if (isNightModeOn) {
                        Glide.with(context)
                            .load(imageName)
                            .placeholder(R.drawable.ic_image_placeholder_night)
                            .error(R.drawable.ic_image_placeholder_night)
                            .into(whyQuaralixViewHolder.binding.ivImage)

                    }else{
                        Glide.with(context)
                            .load(imageName)
                            .placeholder(R.drawable.ic_image_placeholder)
                            .error(R.drawable.ic_image_placeholder)
                            .into(whyQuaralixViewHolder.binding.ivImage)
                    }
                }
            }

            // The click listener gets this adapter and the position bound now.
            whyQuaralixViewHolder.binding.layout.setOnClickListener(WhyQuaralixClickListener(this, position))


        }catch (exception: java.lang.Exception){
            // Failures are only printed, so a row may be left partly filled.
            exception.printStackTrace()
        }


    }

    /**
     * missingId tracks the id being looked up so the exception names the first absent view,
     * checked in the order iv_image, tv_category, tv_category_desc.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.recycler_item_why_quaralix, null, false)
        var missingId = R.id.iv_image
        val ivImage = ViewBindings.findChildViewById(itemView, R.id.iv_image) as AppCompatImageView?
        if (ivImage != null) {
            // The root is cast to RelativeLayout and later passed twice to the binding, as its
            // root and as its layout field, which receives the click listener.
            val layout = itemView as RelativeLayout
            missingId = R.id.tv_category
            val tvCategory = ViewBindings.findChildViewById(itemView, R.id.tv_category) as AppCompatTextView?
            if (tvCategory != null) {
                missingId = R.id.tv_category_desc
                val tvCategoryDesc = ViewBindings.findChildViewById(itemView, R.id.tv_category_desc) as AppCompatTextView?
                if (tvCategoryDesc != null) {
                    val itemBinding = WhyOliveboardItemBinding(layout, ivImage, layout, tvCategory, tvCategoryDesc)
                    val holder = WhyQuaralixViewHolder(itemBinding)
                    return holder
                }
            }
        }
        // getResourceName turns the id into its full resource name for the exception message.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
