/*
 * Binds fragment_current_affairs_card. inflate() builds the layout with no parent, looks up twelve
 * children in order and stops at the first missing one, throwing an exception that names it. On
 * success, every found view goes to the constructor. The constructor keeps seven of them as fields
 * and stores six again under second names, so titleText and titleTv, for example, are one view.
 * getRoot() returns the outer RelativeLayout.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

public final class CurrentAffairsCardBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RelativeLayout bindRlShareNews;

    public final AppCompatTextView bindTvDidUKnow;

    public final AppCompatTextView bindTvDidUKnowTitle;

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleTv;

    public final AppCompatTextView totalArticleTv;

    public final AppCompatTextView tvDetails;

    /**
     * detailsText, titleText and totalArticleText are second references to tvDetails, titleTv and
     * totalArticleTv; setting text through either name changes the one view.
     */
    @NonNull
    public final AppCompatTextView detailsText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView totalArticleText;

    /**
     * Same object as bindRlShareNews.
     */
    @NonNull
    public final RelativeLayout shareLayout;

    /**
     * Same object as bindTvDidUKnowTitle, the view looked up under R.id.bind_tv_did_u_know_title.
     */
    @NonNull
    public final AppCompatTextView didYouKnowText;

    /**
     * Same object as bindTvDidUKnow, the view looked up under R.id.bind_tv_did_u_know.
     */
    @NonNull
    public final AppCompatTextView dateText;

    public CurrentAffairsCardBinding(RelativeLayout rootView, RelativeLayout bindRlShareNews,
            AppCompatTextView bindTvDate, AppCompatTextView bindTvDidUKnow,
            AppCompatTextView bindTvDidUKnowTitle, CardView cardViewNews, CardView cardViewNews2,
            LinearLayout contentLayout, AppCompatImageView imageView, AppCompatImageView logo,
            RelativeLayout root, AppCompatTextView titleTv, AppCompatTextView totalArticleTv,
            AppCompatTextView tvDetails) {
        this.rootView = rootView;
        this.bindRlShareNews = bindRlShareNews;
        this.bindTvDidUKnow = bindTvDidUKnow;
        this.bindTvDidUKnowTitle = bindTvDidUKnowTitle;
        this.imageView = imageView;
        this.titleTv = titleTv;
        this.totalArticleTv = totalArticleTv;
        this.tvDetails = tvDetails;
        this.detailsText = tvDetails;
        this.titleText = titleTv;
        this.totalArticleText = totalArticleTv;
        this.shareLayout = bindRlShareNews;
        this.didYouKnowText = bindTvDidUKnowTitle;
        this.dateText = bindTvDidUKnow;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CurrentAffairsCardBinding inflate(LayoutInflater inflater) {
        // The card is built with no parent, so the caller must add getRoot() to a container before
        // it shows.
        View rootView = inflater.inflate(R.layout.fragment_current_affairs_card, null, false);
        int id;
        // Each lookup sets id first, so a break carries the ID of the missing view to the code
        // after the block. For example, with every view present except logo, id ends as R.id.logo.
        missingId: {
            id = R.id.bind_rl_share_news;
            RelativeLayout bindRlShareNews = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bindRlShareNews == null) {
                break missingId;
            }

            id = R.id.bind_tv_date;
            AppCompatTextView bindTvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (bindTvDate == null) {
                break missingId;
            }

            id = R.id.bind_tv_did_u_know;
            AppCompatTextView bindTvDidUKnow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (bindTvDidUKnow == null) {
                break missingId;
            }

            id = R.id.bind_tv_did_u_know_title;
            AppCompatTextView bindTvDidUKnowTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (bindTvDidUKnowTitle == null) {
                break missingId;
            }

            // The card views, content layout and logo are required just like the text views.
            // Removing any of them from the layout makes inflate() throw.
            id = R.id.card_view_news;
            CardView cardViewNews = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewNews == null) {
                break missingId;
            }

            id = R.id.card_view_news2;
            CardView cardViewNews2 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewNews2 == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.logo;
            AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // The root is cast directly instead of searched for, since findChildViewById looks
            // only at the root's children and their descendants, never the root itself.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.title_tv;
            AppCompatTextView titleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.total_article_tv;
            AppCompatTextView totalArticleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalArticleTv == null) {
                break missingId;
            }

            id = R.id.tv_details;
            AppCompatTextView tvDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            // rootView is passed twice, once as rootView and once as root; both arguments are the
            // same RelativeLayout.
            return new CurrentAffairsCardBinding((RelativeLayout) rootView, bindRlShareNews, bindTvDate, bindTvDidUKnow, bindTvDidUKnowTitle, cardViewNews, cardViewNews2, contentLayout, imageView, logo, root, titleTv, totalArticleTv, tvDetails);
        }
        // getResourceName turns the leftover id into its package-qualified name, so the message
        // points at the exact entry missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
