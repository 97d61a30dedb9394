// Generated view binding for layout why_choose_us (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds a LinearLayout root holding a RelativeLayout container, a RecyclerView grid and a title
 * text view, each found once in bind.
 */
public final class WhyChooseUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView grid;

  @NonNull
  public final AppCompatTextView titleView;

  public WhyChooseUsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout container, @NonNull RecyclerView grid, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.grid = grid;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhyChooseUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhyChooseUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so parent only supplies layout
    // params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.why_choose_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhyChooseUsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: container, then grid, then title. The first one that comes back
    // null leaves the block with id set to that view's id.
    missingId: {
      id = R.id.rl_why_container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.rv_why_grid;
      RecyclerView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }
      id = R.id.tv_why_title;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout.
      return new WhyChooseUsBinding((LinearLayout) rootView, container, grid, titleView);
    }
    // This runs only after a failed lookup and turns id into a resource name for the exception
    // message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
