/*
 * Shows one lettered circle per option for choosing the correct answer, and gives the chosen
 * position a green outline. Each bind attaches an OptionSelectClickListener that carries that
 * row's position. The listener checks the option text, updates selectedPosition and the host
 * activity, then refreshes the list. selectOption lets the host set or clear the choice from
 * outside.
 */
package app.discuss2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.TextOnlyCompactBinding;

import contract.OptionHost;

import in.quaralix.regulatory.R;

import java.util.ArrayList;

public class OptionAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<String> options;
    /**
     * Labels are picked by position, so binding more than twelve options would index past this
     * array.
     */
    public String[] labels = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};
    public OptionHost host;
    /**
     * -1 means no option is chosen. Any position outside the list looks the same on screen.
     */
    public int selectedPosition = -1;

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        public TextOnlyCompactBinding binding;

        public OptionViewHolder(TextOnlyCompactBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public OptionAnswerAdapter(Context context, ArrayList<String> options, OptionHost host) {
        this.context = context;
        this.options = options;
        this.host = host;
    }

    @Override
    public int getItemCount() {
        if (this.options == null) {
            return 0;
        }
        return this.options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        OptionViewHolder viewHolder = (OptionViewHolder) holder;
        viewHolder.binding.textView.setText(this.labels[position]);
        // A new listener is made on every bind so that it captures the current position and
        // holder.
        viewHolder.itemView.setOnClickListener(new OptionSelectClickListener(this, position, viewHolder));
        if (this.selectedPosition == position) {
            viewHolder.binding.textView.setBackgroundResource(R.drawable.disc_empty_circle_outline_green);
        } else {
            viewHolder.binding.textView.setBackgroundResource(R.drawable.disc_empty_circle_outline);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.disc_item_options_answer, parent, false);
        TextView indexText = (TextView) ViewBindings.findChildViewById(view, R.id.bind_option_tv_item_index);
        // The layout must contain the index text view; without it, creation fails with an
        // exception naming that id.
        if (indexText == null) {
            String resourceName = view.getResources().getResourceName(R.id.bind_option_tv_item_index);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new OptionViewHolder(new TextOnlyCompactBinding((RelativeLayout) view, indexText));
    }

    /**
     * Redraws every row so the previous choice loses its green outline. Pass -1 to clear the
     * choice.
     */
    public void selectOption(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

}
