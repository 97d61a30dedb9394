// Generated view binding for layout disc_item_show_poll_result (the class Android's build would generate).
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
 * Binds one poll result row: a container under the percentage id, the option's radio button and
 * text, and a percentage text.
 */
public final class PollResultItemBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers reach the same root either way.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as a RelativeLayout, so a view of another type under bind_poll_pb_percentage throws
   * ClassCastException during bind.
   */
  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final RadioButton optionRadio;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView percentageText;

  public PollResultItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout progressContainer, @NonNull RadioButton optionRadio, @NonNull TextView optionText, @NonNull TextView percentageText) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
    this.optionRadio = optionRadio;
    this.optionText = optionText;
    this.percentageText = percentageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is manual below, and a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.disc_item_show_poll_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollResultItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Four lookups run container, radio, option text, percentage text. A null at any step leaves
    // id set to that view's id and skips the later ones.
    missingId: {
      id = R.id.bind_poll_pb_percentage;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // These two ids are the same ones PollOptionBinding uses. Each lookup searches only under
      // the root passed in, so the two row layouts do not interfere.
      id = R.id.bind_poll_rb_option;
      RadioButton optionRadio = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio == null) {
        break missingId;
      }

      id = R.id.bind_poll_tv_option;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.bind_poll_tv_percentage;
      TextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      // The root is only cast, not searched for. A root of another type throws ClassCastException.
      return new PollResultItemBinding((RelativeLayout) rootView, progressContainer, optionRadio, optionText, percentageText);
    }
    // getResourceName gives the failing id in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
