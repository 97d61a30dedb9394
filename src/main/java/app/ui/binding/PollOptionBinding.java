// Generated view binding for layout disc_item_show_polls (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds one poll option row with a radio button and its text. The row's root layout also serves as
 * the layout field.
 */
public final class PollOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton optionButton;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView optionText;

  /** The name PollOptionsAdapter reads the row layout under. */
  @NonNull
  public final RelativeLayout optionLayout;

  /**
   * layout and optionLayout are both set from the same parameter, so they always name one
   * RelativeLayout. bind passes the root for it as well.
   */
  public PollOptionBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton optionButton, @NonNull RelativeLayout layout, @NonNull TextView optionText) {
    this.rootView = rootView;
    this.optionButton = optionButton;
    this.layout = layout;
    this.optionText = optionText;
    this.optionLayout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout params. Attaching happens by hand and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.disc_item_show_polls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only two views are searched for, the button first. layout is not searched for, since
    // findChildViewById never returns the root itself.
    missingId: {
      id = R.id.bind_poll_rb_option;
      RadioButton optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.bind_poll_tv_option;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      // The root is cast for both rootView and layout, so getRoot, layout and optionLayout return
      // the same view. A root that is not a RelativeLayout throws ClassCastException here.
      return new PollOptionBinding((RelativeLayout) rootView, optionButton, (RelativeLayout) rootView, optionText);
    }
    // The message carries the full resource name of whichever of the two lookups failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
