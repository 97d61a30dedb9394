package app.holder

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import `in`.quaralix.regulatory.R

/** The typed-answer row of an answer list: the input field and its submit button. */
class EditTextHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val editText: EditText = view.findViewById<EditText>(R.id.answserEditText)!!
    @JvmField val answerEditText: EditText = editText
    @JvmField val submitView: View = view.findViewById<View>(R.id.btn_submit_answer)!!
}
