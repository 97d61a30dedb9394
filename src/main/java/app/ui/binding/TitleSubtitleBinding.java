/*
 * Wraps a root RelativeLayout with a title text and a description text, each also reachable under
 * a shorter name: titleText is blockTitle and subtitleText is blockDesc.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final AppCompatTextView blockTitle;

    public final AppCompatTextView blockDesc;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public TitleSubtitleBinding(RelativeLayout rootView, AppCompatTextView blockTitle,
                                AppCompatTextView blockDesc) {
        this.rootView = rootView;
        this.blockTitle = blockTitle;
        this.blockDesc = blockDesc;
        // The aliases come from the same arguments as blockTitle and blockDesc, so text set
        // through either name lands on the same view.
        this.titleText = blockTitle;
        this.subtitleText = blockDesc;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
