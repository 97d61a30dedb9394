/*
 * Lists quiz summary metadata as title and value rows, one per QuizMeta, with nText in the first
 * text view and nVal in the second. Each row comes from a fixed layout whose two text views are
 * looked up by id. A missing view stops creation with an exception that names it.
 */
package app.quiz

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleSubtitleBinding
import androidx.viewbinding.ViewBindings
import `in`.quaralix.prep.skholar.data.models.QuizMeta
import `in`.quaralix.regulatory.R

/**
 * adapter for Quiz Summary
 */
class QuizSummaryAdapter(private val context: Context?, private val metas: List<QuizMeta>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.recycler_item_skholar_news_dynamic_summary, null, false)

        // id reported when a required child view is missing
        var missingId = R.id.tv_quiz_summary_text
        // missingId is moved forward before each lookup, so the exception reports the first absent
        // view.
        val titleText = ViewBindings.findChildViewById(view, R.id.tv_quiz_summary_text) as AppCompatTextView?
        if (titleText != null) {
            missingId = R.id.tv_quiz_summary_val
            val subtitleText = ViewBindings.findChildViewById(view, R.id.tv_quiz_summary_val) as AppCompatTextView?
            if (subtitleText != null) {
                val binding = TitleSubtitleBinding(view as RelativeLayout, titleText, subtitleText)
                return MetaViewHolder(binding)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MetaViewHolder).binding
        // The non-null assertion holds here because getItemCount returns 0 for a null list, so no
        // row is bound in that case.
        binding.titleText.text = metas!![position].nText
        binding.subtitleText.text = metas[position].nVal
    }

    override fun getItemCount(): Int {
        // A null list and an empty list both count as zero rows.
        return if (!metas.isNullOrEmpty()) metas.size else 0
    }

    class MetaViewHolder(val binding: TitleSubtitleBinding) : RecyclerView.ViewHolder(binding.root)

}
