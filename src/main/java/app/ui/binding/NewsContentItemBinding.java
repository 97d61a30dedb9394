/*
 * Inflates a news content row and binds its title, description, read-more text and separator, each
 * stored under an id-derived name and a short alias. inflate casts the root to RelativeLayout
 * first, then finds the description, read-more, title and separator ids in that order. The first
 * one missing ends the block, and its resource name goes into a thrown NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

public final class NewsContentItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView tvContentDescription;

  @NonNull
  public final AppCompatTextView tvContentReadMore;

  @NonNull
  public final AppCompatTextView tvContentTitle;

  @NonNull
  public final View viewContentSeparator;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView readMore;

  @NonNull
  public final View separator;

  public NewsContentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull AppCompatTextView tvContentDescription,
      @NonNull AppCompatTextView tvContentReadMore, @NonNull AppCompatTextView tvContentTitle,
      @NonNull View viewContentSeparator) {
    this.rootView = rootView;
    this.container = container;
    this.tvContentDescription = tvContentDescription;
    this.tvContentReadMore = tvContentReadMore;
    this.tvContentTitle = tvContentTitle;
    this.viewContentSeparator = viewContentSeparator;
    // title, description, readMore and separator are set from the same arguments as the tvContent
    // and viewContent fields, so each pair refers to one view.
    this.title = tvContentTitle;
    this.description = tvContentDescription;
    this.readMore = tvContentReadMore;
    this.separator = viewContentSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.recycler_item_skholar_news_content_list, null, false);
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException at
      // once, before any id is checked; container is then the root itself.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_content_description;
      AppCompatTextView tvContentDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentDescription == null) {
        break missingId;
      }

      id = R.id.tv_content_read_more;
      AppCompatTextView tvContentReadMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentReadMore == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      AppCompatTextView tvContentTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.view_content_separator;
      // The separator is kept as a plain View, so a view of any class under view_content_separator
      // is accepted.
      View viewContentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSeparator == null) {
        break missingId;
      }

      return new NewsContentItemBinding((RelativeLayout) rootView, container, tvContentDescription,
          tvContentReadMore, tvContentTitle, viewContentSeparator);
    }
    // getResourceName turns the saved numeric id back into its package-qualified name, such as the
    // tv_content_title entry when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
