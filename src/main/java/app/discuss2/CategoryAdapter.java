/*
 * Lists a fixed set of string options as rows, each with a radio button and a label, and checks
 * each row whose text equals selectedOption. liveClass decides, for the whole adapter, which of
 * two row layouts is inflated and which binding holder wraps it; the bind steps for both holders
 * are the same. Bindings are built by hand and fail fast with a NullPointerException that names
 * the missing view.
 */
package app.discuss2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.RadioLabelBinding;
import app.ui.binding.RadioOptionBinding;

import in.quaralix.regulatory.R;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at construction. onCreateViewHolder ignores viewType and branches on this field alone.
     */
    public boolean liveClass;
    public String[] options;
    /**
     * Compared with equals against every option, so it must be non-null whenever options has
     * entries. Duplicate options equal to it would each be checked.
     */
    public String selectedOption;

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public RadioOptionBinding binding;

        public CategoryViewHolder(RadioOptionBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public class LiveCategoryViewHolder extends RecyclerView.ViewHolder {
        public RadioLabelBinding binding;

        public LiveCategoryViewHolder(RadioLabelBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public CategoryAdapter(Activity activity, String[] options, String selectedOption, boolean isLiveClass) {
        this.options = options;
        this.selectedOption = selectedOption;
        this.liveClass = isLiveClass;
        LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        // A null array shows an empty list instead of failing.
        if (this.options == null) {
            return 0;
        }
        return this.options.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            // The radio button cannot take taps or long presses itself, so its checked state
            // changes only when the row is rebound from selectedOption.
            categoryViewHolder.binding.radioButton.setLongClickable(false);
            categoryViewHolder.binding.radioButton.setClickable(false);
            if (this.selectedOption.equals(this.options[position])) {
                categoryViewHolder.binding.radioButton.setChecked(true);
            } else {
                categoryViewHolder.binding.radioButton.setChecked(false);
            }
            categoryViewHolder.binding.labelText.setText(this.options[position]);
            return;
        }
        if (holder instanceof LiveCategoryViewHolder) {
            LiveCategoryViewHolder categoryViewHolder2 = (LiveCategoryViewHolder) holder;
            categoryViewHolder2.binding.radioButton.setLongClickable(false);
            categoryViewHolder2.binding.radioButton.setClickable(false);
            if (this.selectedOption.equals(this.options[position])) {
                categoryViewHolder2.binding.radioButton.setChecked(true);
            } else {
                categoryViewHolder2.binding.radioButton.setChecked(false);
            }
            categoryViewHolder2.binding.label.setText(this.options[position]);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (!this.liveClass) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.disc_item_categories, parent, false);
            // i starts at the radio id and switches to the label id only if the radio was found,
            // so the exception names the first view that is missing.
            int i = R.id.bind_cat_row_radio_btn;
            AppCompatRadioButton radio = (AppCompatRadioButton) ViewBindings.findChildViewById(view, R.id.bind_cat_row_radio_btn);
            if (radio != null) {
                TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.bind_cat_row_radio_txt);
                if (label != null) {
                    return new CategoryViewHolder(new RadioOptionBinding((LinearLayout) view, radio, label));
                }
                i = R.id.bind_cat_row_radio_txt;
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // The live-class layout is searched for the same two ids as the plain layout.
        View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.disc_item_categories_liveclass, parent,
                false);
        int i2 = R.id.bind_cat_row_radio_btn;
        AppCompatRadioButton radio2 = (AppCompatRadioButton) ViewBindings.findChildViewById(view2, R.id.bind_cat_row_radio_btn);
        if (radio2 != null) {
            TextView label2 = (TextView) ViewBindings.findChildViewById(view2, R.id.bind_cat_row_radio_txt);
            if (label2 != null) {
                return new LiveCategoryViewHolder(new RadioLabelBinding((LinearLayout) view2, radio2, label2));
            }
            i2 = R.id.bind_cat_row_radio_txt;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i2)));
    }
}
