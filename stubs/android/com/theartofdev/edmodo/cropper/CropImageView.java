/*
 * Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), because no registry this
 * build can use serves it. The image is shown whole (no zoom or rotation) under the crop window.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** Shows a bitmap with a crop window over it and cuts out what the window covers. */
public class CropImageView extends FrameLayout {

    /** When the thirds lines are drawn inside the crop window. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /** The outline drawn for the crop window; the result is always the rectangle. */
    public enum CropShape {
        RECTANGLE, OVAL
    }

    /** The outcome of a crop: the saved image's Uri, or the error. */
    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }

    private final ImageView imageView;
    private final CropOverlayView overlayView;
    private final Matrix imageMatrix = new Matrix();
    private Bitmap bitmap;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        overlayView = new CropOverlayView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOptions(CropImageOptions options) {
        overlayView.setOptions(options);
        layoutImage();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        layoutImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /** Fits the whole bitmap in the view and puts the crop window over it. */
    private void layoutImage() {
        int width = getWidth();
        int height = getHeight();
        if (bitmap == null || width == 0 || height == 0) {
            return;
        }
        RectF src = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        float margin = 16 * getResources().getDisplayMetrics().density;
        RectF dst = new RectF(margin, margin, width - margin, height - margin);
        imageMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        imageView.setImageMatrix(imageMatrix);
        RectF shown = new RectF();
        imageMatrix.mapRect(shown, src);
        float[] points = {shown.left, shown.top, shown.right, shown.top,
                shown.right, shown.bottom, shown.left, shown.bottom};
        overlayView.setBounds(points, width, height);
        overlayView.resetCropWindow(shown.width() / bitmap.getWidth());
    }

    /** The part of the bitmap under the crop window, at the bitmap's own resolution. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        RectF window = new RectF(overlayView.getCropWindowRect());
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        inverse.mapRect(window);
        int left = Math.max(0, Math.round(window.left));
        int top = Math.max(0, Math.round(window.top));
        int right = Math.min(bitmap.getWidth(), Math.round(window.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(window.bottom));
        if (right - left <= 0 || bottom - top <= 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
