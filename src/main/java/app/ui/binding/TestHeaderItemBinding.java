// Generated view binding for layout recycler_item_tabs_test_header_item (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds a CardView root that holds a start button and a RelativeLayout with title and subtitle
 * texts. title, subTitle and button are aliases of titleView, subTitleView and startButton.
 * cardView is the root itself.
 */
public final class TestHeaderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton startButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final AppCompatTextView subTitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatButton button;

  /**
   * The constructor takes cardView apart from rootView, but bind passes the same root for both, so
   * getRoot() and cardView return one object. A direct caller could break that by passing two
   * different cards.
   */
  public TestHeaderItemBinding(@NonNull CardView rootView, @NonNull AppCompatButton startButton, @NonNull CardView cardView, @NonNull RelativeLayout textLayout, @NonNull AppCompatTextView subTitleView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.cardView = cardView;
    this.textLayout = textLayout;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
    this.title = titleView;
    this.subTitle = subTitleView;
    this.button = startButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching makes the call return the card itself, which bind then casts.
    // Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recycler_item_tabs_test_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestHeaderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order button, text layout, subtitle, title. If more than one view is
    // absent, the first in that order is the one named in the exception.
    missingId: {
      id = R.id.btn_ftb_start;
      AppCompatButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.rl_text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.tv_ftb_item_sub_title;
      AppCompatTextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.tv_ftb_item_title;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to CardView twice, once for the private root and once for cardView. A
      // layout whose root is not a CardView throws ClassCastException here.
      return new TestHeaderItemBinding((CardView) rootView, startButton, (CardView) rootView, textLayout, subTitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
