// Generated view binding for layout recycler_item_row_liveclass_mentors (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;
import in.quaralix.regulatory.R;

/**
 * Caches the five child views of one mentor row (a card, a round image and three text views) under
 * a RelativeLayout root, so a list adapter can fill a row without searching its view tree on every
 * bind.
 */
public final class MentorRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView backView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  public MentorRowBinding(@NonNull RelativeLayout rootView, @NonNull CardView backView, @NonNull CircleImageView image, @NonNull AppCompatTextView description, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backView = backView;
    this.image = image;
    this.description = description;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentorRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the row root gets no layout params from a list until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentorRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent; inflation itself never attaches, so the row
    // is added only here.
    View root = inflater.inflate(R.layout.recycler_item_row_liveclass_mentors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentorRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Five lookups run in a fixed order: card, image, description, subtitle, title. If both the
    // card and the title are missing, only the card's id is reported, because the first failed
    // lookup breaks out with id set to it.
    missingId: {
      id = R.id.cv_back_view;
      CardView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.iv_row_item_image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_row_description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_row_subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_row_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other type fails this cast with
      // ClassCastException.
      return new MentorRowBinding((RelativeLayout) rootView, backView, image, description, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
