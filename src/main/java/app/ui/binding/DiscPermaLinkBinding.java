/*
 * Inflates the permalink screen and collects its app bar, frame container, toolbar and a header
 * view, which is wrapped in its own WalletBinding. inflate searches appBar, bind_frame_container,
 * header_layout and toolbar in that order. The first one missing becomes a NullPointerException
 * naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.quaralix.regulatory.R;

/**
 * Holds the views of the disc_perma_link layout; getRoot() returns the root RelativeLayout.
 */
public final class DiscPermaLinkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bindFrameContainer;

  @NonNull
  public final WalletBinding headerLayout;

  @NonNull
  public final Toolbar toolbar;
  /** The name the forum screens use for headerLayout. */
  @NonNull
  public final WalletBinding header;


  public DiscPermaLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout bindFrameContainer,
      @NonNull WalletBinding headerLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bindFrameContainer = bindFrameContainer;
    this.headerLayout = headerLayout;
    // header and headerLayout are the same WalletBinding instance, so state set through either
    // name is seen through both.
    this.header = headerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscPermaLinkBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.disc_perma_link, null, false);
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bind_frame_container;
      FrameLayout bindFrameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bindFrameContainer == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // The header is found as a plain View and handed to WalletBinding.bind, which resolves the
      // views inside it.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // This runs before the toolbar lookup, so an exception raised by WalletBinding.bind surfaces
      // ahead of any report of a missing toolbar.
      WalletBinding binding_headerLayout = WalletBinding.bind(headerLayout);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child was found; a root of a different
      // type fails here with ClassCastException.
      return new DiscPermaLinkBinding((RelativeLayout) rootView, appBar, bindFrameContainer,
          binding_headerLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
