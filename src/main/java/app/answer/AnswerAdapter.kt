/*
 * Renders the answer options of one question in a RecyclerView and marks each one plain, correct
 * or wrong, or shows a single text box for a typed answer. Options come either from answerRows,
 * one list of columns per option, or from answerList, whose entries are URL-encoded HTML.
 * getItemViewType picks a row type from the flags editable, showCorrect and answerVisible,
 * together with the 1-based userAnswer and correctAnswer strings. onCreateViewHolder turns that
 * type into a layout, and onBindViewHolder fills it. submitAnswer stores a new answer, switches to
 * the revealed state and rebinds every row, which is how a pick becomes colored rows.
 */
package app.answer

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.holder.EditTextHolder
import app.holder.TextViewHolder
import app.listener.QuestionFragmentListener
import app.ui.AppConstants
import android.view.LayoutInflater
import `in`.quaralix.regulatory.R
import java.net.URLDecoder
import java.util.regex.Pattern

/**
 * An answerRows list that is empty but not null means the question takes a typed answer, so the
 * list shows one text-input row instead of options.
 */
class AnswerAdapter(
    private var answerRows: ArrayList<ArrayList<String>>?,
    var answerColumn: Int,
    private var userAnswer: String?,
    private var correctAnswer: String?,
    private var editable: Boolean,
    private var showCorrect: Boolean,
    private var inputLength: Int,
    @JvmField var listener: QuestionFragmentListener?,
    private var canEdit: Boolean,
    private var context: Context?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 means no row is selected. Only the hidden-answer branch with showCorrect false reads this
     * value.
     */
    private var selectedIndex = -1
    /**
     * When true, the text box is disabled and shows the stored answer with its verdict border.
     * When false and editable is also false, the box is blank and enabled.
     */
    private var readOnly = false
    /**
     * This is false only when showCorrect was true at construction. submitAnswer is the only place
     * that sets it back to true.
     */
    private var answerVisible = true
    /**
     * Set only by the secondary constructor. When it is not null, it takes priority over
     * answerRows for both the row count and the row text.
     */
    private var answerList: List<String>? = null
    // Read by AnswerEditorActionListener: the question a typed answer belongs to, and whether
    // Done must wait for submitAllowed before the answer is sent.
    @JvmField var questionId: Int = 0
    @JvmField var checkSubmitAllowed = false
    @JvmField var submitAllowed = false

    init {
        if (showCorrect) {
            answerVisible = false
        }
    }

    /**
     * Builds an adapter over a flat list of encoded option strings. editable is on, showCorrect is
     * off, there is no listener, the input length is 0 and editing of the text box is off.
     */
    constructor(answerArray: List<String>?, user: String?, correctAnswer: String, context: Context?) : this(null, 0, user, correctAnswer, true, false, 0, null, false, context) {
        answerList = answerArray
    }

    override fun getItemCount(): Int {
        return if (answerList != null) {
            answerList!!.size
        } else {
            // Example: answerRows of size 0 gives 1 row (the text box), size 4 gives 4 rows, and
            // null gives 0 rows.
            if (answerRows != null && answerRows!!.size == 0) 1 else answerRows?.size ?: 0
        }
    }


    // 0: plain row, 1: correct row, 2: wrong row, 3: text input row
    override fun getItemViewType(position: Int): Int {
        if (!answerVisible) {
            if (showCorrect) {
                if (answerRows != null && answerRows!!.size == 0) {
                    return 3
                }
                // Rows other than the user's pick stay plain. The pick becomes type 2 if it is
                // wrong, or falls through to the final return 1 if it matches correctAnswer.
                if ((position + 1).toString() != userAnswer) {
                    return 0
                } else if ((position + 1).toString() != correctAnswer) {
                    return 2
                }
            } else {
                // This branch is reached only when retryPending was cleared after construction
                // while answers are still hidden. Only the row at selectedIndex gets marked.
                if (position != selectedIndex) {
                    return 0
                }
                if (answerRows != null && answerRows!!.size == 0) {
                    return 3
                }
                if ((position + 1).toString() != correctAnswer) {
                    return 2
                }
            }
        } else {
            // Without editable, nothing is judged and the option rows stay plain.
            if (!editable)
            {
                return if (answerRows != null && answerRows!!.size == 0) {
                    3
                } else 0
            }
            if (answerRows != null && answerRows!!.size == 0) {
                return 3
            }
            if (userAnswer == AppConstants.unattemptedStatus) {
                return 0
            } else {
                // Example: with correctAnswer "2" and userAnswer "3", position 1 gets type 1,
                // position 2 gets type 2 and position 0 gets type 0. When the user was right, only
                // the correct row is marked.
                if ((position + 1).toString() != correctAnswer) {
                    if (correctAnswer != userAnswer) {
                        if (userAnswer == (position + 1).toString()) {
                            return 2
                        }
                    }
                    return 0
                } else {
                    return 1
                }
            }
        }
        // This is reached only from the hidden-answer branches, when the marked row is the correct
        // one.
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0, 1 -> {
                var textViewHolder: TextViewHolder? = null
                val v = if (viewType == 0) {
                    LayoutInflater.from(parent.context).inflate(R.layout.row_answer, parent, false)
                } else {
                    LayoutInflater.from(parent.context).inflate(R.layout.row_answer_correct, parent, false)
                }
                textViewHolder = TextViewHolder(v)
                textViewHolder
            }
            3 -> {
                val rowView = LayoutInflater.from(parent.context).inflate(R.layout.rowansweredttext, parent, false)
                EditTextHolder(rowView)
            }
            else -> {
                val rowView = LayoutInflater.from(parent.context).inflate(R.layout.row_answer_wrong, parent, false)
                TextViewHolder(rowView)
            }
        }
    }

    override fun onBindViewHolder(mainholder: RecyclerView.ViewHolder, position: Int) {
        if (mainholder is TextViewHolder) {
            // Labels are taken from AppConstants.sectionLabels by row index, so every position
            // needs a label.
            mainholder.sectionLabel.text = AppConstants.sectionLabels[position]
            try {
                if (answerList == null) {
                    // On N and newer, FROM_HTML_MODE_LEGACY is passed. Older versions use the
                    // one-argument fromHtml.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // A row with more than one entry shows the column at answerColumn, and a
                        // single-entry row always shows its first entry. Example: row
                        // ["x","y","z"] with answerColumn 2 shows z.
                        mainholder.answerText.setText(Html.fromHtml(if (answerRows!![position].size > 1) answerRows!![position][answerColumn] else answerRows!![position][0], Html.FROM_HTML_MODE_LEGACY))
                    } else {
                        mainholder.answerText.text = Html.fromHtml(if (answerRows!![position].size > 1) answerRows!![position][answerColumn] else answerRows!![position][0])
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // answerList entries are URL-decoded as UTF-8 before HTML parsing, so '+'
                        // becomes a space and %xx escapes become characters.
                        mainholder.answerText.setText(Html.fromHtml(URLDecoder.decode(answerList!![position], "UTF-8"), Html.FROM_HTML_MODE_LEGACY))
                    } else {
                        mainholder.answerText.text = Html.fromHtml(
                            URLDecoder.decode(
                                answerList!![position],
                                "UTF-8"
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // rows that cannot be rendered are left as they are
            }
        } else if (mainholder is EditTextHolder) {
            val holder = mainholder
            val editText = holder.editText
            // When editable is set, canEdit decides whether the box is enabled. Otherwise the box
            // is enabled unless readOnly is set.
            if (editable) {
                editText.isEnabled = canEdit
            } else {
                if (readOnly) {
                    editText.isEnabled = false
                } else {
                    editText.isEnabled = true
                }
            }
            // On Done, the typed text is checked and passed to the listener along with this row's
            // position. Every path returns false, so the IME's default Done handling still runs.
            editText.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val answer = editText.text.toString()
                    val handled = false
                    // Blank or whitespace-only text shows an error and nothing is sent.
                    if (editText.text.toString().trim { it <= ' ' }.isEmpty()) {
                        editText.setError("please enter answer!")
                    } else {
                        // With inputLength 2, the pattern needs one or two digits, a dot and
                        // exactly two digits. "12.34" and "1.05" match, while "1.5" and "123.45"
                        // do not, because Pattern.matches must match the whole text.
                        val pattern =
                            "[0-9]{1," + inputLength.toString() + "}\\.[0-9]{" + inputLength.toString() + "}"
                        if (!Pattern.matches(pattern, answer)) {
                            // A mismatch with a positive inputLength shows an error and sends
                            // nothing.
                            if (inputLength > 0) {
                                editText.setError("answer is not in correct format")
                            } else {
                                if (listener != null) {
                                    listener!!.onAnswer(answer, holder.position)
                                }
                                return@setOnEditorActionListener handled
                            }
                        } else {
                            if (listener != null) {
                                listener!!.onAnswer(answer, holder.position)
                            }
                            return@setOnEditorActionListener handled
                        }
                    }
                }
                false
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable) {}
            })
            // Calling performClick on release keeps click handling intact. Returning false lets
            // the EditText still take focus and place the cursor.
            editText.setOnTouchListener { view, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP) view.performClick()
                false
            }
            // Border rules: an unattempted answer gets a blue border and an empty box. Otherwise
            // the stored answer is shown, with a green border when it equals correctAnswer and a
            // red one when it does not.
            if (editable) {
                if (userAnswer == AppConstants.unattemptedStatus) {
                    editText.background = ContextCompat.getDrawable(
                        context!!,
                        R.drawable.blueborder
                    )
                    editText.setText("")
                } else {
                    editText.setText(userAnswer)
                    if (userAnswer == correctAnswer) {
                        editText.background = ContextCompat.getDrawable(
                            context!!,
                            R.drawable.greenborder
                        )
                    } else {
                        editText.background = ContextCompat.getDrawable(
                            context!!,
                            R.drawable.redborder
                        )
                    }
                }
            } else {
                // In read-only mode, the stored answer and its verdict border are shown, the same
                // as the answered case above.
                if (readOnly) {
                    editText.setText(userAnswer)
                    if (userAnswer == correctAnswer) {
                        editText.background = ContextCompat.getDrawable(
                            context!!,
                            (R.drawable.greenborder)
                        )
                    } else {
                        editText.background = ContextCompat.getDrawable(
                            context!!,
                            R.drawable.redborder
                        )
                    }
                } else {
                    editText.background = ContextCompat.getDrawable(
                        context!!,
                        R.drawable.blueborder
                    )
                    editText.setText("")
                }
            }
        }
    }

    /**
     * Records the new pick and moves to the revealed, judged state. With editable and
     * answerVisible both true, getItemViewType marks the correct row as 1 and a wrong pick as 2.
     * notifyDataSetChanged is needed because every row's view type can change, not just the picked
     * row.
     */
    fun submitAnswer(selectedUserAnswer: String) {
        userAnswer = selectedUserAnswer
        if (!editable) {
            editable = true
        }
        if (!answerVisible) {
            answerVisible = true
        }
        notifyDataSetChanged()
    }

    // The names the solution page uses for the state above.
    var showResult: Boolean
        get() = editable
        set(value) { editable = value }
    /**
     * Writing this after construction does not hide or reveal answers, because answerVisible is
     * derived from showCorrect only in init.
     */
    var retryPending: Boolean
        get() = showCorrect
        set(value) { showCorrect = value }
    var selectedPosition: Int
        get() = selectedIndex
        set(value) { selectedIndex = value }
    /**
     * Unlike submitAnswer, setting this does not rebind the rows, so a notify call is needed for
     * the change to show.
     */
    var selectedAnswer: String?
        get() = userAnswer
        set(value) { userAnswer = value }
    /**
     * canEdit matters only while editable is true, and it is read at bind time.
     */
    var answerEditable: Boolean
        get() = canEdit
        set(value) { canEdit = value }

    /**
     * Behaves exactly like submitAnswer, including the full rebind.
     */
    fun updateSelection(answer: String) = submitAnswer(answer)
}
