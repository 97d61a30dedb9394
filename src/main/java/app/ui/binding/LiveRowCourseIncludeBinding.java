/*
 * Inflates a list item holding a RecyclerView and a header text view, and exposes each under two
 * names. inflate looks up rv_faq and then tv_header. It throws a NullPointerException with the
 * resource name of the first absent one, and otherwise builds the binding around the LinearLayout
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

public final class LiveRowCourseIncludeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final AppCompatTextView tvHeader;

  /** Same view as rvFaq, under the name the adapters use. */
  public final RecyclerView faqList;

  /** Same view as tvHeader, under the name the adapters use. */
  public final AppCompatTextView header;

  public LiveRowCourseIncludeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFaq,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.rvFaq = rvFaq;
    this.tvHeader = tvHeader;
    this.faqList = rvFaq;
    this.header = tvHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRowCourseIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // The item is inflated with no parent and is not attached, so the caller places rootView in
    // its own hierarchy.
    View rootView = inflater.inflate(R.layout.recycler_item_live_row_course_include, null, false);
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_faq;
      RecyclerView rvFaq = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after both children are found, so a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new LiveRowCourseIncludeBinding((LinearLayout) rootView, rvFaq, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
