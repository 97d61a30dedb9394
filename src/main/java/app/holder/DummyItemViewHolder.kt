/*
 * Bodiless RecyclerView row holder over CaDummyItemBinding's root, with the binding public.
 */
package app.holder

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.CaDummyItemBinding

class DummyItemViewHolder(val binding: CaDummyItemBinding) : RecyclerView.ViewHolder(binding.root)
