/*
 * Tracks a pinch from the first two pointers of each event and reports begin, scale and end steps
 * to a listener. The scale factor is relative to the span saved at the last accepted step. A
 * listener that returns false from onScale keeps the base span, so the factor grows over the whole
 * gesture.
 */
package app.gesture;

import android.view.MotionEvent;
import android.view.View;

/** Follows two fingers on a view: where their middle is, the vector between them, and how far they spread. */
public class PinchDetector {

    public final SimpleOnScaleListener listener;
    public final Vector2D spanVector = new Vector2D(0, 0);
    public float focusX;
    public float focusY;
    public boolean inProgress;
    private float previousSpan;
    private float currentSpan;

    public PinchDetector(SimpleOnScaleListener listener) {
        this.listener = listener;
    }

    /** How much the span grew since the last scale step that its listener took. */
    public float getScaleFactor() {
        // The factor is 1 while there is no base span. For example, a base of 100 px and a current
        // span of 150 px give 1.5. If onScale then accepts and the span moves to 165 px, the next
        // factor is 1.1.
        return previousSpan > 0 ? currentSpan / previousSpan : 1f;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Lifting any pointer ends the pinch, even when more than two fingers are still down.
        if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL) {
            if (inProgress) {
                listener.onScaleEnd(view, this);
                inProgress = false;
            }
            return true;
        }
        // A single pointer carries no span, and returning true keeps further events of the gesture
        // coming.
        if (event.getPointerCount() < 2) {
            return true;
        }
        spanVector.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
        focusX = (event.getX(0) + event.getX(1)) / 2;
        focusY = (event.getY(0) + event.getY(1)) / 2;
        currentSpan = spanVector.length();
        if (!inProgress) {
            previousSpan = currentSpan;
            // If begin returns false, inProgress stays false and the next two-finger event tries
            // to begin again.
            inProgress = listener.onScaleBegin(view, this);
        } else if (action == MotionEvent.ACTION_MOVE && listener.onScale(view, this)) {
            previousSpan = currentSpan;
        }
        return true;
    }

    public static class SimpleOnScaleListener {

        public boolean onScaleBegin(View view, PinchDetector detector) {
            return true;
        }

        public boolean onScale(View view, PinchDetector detector) {
            return false;
        }

        public void onScaleEnd(View view, PinchDetector detector) {
        }
    }
}
