// Generated view binding for layout fragment_free_ebooks (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds the fragment_free_ebooks layout, keeping a list, a progress bar and a text view as fields
 * beside the RelativeLayout root, built from a fresh inflation or from an existing view through
 * bind.
 */
public final class FragmentFreeEbooksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewEbooks;

  @NonNull
  public final ProgressBar progressbarLayer;

  @NonNull
  public final TextView noitems;

  public FragmentFreeEbooksBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewEbooks,
      @NonNull ProgressBar progressbarLayer,
      @NonNull TextView noitems) {
    this.rootView = rootView;
    this.recyclerViewEbooks = recyclerViewEbooks;
    this.progressbarLayer = progressbarLayer;
    this.noitems = noitems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeEbooksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeEbooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate is told never to attach, so it returns the layout's root instead of parent;
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_free_ebooks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeEbooksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup so a break leaves it holding the absent view's ID; the order
    // is recycler_view_ebooks, progressbar_layer, noitems, and the first one not found ends the
    // search.
    missingId: {
      id = R.id.recycler_view_ebooks;
      RecyclerView recyclerViewEbooks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEbooks == null) {
        break missingId;
      }

      id = R.id.progressbar_layer;
      ProgressBar progressbarLayer = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLayer == null) {
        break missingId;
      }

      id = R.id.noitems;
      TextView noitems = ViewBindings.findChildViewById(rootView, id);
      if (noitems == null) {
        break missingId;
      }

      // All three views exist here; the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new FragmentFreeEbooksBinding((RelativeLayout) rootView, recyclerViewEbooks, progressbarLayer, noitems);
    }
    // getResourceName yields package:type/entry, so an absent noitems view produces a message
    // ending in id/noitems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
