// Generated view binding for layout activity_discuss (the class Android's build would generate).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.WalletBinding;
import com.google.android.material.appbar.AppBarLayout;
import in.quaralix.regulatory.R;

/**
 * Binds the activity_discuss layout: an app bar, a toolbar, a frame container and a header view
 * whose children WalletBinding binds.
 */
public final class DiscussBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Nested binding made from the view with id header_layout; the field name differs from that id.
   */
  @NonNull
  public final WalletBinding header;

  @NonNull
  public final Toolbar toolbar;

  public DiscussBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar, @NonNull FrameLayout frameContainer, @NonNull WalletBinding header, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.frameContainer = frameContainer;
    this.header = header;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root and addView attaches it;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscussBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that, after a break out of this block, it names the first
    // view that was not found.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // frameContainer comes from R.id.bind_frame_container, so searching the layout for
      // frame_container finds nothing.
      id = R.id.bind_frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // header_layout is fetched as a plain View and handed to WalletBinding.bind, which decides
      // how to read its children.
      id = R.id.header_layout;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      WalletBinding header = WalletBinding.bind(headerView);

      // The toolbar lookup runs after the header is bound; if WalletBinding.bind throws, the
      // toolbar is never looked up.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens only after all four lookups succeed.
      return new DiscussBinding((RelativeLayout) rootView, appBar, frameContainer, header, toolbar);
    }
    // Turns the saved id into its full name, for example pkg:id/header_layout, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
