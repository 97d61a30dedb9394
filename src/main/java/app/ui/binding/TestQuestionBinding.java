// Generated view binding for layout test_question (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds a question screen with a LinearLayout root: a custom web view, a read-more text and icon,
 * a scroll view, a star icon and an option-list RecyclerView. Unlike the other views, the option
 * list is not a constructor argument. It is assigned after construction.
 */
public final class TestQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final in.quaralix.prep.views.QuaraLixWebView webView;

  @NonNull
  public final TextView readMoreText;

  @NonNull
  public final ImageView readMoreIcon;

  /**
   * Typed as plain View, so callers must cast it to use any scroll-specific methods.
   */
  @NonNull
  public final View scrollView;

  @NonNull
  public final ImageView starIcon;

  /** The option list of the question; set by bind(). */
  public androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * recyclerView is not a parameter here. A binding built through this constructor alone leaves it
   * null until the caller assigns it.
   */
  public TestQuestionBinding(@NonNull LinearLayout rootView, @NonNull in.quaralix.prep.views.QuaraLixWebView webView, @NonNull TextView readMoreText, @NonNull ImageView readMoreIcon, @NonNull View scrollView, @NonNull ImageView starIcon) {
    this.rootView = rootView;
    this.webView = webView;
    this.readMoreText = readMoreText;
    this.readMoreIcon = readMoreIcon;
    this.scrollView = scrollView;
    this.starIcon = starIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so that bind gets the question layout's own root. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.test_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The six lookups run in field order and end with option_list. The first absent view, in that
    // order, is the one named in the exception.
    missingId: {
      id = R.id.web_view;
      in.quaralix.prep.views.QuaraLixWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.read_more_text;
      TextView readMoreText = ViewBindings.findChildViewById(rootView, id);
      if (readMoreText == null) {
        break missingId;
      }

      id = R.id.read_more_icon;
      ImageView readMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (readMoreIcon == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.star_icon;
      ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      // option_list is checked last, so it is only reached when the five constructor views all
      // exist. If it alone is absent, bind throws even though the rest of the layout was found.
      id = R.id.option_list;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The binding is constructed before the option list is stored. That is why recyclerView is a
      // mutable field rather than final.
      TestQuestionBinding binding = new TestQuestionBinding((LinearLayout) rootView, webView, readMoreText, readMoreIcon, scrollView, starIcon);
      binding.recyclerView = recyclerView;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
