/*
 * Click handler for one FAQ row. It toggles the answer between shown and hidden, and switches the
 * question colour and the plus/cross icon to match, using the adapter's context for resources.
 */
package app.tortera.adapters;

import android.view.View;

import in.quaralix.regulatory.R;

import kotlin.jvm.internal.Intrinsics;

public final class FaqToggleListener implements View.OnClickListener {
    public final TorteRaFaqAdapter.FaqViewHolder holder;
    public final TorteRaFaqAdapter adapter;

    // Expands or collapses the answer of a FAQ entry.
    @Override
    public final void onClick(View view) {
        TorteRaFaqAdapter.FaqViewHolder holder = this.holder;
        TorteRaFaqAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. A visible answer collapses back to the
        // plus icon and skill_faq_icons colour; otherwise the answer expands with the cross icon
        // and skill_answer_faq colour.
        if (holder.binding.tvFaqAnswer.getVisibility() == 0) {
            holder.binding.tvFaqAnswer.setVisibility(8);
            holder.binding.tvFaqQuestion.setTextColor(adapter.context.getResources().getColor(R.color.skill_faq_icons));
            holder.binding.ivPlusMinus.setImageResource(R.drawable.skv_faq_plus);
            return;
        }
        holder.binding.tvFaqAnswer.setVisibility(0);
        holder.binding.tvFaqQuestion.setTextColor(adapter.context.getResources().getColor(R.color.skill_answer_faq));
        holder.binding.ivPlusMinus.setImageResource(R.drawable.skv_faq_cross);
    }

    public FaqToggleListener(TorteRaFaqAdapter.FaqViewHolder faqViewHolder, TorteRaFaqAdapter torteRaFaqAdapter) {
        this.holder = faqViewHolder;
        this.adapter = torteRaFaqAdapter;
    }
}
