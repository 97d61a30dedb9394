/*
 * Tracks one drag handle of a crop rectangle and moves the matching edge while keeping it inside
 * the image, within the crop size limits and at an optional aspect ratio. The constructor copies
 * the size limits from CropImageOptions and records the offset between the touch point and the
 * grabbed edge, corner or centre. Each update method takes a proposed edge position and dampens it
 * past a limit. It then snaps it to the image edge within snapMargin, clamps it to the size limits
 * and adjusts it for the target ratio before writing it into cropRect. The two fit helpers resize
 * a rectangle to a ratio and shift it back inside bounds.
 */
package ui.crop.animation;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import damping.DampingUtils;

import com.theartofdev.edmodo.cropper.CropImageOptions;

public final class CropHandle {
    static {
        new Matrix();
    }

    /**
     * Handle code from the constructor switch: 1 to 4 are the corners (top-left, top-right,
     * bottom-left, bottom-right), 5 to 8 the edges (left, top, right, bottom) and 9 the centre.
     */
    public final int handle;
    public final float maxHeight;
    public final float maxWidth;
    public final float minHeight;
    public final float minWidth;
    /**
     * Distance from the first touch to the grabbed point; the update methods reduce it when a drag
     * is damped or passes the image edge.
     */
    public final PointF touchOffset;

    public CropHandle(int handle, CropImageOptions options, float touchX, float touchY) {

        this.touchOffset = new PointF();
        this.handle = handle;
        this.minWidth = options.getMinCropWidth();
        this.minHeight = options.getMinCropHeight();
        this.maxWidth = options.getMaxCropWidth();
        this.maxHeight = options.getMaxCropHeight();
        RectF rect = options.getRect();
        // Handle 0 throws NullPointerException, and codes above 9 leave both offsets at zero.
        if (handle == 0) {
            throw new NullPointerException();
        }
        switch (handle) {
            case 1:
                // Top-left corner: with rect.left 100 and a touch at 110, x is -10, so the edge
                // sits 10 px left of the finger.
                this.touchOffset.x = rect.left - touchX;
                this.touchOffset.y = rect.top - touchY;
                return;
            case 2:
                this.touchOffset.x = rect.right - touchX;
                this.touchOffset.y = rect.top - touchY;
                return;
            case 3:
                this.touchOffset.x = rect.left - touchX;
                this.touchOffset.y = rect.bottom - touchY;
                return;
            case 4:
                this.touchOffset.x = rect.right - touchX;
                this.touchOffset.y = rect.bottom - touchY;
                return;
            case 5:
                this.touchOffset.x = rect.left - touchX;
                // Edge handles track one axis, so the other offset stays 0.
                this.touchOffset.y = 0.0f;
                return;
            case 6:
                this.touchOffset.x = 0.0f;
                this.touchOffset.y = rect.top - touchY;
                return;
            case 7:
                this.touchOffset.x = rect.right - touchX;
                this.touchOffset.y = 0.0f;
                return;
            case 8:
                this.touchOffset.x = 0.0f;
                this.touchOffset.y = rect.bottom - touchY;
                return;
            case 9:
                // The centre handle keeps the offset to the rectangle's centre on both axes.
                this.touchOffset.x = rect.centerX() - touchX;
                this.touchOffset.y = rect.centerY() - touchY;
                return;
            default:
                return;
        }
    }

