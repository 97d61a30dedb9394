// Generated view binding for layout fragment_all_session_mock_notes (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Holds typed references to the views of fragment_all_session_mock_notes. Instances normally come
 * from bind, which checks that each required child exists before calling the constructor. Several
 * fields are second names for one view object, so a change made through one name is seen through
 * the other.
 */
public final class SessionNotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearPairBinding2 noInternetBinding;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final RelativeLayout noInternet;

  @NonNull
  public final RelativeLayout noItems;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final RelativeLayout rlDataContainer;

  @NonNull
  public final RelativeLayout rlNoInternet;

  @NonNull
  public final RelativeLayout rlNoitems;

  @NonNull
  public final RelativeLayout rlProgressLayout;

  @NonNull
  public final RecyclerView rvLiveClass;

  /**
   * Every argument must be non-null. bind guarantees this by leaving the lookup block at the first
   * missing view, so the constructor is never reached with a gap.
   */
  public SessionNotesBinding(@NonNull RelativeLayout rootView, @NonNull LinearPairBinding2 noInternetBinding, @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout dataContainer, @NonNull RelativeLayout noInternet, @NonNull RelativeLayout noItems, @NonNull RelativeLayout progressLayout, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.noInternetBinding = noInternetBinding;
    this.rootLayout = rootLayout;
    this.dataContainer = dataContainer;
    this.noInternet = noInternet;
    this.noItems = noItems;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    // The rl-prefixed fields and rvLiveClass are not separate views. For example, hiding
    // rlNoInternet also hides noInternet, because both refer to the same layout.
    this.rlDataContainer = dataContainer;
    this.rlNoInternet = noInternet;
    this.rlNoitems = noItems;
    this.rlProgressLayout = progressLayout;
    this.rvLiveClass = recyclerView;
    // progressView and errorView are declared below this constructor. Java still allows these
    // final fields to be assigned here, because each gets exactly one assignment.
    this.progressView = progressLayout;
    this.errorView = noInternet;
  }

  /** The progress and no-internet views under the names the retry button uses. */
  @NonNull
  public final RelativeLayout progressView;
  @NonNull
  public final RelativeLayout errorView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies layout params. Attaching is then done explicitly below, only when the caller asks
    // for it.
    View root = inflater.inflate(R.layout.fragment_all_session_mock_notes, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup. After a break out of this labeled block, it therefore still
    // holds the id that could not be found.
    missingId: {
      id = R.id.no_internet_layout;
      View noInternetBindingView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBindingView == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so it never receives a null view.
      LinearPairBinding2 noInternetBinding = LinearPairBinding2.bind(noInternetBindingView);

      id = R.id.rl_data_container;
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.rl_no_internet;
      RelativeLayout noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.rl_noitems;
      RelativeLayout noItems = ViewBindings.findChildViewById(rootView, id);
      if (noItems == null) {
        break missingId;
      }

      id = R.id.rl_progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rv_live_class;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout and passed twice, as rootView and as rootLayout. A
      // layout whose root is any other type fails here with a ClassCastException.
      return new SessionNotesBinding((RelativeLayout) rootView, noInternetBinding, (RelativeLayout) rootView, dataContainer, noInternet, noItems, progressLayout, recyclerView, swipeContainer);
    }
    // Reached only through a break. For example, if rl_noitems is absent, id still equals
    // R.id.rl_noitems, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
