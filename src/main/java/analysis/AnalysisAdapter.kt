/*
 * Shows an analysis report in a RecyclerView: a summary card first, then a row of rating images,
 * then one row per entry of the model's table list, with the last entry drawn in a bold layout.
 * getItemCount and getItemViewType divide the positions into these kinds. onCreateViewHolder
 * inflates a layout for each kind and checks that its required children exist. onBindViewHolder
 * fills the summary card and the table rows from the same model, and gives the image row no data.
 * setSpannedText styles the leading value of each paired summary cell.
 */
package analysis

import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings

import app.ui.StyledTypefaceSpan

import app.ui.binding.RatingBinding
import app.ui.binding.SummaryRowBinding
import binding.SummaryTableBinding
import app.ui.binding.TextRowsBinding

import `in`.quaralix.prep.data.dto.analytics.AnalysisBaseModel
import `in`.quaralix.regulatory.R

import crypto.EncryptionUtils

/**
 * A null analysisModel gives an empty list. The activity supplies the inflater, the asset fonts
 * and the context for the text style.
 */
class AnalysisAdapter(
    val activity: Activity,
    val analysisModel: AnalysisBaseModel?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes. Any position outside these three gets type 0, which onCreateViewHolder maps
     * to the plain text row layout.
     */
    val imageViewType = 1
    val summaryViewType = 2
    val boldTextViewType = 3
    /**
     * Counts the summary card and the image row plus one row per table entry, but shows nothing
     * unless the model, its summary and its table list are all present. For example, a table of 5
     * entries gives 7 items.
     */
    override fun getItemCount(): Int {
        if (analysisModel == null) return 0
        if (analysisModel.summeryModel == null) return 0
        return if (analysisModel.tableList != null) {
            2 + analysisModel.tableList.size
        } else 0
    }

    /**
     * With 5 table entries, positions 2 to 5 are plain and position 6 is bold. With an empty table
     * the count is 2, and position 1 matches the image check first, so no bold row appears. The !!
     * relies on getItemCount having returned 0 when the model is null, so this is never called
     * then.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            summaryViewType
        } else if (position == 1) {
            imageViewType
        } else if (position == 2 + analysisModel!!.tableList.size - 1) {
            boldTextViewType
        } else
            0
    }

    /**
     * Table rows read entry position - 2, so position 2 shows the first entry. Each entry must
     * hold at least seven values. A shorter entry, a missing summary value or a null model throws
     * inside the try, which only prints the stack trace and leaves that row's views as they were.
     */
    override fun onBindViewHolder(mainholder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (mainholder is BoldTextViewHolder) {
                if (analysisModel!!.tableList != null) {
                    val holder = mainholder
                    val tableRow = analysisModel.tableList[position - 2]
                    // Concatenating with an empty string turns each cell into text, so a null cell
                    // would show as the word null. The third column is prefixed with a slash.
                    holder.binding.column1Text.text = "" + tableRow[0]
                    holder.binding.column2Text.text = "" + tableRow[1]
                    holder.binding.column3Text.text = "/" + tableRow[2]
                    holder.binding.column4Text.text = "" + tableRow[3]
                    holder.binding.column5Text.text = "" + tableRow[4]
                    holder.binding.column6Text.text = "" + tableRow[5]
                    holder.binding.column7Text.text = "" + tableRow[6]
                }
            } else if (mainholder is TextViewHolder) {
                // This holder keeps no binding, so its views are looked up by ID on each bind, and
                // the safe call skips any view that is missing.
                if (analysisModel!!.tableList != null) {
                    val row = mainholder.itemView
                    val tableRow = analysisModel.tableList[position - 2]
                    row.findViewById<TextView>(R.id.text1)?.text = "" + tableRow[0]
                    row.findViewById<TextView>(R.id.text2)?.text = "" + tableRow[1]
                    row.findViewById<TextView>(R.id.text3)?.text = "/" + tableRow[2]
                    row.findViewById<TextView>(R.id.text4)?.text = "" + tableRow[3]
                    row.findViewById<TextView>(R.id.text5)?.text = "" + tableRow[4]
                    row.findViewById<TextView>(R.id.text6)?.text = "" + tableRow[5]
                    row.findViewById<TextView>(R.id.text7)?.text = "" + tableRow[6]
                }
            } else if (mainholder is SummaryViewHolder) {
                val summeryModel = analysisModel!!.summeryModel
                // The card is filled only when all six lists exist; otherwise it keeps its
                // layout's default text. The right, wrong, score and percentile lists need three
                // values: indices 0 and 1 form the styled pair, and index 2 fills the third cell.
                // Time and accuracy use only indices 0 and 2.
                if (summeryModel.rightList != null && summeryModel.wrongList != null && summeryModel.scoreList != null && summeryModel.timeList != null && summeryModel.percentileList != null && summeryModel.accuracyList != null) {
                    val holder = mainholder
                    setSpannedText(
                        holder.binding.right2,
                        summeryModel.rightList!![0],
                        " / " + summeryModel.rightList!![1]
                    )
                    holder.binding.right3.text = summeryModel.rightList!![2]
                    setSpannedText(
                        holder.binding.wrong2,
                        summeryModel.wrongList!![0],
                        " / " + summeryModel.wrongList!![1]
                    )
                    holder.binding.wrong3.text = "" + summeryModel.wrongList!![2]
                    setSpannedText(
                        holder.binding.score2,
                        summeryModel.scoreList!![0],
                        " / " + summeryModel.scoreList!![1]
                    )
                    holder.binding.score3.text = "" + summeryModel.scoreList!![2]
                    holder.binding.time1.text = "" + summeryModel.timeList!![0]
                    holder.binding.time3.text = "" + summeryModel.timeList!![2]
                    holder.binding.acc1.text = "" + summeryModel.accuracyList!![0]
                    holder.binding.acc3.text = "" + summeryModel.accuracyList!![2]
                    setSpannedText(
                        holder.binding.perc2,
                        summeryModel.percentileList!![0],
                        " / " + summeryModel.percentileList!![1]
                    )
                    holder.binding.perc3.text = "" + summeryModel.percentileList!![2]
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Styles only the first s1.length characters of the text from EncryptionUtils.combine, so the
     * styled range assumes the combined text begins with s1. The font is loaded from assets on
     * every call. A null textView throws, and the try in onBindViewHolder catches it.
     */
    fun setSpannedText(textView: TextView?, s1: String, s2: String) {
        val s3: Spannable = SpannableString(EncryptionUtils.combine(s1, s2))
        val tfBold = Typeface.createFromAsset(
            activity.assets, "fonts/SF-UI-Display_Medium_Cyrillic.otf"
        )
        // the leading part gets the medium font and the bold summary style
        s3.setSpan(
            StyledTypefaceSpan("", tfBold), 0, s1.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // A second span applies the SummaryBold appearance over the same range. With
        // exclusive-inclusive flags, text inserted at the end of that range would also take both
        // styles.
        s3.setSpan(
            TextAppearanceSpan(
                activity,
                R.style.SummaryBold
            ), 0, s1.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        textView!!.text = s3
    }

    /**
     * Inflates without a parent, so the inflater ignores the root layout parameters from the XML.
     * Each branch then requires every child its binding needs and casts the root to the binding's
     * root type. A layout with a different root class throws ClassCastException.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Finds a child the layout must contain, failing with the missing view's resource name
        fun requireChild(view: View, id: Int): View =
            ViewBindings.findChildViewById(view, id) as View?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // The summary layout's root must be a CardView, and it must contain all sixteen listed
        // children. The four table rows are held by the binding, but this adapter never reads
        // them.
        if (viewType == summaryViewType) {
            val view = LayoutInflater.from(activity).inflate(R.layout.topview_analysis, null, false)
            val acc1 = requireChild(view, R.id.acc1) as TextView
            val acc3 = requireChild(view, R.id.acc3) as TextView
            val perc2 = requireChild(view, R.id.perc2) as TextView
            val perc3 = requireChild(view, R.id.perc3) as TextView
            val right2 = requireChild(view, R.id.right2) as TextView
            val right3 = requireChild(view, R.id.right3) as TextView
            val row1 = requireChild(view, R.id.row1) as TableRow
            val row2 = requireChild(view, R.id.row2) as TableRow
            val row3 = requireChild(view, R.id.row3) as TableRow
            val row4 = requireChild(view, R.id.row4) as TableRow
            val score2 = requireChild(view, R.id.score2) as TextView
            val score3 = requireChild(view, R.id.score3) as TextView
            val time1 = requireChild(view, R.id.time1) as TextView
            val time3 = requireChild(view, R.id.time3) as TextView
            val wrong2 = requireChild(view, R.id.wrong2) as TextView
            val wrong3 = requireChild(view, R.id.wrong3) as TextView
            val binding = SummaryTableBinding(
                view as CardView, acc1, acc3, perc2, perc3, right2, right3,
                row1, row2, row3, row4, score2, score3, time1, time3, wrong2, wrong3
            )
            return SummaryViewHolder(binding)
        } else if (viewType == imageViewType) {
            val view = LayoutInflater.from(activity).inflate(R.layout.image_item_layout, null, false)
            val image1 = requireChild(view, R.id.image1) as ImageView
            val image2 = requireChild(view, R.id.image2) as ImageView
            val image3 = requireChild(view, R.id.image3) as ImageView
            val image4 = requireChild(view, R.id.image4) as ImageView
            val image5 = requireChild(view, R.id.image5) as ImageView
            val image6 = requireChild(view, R.id.image6) as ImageView
            val binding = RatingBinding(
                view as LinearLayout, image1, image2, image3, image4, image5, image6
            )
            return ImageViewHolder(binding)
        } else if (viewType == boldTextViewType) {
            val view = LayoutInflater.from(activity).inflate(R.layout.text_item_bold_layout, null, false)
            val text1 = requireChild(view, R.id.text1) as TextView
            val text2 = requireChild(view, R.id.text2) as TextView
            val text3 = requireChild(view, R.id.text3) as TextView
            val text4 = requireChild(view, R.id.text4) as TextView
            val text5 = requireChild(view, R.id.text5) as TextView
            val text6 = requireChild(view, R.id.text6) as TextView
            val text7 = requireChild(view, R.id.text7) as TextView
            val binding = SummaryRowBinding(
                view as LinearLayout, text1, text2, text3, text4, text5, text6, text7
            )
            return BoldTextViewHolder(binding)
        }
        // Type 0, and any other value not matched above, falls through to the plain row layout.
        val view = LayoutInflater.from(activity).inflate(R.layout.text_item_layout, null, false)
        val text1 = requireChild(view, R.id.text1) as TextView
        val text2 = requireChild(view, R.id.text2) as TextView
        val text3 = requireChild(view, R.id.text3) as TextView
        val text4 = requireChild(view, R.id.text4) as TextView
        val text5 = requireChild(view, R.id.text5) as TextView
        val text6 = requireChild(view, R.id.text6) as TextView
        val text7 = requireChild(view, R.id.text7) as TextView
        val binding = TextRowsBinding(
            view as LinearLayout, text1, text2, text3, text4, text5, text6, text7
        )
        return TextViewHolder(binding)

    }

    /**
     * onBindViewHolder reads the summary views through this binding.
     */
    class SummaryViewHolder(val binding: SummaryTableBinding) : RecyclerView.ViewHolder(
        binding.root)


    /**
     * Only the binding's root is passed on, so onBindViewHolder finds this row's text views by ID.
     */
    class TextViewHolder(binding: TextRowsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps the binding so that onBindViewHolder can set the seven bold columns directly.
     */
    class BoldTextViewHolder(val binding: SummaryRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Uses the RatingBinding's rootLayout as the item view and keeps no other reference.
     */
    class ImageViewHolder(binding: RatingBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)


}
