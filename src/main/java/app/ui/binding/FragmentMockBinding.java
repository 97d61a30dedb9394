// Generated view binding for layout fragment_mock (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds the fragment_mock layout: a refresh container, a list, two text views and an image kept as
 * fields beside the LinearLayout root, obtained through inflate or bind.
 */
public final class FragmentMockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final RecyclerView recyclerViewMock;

  @NonNull
  public final TextView titleHead;

  @NonNull
  public final TextView descHead;

  @NonNull
  public final ImageView endImage;

  public FragmentMockBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeContainer, @NonNull RecyclerView recyclerViewMock, @NonNull TextView titleHead, @NonNull TextView descHead, @NonNull ImageView endImage) {
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.recyclerViewMock = recyclerViewMock;
    this.titleHead = titleHead;
    this.descHead = descHead;
    this.endImage = endImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of parent, so bind gets the
    // right view; attachToParent true then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each search of rootView's children, so breaking out leaves it on the
    // first view not found; with swipe_container and recycler_view_mock present but title_head
    // absent, desc_head and end_image are never searched.
    missingId: {
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_mock;
      RecyclerView recyclerViewMock = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMock == null) {
        break missingId;
      }

      id = R.id.title_head;
      TextView titleHead = ViewBindings.findChildViewById(rootView, id);
      if (titleHead == null) {
        break missingId;
      }

      id = R.id.desc_head;
      TextView descHead = ViewBindings.findChildViewById(rootView, id);
      if (descHead == null) {
        break missingId;
      }

      id = R.id.end_image;
      ImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      // All five views were found; the cast requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new FragmentMockBinding((LinearLayout) rootView, swipeContainer, recyclerViewMock, titleHead, descHead, endImage);
    }
    // Only a break reaches here; getResourceName returns package:type/entry, so an absent
    // end_image gives a message ending in id/end_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
