// Generated view binding for layout channel_row (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Holds direct references to the nine named views of the channel_row layout, so callers can reach
 * them without repeated lookups. Instances come from inflate or bind, which confirm that every
 * child exists before the constructor runs.
 */
public final class ItemTopicBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final LinearLayout channelLayer;

  @NonNull
  public final TextView channelNameText;

  @NonNull
  public final View channelView;

  @NonNull
  public final AppCompatTextView expandableTextView;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final RelativeLayout liveLayer;

  @NonNull
  public final View nameView;

  /**
   * Stores the views as given, without checking them; bind is the path that guarantees each one is
   * non-null and was found under rootView.
   */
  public ItemTopicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView channelImage, @NonNull LinearLayout channelLayer, @NonNull TextView channelNameText, @NonNull View channelView, @NonNull AppCompatTextView expandableTextView, @NonNull Button joinButton, @NonNull RelativeLayout liveLayer, @NonNull View nameView) {
    this.rootView = rootView;
    this.channelImage = channelImage;
    this.channelLayer = channelLayer;
    this.channelNameText = channelNameText;
    this.channelView = channelView;
    this.expandableTextView = expandableTextView;
    this.joinButton = joinButton;
    this.liveLayer = liveLayer;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container until the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching; attaching is done separately below, so bind always receives the inflated row root
    // itself.
    View root = inflater.inflate(R.layout.channel_row, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument overload passes
      // false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before searching, so a break leaves id holding the first absent view in
    // lookup order. For example, if both join_btn and name_view are absent, only join_btn is
    // reported.
    missingId: {
      id = R.id.channelImage;
      ImageView channelImage = ViewBindings.findChildViewById(rootView, id);
      if (channelImage == null) {
        break missingId;
      }

      id = R.id.channel_layer;
      LinearLayout channelLayer = ViewBindings.findChildViewById(rootView, id);
      if (channelLayer == null) {
        break missingId;
      }

      id = R.id.channel_name_txt;
      TextView channelNameText = ViewBindings.findChildViewById(rootView, id);
      if (channelNameText == null) {
        break missingId;
      }

      id = R.id.channel_view;
      View channelView = ViewBindings.findChildViewById(rootView, id);
      if (channelView == null) {
        break missingId;
      }

      id = R.id.expandable_text_view;
      AppCompatTextView expandableTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandableTextView == null) {
        break missingId;
      }

      id = R.id.join_btn;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.livelayer;
      RelativeLayout liveLayer = ViewBindings.findChildViewById(rootView, id);
      if (liveLayer == null) {
        break missingId;
      }

      id = R.id.name_view;
      View nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new ItemTopicBinding((RelativeLayout) rootView, channelImage, channelLayer, channelNameText, channelView, expandableTextView, joinButton, liveLayer, nameView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
