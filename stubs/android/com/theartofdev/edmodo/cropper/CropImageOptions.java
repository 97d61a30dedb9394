/*
 * Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), because no registry this
 * build can use serves it. Only the options the app sets are here.
 */
package com.theartofdev.edmodo.cropper;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

/** How the crop screen looks and what it may crop; sent to {@link CropImageActivity}. */
public class CropImageOptions implements Parcelable {
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    /** Keep the crop window at aspectRatioX : aspectRatioY. */
    public boolean fixAspectRatio;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    /** Smallest result in image pixels (smaller images give their whole size). */
    public int minCropResultWidth;
    public int minCropResultHeight;
    public CharSequence activityTitle = "";
    public CharSequence cropMenuCropButtonTitle;

    // The crop window while cropping, in view pixels: set by CropOverlayView, not parcelled.
    final RectF rect = new RectF();
    float minCropWidth;
    float minCropHeight;
    float maxCropWidth;
    float maxCropHeight;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        cropShape = CropImageView.CropShape.values()[in.readInt()];
        guidelines = CropImageView.Guidelines.values()[in.readInt()];
        fixAspectRatio = in.readByte() != 0;
        aspectRatioX = in.readInt();
        aspectRatioY = in.readInt();
        minCropResultWidth = in.readInt();
        minCropResultHeight = in.readInt();
        activityTitle = in.readString();
        cropMenuCropButtonTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cropShape.ordinal());
        dest.writeInt(guidelines.ordinal());
        dest.writeByte((byte) (fixAspectRatio ? 1 : 0));
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeInt(minCropResultWidth);
        dest.writeInt(minCropResultHeight);
        dest.writeString(activityTitle == null ? null : activityTitle.toString());
        dest.writeString(cropMenuCropButtonTitle == null ? null : cropMenuCropButtonTitle.toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };

    /** Throws IllegalArgumentException for values the crop screen cannot work with. */
    public void validate() {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        if (minCropResultWidth < 0 || minCropResultHeight < 0) {
            throw new IllegalArgumentException("Cannot set min crop result size to a number < 0.");
        }
    }

    /** The crop window, in view pixels. */
    public RectF getRect() {
        return rect;
    }

    public float getMinCropWidth() {
        return minCropWidth;
    }

    public float getMinCropHeight() {
        return minCropHeight;
    }

    public float getMaxCropWidth() {
        return maxCropWidth;
    }

    public float getMaxCropHeight() {
        return maxCropHeight;
    }
}
