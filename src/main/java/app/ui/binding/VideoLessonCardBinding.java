/*
 * Inflates a video lesson card and binds its status icon, three option texts and title, each
 * reachable under an id-derived name and a short alias. inflate checks six ids in order, starting
 * with card_view. The first missing one ends the labelled block, so its resource name can be
 * thrown in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

public final class VideoLessonCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoLessonStatus;

  @NonNull
  public final TextView tvOptionB;

  @NonNull
  public final TextView tvOptionC;

  @NonNull
  public final TextView tvOptionD;

  @NonNull
  public final TextView tvTitleVideoLesson;

  /** Same view as ivVideoLessonStatus, under the name the adapters use. */
  public final ImageView statusIcon;

  /** Same view as tvOptionB, under the name the adapters use. */
  public final TextView optionB;

  /** Same view as tvOptionC, under the name the adapters use. */
  public final TextView optionC;

  /** Same view as tvOptionD, under the name the adapters use. */
  public final TextView optionD;

  /** Same view as tvTitleVideoLesson, under the name the adapters use. */
  public final TextView title;

  public VideoLessonCardBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivVideoLessonStatus, @NonNull TextView tvOptionB,
      @NonNull TextView tvOptionC, @NonNull TextView tvOptionD,
      @NonNull TextView tvTitleVideoLesson) {
    this.rootView = rootView;
    this.ivVideoLessonStatus = ivVideoLessonStatus;
    this.tvOptionB = tvOptionB;
    this.tvOptionC = tvOptionC;
    this.tvOptionD = tvOptionD;
    this.tvTitleVideoLesson = tvTitleVideoLesson;
    // Aliases are assigned from the same arguments as the original fields, so statusIcon and
    // ivVideoLessonStatus, optionB and tvOptionB, and the rest are one view each; updating either
    // name changes the same widget.
    this.statusIcon = ivVideoLessonStatus;
    this.optionB = tvOptionB;
    this.optionC = tvOptionC;
    this.optionD = tvOptionD;
    this.title = tvTitleVideoLesson;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLessonCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The card is inflated with a null parent and is not attached, so the caller places rootView
    // into its own hierarchy.
    View rootView = inflater.inflate(R.layout.recycler_item_video_lesson_card, null, false);
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // card_view is checked first, so a layout missing both card_view and tv_option_b reports
      // card_view.
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_video_lesson_status;
      // The cast applies to the view that was found, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      ImageView ivVideoLessonStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLessonStatus == null) {
        break missingId;
      }

      id = R.id.tv_option_b;
      TextView tvOptionB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionB == null) {
        break missingId;
      }

      id = R.id.tv_option_c;
      TextView tvOptionC = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionC == null) {
        break missingId;
      }

      id = R.id.tv_option_d;
      TextView tvOptionD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionD == null) {
        break missingId;
      }

      id = R.id.tv_title_video_lesson;
      TextView tvTitleVideoLesson = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideoLesson == null) {
        break missingId;
      }

      // The root cast to RelativeLayout comes only after all six children are found.
      return new VideoLessonCardBinding((RelativeLayout) rootView, cardView, ivVideoLessonStatus,
          tvOptionB, tvOptionC, tvOptionD, tvTitleVideoLesson);
    }
    // This is reached only through a break, with id holding the id being looked up at the time;
    // getResourceName throws Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
