// Generated view binding for layout activity_search_keyword (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import in.quaralix.regulatory.R;

/**
 * Binds activity_search_keyword: sixteen views found by id, covering an app bar and toolbar, a
 * search field with mic and search icons, several LinearLayout state panels, a progress bar, a buy
 * area with an offer text and button, a swipe-refresh container and a RecyclerView. It also holds
 * the RelativeLayout root, which is exposed twice, and one alias field.
 */
public final class SearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnBuyNow;

  @NonNull
  public final AppCompatEditText etvSearchview;

  @NonNull
  public final AppCompatImageView ivMic;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llNoResults;

  @NonNull
  public final LinearLayout llTryAgainLayer;

  @NonNull
  public final LinearLayout llWelcome;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlBuyLayout;

  @NonNull
  public final RelativeLayout rlParentLayer;

  /**
   * Not found by id. bind passes the root for this parameter, so rlRoot and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvOfferText;

  /**
   * Typed as plain View, so a view of any type with id view_shadow passes bind.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Alias of etvSearchview with no parameter of its own. Text typed into either field reference
   * lives in the one AppCompatEditText.
   */
  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * Takes eighteen views. The parameter order must match the argument order in bind, because
   * several parameters share a type: swapping two RelativeLayout or LinearLayout arguments would
   * still compile but bind the wrong views.
   */
  public SearchBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar, @NonNull AppCompatButton btnBuyNow, @NonNull AppCompatEditText etvSearchview, @NonNull AppCompatImageView ivMic, @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout llNoResults, @NonNull LinearLayout llTryAgainLayer, @NonNull LinearLayout llWelcome, @NonNull ProgressBar pbProgress, @NonNull RelativeLayout rlBuyLayout, @NonNull RelativeLayout rlParentLayer, @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvSearch, @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvOfferText, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBuyNow = btnBuyNow;
    this.etvSearchview = etvSearchview;
    this.ivMic = ivMic;
    this.ivSearch = ivSearch;
    this.llNoResults = llNoResults;
    this.llTryAgainLayer = llTryAgainLayer;
    this.llWelcome = llWelcome;
    this.pbProgress = pbProgress;
    this.rlBuyLayout = rlBuyLayout;
    this.rlParentLayer = rlParentLayer;
    this.rlRoot = rlRoot;
    this.rvSearch = rvSearch;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.tvOfferText = tvOfferText;
    this.viewShadow = viewShadow;
    // The constructor copies the etvSearchview argument, so searchInput can never hold a different
    // view.
    this.searchInput = etvSearchview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. Attaching happens
    // solely in the branch below, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Sixteen lookups run in a fixed order and stop at the first miss. If both iv_mic and toolbar
    // are absent, the exception names iv_mic, because its check runs earlier.
    missingId: {
      // id is reassigned before every lookup, so after a break it holds exactly the id that
      // failed.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      AppCompatButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      // The field name etvSearchview comes from this id, while searchInput is only a second name
      // for the same view.
      id = R.id.etv_searchview;
      AppCompatEditText etvSearchview = ViewBindings.findChildViewById(rootView, id);
      if (etvSearchview == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      AppCompatImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_no_results;
      LinearLayout llNoResults = ViewBindings.findChildViewById(rootView, id);
      if (llNoResults == null) {
        break missingId;
      }

      id = R.id.ll_try_again_layer;
      LinearLayout llTryAgainLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTryAgainLayer == null) {
        break missingId;
      }

      id = R.id.ll_welcome;
      LinearLayout llWelcome = ViewBindings.findChildViewById(rootView, id);
      if (llWelcome == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rl_buy_layout;
      RelativeLayout rlBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyLayout == null) {
        break missingId;
      }

      id = R.id.rl_parent_layer;
      RelativeLayout rlParentLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlParentLayer == null) {
        break missingId;
      }

      // findChildViewById searches the whole tree under rootView, so rv_search may sit inside
      // swipe_container or any other nested layout and still be found.
      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      // The swipe container is located but not configured here. This binding attaches no refresh
      // listener.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_offer_text;
      AppCompatTextView tvOfferText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferText == null) {
        break missingId;
      }

      // The last required lookup. Passing it means every id in the list was present.
      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // rootView fills two positions, the root and rlRoot, and is cast to RelativeLayout each
      // time. A root of another type throws ClassCastException after all sixteen lookups succeed.
      return new SearchBinding((RelativeLayout) rootView, appBar, btnBuyNow, etvSearchview, ivMic, ivSearch, llNoResults, llTryAgainLayer, llWelcome, pbProgress, rlBuyLayout, rlParentLayer, (RelativeLayout) rootView, rvSearch, swipeContainer, toolbar, tvOfferText, viewShadow);
    }
    // Reached only through a break. The first missing id is turned into its full resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
