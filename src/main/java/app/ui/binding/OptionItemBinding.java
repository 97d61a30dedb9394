// Generated view binding for layout disc_item_create_options (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Holds the four views of one option row so callers do not repeat lookups. Instances come only
 * from the constructor, inflate or bind, and keep no other state.
 */
public final class OptionItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText optionInput;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final TextView indexText;

  public OptionItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText optionInput, @NonNull ImageView removeButton, @NonNull TextView indexText) {
    this.rootView = rootView;
    this.optionInput = optionInput;
    this.removeButton = removeButton;
    this.indexText = indexText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row root gets no layout params from any container until whatever
    // adds it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach. Passing the parent only lets it build layout params of
    // the parent's type. When attachToParent is true the view is added by hand just below, and a
    // null parent then fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.disc_item_create_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id into id before searching, so a null result breaks out with id naming
    // that view. For example, if the input is found but the remove icon is not, the message ends
    // with the name for bind_option_iv_item_remove, and indexText is never searched.
    missingId: {
      id = R.id.bind_option_et_item_data;
      EditText optionInput = ViewBindings.findChildViewById(rootView, id);
      if (optionInput == null) {
        break missingId;
      }

      id = R.id.bind_option_iv_item_remove;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.bind_option_tv_item_index;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a RelativeLayout.
      return new OptionItemBinding((RelativeLayout) rootView, optionInput, removeButton, indexText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
