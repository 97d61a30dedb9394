package viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.quaralix.regulatory.R;

/** One row of the jump-to-section list (layout quickaction_row): the section name and the divider below it. */
public class QuickActionViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;
    public final View divider;

    public QuickActionViewHolder(View itemView) {
        super(itemView);
        label = itemView.findViewById(R.id.label);
        divider = itemView.findViewById(R.id.divider);
    }
}
