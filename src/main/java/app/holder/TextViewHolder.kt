package app.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.quaralix.regulatory.R

/** One option row of an answer list: its label ("A", "B", …) and its text. */
class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val answerText: TextView = view.findViewById<TextView>(R.id.tv_option_text)!!
    @JvmField val sectionLabel: TextView = view.findViewById<TextView>(R.id.tv_option_label)!!
    @JvmField val answerView: TextView = answerText
    @JvmField val labelView: TextView = sectionLabel
}
