// View binding for layout recycler_item_row_liveclass_course_include (a live-class course row),
// built by LiveClassCourseAdapter from the views it looks up.
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a live-class course row that has no inflate or bind. The caller supplies every view
 * through the constructor, so nothing here checks that the views are non-null or come from one
 * layout.
 */
public final class LiveClassCourseRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivRowItemImage;

  @NonNull
  public final RelativeLayout rlBackView;

  @NonNull
  public final AppCompatTextView tvRowDescription;

  @NonNull
  public final AppCompatTextView tvRowTitle;

  public LiveClassCourseRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivRowItemImage, @NonNull RelativeLayout rlBackView,
      @NonNull AppCompatTextView tvRowDescription, @NonNull AppCompatTextView tvRowTitle) {
    this.rootView = rootView;
    this.ivRowItemImage = ivRowItemImage;
    this.rlBackView = rlBackView;
    this.tvRowDescription = tvRowDescription;
    this.tvRowTitle = tvRowTitle;
  }

  /**
   * Returns the RelativeLayout the caller passed as rootView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
