/*
 * Holds a row's image and text views, passed in through the constructor because there is no
 * inflate method. Each is stored twice: labelText is the same object as secondaryText, and
 * iconImage is the same as primaryImage, so callers may use either name.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextRowBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final AppCompatTextView secondaryText;

    public final AppCompatImageView primaryImage;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * The parameters take the image first and the text second, the reverse of the field
     * declaration order.
     */
    public ImageTextRowBinding(RelativeLayout rootView, AppCompatImageView primaryImage,
            AppCompatTextView secondaryText) {
        this.rootView = rootView;
        this.secondaryText = secondaryText;
        this.primaryImage = primaryImage;
        this.labelText = secondaryText;
        this.iconImage = primaryImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
