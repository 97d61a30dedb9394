/*
 * Draws an arc gauge with a gradient progress stroke, a scaled and rotated center image, optional
 * centered text and a draggable thumb, and lets touch set the progress. The constructor reads
 * styled attributes by index and builds every Paint. onMeasure sizes arcRect and innerRect, places
 * the thumb and sets the gradient shader, which onDraw relies on. Touches flow from onTouchEvent
 * to updateOnTouch, which turns the touch angle into progress for setProgressInternal; that method
 * clamps it, notifies the listener, recomputes progressAngle and the thumb offset, and redraws.
 */
package in.quaralix.prep.views;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import adapter.FaqAdapter;

import app.di.ArcAttrs;

import in.quaralix.regulatory.R;

public class QuaraLixSeekArc extends View {
    /**
     * Sentinel returned by updateOnTouch when a touch angle maps outside 0..max;
     * setProgressInternal returns early on it, so such touches change nothing.
     */
    private static final int   INVALID_PROGRESS_VALUE = -1;
    public static final int    DEFAULT_OFFSET         = 0;

    public int                 max                    = 100;
    public int                 progress               = 0;
    public int                 progressWidth          = 4;
    public int                 arcWidth               = 2;
    public int                 highlightWidth         = 2 ;
    public int                 shadowWidth            = 2 ;
    public int                 outlineWidth          = 2;

    public int                 startAngle             = 0;
    public int                 sweepAngle             = 360;
    public int                 arcRotation            = 0;
    public boolean             roundedEdges           = false;
    public boolean             touchInSide            = true;
    public boolean             clockwise              = true;
    public boolean             enabled                = true;
    public boolean 		   touchEnabled			  = false;

    // Internal variables
    public int                 radius                 = 0;
    /**
     * Degrees of the arc covered by progress, computed as progress / max * sweepAngle; e.g.
     * progress 25, max 100, sweep 360 gives 90.
     */
    public float               progressAngle          = 0;
    public RectF               arcRect                = new RectF();
    /**
     * Rect for the shadow and highlight strokes: arcRect inset by 10 on the left and right and 15
     * at the top only, with the bottom unchanged; set in onMeasure.
     */
    public RectF               innerRect =new RectF();
    public Bitmap              centerBitmap;
    public Paint               bitmapPaint;
    public Paint               arcPaint;
    public Paint               progressPaint;
    public Paint               highlightPaint;
    public Paint               shadowPaint;
    public Paint               outlinePaint;
    public Paint 			   textPaint;

    /**
     * getContext() works here because field initializers run after super(context, attrs);
     * attributes 11 and 10 may replace both gradient colors.
     */
    public int                 progressStartColor     = ContextCompat.getColor(getContext(), R.color.progress_start_color);
    public int                 progressEndColor      = ContextCompat.getColor(getContext(), R.color.progress_end_color);
    public int                 defaultInset          = 80;
    public int 			   textSize				= 16;
    /**
     * Degrees the center image is rotated around its own center in onDraw.
     */
    public int 			   indicatorRotation	= -90;
    /**
     * Duration in milliseconds used by setProgressAnimation, 3000 by default.
     */
    public long 			   animationLength	    = 3 * 1000;
    public Matrix 			   indicatorMatrix;

    public CharSequence 	   text;
    public Drawable            thumb;
    /**
     * Thumb offset from the view center in polar form from radius and angle; onDraw translates by
     * centerX - thumbX and centerY - thumbY.
     */
    public int                 thumbX;
    public int                 thumbY;
    public int                 centerX;
    public int                 centerY;
    /**
     * Minimum distance from the center a touch must have before updateOnTouch handles it; set by
     * setTouchInSide.
     */
    public float               touchRadius;

    public OnSeekArcChangeListener listener;
    /**
     * Center image rescaled to the current view size; rebuilt on every onDraw after the previous
     * one is recycled.
     */
    public Bitmap scaledCenterBitmap;

