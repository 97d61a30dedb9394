/*
 * Shows FAQ entries as expandable rows. Each item is a list whose first string is the question and
 * whose second is the answer, both as HTML. Open rows are tracked in expandedPositions as position
 * strings, and each bind reads it to show or hide the answer. The row's click listener receives
 * this adapter, the position and the holder, and links inside answers go through
 * WebLinkMovementMethod.
 */
package app.courses

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FaqRowBinding
import androidx.viewbinding.ViewBindings
import `in`.quaralix.prep.data.eventbus.ScrollParentView
import `in`.quaralix.regulatory.R
import viewholders.BindingHolderD as FaqRowHolder

class FaqAdapter(val context : Context,private val items : List<Any>,@JvmField val onScrollParent : (ScrollParentView) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds positions as strings, for example "3", because bind looks them up with "" + position.
     * An entry applies to whatever item currently sits at that position.
     */
    @JvmField var expandedPositions = mutableListOf<String>()

    override fun getItemCount(): Int {

        return if (items.isNullOrEmpty()) 0 else items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding =( holder as FaqRowHolder).binding
        // Each item must be a List of at least two strings; this unchecked cast does not check the
        // element types.
        val  itemList = items.get(position) as List<String>
        val question = itemList.get(0)

        if (question != null) {
            // HTML parsing uses FROM_HTML_MODE_LEGACY from API 24 on and the one-argument form
            // before that. trim drops leading and trailing whitespace, such as trailing newlines
            // from block tags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvQuestion.text = Html.fromHtml(question, Html.FROM_HTML_MODE_LEGACY).trim()
            } else {
                binding.tvQuestion.text = Html.fromHtml(question).trim()
            }
        }
        val answer = itemList.get(1)

        if (answer != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvAnswer.text = Html.fromHtml(answer, Html.FROM_HTML_MODE_LEGACY).trim()
            } else {
                binding.tvAnswer.text = Html.fromHtml(answer).trim()
            }
        }
        // Set on every bind, so link taps in the answer reach WebLinkMovementMethod, which uses
        // this adapter's context.
        binding.tvAnswer.movementMethod = WebLinkMovementMethod(this@FaqAdapter)
        // Visibility, arrow and title lines are set in both branches, so a recycled row never
        // keeps another item's expanded state.
        if (expandedPositions.contains("" + position)) {
            binding.tvAnswer.visibility = View.VISIBLE
            // A rotation of 180 degrees marks the open state. 360 is a full turn, which looks the
            // same as no rotation.
            binding.arrowIcon.rotation = 180f
            binding.titleText.ellipsize = null
            binding.titleText.maxLines = Integer.MAX_VALUE
        } else {
            binding.tvAnswer.visibility = View.GONE
            binding.arrowIcon.rotation = 360f
            binding.titleText.ellipsize = TextUtils.TruncateAt.END
            binding.titleText.maxLines = 2
        }
        // A new listener is made on each bind and carries the current position, so a recycled
        // holder never toggles the row it showed before.
        binding.llBase.setOnClickListener(ExpandToggleClickListener(this@FaqAdapter, position, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Child views are found by id, and a missing one throws a NullPointerException that names
        // it. The root view must be a NestedScrollView.
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_live_row_faq_list, null,false)
        val llBase: LinearLayout = ViewBindings.findChildViewById(view,R.id.ll_base) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ll_base))
        val llFaqQuestionLayout: LinearLayout = ViewBindings.findChildViewById(view,R.id.ll_faq_question_layout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ll_faq_question_layout))
        val rlReadmoreLessLayout: RelativeLayout = ViewBindings.findChildViewById(view,R.id.rl_readmore_less_layout) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rl_readmore_less_layout))
        val root = view as NestedScrollView
        val tvAnswer: AppCompatTextView = ViewBindings.findChildViewById(view,R.id.tv_answer) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_answer))
        val tvQuestion: AppCompatTextView = ViewBindings.findChildViewById(view,R.id.tv_question) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_question))

        // root fills both the first and the fifth argument of FaqRowBinding.
        val binding = FaqRowBinding(
            root,            llBase,
            llFaqQuestionLayout, rlReadmoreLessLayout,            root,
            tvAnswer,            tvQuestion
        )

        return FaqRowHolder(binding)
    }

}
