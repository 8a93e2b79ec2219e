package app.gesture;

import android.graphics.PointF;

public class Vector2D extends PointF {

    public Vector2D(float x, float y) {
        super(x, y);
    }

    public void set(Vector2D other) {
        set(other.x, other.y);
    }

    /** The angle in degrees that turns the first vector onto the second. */
    public static float getAngle(Vector2D from, Vector2D to) {
        double angle = Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x);
        return (float) Math.toDegrees(angle);
    }
}
