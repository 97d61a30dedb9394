package app.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.quaralix.regulatory.R

/** The chosen option row of an answer list (layout row_answer_selected). */
class SelectedTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val answerView: TextView = view.findViewById<TextView>(R.id.tv_option_text)!!
    @JvmField val labelView: TextView = view.findViewById<TextView>(R.id.tv_option_label)!!
}
