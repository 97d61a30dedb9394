/*
 * Native ad component that holds text, images and display styling; each image passed in is stored
 * in two lists, one typed as native images and one as the image proxies that getImages returns.
 */
package app.ads;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

@Marker
public final class NativeTemplate extends NativeComponent {

    public static final int defaultAccentColor = Color.rgb(12, 174, 206);
    public static final int defaultBackgroundColor = Color.rgb(204, 204, 204);

    public final List<NativeImage> imageList = new ArrayList<>();
    public final String text;
    public final List<ImageProxy> mediaList = new ArrayList<>();
    public final int backgroundColor;
    public final int textColor;
    public final int textSize;
    public final int margin;
    public final int cornerRadius;
    public final boolean hasBorder;

    public NativeTemplate(String text, List<NativeImage> imageList, Integer backgroundColor, Integer textColor, Integer textSize, int margin, int cornerRadius, boolean hasBorder) {
        this.text = text;
        // The caller's list is copied element by element, so changes made to it later do not
        // affect this template.
        for (int i = 0; i < imageList.size(); i++) {
            NativeImage image = imageList.get(i);
            this.imageList.add(image);
            this.mediaList.add(image);
        }
        // Null styling inputs fall back to defaults: the class's background and accent colors, and
        // a text size of 12.
        this.backgroundColor = backgroundColor != null ? backgroundColor.intValue() : defaultBackgroundColor;
        this.textColor = textColor != null ? textColor.intValue() : defaultAccentColor;
        this.textSize = textSize != null ? textSize.intValue() : 12;
        this.margin = margin;
        this.cornerRadius = cornerRadius;
        this.hasBorder = hasBorder;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final List<ImageProxy> getImages() {
        return this.mediaList;
    }
}
