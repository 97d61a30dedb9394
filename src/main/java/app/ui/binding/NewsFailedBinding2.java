/*
 * Binds a failed-state layout: bind checks that the news_iv_failed image and news_tv_failed text
 * exist under the given root and returns a binding whose rootLayout, failedLayout and errorView
 * all refer to that same root. A missing child throws a NullPointerException naming it, and a root
 * that is not a RelativeLayout throws ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.quaralix.regulatory.R;

public final class NewsFailedBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout failedLayout;

    @NonNull
    public final TextView failedText;

    public NewsFailedBinding2(@NonNull RelativeLayout relativeLayout,
            @NonNull ImageView imageView, @NonNull RelativeLayout adapter_out,
            @NonNull TextView textView) {
        this.rootLayout = relativeLayout;
        this.failedLayout = adapter_out;
        this.failedText = textView;
        // errorView is assigned here although it is declared below; as a blank final it must be
        // set in the constructor, and it holds the same object as failedLayout.
        this.errorView = adapter_out;
    }

    /** The failed-state layout under the name the retry buttons hide it by. */
    @NonNull
    public final RelativeLayout errorView;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NewsFailedBinding2 bind(@NonNull View rootView) {
        int id;

        missingId: {
            id = R.id.news_iv_failed;
            // Checked so that a layout without the image fails here, although the constructor does
            // not keep the image.
            ImageView failedImage = ViewBindings.findChildViewById(rootView, id);
            if (failedImage == null) {
                break missingId;
            }

            RelativeLayout failedLayout = (RelativeLayout) rootView;

            id = R.id.news_tv_failed;
            TextView failedText = ViewBindings.findChildViewById(rootView, id);
            if (failedText == null) {
                break missingId;
            }

            return new NewsFailedBinding2((RelativeLayout) rootView, failedImage, failedLayout, failedText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
