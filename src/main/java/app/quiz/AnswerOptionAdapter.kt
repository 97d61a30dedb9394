/*
 * Shows a quiz question's answer options as rows with a check icon, and only the row at
 * selectedIndex is checked. Each constructor fills one source, leaving the other null: a flat list
 * of option texts, or a list of per-row text lists. For the per-row lists, the entry at
 * correctIndex is used when a row has more than one entry. Each row's text is URL-decoded and then
 * parsed as HTML. The indices are public fields, so a caller that changes selectedIndex must
 * refresh the adapter itself.
 */
package app.quiz

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTextRowBinding
import androidx.viewbinding.ViewBindings
import `in`.quaralix.regulatory.R
import java.net.URLDecoder

/**
 * adapter for answer options in a quiz
 */
class AnswerOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    lateinit var context: Context
    private var data: List<String>? = null
    private var answerDataList: List<List<String>>? = null
    /**
     * Position of the checked row; a value outside 0 until getItemCount leaves every row
     * unchecked.
     */
    var selectedIndex = 0
    var correctIndex = 0

    constructor(context: Context, data: List<String>, selectedIndex: Int) {
        this.context = context
        this.selectedIndex = selectedIndex
        this.data = data
    }

    constructor(
        context: Context,
        answerDataList: List<List<String>>,
        selectedIndex: Int,
        correctIndex: Int
    ) {
        this.context = context
        this.answerDataList = answerDataList
        this.selectedIndex = selectedIndex
        this.correctIndex = correctIndex
    }

    override fun getItemCount(): Int {
        // Counts from data when the flat constructor was used; otherwise answerDataList must be
        // set, or the non-null assertion throws.
        return if (data != null) {
            data!!.size
        } else {
            answerDataList!!.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 marks the checked row. onCreateViewHolder inflates the same layout for both
        // types, so the split only keeps the selected row in its own recycled pool.
        return if (position == selectedIndex) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.recycler_item_skholar_answer_selected, null, false)

        // id reported when a required child view is missing
        var missingId = R.id.iv_option
        // Each required child is looked up in turn, and missingId is moved forward first, so the
        // exception names the view that was absent.
        val iconImage = ViewBindings.findChildViewById(view, R.id.iv_option) as AppCompatImageView?
        if (iconImage != null) {
            missingId = R.id.tv_answer
            val labelText = ViewBindings.findChildViewById(view, R.id.tv_answer) as AppCompatTextView?
            if (labelText != null) {
                val binding = ImageTextRowBinding(view as RelativeLayout, iconImage, labelText)
                return AnswerViewHolder(binding)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AnswerViewHolder
        try {
            answerDataList?.let {
                // With correctIndex 1, a row ["A", "B"] shows "B", and a single-entry row ["C"]
                // shows "C".
                val data = if (it[position].size > 1) {
                    it[position][correctIndex]
                } else
                    it[position][0]

                // URLDecoder turns %XX escapes and '+' back into characters, so
                // a%3Cb%3Ex%3C%2Fb%3E becomes a<b>x</b> and renders x in bold. The legacy flag is
                // passed only where the two-argument fromHtml exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    viewHolder.binding.labelText.setText(
                        Html.fromHtml(
                            URLDecoder.decode(data, "UTF-8"), Html.FROM_HTML_MODE_LEGACY
                        )
                    )
                } else {
                    viewHolder.binding.labelText.setText(
                        Html.fromHtml(
                            URLDecoder.decode(
                                data,
                                "UTF-8"
                            )
                        )
                    )
                }
            }

            // The elvis short-circuits when answerDataList is set, so this branch runs only for
            // the flat-list constructor.
            answerDataList ?: data?.let {
                val decodeData = it[position]
                if (decodeData != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        viewHolder.binding.labelText.setText(
                            Html.fromHtml(
                                URLDecoder.decode(decodeData, "UTF-8"), Html.FROM_HTML_MODE_LEGACY
                            )
                        )
                    } else {
                        viewHolder.binding.labelText.setText(
                            Html.fromHtml(
                                URLDecoder.decode(
                                    decodeData,
                                    "UTF-8"
                                )
                            )
                        )
                    }
                }
            }

            if (position == selectedIndex) {
                viewHolder.binding.iconImage.setImageResource(R.drawable.answer_checked)
            } else {
                viewHolder.binding.iconImage.setImageResource(R.drawable.answer_unchecked)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class AnswerViewHolder(val binding: ImageTextRowBinding) : RecyclerView.ViewHolder(binding.root)
}
