// Generated view binding for layout activity_edge_liveclass_seeall (the class Android's build would generate).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import in.quaralix.regulatory.R;

/**
 * Holds typed references to the views of layout activity_edge_liveclass_seeall; they are looked up
 * once in bind() and read directly afterwards.
 */
public final class ActivityEdgeLiveclassSeeallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView: the layout's top view is itself this LinearLayout, so bind() passes
   * rootView for both fields.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding for the included toolbar_layer layout, which gives access to its text view.
   */
  @NonNull
  public final ToolbarLayerBinding toolbarLayer;

  public ActivityEdgeLiveclassSeeallBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull LinearLayout root, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull ToolbarLayerBinding toolbarLayer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.root = root;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLayer = toolbarLayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEdgeLiveclassSeeallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated views get no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEdgeLiveclassSeeallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so layout params still come from parent, then adds the
    // view by hand when asked; parent must be non-null in that case or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_edge_liveclass_seeall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEdgeLiveclassSeeallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before it searches, so when a break leaves the block, id names the first
    // view that was not found.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The field is recyclerView but the view id is rv_liveclass_seeall; renaming the id in the
      // layout means changing this line too.
      id = R.id.rv_liveclass_seeall;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layer;
      View toolbarLayerView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayerView == null) {
        break missingId;
      }
      // Binds inside the included layout; if toolbar_txt is missing there,
      // ToolbarLayerBinding.bind throws its own NullPointerException.
      ToolbarLayerBinding toolbarLayer = ToolbarLayerBinding.bind(toolbarLayerView);

      // The casts assume the layout's top view is a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityEdgeLiveclassSeeallBinding((LinearLayout) rootView, appBar, (LinearLayout) rootView, recyclerView, toolbar, toolbarLayer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
