/*
 * Shows PostDateData items in a RecyclerView, each row with its nMonth text, a fixed notes image
 * and an arrow. onCreateViewHolder inflates the row layout and builds a DateListBinding by hand.
 * onBindViewHolder then fills the row, choosing day or night colors and placeholder from the
 * nightmode flag in shared preferences on every bind. Row clicks go to an ArticleClickListener
 * that is given this adapter and the row position.
 */
package app.ui.datelist

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DateListBinding
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import `in`.quaralix.prep.skholar.data.models.PostDateData
import `in`.quaralix.regulatory.R

class DateListAdapter(
    postDatesList: ArrayList<PostDateData>,
    @JvmField var context: Context?,
    @JvmField var headerTitle: String?,
    @JvmField var headerSubtitle: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's list itself rather than a copy, so outside changes appear only after the
     * matching notify call.
     */
    @JvmField var postDates: ArrayList<PostDateData>
    init {
        this.postDates = postDatesList
    }

    override fun getItemCount(): Int {
        return postDates.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Only DateViewHolder rows are filled; context must be non-null here or the !! throws.
        if (viewHolder is DateViewHolder) {
            val pref = context!!.getSharedPreferences("oliveboardpref", 0)
            val edit = pref.edit()
            if (!pref.getBoolean(
                    "nightmode",
                    false
                )
            ) {
                // Both branches set every color, because a recycled row may still carry the other
                // mode's colors; SRC_ATOP tints the arrow's shape with the new color.
                viewHolder.binding!!.tvName.setTextColor(Color.parseColor("#3D4645"))
                viewHolder.binding.cvContainer.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
                viewHolder.binding.ivArrow.setColorFilter(
                    Color.parseColor("#3D4645"),
                    PorterDuff.Mode.SRC_ATOP
                )
            } else {
                viewHolder.binding!!.tvName.setTextColor(Color.parseColor("#FFFFFF"))
                viewHolder.binding.cvContainer.setCardBackgroundColor(Color.parseColor("#404040"))
                viewHolder.binding.ivArrow.setColorFilter(
                    Color.parseColor("#FFFFFF"),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            viewHolder.binding!!.tvName.text = postDates[position].nMonth
            // The position is captured when the row is bound, so the listener reports that value
            // even if items later shift without a rebind.
            viewHolder.itemView.setOnClickListener(ArticleClickListener(this, position))
            val pref1 = context!!.getSharedPreferences("oliveboardpref", 0)
            val edit1 = pref1.edit()
            if (!pref1.getBoolean(
                    "nightmode",
                    false
                )
            ) {
                // The image resource is the same in both modes; only the placeholder shown while
                // Glide loads changes.
                Glide.with(context!!)
                    .load(R.drawable.ic_daily_notes)
                    .placeholder(R.drawable.ic_placeholder_square)
                    .into(viewHolder.binding.ivImage!!)
            } else {
                Glide.with(context!!)
                    .load(R.drawable.ic_daily_notes)
                    .placeholder(R.drawable.ic_placeholder_square_night)
                    .into(viewHolder.binding.ivImage!!)
            }
        }
    }

    override fun onCreateViewHolder(view: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(
            context
        ).inflate(
            R.layout.date_list,
            null,
            false
        )
        // Looks up the row's views, remembering which ID to report if one is missing.
        var missingId = R.id.bind_iv_arrow
        val ivArrow = ViewBindings.findChildViewById(itemView, R.id.bind_iv_arrow) as ImageView?
        if (ivArrow != null) {
            missingId = R.id.bind_iv_image
            val ivImage = ViewBindings.findChildViewById(itemView, R.id.bind_iv_image) as ImageView?
            if (ivImage != null) {
                missingId = R.id.bind_tv_name
                val tvName = ViewBindings.findChildViewById(itemView, R.id.bind_tv_name) as TextView?
                if (tvName != null) {
                    missingId = R.id.cv_container
                    val cvContainer = ViewBindings.findChildViewById(itemView, R.id.cv_container) as CardView?
                    if (cvContainer != null) {
                        // Casting the root to RelativeLayout throws ClassCastException if the
                        // layout's root is another view type.
                        val bind = DateListBinding(
                            itemView as RelativeLayout,
                            ivArrow,
                            ivImage,
                            tvName,
                            cvContainer
                        )
                        return DateViewHolder(bind)
                    }
                }
            }
        }
        // missingId names the first lookup that failed; e.g. if arrow and image are found but
        // bind_tv_name is absent, the message names bind_tv_name.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * binding is declared nullable, but the !! here throws on null, so every constructed holder
     * has a binding and the !! in onBindViewHolder always passes.
     */
    class DateViewHolder(val binding: DateListBinding?) : RecyclerView.ViewHolder(
        binding!!.getRoot()
    )
}
