package util;

import android.graphics.Bitmap;

public final class BitmapRecycler {

    private BitmapRecycler() {
    }

    /** Recycles each bitmap that is there and not recycled yet. */
    public static void recycle(Bitmap... bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
