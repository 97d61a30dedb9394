/*
 * Filters the touch stream of a ViewPager so swiping can be turned off, limited to one horizontal
 * direction, or stopped at the first and last pages, and can report long horizontal drags to a
 * SwipeEdgeListener. Both onInterceptTouchEvent and onTouchEvent pass every event through
 * shouldConsumeTouch before ViewPager's own handling. A refused drag or a thrown exception settles
 * the pager through scrollToAdjacentPage, which clears sessionReadStatus during its page hops.
 * Gesture state (touchStartX, anchorPoint, swipeStartX, swipeAllowance) is set on each ACTION_DOWN
 * and read by the events that follow.
 */
package in.quaralix.prep.views;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import enums.SwipeDirection;

public class DirectionRestrictionViewpager extends ViewPager {
    public boolean sessionReadStatus = true;
    public int lastViewedPosition = -1;
    public boolean swipeEnabled = true;
    public boolean swipeCallback = false;
    /**
     * Minimum drag length, in MotionEvent pixel coordinates, before the callback check treats a
     * gesture as a swipe; shorter movements count as taps.
     */
    public int swipeDistanceThreshold=70;
    public boolean wrapAround=false;

    public interface SwipeEdgeListener{
        void onEdgeReached();
        void onSwipeBack();
    }

    public SwipeEdgeListener swipeListener;

