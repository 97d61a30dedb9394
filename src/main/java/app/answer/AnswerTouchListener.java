package app.answer;

import android.view.MotionEvent;
import android.view.View;

import in.quaralix.regulatory.R;

public final class AnswerTouchListener implements View.OnTouchListener {
    public static final AnswerTouchListener INSTANCE = new AnswerTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        try {
            if (view.getId() == R.id.answserEditText) {
                // Keep the parent from stealing the gesture while the answer field is touched.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Releasing on ACTION_UP hands later gestures back to the parent once the finger
                // lifts.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        } catch (Exception e) {
            // Touch handling errors are ignored.
        }
        // Returning false leaves the event to the view itself, so the field still handles touches
        // normally.
        return false;
    }
}
