/*
 * Holds a question row's number view and the LinearLayout containing the question, both found once
 * at construction; a layout missing either id throws there.
 */
package app.navigator.ui

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import `in`.quaralix.regulatory.R

class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField val questionNumber: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_question_number)!!
    @JvmField val questionContainer: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_question)!!
}