    public DirectionRestrictionViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
        if (enabled) {
            resetToCurrentPage();
        }
    }

    public SwipeDirection allowedSwipeDirection = SwipeDirection.ALL;

    /**
     * Callback reporting runs first and never returns a value itself; the direction filter then
     * decides, returning early for ALL, NONE and ACTION_DOWN.
     */
    public final boolean shouldConsumeTouch(MotionEvent ev) {
        if (ev.getPointerCount() != 1) return false;// single touch
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.touchStartX = ev.getX();
        }

        if(swipeCallback){
            int motionAction = ev.getActionMasked();
            Point eventLocation = new Point((int)ev.getX(),(int)ev.getY());
            boolean isClickTween = false;
            switch (motionAction) {
                case MotionEvent.ACTION_DOWN: {
                    anchorPoint = new Point(eventLocation);
                    break;
                }
                default: {
                    double firstLength = Math.pow(eventLocation.x - anchorPoint.x, 2);
                    double secondLength = Math.pow(anchorPoint.y - eventLocation.y, 2);
                    double length = Math.sqrt(firstLength + secondLength);
                    // Straight-line distance from the down point; e.g. anchor (100,100) to
                    // (160,180) gives 100, above the default 70.
                    length = Math.hypot(anchorPoint.x - eventLocation.x,
                            anchorPoint.y - eventLocation.y);
                    if (length > swipeDistanceThreshold) {
                        int quadran = getQuadran(anchorPoint, eventLocation);
                        // Quadrants 1 and 2 are upward and downward drags, so only a horizontal
                        // drag past the threshold leaves isClickTween false.
                        if (quadran == 1 || quadran == 2) {
                            isClickTween = true;
                        }

                    } else {
                        isClickTween = true;
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    anchorPoint = new Point(0, 0);
                    break;
                }
            }

            // On page 0 only onEdgeReached can fire, and only without wrapAround; elsewhere a
            // rightward drag from touchStartX reports onSwipeBack and a leftward one
            // onEdgeReached.
            if (!isClickTween && ev.getAction() == MotionEvent.ACTION_MOVE) {
                final float distanceDragged = ev.getX() - touchStartX;
                if (getCurrentItem() == 0) {
                    if(!wrapAround){
                        if(swipeListener!=null){
                            swipeListener.onEdgeReached();
                        }
                    }
                } else {
                    if (distanceDragged > 0) {//swipe right
                        if(swipeListener!=null){
                            swipeListener.onSwipeBack();
                        }
                    } else {//swipe left
                        if(swipeListener!=null){
                            swipeListener.onEdgeReached();
                        }
                    }
                }
            }
        }
        // This is for direction based swipe
        if(allowedSwipeDirection == SwipeDirection.ALL) return true;

        if(allowedSwipeDirection == SwipeDirection.NONE ) return false; //disable any swipe

        // swipeAllowance starts at the float default 0, so each gesture resets it to 1 here; once
        // a move sets it to 0 it stays 0 until the next down.
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            swipeStartX = ev.getX();
            swipeAllowance = 1.0f;
            return true;
        }


        // Up, cancel and other non-move events on the first page are refused unless wrapAround is
        // set.
        if(ev.getAction() != MotionEvent.ACTION_MOVE && getCurrentItem() == 0) {
            if(wrapAround){
                return true;
            }
            return false;
        }

        if(ev.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float direction = ev.getX() - swipeStartX;
                if (direction > 0 && allowedSwipeDirection == SwipeDirection.RIGHT) {
                    swipeAllowance = 0.0f;
                    return false; // Disallow RIGHT swipe
                } else if (direction < 0 && allowedSwipeDirection == SwipeDirection.LEFT) {
                    swipeAllowance = 0.0f;
                    return false; // Disallow LEFT swipe
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        // Catches the refused move and every later event of the same gesture, nudging the pager
        // back to its current page instead of leaving it mid-drag.
        if(swipeAllowance == 0.0f) {
            scrollToAdjacentPage(true,getCurrentItem() == 0);
            return false;
        }

        try {
            // With a direction filter active, the last page refuses every event after down; an
            // exception from the adapter is ignored and the event allowed.
            if (getAdapter() != null && getAdapter().getCount() != 0) {
                if (getAdapter().getCount() - 1 == getCurrentItem()) {
                    return  false;
                }
            }
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Hops one page and back, so the item ends where it started. ViewPager clamps setCurrentItem
     * to the adapter range, so page 0 needs forwardFirst: going back first would stay at 0 and the
     * return hop would land on 1. Page-change callbacks fired inside these calls read false from
     * getSessionReadStatus.
     */
    public void scrollToAdjacentPage(boolean smoothScroll,boolean forwardFirst){
        if(forwardFirst){
            sessionReadStatus = false;
            setCurrentItem(getCurrentItem() + 1, smoothScroll);
            sessionReadStatus = false;
            setCurrentItem(getCurrentItem() - 1, smoothScroll);
            sessionReadStatus = true;
        }else{
            sessionReadStatus = false;
            setCurrentItem(getCurrentItem() - 1, smoothScroll);
            sessionReadStatus = false;
            setCurrentItem(getCurrentItem() + 1, smoothScroll);
            sessionReadStatus = true;
        }
    }

    public Point anchorPoint = new Point(0, 0);

    // Maps the drag angle from point1 to point2 (in degrees) onto one of four quadrants
    private int getQuadran(Point point1, Point point2) {
        float x1 = point1.x;
        float y1 = point1.y;
        float x2 = point2.x;
        // Using y1 minus y2 makes upward positive; adding pi, then 180 degrees, modulo 360 yields
        // the usual 0 to 360 angle. E.g. (100,100) to (100,20) gives 90, quadrant 1; to (200,100)
        // gives 0, quadrant 4.
        final double radians = Math.atan2(y1 - point2.y, x2 - x1) + Math.PI;
        final double angle = (radians * 180 / Math.PI + 180) % 360;

        if (angle >= 45.0f && angle < 135.0f) {
            return 1;
        } else if (angle >= 0.0f && angle < 45.0f || angle >= 315.0f && angle < 360.0f) {
            return 4;
        } else if (angle >= 225.0f && angle < 315.0f) {
            return 2;
        }

        return 3;
    }


    @Override
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        super.addOnPageChangeListener(listener);
        // Registering through super.addOnPageChangeListener also sets sessionReadStatus back to true.
        sessionReadStatus = true;
    }

    public int getLastViewedPosition(){
        return this.lastViewedPosition;
    }

    public boolean getSessionReadStatus(){
        return this.sessionReadStatus;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try{
            // ViewPager's intercept logic runs only for events shouldConsumeTouch accepts; an
            // exception snaps back to the current page and declines the event.
            return swipeEnabled && shouldConsumeTouch(event) && super.onInterceptTouchEvent(event);
        } catch (Exception e){
            resetToCurrentPage();
            return false;
        }
    }

    public float swipeStartX;
    public float touchStartX;
    public float swipeAllowance;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(swipeEnabled){
            try {
                return event.getPointerCount() == 1 && shouldConsumeTouch(event) && super.onTouchEvent(event);
            }catch (Exception e){
                e.printStackTrace();
                resetToCurrentPage();
                return false;
            }
        }
        return false;
    }
    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.allowedSwipeDirection = direction;
    }

    public void setSwipeCallback(boolean v){
        this.swipeCallback = v;
    }

    /**
     * The backward-first hop off page 0 also keeps the last page within range.
     */
    public final void resetToCurrentPage(){
        if(getCurrentItem()==0){
            scrollToAdjacentPage(false,true);
        }else{
            scrollToAdjacentPage(true,false);
        }
    }
}
