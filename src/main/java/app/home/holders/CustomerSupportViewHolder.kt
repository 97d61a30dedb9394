package app.home.holders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.CustomerSupportBinding

/**
 * Customer support row of LiveClassAdapter2.
 */
class CustomerSupportViewHolder(val binding: CustomerSupportBinding) : RecyclerView.ViewHolder(binding.root)