    /**
     * Sets cropRect.bottom from a proposed bottom. Beyond snap the value is damped, then it snaps
     * to the image bottom within snapMargin and is clamped to between minHeight and maxHeight
     * below cropRect.top. It then snaps again, and with a positive targetAspectRatio it is moved
     * so the implied width respects minWidth, maxWidth and the image sides.
     */
    public final void updateBottom(RectF cropRect, float newBottom, RectF imageRect, int snap, float snapMargin, float targetAspectRatio, boolean fixedAspect, boolean disabled) {
        if (newBottom > snap) {
            newBottom = DampingUtils.dampen(newBottom, snap, 1.05f, snap);
            // The damped overshoot divided by 1.1 is taken from the y offset; for example, a
            // damped bottom of 1011 with snap 1000 lowers it by 10.
            this.touchOffset.y -= (newBottom - snap) / 1.1f;
        }
        if (newBottom > imageRect.bottom) {
            // Going past the image bottom lowers the offset by half the overshoot, so 20 px past
            // lowers it by 10; the edge itself is handled by the snap below.
            this.touchOffset.y -= (newBottom - imageRect.bottom) / 2.0f;
        }
        // The difference is negative anywhere below the image, so any overshoot also snaps to the
        // image bottom.
        if (imageRect.bottom - newBottom < snapMargin) {
            newBottom = imageRect.bottom;
        }
        // For example, top 100, minHeight 50 and a proposed bottom of 120 give 150.
        if (newBottom - cropRect.top < this.minHeight) {
            newBottom = cropRect.top + this.minHeight;
        }
        if (newBottom - cropRect.top > this.maxHeight) {
            newBottom = cropRect.top + this.maxHeight;
        }
        // The size clamps can push the edge back into the snap zone or below the image, so the
        // snap is repeated.
        if (imageRect.bottom - newBottom < snapMargin) {
            newBottom = imageRect.bottom;
        }
        if (targetAspectRatio > 0.0f) {
            // Implied width is height times the ratio; for example, height 200 at 1.5 gives 300.
            float ratio = (newBottom - cropRect.top) * targetAspectRatio;
            if (ratio < this.minWidth) {
                // Too narrow: the height grows to minWidth divided by the ratio, capped at the
                // image bottom, and the width is recomputed; ratio briefly holds a bottom here.
                ratio = (this.minWidth / targetAspectRatio) + cropRect.top;
                newBottom = Math.min(imageRect.bottom, ratio);
                ratio = (newBottom - cropRect.top) * targetAspectRatio;
            }
            if (ratio > this.maxWidth) {
                ratio = (this.maxWidth / targetAspectRatio) + cropRect.top;
                newBottom = Math.min(imageRect.bottom, ratio);
                ratio = (newBottom - cropRect.top) * targetAspectRatio;
            }
            // Unless both flags are set, fixedAspect checks whether the width reaches left of the
            // image from cropRect.right, and disabled checks whether it reaches right of the image
            // from cropRect.left.
            if (!fixedAspect || !disabled) {
                if (fixedAspect && cropRect.right - ratio < imageRect.left) {
                    // The height becomes the room left of cropRect.right divided by the ratio; for
                    // example, right 400, image left 0 and ratio 2 give 200.
                    ratio = (cropRect.right - imageRect.left) / targetAspectRatio;
                    newBottom = Math.min(imageRect.bottom, ratio + cropRect.top);
                    ratio = (newBottom - cropRect.top) * targetAspectRatio;
                }
                if (disabled && cropRect.left + ratio > imageRect.right) {
                    newBottom = Math.min(newBottom, Math.min(imageRect.bottom, ((imageRect.right - cropRect.left) / targetAspectRatio) + cropRect.top));
                }
            } else {
                // With both flags set, the whole image width limits the height; for example, width
                // 600 at 1.5 caps it at 400 below top.
                newBottom = Math.min(newBottom, Math.min(imageRect.bottom, (imageRect.width() / targetAspectRatio) + cropRect.top));
            }
        }
        cropRect.bottom = newBottom;
    }

    /**
     * Sets cropRect.left by the same steps as updateBottom, moved to the left edge. A negative
     * value is damped by dividing by 1.05, snapping is to the image left, and the aspect step
     * checks the implied height against minHeight, maxHeight and the image top and bottom.
     */
    public final void updateLeft(RectF cropRect, float newLeft, RectF imageRect, float snapMargin, float targetAspectRatio, boolean fixedAspect, boolean disabled) {
        if (newLeft < 0.0f) {
            // For example, -21 becomes -20, and x grows by about 18.2, since subtracting a
            // negative adds.
            newLeft /= 1.05f;
            this.touchOffset.x -= newLeft / 1.1f;
        }
        if (newLeft < imageRect.left) {
            // Past the image left the difference is negative, so x grows by half the overshoot.
            this.touchOffset.x -= (newLeft - imageRect.left) / 2.0f;
        }
        // Within snapMargin of the image left, or anywhere left of it, the edge snaps to the image
        // left.
        if (newLeft - imageRect.left < snapMargin) {
            newLeft = imageRect.left;
        }
        if (cropRect.right - newLeft < this.minWidth) {
            newLeft = cropRect.right - this.minWidth;
        }
        if (cropRect.right - newLeft > this.maxWidth) {
            newLeft = cropRect.right - this.maxWidth;
        }
        if (newLeft - imageRect.left < snapMargin) {
            newLeft = imageRect.left;
        }
        if (targetAspectRatio > 0.0f) {
            // Implied height is width divided by the ratio; for example, width 300 at 1.5 gives
            // 200.
            float ratio = (cropRect.right - newLeft) / targetAspectRatio;
            if (ratio < this.minHeight) {
                newLeft = cropRect.right - (this.minHeight * targetAspectRatio);
                newLeft = Math.max(imageRect.left, newLeft);
                ratio = (cropRect.right - newLeft) / targetAspectRatio;
            }
            if (ratio > this.maxHeight) {
                // ratio briefly holds a candidate left edge before it is reset to a height.
                ratio = cropRect.right - (this.maxHeight * targetAspectRatio);
                newLeft = Math.max(imageRect.left, ratio);
                ratio = (cropRect.right - newLeft) / targetAspectRatio;
            }
            if (!fixedAspect || !disabled) {
                // fixedAspect checks the height reaching above the image from cropRect.bottom;
                // disabled below checks it reaching past the image bottom from cropRect.top.
                if (fixedAspect && cropRect.bottom - ratio < imageRect.top) {
                    newLeft = Math.max(imageRect.left, cropRect.right - ((cropRect.bottom - imageRect.top) * targetAspectRatio));
                    ratio = (cropRect.right - newLeft) / targetAspectRatio;
                }
                if (disabled && cropRect.top + ratio > imageRect.bottom) {
                    newLeft = Math.max(newLeft, Math.max(imageRect.left, cropRect.right - ((imageRect.bottom - cropRect.top) * targetAspectRatio)));
                }
            } else {
                // With both flags set, the whole image height limits the width, so the left edge
                // moves right if needed.
                newLeft = Math.max(newLeft, Math.max(imageRect.left, cropRect.right - (imageRect.height() * targetAspectRatio)));
            }
        }
        cropRect.left = newLeft;
    }

