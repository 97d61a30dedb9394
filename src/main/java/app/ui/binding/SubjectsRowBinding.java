// Generated view binding for layout recycler_item_live_row_subjects (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Holds typed references to a subjects row: a container, a title text and a nested list. Instances
 * normally come from bind, which throws on the first of the three views it cannot find.
 */
public final class SubjectsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView subjectsList;

  /**
   * All arguments must be non-null. The root is not stored again under a public name here; only
   * getRoot exposes it.
   */
  public SubjectsRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull AppCompatTextView titleText, @NonNull RecyclerView subjectsList) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.subjectsList = subjectsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false prevents automatic attachment, while a non-null parent still supplies layout params.
    // Attaching happens below only on request.
    View root = inflater.inflate(R.layout.recycler_item_live_row_subjects, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectsRowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it identifies the missing
    // view.
    int id;
    // Breaking out of this labeled block skips the constructor and goes straight to the exception
    // below. For example, if tv_subjects_title is absent, id stays R.id.tv_subjects_title.
    missingId: {
      id = R.id.ll_subjects_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.tv_subjects_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.rv_subjects;
      RecyclerView subjectsList = ViewBindings.findChildViewById(rootView, id);
      if (subjectsList == null) {
        break missingId;
      }
      // The root is cast to LinearLayout. A root of any other type causes a ClassCastException
      // here.
      return new SubjectsRowBinding((LinearLayout) rootView, container, titleText, subjectsList);
    }
    // Reached only through a break. The remembered id is turned into its resource name for the
    // exception message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
