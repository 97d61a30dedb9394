/*
 * Binds the divider_recycler layout. inflate builds the view tree and bind looks up its two
 * required children by ID, failing with a NullPointerException that names the first missing ID.
 * The result exposes the root RelativeLayout, the recycler, and one child view under two field
 * names.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DividerRecyclerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View viewPrepAdapter;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  public DividerRecyclerBinding(@NonNull RelativeLayout rootView, @NonNull View viewPrepAdapter,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.viewPrepAdapter = viewPrepAdapter;
    this.recyclerView = recyclerView;
    // divider is the same view object as viewPrepAdapter, so anything set through either field
    // shows on both.
    this.divider = viewPrepAdapter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params. Attaching is
    // done separately, so bind always receives the layout's own root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.divider_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump past the return while id still holds the ID
    // that was not found.
    missingId: {
      id = R.id.view_prep_adapter;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a RelativeLayout; any other root type raises
      // ClassCastException.
      return new DividerRecyclerBinding((RelativeLayout) rootView, v1, v2);
    }
    // Reached only through break; getResourceName turns the numeric ID back into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