    /**
     * Resizes rect about its centre so its width equals its height times imageRatio, then slides
     * it horizontally back inside bounds. For example, a 400x200 rect at 1.5 is inset by 50 on
     * each side to 300 wide. A rect wider than bounds ends flush with the right side.
     */
    public final void fitWidthToAspect(RectF rect, RectF bounds, float imageRatio) {
        rect.inset((rect.width() - (rect.height() * imageRatio)) / 2.0f, 0.0f);
        if (rect.left < bounds.left) {
            rect.offset(bounds.left - rect.left, 0.0f);
        }
        if (rect.right > bounds.right) {
            rect.offset(bounds.right - rect.right, 0.0f);
        }
    }

    /**
     * Mirror of updateBottom for the right edge: damping past snap, snapping to the image right,
     * clamping to minWidth and maxWidth from cropRect.left, then checking the implied height
     * against the height limits and the image top and bottom.
     */
    public final void updateRight(RectF cropRect, float newRight, RectF imageRect, int snap, float snapMargin, float targetAspectRatio, boolean fixedAspect, boolean disabled) {
        if (newRight > snap) {
            newRight = DampingUtils.dampen(newRight, snap, 1.05f, snap);
            // For example, a damped right of 1011 with snap 1000 lowers x by 10.
            this.touchOffset.x -= (newRight - snap) / 1.1f;
        }
        if (newRight > imageRect.right) {
            this.touchOffset.x -= (newRight - imageRect.right) / 2.0f;
        }
        // Anywhere past the image right also snaps here, since the difference goes negative.
        if (imageRect.right - newRight < snapMargin) {
            newRight = imageRect.right;
        }
        if (newRight - cropRect.left < this.minWidth) {
            newRight = cropRect.left + this.minWidth;
        }
        if (newRight - cropRect.left > this.maxWidth) {
            newRight = cropRect.left + this.maxWidth;
        }
        if (imageRect.right - newRight < snapMargin) {
            newRight = imageRect.right;
        }
        if (targetAspectRatio > 0.0f) {
            // Implied height is width divided by the ratio; for example, width 300 at 2 gives 150.
            float ratio = (newRight - cropRect.left) / targetAspectRatio;
            if (ratio < this.minHeight) {
                newRight = cropRect.left + (this.minHeight * targetAspectRatio);
                newRight = Math.min(imageRect.right, newRight);
                ratio = (newRight - cropRect.left) / targetAspectRatio;
            }
            if (ratio > this.maxHeight) {
                // ratio briefly holds a candidate right edge before it is reset to a height.
                ratio = cropRect.left + (this.maxHeight * targetAspectRatio);
                newRight = Math.min(imageRect.right, ratio);
                ratio = (newRight - cropRect.left) / targetAspectRatio;
            }
            if (!fixedAspect || !disabled) {
                // The height may reach up from cropRect.bottom no higher than the image top, so
                // the width is cut to that height times the ratio.
                if (fixedAspect && cropRect.bottom - ratio < imageRect.top) {
                    newRight = Math.min(imageRect.right, cropRect.left + ((cropRect.bottom - imageRect.top) * targetAspectRatio));
                    ratio = (newRight - cropRect.left) / targetAspectRatio;
                }
                if (disabled && cropRect.top + ratio > imageRect.bottom) {
                    newRight = Math.min(newRight, Math.min(imageRect.right, cropRect.left + ((imageRect.bottom - cropRect.top) * targetAspectRatio)));
                }
            } else {
                // With both flags set, the whole image height limits the width.
                newRight = Math.min(newRight, Math.min(imageRect.right, cropRect.left + (imageRect.height() * targetAspectRatio)));
            }
        }
        cropRect.right = newRight;
    }

