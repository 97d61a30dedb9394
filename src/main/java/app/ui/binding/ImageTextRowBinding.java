package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import b2.a_2;

/**
 * Binding for a RelativeLayout row with an image and a text. The constructor takes the image
 * before the text.
 */
public final class ImageTextRowBinding implements a_2 {
    public final RelativeLayout rootView;

    public final AppCompatTextView secondaryText;

    public final AppCompatImageView primaryImage;

    public ImageTextRowBinding(RelativeLayout rootView, AppCompatImageView primaryImage,
            AppCompatTextView secondaryText) {
        this.rootView = rootView;
        this.secondaryText = secondaryText;
        this.primaryImage = primaryImage;
    }

    @Override
    public View a() {
        return rootView;
    }
}
