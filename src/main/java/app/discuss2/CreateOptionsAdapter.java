/*
 * Lets a user type up to twelve answer options, one editable row each, labelled A to L with an
 * "Option n" hint. Each bind attaches a fresh OptionTextWatcher tied to the row's position. A
 * remove button appears only on the last row, and only once there are at least three options.
 * Focus moves to the row at focusIndex. Removal is handled by RemoveLastOptionListener, which
 * changes the listener's screen and then rebinds this adapter.
 */
package app.discuss2;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.contract.CreateOptionsListener;
import app.ui.binding.OptionItemBinding;

import in.quaralix.regulatory.R;

import java.util.ArrayList;

public class CreateOptionsAdapter
    extends RecyclerView.Adapter {

  public final CreateOptionsListener listener;
  public final ArrayList<String> options;

  /**
   * One label per row; its twelve entries set the row cap used by getItemCount and by the position
   * guard in onBindViewHolder.
   */
  public final String[] optionLabels = new String[]{
      "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"
  };

  public int limit;

  public int focusIndex = -1;

  /**
   * Set on each bind to whether that row is at or past the last option.
   */
  public boolean isLast = false;


  public CreateOptionsAdapter(Context context,
      ArrayList<String> options, int limit,
      CreateOptionsListener listener) {
    this.options = options;
    this.limit = limit;
    this.listener = listener;
    LayoutInflater.from(context);
  }

  @Override
  public int getItemCount() {
    // Counts are capped at twelve, so a list of 15 options still shows 12 rows.
    if (options != null && options.size() < 12) {
      return options.size();
    } else if (options != null) {
      return 12;

    } else {
      return 0;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.disc_item_create_options, parent, false);
    // missingId tracks the lookup in progress, so the exception names the first view that could
    // not be found.
    int missingId = R.id.bind_option_et_item_data;
    EditText optionInput = (EditText) ViewBindings.findChildViewById(view, R.id.bind_option_et_item_data);
    if (optionInput != null) {
      missingId = R.id.bind_option_iv_item_remove;
      ImageView removeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.bind_option_iv_item_remove);
      if (removeButton != null) {
        missingId = R.id.bind_option_tv_item_index;
        TextView indexText = (TextView) ViewBindings.findChildViewById(view, R.id.bind_option_tv_item_index);
        if (indexText != null) {
          OptionItemBinding binding = new OptionItemBinding((RelativeLayout) view, optionInput, removeButton, indexText);
          return new CreateOptionViewHolder(binding);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int p2) {
    CreateOptionViewHolder holder = (CreateOptionViewHolder) baseHolder;
    // Uses the row's current adapter position rather than the position argument.
    int p = holder.getAdapterPosition();
    if (p <= 11) {
      isLast = p >= options.size() - 1;
      holder.binding.indexText.setText(optionLabels[p]);
      holder.binding.optionInput.setHint("Option " + (p + 1));
      // The old watcher is detached before setText, so setting the text does not fire a watcher
      // created for an earlier binding of this holder.
      if (holder.watcher != null) {
        holder.binding.optionInput.removeTextChangedListener(holder.watcher);
      }
      // Empty options clear the field, so the "Option n" hint shows instead.
      if (!options.get(p).equals("")) {
        holder.binding.optionInput.setText(options.get(p));
      } else {
        holder.binding.optionInput.setText("");
      }
      holder.watcher = new OptionTextWatcher(this, p);
      holder.binding.optionInput.addTextChangedListener(holder.watcher);
      // With 4 options, only position 3 shows the remove button; with 2 options, no row shows it.
      if (p > 1 && p == options.size() - 1) {
        holder.binding.removeButton.setVisibility(View.VISIBLE);
        holder.binding.removeButton.setOnClickListener(new RemoveLastOptionListener(this));
      } else {
        holder.binding.removeButton.setVisibility(View.INVISIBLE);
      }
      // Only the row at focusIndex asks for focus; -1 matches none.
      if (p == this.focusIndex) {
        holder.binding.optionInput.requestFocus();
      }
    }
  }

  public class CreateOptionViewHolder extends RecyclerView.ViewHolder {

    public OptionItemBinding binding;

    private TextWatcher watcher;

    public CreateOptionViewHolder(OptionItemBinding binding) {
      super(binding.rootView);
      this.binding = binding;
      // Set once per holder: sentence capitalization and a single-line field.
      binding.optionInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
      binding.optionInput.setSingleLine();
    }
  }
}
