// Generated view binding for layout news_content_list_item (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds one news list item: title, description, read-more text and a separator, with the
 * LinearLayout root exposed again as layout.
 */
public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView title;

  @NonNull
  public final View separator;

  /**
   * layout arrives as its own parameter, but bind always passes the root for it, so layout and
   * getRoot return one object.
   */
  public NewsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout, @NonNull TextView description, @NonNull TextView readMore, @NonNull TextView title, @NonNull View separator) {
    this.rootView = rootView;
    this.layout = layout;
    this.description = description;
    this.readMore = readMore;
    this.title = title;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.news_content_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Four lookups run in the order description, read more, title, separator, and the first one
    // absent is the id named in the thrown exception.
    missingId: {
      id = R.id.content_tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.content_tv_read_more;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.content_tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.content_v_separator;
      // The separator is typed as a plain View, so any view type carrying that id satisfies the
      // lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, once for each of the first two arguments.
      return new NewsItemBinding((LinearLayout) rootView, (LinearLayout) rootView, description, readMore, title, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
