// Generated view binding for layout activity_podcastlist (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import in.quaralix.regulatory.R;

/**
 * Binds a screen with an app bar, toolbar, list and empty-state text, plus two included layouts.
 * Each included layout is wrapped in its own binding object rather than exposed as a plain view.
 */
public final class PodCastBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final PodCastPlayerBinding bottomSheet;

  @NonNull
  public final RecyclerView podcastRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoPodcast;

  @NonNull
  public final PodCastPlayerBinding controls;

  @NonNull
  public final PodCastPlayerBinding playerBar;

  @NonNull
  public final WalletBinding walletLayer;

  @NonNull
  public final PodCastPlayerBinding contentLayout;

  /**
   * Only seven views are parameters. The three extra player fields are not passed in but filled
   * from bottomSheet.
   */
  public PodCastBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull PodCastPlayerBinding bottomSheet, @NonNull RecyclerView podcastRecyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvNoPodcast, @NonNull WalletBinding walletLayer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomSheet = bottomSheet;
    this.podcastRecyclerView = podcastRecyclerView;
    this.toolbar = toolbar;
    this.tvNoPodcast = tvNoPodcast;
    this.walletLayer = walletLayer;
    // controls, playerBar and contentLayout all point to the same PodCastPlayerBinding as
    // bottomSheet, so all four give the same player views and the same root.
    this.controls = bottomSheet;
    this.playerBar = bottomSheet;
    this.contentLayout = bottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodCastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root CoordinatorLayout gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below, so a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_podcastlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodCastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The included player is found as a plain View, so only its presence is checked here. Its
      // inner views are checked by PodCastPlayerBinding.bind.
      id = R.id.bottomsheet;
      View bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }
      // This inner bind runs before the list, toolbar and later views are searched. A view missing
      // inside the player layout throws its own NullPointerException naming the inner id, which
      // leaves this method directly and skips the error path below.
      PodCastPlayerBinding bottomSheet = PodCastPlayerBinding.bind(bottomSheetView);

      id = R.id.podcast_recycler_view;
      RecyclerView podcastRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (podcastRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_podcast;
      TextView tvNoPodcast = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPodcast == null) {
        break missingId;
      }

      id = R.id.wallet_layer;
      View walletLayerView = ViewBindings.findChildViewById(rootView, id);
      if (walletLayerView == null) {
        break missingId;
      }
      // The wallet include follows the same pattern. This method checks only that the include's
      // root exists, and WalletBinding.bind handles what lies inside it.
      WalletBinding walletLayer = WalletBinding.bind(walletLayerView);

      return new PodCastBinding((CoordinatorLayout) rootView, appBar, bottomSheet, podcastRecyclerView, toolbar, tvNoPodcast, walletLayer);
    }
    // Reached only when one of this layout's own lookups returns null. Failures inside the nested
    // player bind surface from that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
