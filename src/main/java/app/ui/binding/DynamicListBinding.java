// Generated view binding for layout dynamic_list (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Holds typed references to the four views of the dynamic_list layout. Instances come from bind,
 * which checks that every one of them exists before the constructor runs.
 */
public final class DynamicListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleLayer;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores each reference as given, with no checks; bind is the path that guarantees none of them
   * is null.
   */
  public DynamicListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout titleLayer,
      @NonNull TextView tvListTitle,
      @NonNull View titleDivider,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleLayer = titleLayer;
    this.tvListTitle = tvListTitle;
    this.titleDivider = titleDivider;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot forced to false, so the parent only supplies layout params. The
   * root is then added by hand when asked. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static DynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last lookup tried, so a break leaves it naming the first missing view.
    // For example, if title_layer is found but tv_list_title is not, the message names
    // tv_list_title.
    missingId: {
      id = R.id.title_layer;
      RelativeLayout titleLayer = ViewBindings.findChildViewById(rootView, id);
      if (titleLayer == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DynamicListBinding((LinearLayout) rootView, titleLayer, tvListTitle, titleDivider, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
