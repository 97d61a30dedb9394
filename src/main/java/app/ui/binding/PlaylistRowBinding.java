/*
 * Inflates the playlist_row layout and binds it in one step: inflate creates the tree with no
 * parent, looks up eight required children in a fixed order and returns a binding that stores
 * seven of them along with the root. The first missing child stops the lookup and throws a
 * NullPointerException naming its resource, and the root must be a RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

public final class PlaylistRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout moreLayout;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final AppCompatImageView thumbnailImage;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatTextView subText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The sixth argument, a RelativeLayout, is not stored; the rest map in order, so moreLayout,
     * dateText, durationText and thumbnailImage take arguments two to five, and shareIcon, subText
     * and titleText take the last three.
     */
    public PlaylistRowBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull RelativeLayout relativeLayout2, @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageView appCompatImageView,
            @NonNull RelativeLayout relativeLayout3, @NonNull AppCompatImageView appCompatImageView2,
            @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4) {
        this.rootLayout = relativeLayout;
        this.moreLayout = relativeLayout2;
        this.dateText = appCompatTextView;
        this.durationText = appCompatTextView2;
        this.thumbnailImage = appCompatImageView;
        this.shareIcon = appCompatImageView2;
        this.subText = appCompatTextView3;
        this.titleText = appCompatTextView4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PlaylistRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached and its XML
        // layout params are not applied; the caller must add getRoot to a parent.
        View rootView = inflater.inflate(R.layout.playlist_row, null, false);

        // Tracks the lookup in progress, so after a break it still holds the failing ID; e.g. if
        // date_text and duration are found but image is not, the message names image.
        int id;

        missingId: {
            id = R.id.bind_post_iv_more;
            RelativeLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreLayout == null) {
                break missingId;
            }

            id = R.id.date_text;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.duration;
            AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            // Required for the layout to bind, but passed only to the sixth constructor argument,
            // which is not stored.
            id = R.id.rl_video_thumbnail;
            RelativeLayout thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailLayout == null) {
                break missingId;
            }

            id = R.id.share_icon;
            AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            id = R.id.sub_text;
            AppCompatTextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast happens only after all eight lookups succeed, so a wrong root type surfaces
            // as ClassCastException only for layouts that have every child.
            return new PlaylistRowBinding((RelativeLayout) rootView, moreLayout, dateText, durationText, thumbnailImage, thumbnailLayout, shareIcon, subText, titleText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
