/*
 * Lists the keys of a section map as rows. The row whose key equals selectedKey is coloured
 * blue_light and the rest light_grey, and the divider under the last row is hidden.
 */
package app.quiz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;

import in.quaralix.prep.data.dto.test.SectionKeyValue;
import in.quaralix.regulatory.R;

import java.util.TreeMap;

import viewholder.QuickActionViewHolder;

public class QuickActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read with get(position), so the Integer keys must run 0..size-1; a missing key returns null
     * and binding that row throws NullPointerException.
     */
    public TreeMap<Integer, SectionKeyValue> sections;
    public String selectedKey;
    public Context context;

    public QuickActionAdapter(Context context, TreeMap<Integer, SectionKeyValue> sections, String selectedKey) {
        this.sections = sections;
        this.selectedKey = selectedKey;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null map shows no rows.
        if (this.sections == null)
            return 0;
        return this.sections.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuickActionViewHolder) {
            QuickActionViewHolder viewHolder = (QuickActionViewHolder) holder;
            // Visibility and colour are set in both branches because a recycled holder keeps the
            // previous row's state.
            if (position == sections.size() - 1) {
                viewHolder.divider.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
            // selectedKey must be non-null, since equals is called on it.
            if (selectedKey.equals(sections.get(position).getKey()))
                viewHolder.label.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.blue_light));
            else
                viewHolder.label.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.light_grey));
            viewHolder.label.setText(sections.get(position).getKey());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quickaction_row, parent, false);
        return new QuickActionViewHolder(view);
    }
}
