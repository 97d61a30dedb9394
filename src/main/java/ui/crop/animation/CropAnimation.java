/*
 * Animation that moves a crop view between two states over 300 ms. On each frame it blends the
 * crop window rectangle, the eight crop point coordinates and the nine image matrix values between
 * their start and end fields. It then pushes the results into the overlay and the image view.
 * Nothing here fills the start and end fields, so they must be set before the animation starts;
 * the current fields are scratch buffers reused every frame. When it ends it clears itself from
 * the image view.
 */
package ui.crop.animation;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import interpolation.FloatInterpolator;

import com.theartofdev.edmodo.cropper.CropOverlayView;

public final class CropAnimation extends Animation implements Animation.AnimationListener {
  public final ImageView imageView;
  public final CropOverlayView cropOverlayView;
  public final float[] startCropPoints = new float[8];
  public final float[] endCropPoints = new float[8];
  public final RectF startRect = new RectF();
  public final RectF endRect = new RectF();
  public final float[] startMatrixValues = new float[9];
  public final float[] endMatrixValues = new float[9];
  public final RectF currentRect = new RectF();
  public final float[] currentCropPoints = new float[8];
  public final float[] currentMatrixValues = new float[9];
  public CropAnimation(ImageView imageView, CropOverlayView cropOverlayView) {
    this.imageView = imageView;
    this.cropOverlayView = cropOverlayView;
    // Accelerate-decelerate easing over 300 ms; fill-after keeps the last frame applied.
    setDuration(300L);
    setFillAfter(true);
    setInterpolator(new AccelerateDecelerateInterpolator());
    setAnimationListener(this);
  }
  @Override
  public void applyTransformation(float interpolatedTime, Transformation transformation) {
    // Each value comes from FloatInterpolator.lerp over its start and end values at the eased
    // time.
    currentRect.left = FloatInterpolator.lerp(endRect.left, startRect.left, interpolatedTime, startRect.left);
    currentRect.top = FloatInterpolator.lerp(endRect.top, startRect.top, interpolatedTime, startRect.top);
    currentRect.right = FloatInterpolator.lerp(endRect.right, startRect.right, interpolatedTime, startRect.right);
    currentRect.bottom = FloatInterpolator.lerp(endRect.bottom, startRect.bottom, interpolatedTime, startRect.bottom);
    cropOverlayView.setCropWindowRect(currentRect);
    for (int i = 0; i < currentCropPoints.length; i++) {
      currentCropPoints[i] = FloatInterpolator.lerp(endCropPoints[i], startCropPoints[i], interpolatedTime, startCropPoints[i]);
    }
    // The bounds use the image view's current pixel size.
    cropOverlayView.setBounds(currentCropPoints, imageView.getWidth(), imageView.getHeight());
    for (int i = 0; i < currentMatrixValues.length; i++) {
      currentMatrixValues[i] = FloatInterpolator.lerp(endMatrixValues[i], startMatrixValues[i], interpolatedTime, startMatrixValues[i]);
    }
    // The view's own matrix is overwritten in place and set back, so the change takes effect.
    Matrix imageViewMatrix = imageView.getImageMatrix();
    imageViewMatrix.setValues(currentMatrixValues);
    imageView.setImageMatrix(imageViewMatrix);
    imageView.invalidate();
    // Both views are invalidated so they redraw with this frame's values.
    cropOverlayView.invalidate();
  }
  @Override
  public void onAnimationStart(Animation animation) {
  }
  @Override
  public void onAnimationEnd(Animation animation) {
    imageView.clearAnimation();
  }
  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
