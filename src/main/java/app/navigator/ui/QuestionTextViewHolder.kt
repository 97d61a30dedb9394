/*
 * Holds the number view, text view and enclosing layout of one question row, all looked up once
 * when the holder is created.
 */
package app.navigator.ui

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import `in`.quaralix.regulatory.R

class QuestionTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each lookup uses !!, so a layout lacking any of these ids fails at construction.
     */
    @JvmField val questionNumber: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_question_number)!!
    @JvmField val questionText: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_question_text)!!
    @JvmField val questionLayout: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.rl_question)!!
}
