// Generated view binding for layout free_ebooks_list (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

public final class FreeEbooksListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so a layout whose top element
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bindContainer;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownloadComplete;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEbookTitle;

  /**
   * Stores the root and the five child views exactly as given. The public child fields are final,
   * so a binding always refers to the views found when it was bound.
   */
  public FreeEbooksListBinding(@NonNull RelativeLayout rootView, @NonNull CardView bindContainer, @NonNull ImageView ivDownload, @NonNull ImageView ivDownloadComplete, @NonNull ProgressBar progressBar, @NonNull TextView tvEbookTitle) {
    this.rootView = rootView;
    this.bindContainer = bindContainer;
    this.ivDownload = ivDownload;
    this.ivDownloadComplete = ivDownloadComplete;
    this.progressBar = progressBar;
    this.tvEbookTitle = tvEbookTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeEbooksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates free_ebooks_list, optionally attaches it, then resolves the child views through bind.
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FreeEbooksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout
    // parameters, so the one attach step, if asked for, is the addView below.
    View root = inflater.inflate(R.layout.free_ebooks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeEbooksListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its resource id in id before searching, so a break out of this block
    // leaves id naming the first view that was not found. For example, if bind_container and
    // iv_download are found but iv_download_complete is not, the exception names
    // iv_download_complete.
    missingId: {
      id = R.id.bind_container;
      CardView bindContainer = ViewBindings.findChildViewById(rootView, id);
      if (bindContainer == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_download_complete;
      ImageView ivDownloadComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadComplete == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_ebook_title;
      TextView tvEbookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEbookTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new FreeEbooksListBinding((RelativeLayout) rootView, bindContainer, ivDownload, ivDownloadComplete, progressBar, tvEbookTitle);
    }
    // getResourceName turns the failing id into its full resource name for the message, and it
    // runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
