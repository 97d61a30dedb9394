package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ReferralShareListBinding

/**
 * Holds one share-app row of the referral screen; binding.root is the item view.
 */
class ReferralShareViewHolder(val binding: ReferralShareListBinding) :
    RecyclerView.ViewHolder(binding.root)
