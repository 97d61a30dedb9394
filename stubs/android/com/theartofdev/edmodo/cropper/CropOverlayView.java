/*
 * Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), because no registry this
 * build can use serves it. Dragging uses the library's handle logic kept in ui.crop.animation.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ui.crop.animation.CropHandle;

/** Draws the crop window over the image and lets the user move and resize it. */
public class CropOverlayView extends View {
    private static final int TOP_LEFT = 1, TOP_RIGHT = 2, BOTTOM_LEFT = 3, BOTTOM_RIGHT = 4,
            LEFT = 5, TOP = 6, RIGHT = 7, BOTTOM = 8, CENTER = 9;

    private CropImageOptions options = new CropImageOptions();
    private final RectF imageBounds = new RectF();
    private final float[] boundsPoints = new float[8];
    private int viewWidth;
    private int viewHeight;
    private final float density;
    /**
     * Colours and stroke widths are fixed in this stub, while the library reads the border,
     * corner, guideline and background colours and thicknesses from CropImageOptions.
     */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private CropHandle moveHandler;
    private float lastX;
    private float lastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.argb(170, 255, 255, 255));
        borderPaint.setStrokeWidth(2 * density);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStrokeWidth(4 * density);
        guidelinePaint.setStyle(Paint.Style.STROKE);
        guidelinePaint.setColor(Color.argb(170, 255, 255, 255));
        guidelinePaint.setStrokeWidth(1 * density);
        dimPaint.setColor(Color.argb(119, 0, 0, 0));
    }

    public void setOptions(CropImageOptions options) {
        this.options = options;
        invalidate();
    }

    /** The crop window, in view pixels. */
    public RectF getCropWindowRect() {
        // In this stub the window is stored in the options object, unlike the library, which keeps
        // it in its own window handler. So after setOptions with a new object the window is that
        // object's rect, which is empty until resetCropWindow runs, and until then onDraw draws
        // nothing.
        return options.rect;
    }

    public void setCropWindowRect(RectF rect) {
        options.rect.set(rect);
    }

    /** The image's four corners in view pixels (x, y pairs), and the view's size. */
    public void setBounds(float[] points, int viewWidth, int viewHeight) {
        System.arraycopy(points, 0, boundsPoints, 0, 8);
        imageBounds.set(Math.min(Math.min(points[0], points[2]), Math.min(points[4], points[6])),
                Math.min(Math.min(points[1], points[3]), Math.min(points[5], points[7])),
                Math.max(Math.max(points[0], points[2]), Math.max(points[4], points[6])),
                Math.max(Math.max(points[1], points[3]), Math.max(points[5], points[7])));
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    /**
     * Sets the size limits for an image shown at {@code scale} view pixels per image pixel and
     * puts the window over the whole image (the largest centred window when the aspect is fixed).
     */
    void resetCropWindow(float scale) {
        float minWindow = 42 * density;
        options.maxCropWidth = imageBounds.width();
        options.maxCropHeight = imageBounds.height();
        options.minCropWidth = Math.min(imageBounds.width(), Math.max(minWindow, options.minCropResultWidth * scale));
        options.minCropHeight = Math.min(imageBounds.height(), Math.max(minWindow, options.minCropResultHeight * scale));
        // Here the starting window covers the whole image. The library instead insets it by the
        // options' initial padding ratio, a tenth by default.
        RectF window = new RectF(imageBounds);
        if (options.fixAspectRatio) {
            float aspect = targetAspectRatio();
            if (window.width() / window.height() > aspect) {
                window.inset((window.width() - window.height() * aspect) / 2f, 0f);
            } else {
                window.inset(0f, (window.height() - window.width() / aspect) / 2f);
            }
        }
        options.rect.set(window);
        invalidate();
    }

    private float targetAspectRatio() {
        return options.fixAspectRatio ? (float) options.aspectRatioX / options.aspectRatioY : 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect = options.rect;
        if (rect.isEmpty()) {
            return;
        }
        canvas.drawRect(imageBounds.left, imageBounds.top, imageBounds.right, rect.top, dimPaint);
        canvas.drawRect(imageBounds.left, rect.bottom, imageBounds.right, imageBounds.bottom, dimPaint);
        canvas.drawRect(imageBounds.left, rect.top, rect.left, rect.bottom, dimPaint);
        canvas.drawRect(rect.right, rect.top, imageBounds.right, rect.bottom, dimPaint);
        boolean showGuidelines = options.guidelines == CropImageView.Guidelines.ON
                || (options.guidelines == CropImageView.Guidelines.ON_TOUCH && moveHandler != null);
        if (showGuidelines) {
            float thirdW = rect.width() / 3f;
            float thirdH = rect.height() / 3f;
            for (int i = 1; i <= 2; i++) {
                canvas.drawLine(rect.left + thirdW * i, rect.top, rect.left + thirdW * i, rect.bottom, guidelinePaint);
                canvas.drawLine(rect.left, rect.top + thirdH * i, rect.right, rect.top + thirdH * i, guidelinePaint);
            }
        }
        if (options.cropShape == CropImageView.CropShape.OVAL) {
            canvas.drawOval(rect, borderPaint);
        } else {
            canvas.drawRect(rect, borderPaint);
        }
        float len = 20 * density;
        canvas.drawLine(rect.left, rect.top, rect.left + len, rect.top, cornerPaint);
        canvas.drawLine(rect.left, rect.top, rect.left, rect.top + len, cornerPaint);
        canvas.drawLine(rect.right, rect.top, rect.right - len, rect.top, cornerPaint);
        canvas.drawLine(rect.right, rect.top, rect.right, rect.top + len, cornerPaint);
        canvas.drawLine(rect.left, rect.bottom, rect.left + len, rect.bottom, cornerPaint);
        canvas.drawLine(rect.left, rect.bottom, rect.left, rect.bottom - len, cornerPaint);
        canvas.drawLine(rect.right, rect.bottom, rect.right - len, rect.bottom, cornerPaint);
        canvas.drawLine(rect.right, rect.bottom, rect.right, rect.bottom - len, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                int handle = handleAt(event.getX(), event.getY());
                if (handle == 0) {
                    return false;
                }
                moveHandler = new CropHandle(handle, options, event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (moveHandler != null) {
                    move(event.getX(), event.getY());
                    invalidate();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moveHandler != null) {
                    moveHandler = null;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    invalidate();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /** Which part of the window is under the touch: a corner, an edge, the inside, or 0 for none. */
    private int handleAt(float x, float y) {
        RectF rect = options.rect;
        // The touch radius is fixed at 24 dp in this stub, where the library takes it from the
        // options.
        float radius = 24 * density;
        boolean nearLeft = Math.abs(x - rect.left) <= radius;
        boolean nearRight = Math.abs(x - rect.right) <= radius;
        boolean nearTop = Math.abs(y - rect.top) <= radius;
        boolean nearBottom = Math.abs(y - rect.bottom) <= radius;
        boolean withinX = x > rect.left - radius && x < rect.right + radius;
        boolean withinY = y > rect.top - radius && y < rect.bottom + radius;
        if (nearLeft && nearTop) return TOP_LEFT;
        if (nearRight && nearTop) return TOP_RIGHT;
        if (nearLeft && nearBottom) return BOTTOM_LEFT;
        if (nearRight && nearBottom) return BOTTOM_RIGHT;
        if (rect.contains(x, y) && !(nearLeft || nearRight || nearTop || nearBottom)) return CENTER;
        if (nearLeft && withinY) return LEFT;
        if (nearRight && withinY) return RIGHT;
        if (nearTop && withinX) return TOP;
        if (nearBottom && withinX) return BOTTOM;
        return rect.contains(x, y) ? CENTER : 0;
    }

    private void move(float x, float y) {
        RectF rect = options.rect;
        float aspect = targetAspectRatio();
        // The snap margin is fixed at 3 dp here, where the library takes it from the options.
        float snapMargin = 3 * density;
        float newX = x + moveHandler.touchOffset.x;
        float newY = y + moveHandler.touchOffset.y;
        int handle = moveHandler.handle;
        if (handle == CENTER) {
            float dx = x - lastX;
            float dy = y - lastY;
            dx = Math.max(imageBounds.left - rect.left, Math.min(imageBounds.right - rect.right, dx));
            dy = Math.max(imageBounds.top - rect.top, Math.min(imageBounds.bottom - rect.bottom, dy));
            rect.offset(dx, dy);
        } else {
            if (handle == TOP_LEFT || handle == BOTTOM_LEFT || handle == LEFT) {
                moveHandler.updateLeft(rect, newX, imageBounds, snapMargin, aspect, false, false);
            }
            if (handle == TOP_RIGHT || handle == BOTTOM_RIGHT || handle == RIGHT) {
                moveHandler.updateRight(rect, newX, imageBounds, viewWidth, snapMargin, aspect, false, false);
            }
            if (handle == TOP_LEFT || handle == TOP_RIGHT || handle == TOP) {
                moveHandler.updateTop(rect, newY, imageBounds, snapMargin, aspect, false, false);
            }
            if (handle == BOTTOM_LEFT || handle == BOTTOM_RIGHT || handle == BOTTOM) {
                moveHandler.updateBottom(rect, newY, imageBounds, viewHeight, snapMargin, aspect, false, false);
            }
            if (aspect > 0f) {
                // The dragged side sets the size; the other side follows the fixed aspect ratio.
                if (handle == TOP || handle == BOTTOM) {
                    moveHandler.fitWidthToAspect(rect, imageBounds, aspect);
                } else {
                    moveHandler.fitHeightToAspect(rect, imageBounds, aspect);
                }
                float shrink = Math.min(1f, Math.min(imageBounds.width() / rect.width(), imageBounds.height() / rect.height()));
                if (shrink < 1f) {
                    rect.inset(rect.width() * (1f - shrink) / 2f, rect.height() * (1f - shrink) / 2f);
                    rect.offset(Math.max(0f, imageBounds.left - rect.left) + Math.min(0f, imageBounds.right - rect.right),
                            Math.max(0f, imageBounds.top - rect.top) + Math.min(0f, imageBounds.bottom - rect.bottom));
                }
            } else {
                rect.intersect(imageBounds);
            }
        }
        lastX = x;
        lastY = y;
    }
}
