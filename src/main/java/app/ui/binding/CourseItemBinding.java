// Generated view binding for layout skv_recycler_item_course_list (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds skv_recycler_item_course_list with fourteen children found by id: four image views, four
 * text views, a nested RecyclerView and five layout containers. The root fills both rootView and
 * rootLayout.
 */
public final class CourseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAssessmentIcon;

  @NonNull
  public final AppCompatImageView ivCertificationIcon;

  @NonNull
  public final AppCompatImageView ivCourseImg;

  @NonNull
  public final AppCompatImageView ivTimeIcon;

  @NonNull
  public final LinearLayout llLayout2;

  @NonNull
  public final RelativeLayout rlAssessmentLayout;

  @NonNull
  public final RelativeLayout rlCertificationLayout;

  /**
   * Same object as rootView, because bind passes the root for both. Changing rootLayout changes
   * the view getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlLayout1;

  @NonNull
  public final RelativeLayout rlTimeLayout;

  /**
   * A RecyclerView inside this item. The binding only finds it, so any adapter or layout manager
   * has to be set by the code using the binding.
   */
  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final AppCompatTextView tvAssessment;

  @NonNull
  public final AppCompatTextView tvCertification;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Takes sixteen parameters: the root, the fourteen looked-up children, and the root again in
   * ninth position for rootLayout. The order must match the call in bind. Neighbours such as the
   * four image views share a type, so a swap would compile without error.
   */
  public CourseItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivAssessmentIcon, @NonNull AppCompatImageView ivCertificationIcon, @NonNull AppCompatImageView ivCourseImg, @NonNull AppCompatImageView ivTimeIcon, @NonNull LinearLayout llLayout2, @NonNull RelativeLayout rlAssessmentLayout, @NonNull RelativeLayout rlCertificationLayout, @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rlLayout1, @NonNull RelativeLayout rlTimeLayout, @NonNull RecyclerView rvCourseList, @NonNull AppCompatTextView tvAssessment, @NonNull AppCompatTextView tvCertification, @NonNull AppCompatTextView tvCourseName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivAssessmentIcon = ivAssessmentIcon;
    this.ivCertificationIcon = ivCertificationIcon;
    this.ivCourseImg = ivCourseImg;
    this.ivTimeIcon = ivTimeIcon;
    this.llLayout2 = llLayout2;
    this.rlAssessmentLayout = rlAssessmentLayout;
    this.rlCertificationLayout = rlCertificationLayout;
    this.rootLayout = rootLayout;
    this.rlLayout1 = rlLayout1;
    this.rlTimeLayout = rlTimeLayout;
    this.rvCourseList = rvCourseList;
    this.tvAssessment = tvAssessment;
    this.tvCertification = tvCertification;
    this.tvCourseName = tvCourseName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params to the inflater. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.skv_recycler_item_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in alphabetical id order from iv_assessment_icon to tv_time, and id is
    // overwritten before each search. For example, if rl_layout1 is absent, the seven lookups
    // before it succeed and the message names rl_layout1.
    missingId: {
      id = R.id.iv_assessment_icon;
      AppCompatImageView ivAssessmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAssessmentIcon == null) {
        break missingId;
      }

      id = R.id.iv_certification_icon;
      AppCompatImageView ivCertificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificationIcon == null) {
        break missingId;
      }

      id = R.id.iv_course_img;
      AppCompatImageView ivCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImg == null) {
        break missingId;
      }

      id = R.id.iv_time_icon;
      AppCompatImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.ll_layout2;
      LinearLayout llLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_assessment_layout;
      RelativeLayout rlAssessmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAssessmentLayout == null) {
        break missingId;
      }

      id = R.id.rl_certification_layout;
      RelativeLayout rlCertificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCertificationLayout == null) {
        break missingId;
      }

      id = R.id.rl_layout1;
      RelativeLayout rlLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_time_layout;
      RelativeLayout rlTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeLayout == null) {
        break missingId;
      }

      // The generic result is cast to RecyclerView at this assignment. A view of another type
      // under rv_course_list throws ClassCastException here rather than reaching the missing-id
      // message.
      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.tv_assessment;
      AppCompatTextView tvAssessment = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessment == null) {
        break missingId;
      }

      id = R.id.tv_certification;
      AppCompatTextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reaching this line means all fourteen children were found. The root is cast to
      // RelativeLayout once for each of its two fields.
      return new CourseItemBinding((RelativeLayout) rootView, ivAssessmentIcon, ivCertificationIcon, ivCourseImg, ivTimeIcon, llLayout2, rlAssessmentLayout, rlCertificationLayout, (RelativeLayout) rootView, rlLayout1, rlTimeLayout, rvCourseList, tvAssessment, tvCertification, tvCourseName, tvTime);
    }
    // The id-to-name lookup runs only when a child is missing, so successful binds never touch the
    // resource names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
