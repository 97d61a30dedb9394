/*
 * Shows the exams of one bank as cards. Each exam is a list of strings: index 0 is the title,
 * index 1 is the image source that Glide loads, and index 2 is the message text. Each card looks
 * up four child views in a fixed order. On every bind it reads the night-mode flag to pick the
 * image placeholder. A tap on a card's row reports the exam position and the bank index to the
 * listener, which BanksAdapter implements to act on the tapped exam.
 */
package app.mock.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableRow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListItemExamsBinding
import androidx.viewbinding.ViewBindings
import talvora.BindingHolderYiB as ExamViewHolder
import com.bumptech.glide.Glide
import `in`.quaralix.regulatory.R

/**
 * Adapter showing the exams of one bank.
 *
 */
class ExamsAdapter(
        private val mContext: Context, private val parentAdapter: OnItemClickListener, private val bankIndex: Int,
        private val exams: ArrayList<ArrayList<String>>
) : RecyclerView.Adapter<ExamViewHolder>() {

    /**
     * Interface to access the recyclerview onItemClick
     */
    interface OnItemClickListener {
        /**
         * The first argument is the exam's position in this adapter, and the second is the bank
         * index this adapter was created with.
         */
        fun onItemClick(position: Int, index: Int)
    }


    override fun getItemCount(): Int {
        // exams has a non-null type, so this returns 0 only when the list is empty.
        return if (exams.isNullOrEmpty()) 0 else exams.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.list_item_exams, null, false)
        // Id reported when a required child view is missing
        var missingId = R.id.base_top
        val row = ViewBindings.findChildViewById(view, R.id.base_top) as TableRow?
        if (row != null) {
            // The root must be a CardView; any other root type fails here with a
            // ClassCastException.
            val card = view as CardView
            missingId = R.id.bind_exams_msg
            val msg = ViewBindings.findChildViewById(view, R.id.bind_exams_msg) as TextView?
            if (msg != null) {
                missingId = R.id.bind_exams_title
                val title = ViewBindings.findChildViewById(view, R.id.bind_exams_title) as TextView?
                if (title != null) {
                    missingId = R.id.test_image_view
                    val image = ViewBindings.findChildViewById(view, R.id.test_image_view) as ImageView?
                    if (image != null) {
                        // The same CardView is passed twice: once as the binding root and once as
                        // its card view.
                        return ExamViewHolder(ListItemExamsBinding(card, row, card, msg, title, image))
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onBindViewHolder(holder: ExamViewHolder, position: Int) {

        try {

            // A row with fewer than three fields throws an index error here. The catch below only
            // prints it, which leaves the card partly bound.
            holder.binding.title.text = exams[position][0]

            holder.binding.msg.text = exams[position][2]

            // Preferences are read on every bind, so a change to the night-mode flag takes effect
            // the next time a card is bound.
            val sh = mContext.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
            val edit = sh.edit()

            // If the flag has never been stored, it reads as false and the day placeholder is
            // used.
            if (sh.getBoolean("nightmode", false)) {

                // The placeholder is shown until the image at field 1 has loaded.
                Glide.with(mContext).load(exams[position][1]).placeholder(R.drawable.ic_image_placeholder_night).into(holder.binding.image)
            } else {

                Glide.with(mContext).load(exams[position][1]).placeholder(R.drawable.ic_image_placeholder).into(holder.binding.image)
            }

            // Each bind replaces the listener, so a recycled card reports the position it was last
            // bound to.
            holder.binding.row.setOnClickListener {

                parentAdapter.onItemClick(position, bankIndex)
            }

        } catch (e: Exception) {

            e.printStackTrace()
        }
    }
}
