/*
 * Mutable holder pairing a source and a target rectangle with a scale and a rotation; the
 * constructor stores the rectangle references as given, without checks.
 */
package app.model;

import android.graphics.RectF;

public class CropRegion {

    public RectF sourceRect;
    public RectF targetRect;
    public float scale;
    public float rotation;

    public CropRegion(RectF sourceRect, RectF targetRect, float scale, float rotation) {
        this.sourceRect = sourceRect;
        this.targetRect = targetRect;
        this.scale = scale;
        this.rotation = rotation;
    }
}
