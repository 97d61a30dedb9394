// Generated view binding for layout discuss_activity_create_post (the class Android's build would generate).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import in.quaralix.regulatory.R;

/**
 * Holds references to every view bind requires from the discuss_activity_create_post layout, plus
 * a nested WalletLayoutBinding for the wallet_layout view; all fields are final and set once by
 * the constructor, and bind is the path in this class that checks each one exists.
 */
public final class DiscussActivityCreatePostBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to RelativeLayout only after all child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView addOption;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView bindCvResult;

  @NonNull
  public final LinearLayout bindIvResult;

  @NonNull
  public final LinearLayout bindIvResultShare;

  @NonNull
  public final TextView bindIvSubmit;

  /**
   * Typed as RelativeLayout; bind's assignment casts the found view to that class, so the layout
   * element must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout bindMcqPostBtnAddImage;

  @NonNull
  public final TextView bindMcqPostBtnSendPost;

  @NonNull
  public final EditText bindMcqPostEtMsg;

  @NonNull
  public final ImageView bindMcqPostIvPost;

  @NonNull
  public final RelativeLayout bindMcqPostRlAddOptions;

  @NonNull
  public final RelativeLayout bindMcqPostRlAnswer;

  @NonNull
  public final TableLayout bindMcqPostRlMcqBlock;

  @NonNull
  public final RecyclerView bindMcqPostRvCorrectOption;

  /**
   * Also typed as RelativeLayout, not RecyclerView; the element behind bind_mcq_post_rv_image must
   * match this type or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout bindMcqPostRvImage;

  @NonNull
  public final RecyclerView bindMcqPostRvOptions;

  @NonNull
  public final Spinner bindMcqPostSpCategory;

  @NonNull
  public final CheckBox bindPostCbNoAnswer;

  @NonNull
  public final RelativeLayout bindRlSpinnerLayout;

  @NonNull
  public final TextView bindTvResult;

  @NonNull
  public final ImageView bindViewImageMenu;

  @NonNull
  public final CardView buttonsCardView;

  @NonNull
  public final TableRow footer;

  /**
   * Filled from R.id.title, not from an id built from the field name, so searching the layout for
   * title_view finds nothing.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final View viewBottom;

  /**
   * Nested binding built from the view with id wallet_layout, created only after every earlier
   * lookup in bind has passed.
   */
  @NonNull
  public final WalletLayoutBinding walletLayout;

  /**
   * Argument order must match the final call in bind; several parameters share a type, such as the
   * RelativeLayout and TextView ones, so swapping two would still compile and bind the wrong views
   * to fields.
   */
  public DiscussActivityCreatePostBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addImage, @NonNull ImageView addOption, @NonNull AppBarLayout appBar, @NonNull CardView bindCvResult, @NonNull LinearLayout bindIvResult, @NonNull LinearLayout bindIvResultShare, @NonNull TextView bindIvSubmit, @NonNull RelativeLayout bindMcqPostBtnAddImage, @NonNull TextView bindMcqPostBtnSendPost, @NonNull EditText bindMcqPostEtMsg, @NonNull ImageView bindMcqPostIvPost, @NonNull RelativeLayout bindMcqPostRlAddOptions, @NonNull RelativeLayout bindMcqPostRlAnswer, @NonNull TableLayout bindMcqPostRlMcqBlock, @NonNull RecyclerView bindMcqPostRvCorrectOption, @NonNull RelativeLayout bindMcqPostRvImage, @NonNull RecyclerView bindMcqPostRvOptions, @NonNull Spinner bindMcqPostSpCategory, @NonNull CheckBox bindPostCbNoAnswer, @NonNull RelativeLayout bindRlSpinnerLayout, @NonNull TextView bindTvResult, @NonNull ImageView bindViewImageMenu, @NonNull CardView buttonsCardView, @NonNull TableRow footer, @NonNull TextView titleView, @NonNull View viewBottom, @NonNull WalletLayoutBinding walletLayout) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.addOption = addOption;
    this.appBar = appBar;
    this.bindCvResult = bindCvResult;
    this.bindIvResult = bindIvResult;
    this.bindIvResultShare = bindIvResultShare;
    this.bindIvSubmit = bindIvSubmit;
    this.bindMcqPostBtnAddImage = bindMcqPostBtnAddImage;
    this.bindMcqPostBtnSendPost = bindMcqPostBtnSendPost;
    this.bindMcqPostEtMsg = bindMcqPostEtMsg;
    this.bindMcqPostIvPost = bindMcqPostIvPost;
    this.bindMcqPostRlAddOptions = bindMcqPostRlAddOptions;
    this.bindMcqPostRlAnswer = bindMcqPostRlAnswer;
    this.bindMcqPostRlMcqBlock = bindMcqPostRlMcqBlock;
    this.bindMcqPostRvCorrectOption = bindMcqPostRvCorrectOption;
    this.bindMcqPostRvImage = bindMcqPostRvImage;
    this.bindMcqPostRvOptions = bindMcqPostRvOptions;
    this.bindMcqPostSpCategory = bindMcqPostSpCategory;
    this.bindPostCbNoAnswer = bindPostCbNoAnswer;
    this.bindRlSpinnerLayout = bindRlSpinnerLayout;
    this.bindTvResult = bindTvResult;
    this.bindViewImageMenu = bindViewImageMenu;
    this.buttonsCardView = buttonsCardView;
    this.footer = footer;
    this.titleView = titleView;
    this.viewBottom = viewBottom;
    this.walletLayout = walletLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on each call; callers pass it to setContentView or add it to
    // a parent.
    return rootView;
  }

  @NonNull
  public static DiscussActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the root detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscussActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a given parent only supplies
    // layout params until addView below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.discuss_activity_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws after the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DiscussActivityCreatePostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id first; breaking out of this labelled block keeps the id of the first
    // lookup that returned null, and later lookups are never tried. If bind_mcq_post_et_msg is
    // absent, the search stops there and the exception names it even when later views are absent
    // too.
    missingId: {
      id = R.id.add_image;
      // findChildViewById returns the view cast to the variable's type; a view of another class
      // under this id throws ClassCastException here instead of reaching the missing-view
      // exception.
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.add_option;
      ImageView addOption = ViewBindings.findChildViewById(rootView, id);
      if (addOption == null) {
        break missingId;
      }

      // R.id.appBar is also looked up by DiscussBinding.bind; ids can repeat across layouts
      // because each lookup searches only below its own rootView.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bind_cv_result;
      CardView bindCvResult = ViewBindings.findChildViewById(rootView, id);
      if (bindCvResult == null) {
        break missingId;
      }

      id = R.id.bind_iv_result;
      LinearLayout bindIvResult = ViewBindings.findChildViewById(rootView, id);
      if (bindIvResult == null) {
        break missingId;
      }

      id = R.id.bind_iv_result_share;
      LinearLayout bindIvResultShare = ViewBindings.findChildViewById(rootView, id);
      if (bindIvResultShare == null) {
        break missingId;
      }

      id = R.id.bind_iv_submit;
      TextView bindIvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bindIvSubmit == null) {
        break missingId;
      }

      id = R.id.bind_mcq_post_btn_add_image;
      RelativeLayout bindMcqPostBtnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (bindMcqPostBtnAddImage == null) {
        break missingId;
      }

      id = R.id.bind_mcq_post_btn_send_post;
      TextView bindMcqPostBtnSendPost = ViewBindings.findChildViewById(rootView, id);
      if (bindMcqPostBtnSendPost == null) {
        break missingId;
      }

      id = R.id.bind_mcq_post_et_msg;
      EditText bindMcqPostEtMsg = ViewBindings.findChildViewById(rootView, id);
      if (bindMcqPostEtMsg == null) {
        break missingId;
      }

      id = R.id.bind_mcq_post_iv_post;
      ImageView bindMcqPostIvPost = ViewBindings.findChildViewById(rootView, id);
      if (bindMcqPostIvPost == null) {
        break missingId;
      }

      id = R.id.bind_mcq_post_rl_add_options;
      RelativeLayout bindMcqPostRlAddOptions = ViewBindings.findChildViewById(rootView, id);
      if (bindMcqPostRlAddOptions == null) {
        break missingId;
      }

      id = R.id.bind_mcq_post_rl_answer;
      RelativeLayout bindMcqPostRlAnswer = ViewBindings.findChildViewById(rootView, id);
      if (bindMcqPostRlAnswer == null) {
        break missingId;
      }

      id = R.id.bind_mcq_post_rl_mcq_block;
      TableLayout bindMcqPostRlMcqBlock = ViewBindings.findChildViewById(rootView, id);
      if (bindMcqPostRlMcqBlock == null) {
        break missingId;
      }

      id = R.id.bind_mcq_post_rv_correct_option;
      RecyclerView bindMcqPostRvCorrectOption = ViewBindings.findChildViewById(rootView, id);
      if (bindMcqPostRvCorrectOption == null) {
        break missingId;
      }

      id = R.id.bind_mcq_post_rv_image;
      RelativeLayout bindMcqPostRvImage = ViewBindings.findChildViewById(rootView, id);
      if (bindMcqPostRvImage == null) {
        break missingId;
      }

      id = R.id.bind_mcq_post_rv_options;
      RecyclerView bindMcqPostRvOptions = ViewBindings.findChildViewById(rootView, id);
      if (bindMcqPostRvOptions == null) {
        break missingId;
      }

      id = R.id.bind_mcq_post_sp_category;
      Spinner bindMcqPostSpCategory = ViewBindings.findChildViewById(rootView, id);
      if (bindMcqPostSpCategory == null) {
        break missingId;
      }

      id = R.id.bind_post_cb_no_answer;
      CheckBox bindPostCbNoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (bindPostCbNoAnswer == null) {
        break missingId;
      }

      id = R.id.bind_rl_spinner_layout;
      RelativeLayout bindRlSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindRlSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.bind_tv_result;
      TextView bindTvResult = ViewBindings.findChildViewById(rootView, id);
      if (bindTvResult == null) {
        break missingId;
      }

      id = R.id.bind_view_image_menu;
      ImageView bindViewImageMenu = ViewBindings.findChildViewById(rootView, id);
      if (bindViewImageMenu == null) {
        break missingId;
      }

      id = R.id.buttons_card_view;
      CardView buttonsCardView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsCardView == null) {
        break missingId;
      }

      id = R.id.footer;
      TableRow footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The lookup for titleView uses R.id.title.
      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Fetched as a plain View because WalletLayoutBinding.bind receives it next and works out
      // the types of its own children.
      id = R.id.wallet_layout;
      View walletLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (walletLayoutView == null) {
        break missingId;
      }
      // Runs only once the wallet_layout view is confirmed non-null; the checks on that view's
      // children are made inside WalletLayoutBinding.bind.
      WalletLayoutBinding walletLayout = WalletLayoutBinding.bind(walletLayoutView);

      // Reached only when every lookup returned non-null; the RelativeLayout cast runs here, so a
      // root of another type fails only after all child lookups passed.
      return new DiscussActivityCreatePostBinding((RelativeLayout) rootView, addImage, addOption, appBar, bindCvResult, bindIvResult, bindIvResultShare, bindIvSubmit, bindMcqPostBtnAddImage, bindMcqPostBtnSendPost, bindMcqPostEtMsg, bindMcqPostIvPost, bindMcqPostRlAddOptions, bindMcqPostRlAnswer, bindMcqPostRlMcqBlock, bindMcqPostRvCorrectOption, bindMcqPostRvImage, bindMcqPostRvOptions, bindMcqPostSpCategory, bindPostCbNoAnswer, bindRlSpinnerLayout, bindTvResult, bindViewImageMenu, buttonsCardView, footer, titleView, viewBottom, walletLayout);
    }
    // Converts the saved id to its full resource name, for example pkg:id/footer when the footer
    // row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means any binding this method returns has all of its @NonNull fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
