// Generated view binding for layout recycler_item_tabs_lesson_header_base (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds a header layout in which a banner RecyclerView and a title text sit under a RelativeLayout
 * root. Only two children are looked up; three of the public fields are second names for objects
 * the binding already holds.
 */
public final class LessonHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind sets this to the same object as rootView, so this field and background give public access
   * to the root itself.
   */
  @NonNull
  public final RelativeLayout rootView2;

  @NonNull
  public final RecyclerView rvLthBanner;

  @NonNull
  public final AppCompatTextView tvLthTitle;

  /**
   * Refers to the same RecyclerView as rvLthBanner, so changes made through either name apply to
   * one view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same text view as tvLthTitle.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * Refers to the same object as rootView2, which bind fills with the root view.
   */
  @NonNull
  public final RelativeLayout background;

  public LessonHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootView2, @NonNull RecyclerView rvLthBanner, @NonNull AppCompatTextView tvLthTitle) {
    this.rootView = rootView;
    this.rootView2 = rootView2;
    this.rvLthBanner = rvLthBanner;
    this.tvLthTitle = tvLthTitle;
    // These three assignments copy references, so the binding still holds only three distinct view
    // objects.
    this.recyclerView = rvLthBanner;
    this.title = tvLthTitle;
    this.background = rootView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; nothing is attached, and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_tabs_lesson_header_base, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each search so that the error below names the first child missing,
      // checking rv_lth_banner before tv_lth_title.
      id = R.id.rv_lth_banner;
      RecyclerView rvLthBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvLthBanner == null) {
        break missingId;
      }

      id = R.id.tv_lth_title;
      AppCompatTextView tvLthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLthTitle == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as rootView2, and both casts require a
      // RelativeLayout.
      return new LessonHeaderBinding((RelativeLayout) rootView, (RelativeLayout) rootView, rvLthBanner, tvLthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
