// Generated view binding for layout normal_body (the class Android's build would generate).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.prep.views.QuaraLixWebView;
import in.quaralix.regulatory.R;

/**
 * Binds a post body made of a main image and a QuaraLixWebView inside a RelativeLayout root. Each
 * child is also reachable under a name matching its view ID.
 */
public final class NormalBodyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainImage;

  /**
   * bodyLayout is the root itself, because bind passes the cast root for both rootView and
   * bodyLayout.
   */
  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final QuaraLixWebView webView;

  @NonNull
  public final ImageView bindPostIvMainImage;

  @NonNull
  public final QuaraLixWebView bindPostWvMain;

  /**
   * bindPostIvMainImage and bindPostWvMain are set from mainImage and webView, so each pair names
   * a single view.
   */
  public NormalBodyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mainImage, @NonNull RelativeLayout bodyLayout, @NonNull QuaraLixWebView webView) {
    this.rootView = rootView;
    this.mainImage = mainImage;
    this.bodyLayout = bodyLayout;
    this.webView = webView;
    this.bindPostIvMainImage = mainImage;
    this.bindPostWvMain = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView does, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.normal_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalBodyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only two views are required: the image first, then the web view. That order decides which ID
    // the error reports when both are missing.
    missingId: {
      id = R.id.bind_post_iv_main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.bind_post_wv_main;
      QuaraLixWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast twice, both times to RelativeLayout, and a different root type throws
      // ClassCastException.
      return new NormalBodyBinding((RelativeLayout) rootView, mainImage, (RelativeLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
