/*
 * Inflates the current-affairs screen layout and gathers its loading card, pull-to-refresh layout,
 * error section and pager into one binding. bind() checks each required child in a fixed order and
 * stops at the first one absent, throwing with that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import in.quaralix.prep.views.OrientedViewPager;
import in.quaralix.regulatory.R;

import androidx.viewbinding.ViewBinding;

public final class CurrentAffairsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CardView loadingCard;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final OrientedViewPager viewPager;

  public CurrentAffairsBinding(@NonNull RelativeLayout rootView, @NonNull CardView loadingCard,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ErrorStateBinding errorLayout,
      @NonNull OrientedViewPager viewPager) {
    this.root = rootView;
    this.loadingCard = loadingCard;
    this.refreshLayout = refreshLayout;
    this.errorLayout = errorLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CurrentAffairsBinding bind(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must add getRoot()
    // to a container itself.
    View rootView = inflater.inflate(R.layout.fragment_current_affairs_base, null, false);
    int id;
    // id is set before every lookup, so when a break leaves this labelled block it still holds the
    // id that failed, and the message below can name it.
    missingId:{
      id = R.id.bind_cv_loading_news;
      CardView loadingCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if(loadingCard == null) {
        break missingId;
      }

      id = R.id.bind_sr_refresh_news;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if(refreshLayout == null) {
        break missingId;
      }

      id = R.id.loading_and_error_layout;
      View _errorLayout = ViewBindings.findChildViewById(rootView, id);
      // A missing error section does not break. The block ends normally with id still equal to
      // loading_and_error_layout, so it reaches the same throw.
      if(_errorLayout != null) {
        ErrorStateBinding errorLayout = ErrorStateBinding.bind(_errorLayout);
        id = R.id.view_pager;
        OrientedViewPager viewPager = (OrientedViewPager) ViewBindings.findChildViewById(rootView, id);
        if(viewPager == null) {
          break missingId;
        }

        return new CurrentAffairsBinding((RelativeLayout) rootView, loadingCard, refreshLayout,
            errorLayout, viewPager);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
