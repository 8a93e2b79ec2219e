/*
 * Touch handling for the zoom tool. Each event goes first to PinchDetector, which scales the view
 * through ScaleListener. A one-finger move outside a pinch then drags the view, and every event is
 * finally passed to touchCallback. lastX and lastY carry the previous raw position between events,
 * and NaN marks it as unknown.
 */
package app.selrolin;

import android.view.MotionEvent;
import android.view.View;

import app.gesture.PinchDetector;

/** The zoom tool: a pinch scales the view about its fingers and moves it with them; one finger drags it. */
public class EffectController implements View.OnTouchListener {

    /**
     * Limits on the view's scale, in both axes, that each pinch step is clamped to.
     */
    public static final float MIN_SCALE = 0.5f;
    public static final float MAX_SCALE = 8.0f;

    /**
     * Optional; when null, events are handled without notice.
     */
    public EffectCallback touchCallback;
    private final PinchDetector pinchDetector = new PinchDetector(new ScaleListener());
    private float lastX;
    private float lastY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Fed first, so inProgress already reflects this event when the drag check below reads it.
        pinchDetector.onTouchEvent(view, event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Raw screen coordinates are used because moving the view shifts its own coordinates,
            // so view-relative positions would drift as the view is dragged.
            lastX = event.getRawX();
            lastY = event.getRawY();
        } else if (action == MotionEvent.ACTION_POINTER_UP) {
            // The finger left is followed from where its next move finds it.
            lastX = Float.NaN;
        } else if (action == MotionEvent.ACTION_MOVE && !pinchDetector.inProgress && event.getPointerCount() == 1) {
            // After a finger lifts, the first move only records its position. From 100 to a later
            // 130, the view then moves 30 pixels, with no jump from the lifted finger.
            if (!Float.isNaN(lastX)) {
                view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
            }
            lastX = event.getRawX();
            lastY = event.getRawY();
        }
        if (touchCallback != null) {
            touchCallback.onTouch(view, event);
        }
        // Returning true keeps the view receiving the rest of each gesture.
        return true;
    }

    private static class ScaleListener extends PinchDetector.SimpleOnScaleListener {

        private float focusX;
        private float focusY;

        @Override
        public boolean onScaleBegin(View view, PinchDetector detector) {
            // The focus is stored once at the start, so later steps measure movement from it
            // rather than from the previous step.
            focusX = detector.focusX;
            focusY = detector.focusY;
            return true;
        }

        @Override
        public boolean onScale(View view, PinchDetector detector) {
            // Example: at scale 4, a factor of 3 gives 12, which is clamped to 8. At 0.6, a factor
            // of 0.5 gives 0.3, which is clamped to 0.5.
            float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, view.getScaleX() * detector.getScaleFactor()));
            view.setScaleX(scale);
            view.setScaleY(scale);
            // The focus offset from the pinch start is multiplied by the new scale. A focus 10
            // pixels right of its start at scale 2 adds 20 to the translation.
            view.setTranslationX(view.getTranslationX() + (detector.focusX - focusX) * scale);
            view.setTranslationY(view.getTranslationY() + (detector.focusY - focusY) * scale);
            return true;
        }
    }

    /** Told of each touch the zoom tool takes. */
    public interface EffectCallback {

        default void onTouch(View view, MotionEvent event) {
        }
    }
}
