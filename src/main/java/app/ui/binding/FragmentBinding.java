// Generated view binding for layout fragment (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.flip.FlipView;
import in.quaralix.regulatory.R;

/**
 * Holds references to fifteen views of the fragment layout: a FlipView, three CardViews, seven
 * TextViews, two LinearLayouts and two plain Views. bind finds all of them before any instance
 * exists.
 */
public final class FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so only View methods are reachable without a cast; the same holds for
   * viewSeperator.
   */
  @NonNull
  public final View overlayView;

  /**
   * Its type comes from the app.ui.flip package, and bind requires the view under the flip_view id
   * to be of that class.
   */
  @NonNull
  public final FlipView flipView;

  @NonNull
  public final CardView wordCard;

  @NonNull
  public final CardView detailCard;

  @NonNull
  public final CardView backupcard;

  @NonNull
  public final View viewSeperator;

  @NonNull
  public final TextView detailflashnews;

  @NonNull
  public final TextView alphatext;

  @NonNull
  public final TextView notetext;

  @NonNull
  public final TextView note1text;

  @NonNull
  public final TextView notebackuptext;

  @NonNull
  public final TextView detailbackUpflashnews;

  @NonNull
  public final TextView totalArticleTv;

  /**
   * alphaLayer and detailLayer are found by searching rootView's children and their descendants,
   * so these ids must sit below the root, not on it.
   */
  @NonNull
  public final LinearLayout alphaLayer;

  @NonNull
  public final LinearLayout detailLayer;

  /**
   * Takes sixteen parameters in the same order bind passes them. Several share a type, so swapping
   * two TextViews here would compile and bind the wrong views.
   */
  public FragmentBinding(@NonNull LinearLayout rootView, @NonNull View overlayView, @NonNull FlipView flipView, @NonNull CardView wordCard, @NonNull CardView detailCard, @NonNull CardView backupcard, @NonNull View viewSeperator, @NonNull TextView detailflashnews, @NonNull TextView alphatext, @NonNull TextView notetext, @NonNull TextView note1text, @NonNull TextView notebackuptext, @NonNull TextView detailbackUpflashnews, @NonNull TextView totalArticleTv, @NonNull LinearLayout alphaLayer, @NonNull LinearLayout detailLayer) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.flipView = flipView;
    this.wordCard = wordCard;
    this.detailCard = detailCard;
    this.backupcard = backupcard;
    this.viewSeperator = viewSeperator;
    this.detailflashnews = detailflashnews;
    this.alphatext = alphatext;
    this.notetext = notetext;
    this.note1text = note1text;
    this.notebackuptext = notebackuptext;
    this.detailbackUpflashnews = detailbackUpflashnews;
    this.totalArticleTv = totalArticleTv;
    this.alphaLayer = alphaLayer;
    this.detailLayer = detailLayer;
  }

  /**
   * Returns the same LinearLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Fifteen lookups run in a fixed order. The first that returns null ends the search, and id
    // then identifies that view for the message.
    missingId: {
      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.flip_view;
      // The generic result is cast to FlipView on assignment, so a view of another class under
      // flip_view throws ClassCastException here instead of breaking out.
      FlipView flipView = ViewBindings.findChildViewById(rootView, id);
      if (flipView == null) {
        break missingId;
      }

      id = R.id.word_card;
      CardView wordCard = ViewBindings.findChildViewById(rootView, id);
      if (wordCard == null) {
        break missingId;
      }

      id = R.id.detail_card;
      CardView detailCard = ViewBindings.findChildViewById(rootView, id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.backupcard;
      CardView backupcard = ViewBindings.findChildViewById(rootView, id);
      if (backupcard == null) {
        break missingId;
      }

      id = R.id.view_seperator;
      // Looked up as a plain View, so a view of any class under view_seperator passes this step.
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      id = R.id.detailflashnews;
      TextView detailflashnews = ViewBindings.findChildViewById(rootView, id);
      if (detailflashnews == null) {
        break missingId;
      }

      id = R.id.alphatext;
      TextView alphatext = ViewBindings.findChildViewById(rootView, id);
      if (alphatext == null) {
        break missingId;
      }

      id = R.id.notetext;
      TextView notetext = ViewBindings.findChildViewById(rootView, id);
      if (notetext == null) {
        break missingId;
      }

      id = R.id.note1text;
      TextView note1text = ViewBindings.findChildViewById(rootView, id);
      if (note1text == null) {
        break missingId;
      }

      id = R.id.notebackuptext;
      TextView notebackuptext = ViewBindings.findChildViewById(rootView, id);
      if (notebackuptext == null) {
        break missingId;
      }

      id = R.id.detailback_upflashnews;
      TextView detailbackUpflashnews = ViewBindings.findChildViewById(rootView, id);
      if (detailbackUpflashnews == null) {
        break missingId;
      }

      id = R.id.total_article_tv;
      TextView totalArticleTv = ViewBindings.findChildViewById(rootView, id);
      if (totalArticleTv == null) {
        break missingId;
      }

      id = R.id.alpha_layer;
      LinearLayout alphaLayer = ViewBindings.findChildViewById(rootView, id);
      if (alphaLayer == null) {
        break missingId;
      }

      id = R.id.detail_layer;
      LinearLayout detailLayer = ViewBindings.findChildViewById(rootView, id);
      if (detailLayer == null) {
        break missingId;
      }

      // The argument order must match the constructor's. rootView is cast to LinearLayout, which
      // throws ClassCastException for any other root.
      return new FragmentBinding((LinearLayout) rootView, overlayView, flipView, wordCard, detailCard, backupcard, viewSeperator, detailflashnews, alphatext, notetext, note1text, notebackuptext, detailbackUpflashnews, totalArticleTv, alphaLayer, detailLayer);
    }
    // Reached only by a break. For example, if every view up to total_article_tv is found but
    // alpha_layer is not, id is R.id.alpha_layer and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
