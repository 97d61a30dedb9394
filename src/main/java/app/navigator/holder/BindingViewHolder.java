/*
 * Wraps a CardDetailBinding as a RecyclerView row, using the binding's root view as the item view
 * so bind code can reach the generated views directly.
 */
package app.navigator.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardDetailBinding;

public class BindingViewHolder extends RecyclerView.ViewHolder {

    public CardDetailBinding binding;

    public BindingViewHolder(CardDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
