/*
 * Shows the daily free tests from the shared LargeDataHandler instance as cards with a title, an
 * optional subtitle and one action button. The row count and each bind read
 * homeModel.testsdailyfree by position. In each entry, index 0 is the title and index 1 the
 * subtitle, and the number at index 3 sets the button's style. TestClickListener gets the whole
 * entry to handle taps. Holders are built by looking up the layout's child views in order; if one
 * is missing, the exception names the first one not found.
 */
package home.tabs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TestHeaderItemBinding
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.regulatory.R
import androidx.viewbinding.ViewBindings

class TestAdapter(val context: Context) : RecyclerView.Adapter<TestAdapter.TestViewHolder>() {

    override fun getItemCount(): Int {
        // A null handler, model or list gives 0 rows, and so does an empty list.
        return if (LargeDataHandler.instance?.homeModel?.testsdailyfree != null && LargeDataHandler.instance!!.homeModel?.testsdailyfree!!.isNotEmpty()) LargeDataHandler.instance?.homeModel?.testsdailyfree!!.size else 0
    }

    override fun onBindViewHolder(holder: TestViewHolder, position: Int) {
        val items = LargeDataHandler.instance?.homeModel?.testsdailyfree?.get(position)
        holder.binding.title.text = items?.get(0)?.toString()
        val subTitle = items?.get(1)?.toString()
        // Both branches set visibility because holders are recycled. Without this, a card hidden
        // for a blank subtitle would stay hidden when reused for a test that has one.
        if (subTitle == null || subTitle.isBlank()) {
            holder.binding.subTitle.visibility = View.GONE
        } else {
            holder.binding.subTitle.visibility = View.VISIBLE
            holder.binding.subTitle.text = items?.get(1)?.toString()
        }
        // Status 0.0 gives the filled "Start Test" look, and any other value, such as 1.0, gives
        // the outlined "Solutions" look. Text, background and color are set in both branches so a
        // reused card keeps nothing from its earlier row.
        if ((items?.get(3) as Double).toInt() == 0) {
            holder.binding.button.text = "Start Test"
            holder.binding.button.setBackgroundResource(R.drawable.rounded_green_button)
            holder.binding.button.setTextColor(context.resources.getColor(R.color.const_white))
        } else {
            holder.binding.button.text = "Solutions"
            holder.binding.button.setBackgroundResource(R.drawable.round_green_boader_button)
            holder.binding.button.setTextColor(context.resources.getColor(R.color.border_green))
        }
        holder.binding.button.setOnClickListener(TestClickListener(this, items))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_tabs_test_header_item, null, false)
        // missingId is moved ahead of each lookup. If the button and text layout exist but the
        // subtitle view does not, the exception names tv_ftb_item_sub_title.
        var missingId = R.id.btn_ftb_start
        val startButton = ViewBindings.findChildViewById(view, R.id.btn_ftb_start) as AppCompatButton?
        if (startButton != null) {
            val cardView = view as CardView
            missingId = R.id.rl_text_layout
            val textLayout = ViewBindings.findChildViewById(view, R.id.rl_text_layout) as RelativeLayout?
            if (textLayout != null) {
                missingId = R.id.tv_ftb_item_sub_title
                val subTitleView = ViewBindings.findChildViewById(view, R.id.tv_ftb_item_sub_title) as AppCompatTextView?
                if (subTitleView != null) {
                    missingId = R.id.tv_ftb_item_title
                    val titleView = ViewBindings.findChildViewById(view, R.id.tv_ftb_item_title) as AppCompatTextView?
                    if (titleView != null) {
                        return TestViewHolder(TestHeaderItemBinding(cardView, startButton, cardView, textLayout, subTitleView, titleView))
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    class TestViewHolder(val binding: TestHeaderItemBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}