    /**
     * Loads defaults from resources, overrides them from styled attributes when attrs is given,
     * clamps progress, sweep and start angle, then creates each Paint from the resulting values.
     */
    public QuaraLixSeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);


        Resources res = getResources();
        float density = context.getResources().getDisplayMetrics().density;
        indicatorMatrix = new Matrix();
        int     arcColor         = res.getColor(R.color.progress_gray);
        int     textColor        = res.getColor(R.color.default_blue_light);
        thumb                    = res.getDrawable(R.drawable.custom_seek_arc_control_selector);

        // Converts the default 4 to pixels by display density, e.g. 4 * 3.0 = 12 px; attribute 15
        // may replace it.
        progressWidth = (int) (progressWidth * density);
        int     progressColor    = -7829368;
        int highlightColor = Color.WHITE;
        Drawable centerDrawable = null;


        if (attrs != null) {
            // Attribute initialization
            final TypedArray a = context.obtainStyledAttributes(attrs, ArcAttrs.seekArcAttrs, R.attr.seekArcStyle, 0);

            // Attributes are read by position in ArcAttrs.seekArcAttrs, so each index here must
            // match that array's order.
            Drawable thumbDrawable = a.getDrawable(23);
            if (thumbDrawable != null) {
                thumb = thumbDrawable;
            }

            // Centers the thumb bounds on the origin so onDraw can place it by translating the
            // canvas; e.g. a 40x40 thumb gets bounds -20, -20, 20, 20. This runs only when attrs
            // is non-null.
            int thumbHalfHeight = thumb.getIntrinsicHeight() / 2;
            int thumbHalfWidth = thumb.getIntrinsicWidth() / 2;
            thumb.setBounds(-thumbHalfWidth, -thumbHalfHeight, thumbHalfWidth, thumbHalfHeight);

            max = a.getInteger(12, max);
            progress = a.getInteger(13, progress);
            progressWidth = (int) a.getDimension(15, progressWidth);

            arcWidth =  (int) a.getDimension(6, arcWidth);
             // These defaults follow the arc width already read, e.g. arcWidth 2 gives highlight
             // 12, shadow 16 and outline 7.
             highlightWidth =  (int) a.getDimension(1, arcWidth+10 );
             shadowWidth =  (int) a.getDimension(0, arcWidth+14);
             outlineWidth =  (int) a.getDimension(5, arcWidth+5);

            startAngle = a.getInt(19, startAngle);
            sweepAngle = a.getInt(20, sweepAngle);
            arcRotation = a.getInt(16, arcRotation);
            roundedEdges = a.getBoolean(17, roundedEdges);
            touchInSide = a.getBoolean(25, touchInSide);
            clockwise = a.getBoolean(8, clockwise);
            enabled = a.getBoolean(9, enabled);
            touchEnabled = a.getBoolean(18, touchEnabled);

            arcColor = a.getColor(4, arcColor);
            progressColor = a.getColor(3, -7829368);
            highlightColor = a.getColor(2, -1);
            progressStartColor = a.getColor(11, progressStartColor);
            progressEndColor = a.getColor(10, progressEndColor);

            centerDrawable = a.getDrawable(7);
            textSize = (int)a.getDimension(22, textSize);
            text = a.getString(21);

            a.getColor(14, textColor);
            a.recycle();
        }

        // Keeps progress in 0..max, e.g. 150 with max 100 becomes 100 and -5 becomes 0.
        progress = (progress > max) ? max : progress;
        progress = (progress < 0) ? 0 : progress;

        sweepAngle = (sweepAngle > 360) ? 360 : sweepAngle;
        sweepAngle = (sweepAngle < 0) ? 0 : sweepAngle;

        // Float division keeps fractions, e.g. progress 1 of max 3 over 360 degrees gives 120.
        progressAngle = progress / (float) max * sweepAngle;

        // A start angle above 360 resets to 0 rather than wrapping, e.g. 400 becomes 0.
        startAngle = (startAngle > 360) ? 0 : startAngle;
        startAngle = (startAngle < 0) ? 0 : startAngle;


        // An attribute center drawable is cast to BitmapDrawable; without one the default resource
        // is decoded.
        if(centerDrawable != null){
            centerBitmap = ((BitmapDrawable)centerDrawable).getBitmap();
        }else{
            centerBitmap = BitmapFactory.decodeResource(getResources(),
                    R.drawable.arc_center_indicator_default);
        }

        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        bitmapPaint.setAntiAlias(true);


        arcPaint = new Paint();
        arcPaint.setColor(arcColor);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcWidth);
        // Adds a 10 px blur behind the background arc stroke.
        arcPaint.setShadowLayer(10,0,0,Color.LTGRAY);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressWidth);

        highlightPaint = new Paint();
        highlightPaint.setColor(highlightColor);
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(highlightWidth);

        shadowPaint = new Paint();
        shadowPaint.setColor(progressColor);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setStrokeWidth(shadowWidth);

        outlinePaint = new Paint();
        outlinePaint.setColor(progressColor);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(outlineWidth);


        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAlpha(900);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Round caps go on all five stroke paints here, while setRoundedEdges later switches only
        // the arc and progress paints.
        if(roundedEdges){
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
            progressPaint.setStrokeCap(Paint.Cap.ROUND);
            highlightPaint.setStrokeCap(Paint.Cap.ROUND);
            shadowPaint.setStrokeCap(Paint.Cap.ROUND);
            outlinePaint.setStrokeCap(Paint.Cap.ROUND);
        }
    }

    /**
     * Pushes the view's drawable state into a stateful thumb selector so it shows the matching
     * image, then redraws.
     */
    @Override
    public void drawableStateChanged() {

        super.drawableStateChanged();

        if (thumb != null && thumb.isStateful()) {
            int[] state = getDrawableState();
            thumb.setState(state);
        }
        invalidate();
    }

    /**
     * Draws back to front: shadow and highlight on innerRect, outline and background on arcRect,
     * the progress arc, the rotated center image, the text, and last the thumb.
     */
    @Override
    public void onDraw(Canvas canvas) {

        // Counter-clockwise mode mirrors the canvas horizontally around the arc center, so every
        // later layer, thumb included, is flipped.
        if(!clockwise){
            canvas.scale(-1, 1, arcRect.centerX(), arcRect.centerY() );
        }

        // Canvas angles start at 3 o'clock; subtracting 90 makes startAngle 0 mean 12 o'clock,
        // e.g. startAngle 0 and rotation 0 give -90.
        final int arcStart = startAngle - 90 + arcRotation;
        final int arcSweep = sweepAngle;

        // draw a shadow of this arc reduce the radius
        canvas.drawArc(innerRect, arcStart, arcSweep, false, shadowPaint);
        canvas.drawArc(arcRect, arcStart, arcSweep, false, outlinePaint);
       canvas.drawArc(innerRect, arcStart, arcSweep, false, highlightPaint);
        canvas.drawArc(arcRect, arcStart, arcSweep, false, arcPaint);
        canvas.drawArc(arcRect, arcStart, progressAngle, false, progressPaint);

        int center = getWidth()/2;
        float middle = getHeight()/2 ;
        // Ascent is negative, so subtracting half of descent + ascent moves the baseline down to
        // center the glyphs vertically on the view.
        float fontHeight = textPaint.descent() + textPaint.ascent();
        int adjusted = (int)(middle - (fontHeight / 2));

        // Frees the bitmap built by the previous draw before making a new one.
        Bitmap b=scaledCenterBitmap;
        if(b!=null)
        {
            b.recycle();
            scaledCenterBitmap=null;
        }

        Bitmap bitmap=centerBitmap;


        // Square overlay with a side of half the view width; e.g. width 400 gives 200x200, and a
        // 100x50 source is scaled 2x and 4x about the overlay center to fill it.
        Bitmap bmOverlay = Bitmap.createBitmap(center, center, Bitmap.Config.ARGB_8888);
        float scaleX = center /(float) bitmap.getWidth();
        float scaleY = center /(float) bitmap.getHeight();

        float pivotPointX = center /2.0f;
        float pivotPointY = center /2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(
                scaleX,
                scaleY,
                pivotPointX,
                pivotPointY);

        Canvas canvas1 = new Canvas(bmOverlay);
        canvas1.setMatrix(scaleMatrix);
        canvas1.drawBitmap(
                bitmap,
                pivotPointX-(bitmap.getWidth()/2),
                pivotPointY-(bitmap.getHeight()/2),
                new Paint(Paint.FILTER_BITMAP_FLAG));

        scaledCenterBitmap=bmOverlay;


        // Rotates the overlay by indicatorRotation around its own center, then shifts it so that
        // center lands on the canvas center.
        indicatorMatrix.reset();
        indicatorMatrix.setRotate(indicatorRotation, scaledCenterBitmap.getWidth() / 2.0f, scaledCenterBitmap.getHeight() / 2.0f);
        indicatorMatrix.postTranslate(
                canvas.getWidth()  / 2.0f - scaledCenterBitmap.getWidth()  / 2.0f,
                canvas.getHeight() / 2.0f - scaledCenterBitmap.getHeight() / 2.0f
        );
        canvas.drawBitmap(scaledCenterBitmap,indicatorMatrix,bitmapPaint);

        // Text size grows with the geometric mean of the canvas sides: 250x250 gives scale 1,
        // 500x500 doubles textSize.
        final double screenSize = Math.sqrt(canvas.getWidth() * canvas.getHeight());
        final double scale = screenSize / 250.0;
        textPaint.setTextSize((float) (textSize * scale));
        if (text != null) {
            // The cast needs text to be a String; the added offset term always evaluates to 0.
            canvas.drawText((String)text, center, adjusted + (int)(40.0f * 0.0f), textPaint);
        }



        // Draws the thumb only when enabled; with bounds centered on the origin it lands centered
        // on the translated point.
        if(enabled) {
            canvas.translate(centerX - thumbX, centerY - thumbY);
            thumb.draw(canvas);
        }

    }

    /**
     * Sizes the arc to the smaller view side minus the left padding, centered in the view, then
     * derives radius, innerRect, thumb offset, the progress gradient and touchRadius from it.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        final int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int min = Math.min(width, height);
        float top = 0;
        float left = 0;
        int arcDiameter = 0;

        centerX = (int) (width * 0.5f);
        centerY = (int) (height * 0.5f);
        // Only the left padding is subtracted; e.g. 400x600 with padding 20 gives diameter 380,
        // radius 190 and arcRect from (10, 110) to (390, 490).
        min = min - getPaddingLeft();
        arcDiameter = min;
        radius = arcDiameter / 2;
        top = height / 2 - (radius);
        left = width / 2  - (radius);
        arcRect.set(left, top, left + min, top + min);
         float s= 10;
         float y=15;
        innerRect.set( arcRect.left+s, arcRect.top+y, arcRect.right-s, arcRect.bottom);
        // Same angle formula as updateThumbPosition, so the thumb matches progress after a resize.
        int arcStart = (int) progressAngle + startAngle + arcRotation + 90;
        thumbX = (int) (radius * Math.cos(Math.toRadians(arcStart)));
        thumbY = (int) (radius * Math.sin(Math.toRadians(arcStart)));

        // Diagonal gradient from the top-left to the bottom-right corner of arcRect; rebuilt each
        // measure so it tracks new bounds.
        Shader shader = new LinearGradient( left , top , left + min, top  + min, progressStartColor, progressEndColor, Shader.TileMode.CLAMP);
        progressPaint.setShader(shader);

        // Recomputes touchRadius now that radius is known, before super.onMeasure records the
        // measured size.
        setTouchInSide(touchInSide);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Acts only when touchEnabled: keeps the parent from intercepting during the drag, reports
     * start and stop to the listener, and feeds down and move positions to updateOnTouch. Returns
     * true to consume the gesture, otherwise false so touches pass through.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(touchEnabled) {
            getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    if (listener != null) {
                        listener.onStartTrackingTouch(this);
                    }
                    updateOnTouch(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    updateOnTouch(event);
                    break;
                // Up and cancel both end tracking, clear the pressed state and let the parent
                // intercept again.
                case MotionEvent.ACTION_UP:

                    if (listener != null) {
                        listener.onStopTrackingTouch(this);
                    }
                    setPressed(false);
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_CANCEL:

                    if (listener != null) {
                        listener.onStopTrackingTouch(this);
                    }
                    setPressed(false);
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns a touch point into progress from its angle around centerX and centerY.
     */
    public final void updateOnTouch(MotionEvent event) {
        // Touches closer to the center than touchRadius are ignored
        float x = event.getX() - centerX;
        float y = event.getY() - centerY;
        float touchRadius = (float) Math.sqrt(((x * x) + (y * y)));
        if (touchRadius < this.touchRadius) {
            return;
        }
        setPressed(true);
        double mTouchAngle;
        // atan2 measures from 3 o'clock; in counter-clockwise mode the x term is negated to match
        // the mirrored drawing. Adding 90 degrees and removing arcRotation puts 0 at the top.
        mTouchAngle = Math.atan2(event.getY() - centerY,
                clockwise ? event.getX() - centerX : centerX - event.getX());
        mTouchAngle = Math.toDegrees(mTouchAngle + Math.PI / 2
                - Math.toRadians(arcRotation));
        // Normalizes to 0..360, e.g. -30 becomes 330.
        if (mTouchAngle < 0) {
            mTouchAngle = 360 + mTouchAngle;
        }
        mTouchAngle -= (double)startAngle;
        // Scales degrees past the start to progress, e.g. max 100, sweep 360 and 90 degrees give
        // 25; with sweep 270, a touch at 300 degrees gives 111, above max, and is dropped.
        int progress = (int) Math.round((float) max / sweepAngle * mTouchAngle);

        // Angles outside the sweep map to the sentinel instead of being clamped, so the thumb
        // stays where it was.
        progress = (progress < 0) ? INVALID_PROGRESS_VALUE : progress;
        progress = (progress > max) ? INVALID_PROGRESS_VALUE : progress;

        setProgressInternal(progress, true);
    }

    /**
     * Shared by touch and setProgress; fromUser tells the listener which one called.
     */
    public final void setProgressInternal(int progress, boolean fromUser) {

        if (progress == INVALID_PROGRESS_VALUE) {
            return;
        }

        progress = (progress > max) ? max : progress;
        progress = (progress < 0) ? 0 : progress;

        this.progress = progress;

        // The listener runs before progressAngle and the thumb are updated, so during the callback
        // those still hold the previous value.
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }

        progressAngle = progress / (float) max * sweepAngle;

        updateThumbPosition();
        invalidate();
    }

    /**
     * E.g. all angles 0 and radius 100 give thumbX 0 and thumbY 100, which onDraw subtracts from
     * the center, placing the thumb 100 px above it at 12 o'clock.
     */
    public final void updateThumbPosition() {
        int thumbAngle = (int) (startAngle + progressAngle + arcRotation + 90);
        thumbX = (int) (radius * Math.cos(Math.toRadians(thumbAngle)));
        thumbY = (int) (radius * Math.sin(Math.toRadians(thumbAngle)));
    }

    /**
     * Callbacks for progress changes and for the start and end of a touch drag.
     */
    public interface OnSeekArcChangeListener {

        void onProgressChanged(QuaraLixSeekArc seekArc, int progress,
                               boolean fromUser);

        void onStartTrackingTouch(QuaraLixSeekArc seekArc);

        void onStopTrackingTouch(QuaraLixSeekArc seekArc);
    }

    public void setOnSeekArcChangeListener(OnSeekArcChangeListener l) {
        listener = l;
    }

    public void setProgress(int progress) {
        setProgressInternal(progress, false);
    }

    /**
     * Resets progressAngle to 0 and animates a float from 0 to the target angle over
     * animationLength with deceleration, sending updates to a FaqAdapter built around this view;
     * progress itself is not set here. E.g. 50 of 100 over 360 ends at 180.
     */
    public void setProgressAnimation(int progress) {
        progressAngle = 0;
        float starValue=0;
        float endValue=(progress / (float) max * sweepAngle);
        ValueAnimator anim = ValueAnimator.ofFloat(starValue,endValue);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(animationLength);
        anim.addUpdateListener(new FaqAdapter(this));
        anim.start();
    }

    public int getProgressWidth() {
        return progressWidth;
    }

    /**
     * Changes the stroke width without invalidating, so it shows at the next redraw.
     */
    public void setProgressWidth(int mProgressWidth) {
        this.progressWidth = mProgressWidth;
        progressPaint.setStrokeWidth(mProgressWidth);
    }

    public int getArcWidth() {
        return arcWidth;
    }

    public void setArcWidth(int mArcWidth) {
        this.arcWidth = mArcWidth;
        arcPaint.setStrokeWidth(mArcWidth);
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public int getProgressColor() {
        return progressPaint.getColor();
    }

    public void setArcColor(int color) {
        arcPaint.setColor(color);
        invalidate();
    }

    public int getArcColor() {
        return arcPaint.getColor();
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return max;
    }

    /**
     * Does not re-clamp progress or recompute progressAngle.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public int getArcRotation() {
        return arcRotation;
    }

    /**
     * Moves the thumb offset but does not invalidate.
     */
    public void setArcRotation(int arcRotation) {
        this.arcRotation = arcRotation;
        updateThumbPosition();
    }

    public int getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        updateThumbPosition();
    }

    public int getSweepAngle() {
        return sweepAngle;
    }

    public void setSweepAngle(int sweepAngle) {
        this.sweepAngle = sweepAngle;
        updateThumbPosition();
    }

    /**
     * Switches only the arc and progress paints; false uses square caps.
     */
    public void setRoundedEdges(boolean isEnabled) {
        roundedEdges = isEnabled;
        if (roundedEdges) {
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
            progressPaint.setStrokeCap(Paint.Cap.ROUND);
        } else {
            arcPaint.setStrokeCap(Paint.Cap.SQUARE);
            progressPaint.setStrokeCap(Paint.Cap.SQUARE);
        }
    }

    /**
     * With touchInSide a touch needs only a quarter radius from the center, e.g. radius 200 gives
     * 50; otherwise it must reach within half the smaller thumb side of the rim, e.g. 200 - 20 =
     * 180 for a 40 px thumb.
     */
    public void setTouchInSide(boolean isEnabled) {
        int thumbHalfheight =  thumb.getIntrinsicHeight() / 2;
        int thumbHalfWidth =  thumb.getIntrinsicWidth() / 2;
        touchInSide = isEnabled;
        if (touchInSide) {
            touchRadius = radius / 4.0F;
        } else {
            touchRadius = radius - Math.min(thumbHalfWidth, thumbHalfheight);
        }
    }

    public void setClockwise(boolean isClockwise) {
        clockwise = isClockwise;
    }

    /**
     * Returns this view's own flag, which here only controls thumb drawing; setEnabled does not
     * change View's enabled state.
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAnimationLength(long animationLength) {
        this.animationLength = animationLength;
    }

    /**
     * No invalidate; the new text appears at the next draw.
     */
    public void setText(String text) {
        this.text = text;
    }

    public void setTextTypeFace(Typeface textTypeFace) {
        textPaint.setTypeface(textTypeFace);
    }
}
