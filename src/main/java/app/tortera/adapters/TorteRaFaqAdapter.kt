/*
 * Binds FAQ entries to expandable rows, where each entry is a list whose first element is the
 * question and whose second is the answer. onCreateViewHolder inflates the row and resolves its
 * child views into a TorteRaFaqBinding held by FaqViewHolder. onBindViewHolder writes the two
 * texts and colors the question according to whether the answer view is currently visible. It also
 * gives the plus area a FaqToggleListener built from the holder and this adapter.
 */
package app.tortera.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TorteRaFaqBinding
import androidx.viewbinding.ViewBindings
import `in`.quaralix.regulatory.R

class TorteRaFaqAdapter(@JvmField val context: Context, val items: List<List<Any>?>?) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    override fun getItemCount(): Int {
        // A null list and an empty list both give zero rows, so binding never starts without data.
        return if (items != null && items.isNotEmpty()) items.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FaqViewHolder
        try {
            if (items != null) {
                // A null entry skips the text assignment but still gets the color and the listener
                // below.
                val faqItem = items[position]
                if (faqItem != null) {
                    // Element 0 becomes the question and element 1 the answer, each through
                    // toString. A list with fewer than two elements throws here, and the catch
                    // below absorbs it, so the toggle listener is not attached for that bind.
                    viewHolder.binding.tvFaqQuestion.text = faqItem[0].toString()
                    viewHolder.binding.tvFaqAnswer.text = faqItem[1].toString()
                }
            }
            // Visibility is not reset during binding, so a recycled holder keeps its answer's
            // visibility from the previous item, and the question color follows that state.
            if (viewHolder.binding.tvFaqAnswer.visibility == View.VISIBLE) viewHolder.binding.tvFaqQuestion.setTextColor(context.getResources().getColor(R.color.skill_answer_faq)) else viewHolder.binding.tvFaqQuestion.setTextColor(context.getResources().getColor(R.color.skill_faq_icons))
            viewHolder.binding.rlFaqPlus.setOnClickListener(FaqToggleListener(viewHolder, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated without a parent, so its root layout parameters are not resolved
        // against the list at this point.
        val v = LayoutInflater.from(context).inflate(R.layout.recycler_item_skv_faq, null, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.cv_parent
        val cvParent = ViewBindings.findChildViewById(v, R.id.cv_parent) as CardView?
        if (cvParent != null) {
            missingId = R.id.iv_plus_minus
            val ivPlusMinus = ViewBindings.findChildViewById(v, R.id.iv_plus_minus) as AppCompatImageView?
            if (ivPlusMinus != null) {
                missingId = R.id.rl_faq_plus
                val rlFaqPlus = ViewBindings.findChildViewById(v, R.id.rl_faq_plus) as RelativeLayout?
                if (rlFaqPlus != null) {
                    // The layout root must be a RelativeLayout, otherwise the cast throws
                    // ClassCastException before the remaining lookups run.
                    val rootLayout = v as RelativeLayout
                    missingId = R.id.tv_faq_answer
                    val tvFaqAnswer = ViewBindings.findChildViewById(v, R.id.tv_faq_answer) as AppCompatTextView?
                    if (tvFaqAnswer != null) {
                        missingId = R.id.tv_faq_question
                        val tvFaqQuestion = ViewBindings.findChildViewById(v, R.id.tv_faq_question) as AppCompatTextView?
                        if (tvFaqQuestion != null) {
                            missingId = R.id.view
                            val divider = ViewBindings.findChildViewById<View>(v, R.id.view)
                            if (divider != null) {
                                // The root layout is passed as both the first and the fifth
                                // binding argument, and the divider is the view with id view.
                                return FaqViewHolder(TorteRaFaqBinding(rootLayout, cvParent, ivPlusMinus, rlFaqPlus, rootLayout, tvFaqAnswer, tvFaqQuestion, divider))
                            }
                        }
                    }
                }
            }
        }
        val resourceName = v.resources.getResourceName(missingId)
        // When any lookup returns null, missingId still holds that view's id. A missing
        // tv_faq_question, for example, produces a message naming package:id/tv_faq_question.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    class FaqViewHolder(@JvmField val binding: TorteRaFaqBinding) : RecyclerView.ViewHolder(binding.root)
}
