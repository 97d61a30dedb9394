/*
 * Handles a tap on a strength chip by opening the adapter's popup with the item's qdata as the
 * message and its qid as the number, reusing the chip's background and the stroke colour id chosen
 * at bind time.
 */
package analytics.adapters

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.articles.holders.BannerViewHolder
import kotlin.jvm.internal.Ref

class ValueClickListener(val adapter: StrengthWeaknessAdapter, val holder: RecyclerView.ViewHolder, val position: Int, val commonColor: Ref.IntRef) :
    View.OnClickListener {
    override fun onClick(v: View) {
        try {
            val textView = (holder as BannerViewHolder).binding.itemValue
            val background = holder.binding.itemValue.background as GradientDrawable
            adapter.showPopupWindow(textView, background, (adapter.items)?.get(position)?.qdata, (adapter.items)?.get(position)?.qid, commonColor.element)
        } catch (e: Exception) {
        }
    }
}