    /**
     * Mirror of updateLeft for the top edge: negative values are damped, the edge snaps to the
     * image top, the height is clamped from cropRect.bottom, and the aspect step checks the
     * implied width.
     */
    public final void updateTop(RectF cropRect, float newTop, RectF imageRect, float snapMargin, float targetAspectRatio, boolean fixedAspect, boolean disabled) {
        if (newTop < 0.0f) {
            // For example, -21 becomes -20, and y grows by about 18.2.
            newTop /= 1.05f;
            this.touchOffset.y -= newTop / 1.1f;
        }
        if (newTop < imageRect.top) {
            this.touchOffset.y -= (newTop - imageRect.top) / 2.0f;
        }
        // Within snapMargin of the image top, or anywhere above it, the edge snaps to the image
        // top.
        if (newTop - imageRect.top < snapMargin) {
            newTop = imageRect.top;
        }
        if (cropRect.bottom - newTop < this.minHeight) {
            newTop = cropRect.bottom - this.minHeight;
        }
        if (cropRect.bottom - newTop > this.maxHeight) {
            newTop = cropRect.bottom - this.maxHeight;
        }
        if (newTop - imageRect.top < snapMargin) {
            newTop = imageRect.top;
        }
        if (targetAspectRatio > 0.0f) {
            // Implied width is height times the ratio; for example, height 200 at 1.5 gives 300.
            float ratio = (cropRect.bottom - newTop) * targetAspectRatio;
            if (ratio < this.minWidth) {
                ratio = cropRect.bottom - (this.minWidth / targetAspectRatio);
                newTop = Math.max(imageRect.top, ratio);
                ratio = (cropRect.bottom - newTop) * targetAspectRatio;
            }
            if (ratio > this.maxWidth) {
                // ratio briefly holds a candidate top edge before it is reset to a width.
                ratio = cropRect.bottom - (this.maxWidth / targetAspectRatio);
                newTop = Math.max(imageRect.top, ratio);
                ratio = (cropRect.bottom - newTop) * targetAspectRatio;
            }
            if (!fixedAspect || !disabled) {
                // The width may reach left from cropRect.right no further than the image left, so
                // the height is cut to that width divided by the ratio.
                if (fixedAspect && cropRect.right - ratio < imageRect.left) {
                    newTop = Math.max(imageRect.top, cropRect.bottom - ((cropRect.right - imageRect.left) / targetAspectRatio));
                    ratio = (cropRect.bottom - newTop) * targetAspectRatio;
                }
                if (disabled && cropRect.left + ratio > imageRect.right) {
                    newTop = Math.max(newTop, Math.max(imageRect.top, cropRect.bottom - ((imageRect.right - cropRect.left) / targetAspectRatio)));
                }
            } else {
                // With both flags set, the whole image width limits the height, so the top edge
                // moves down if needed.
                newTop = Math.max(newTop, Math.max(imageRect.top, cropRect.bottom - (imageRect.width() / targetAspectRatio)));
            }
        }
        cropRect.top = newTop;
    }

    /**
     * Vertical counterpart of fitWidthToAspect: it sets the height to width divided by imageRatio
     * about the centre, then slides the rect vertically back inside bounds. For example, 300x300
     * at 1.5 is inset by 50 at top and bottom to 200 high.
     */
    public final void fitHeightToAspect(RectF rect, RectF bounds, float imageRatio) {
        rect.inset(0.0f, (rect.height() - (rect.width() / imageRatio)) / 2.0f);
        if (rect.top < bounds.top) {
            rect.offset(0.0f, bounds.top - rect.top);
        }
        if (rect.bottom > bounds.bottom) {
            rect.offset(0.0f, bounds.bottom - rect.bottom);
        }
    }

    // Width-to-height ratio of the rectangle given by its edges
    public static float calculateAspectRatio(float left, float top, float right, float bottom) {
        // A zero height gives Infinity, or NaN if the width is also zero, since float division
        // does not throw.
        return (right - left) / (bottom - top);
    }
}
