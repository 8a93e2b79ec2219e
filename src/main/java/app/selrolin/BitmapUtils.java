/*
 * Holds helpers that turn uris and drawable resources into bitmaps of a bounded or exact size.
 * They also convert dp to pixels. An image is read from a uri in two passes: the first reads only
 * the bounds and the second decodes it subsampled.
 */
package app.selrolin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel. At density 2.625, 2 dp gives 5.25, which rounds to 5 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The picture at the uri, no larger than maxSize on its longer side; null when it can't be read. */
    public static Bitmap loadScaledBitmap(Uri uri, Context context, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(uri, context, options);
        // The bounds pass decodes no pixels, and a non-positive size means the source could not be
        // read as an image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // The sample size doubles while halving again would still leave the longer side at or
        // above maxSize. For a 4000x3000 image and maxSize 1024, 4000/2 = 2000 sets the size to 2,
        // then 4000/4 = 1000 stops the loop. A maxSize of 0 or less skips subsampling.
        while (maxSize > 0 && Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSize) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(uri, context, options);
        if (bitmap == null || maxSize <= 0 || Math.max(bitmap.getWidth(), bitmap.getHeight()) <= maxSize) {
            return bitmap;
        }
        // The subsampled result can still be too large; the 2000x1500 decode above is resized to
        // 1024x768.
        return resize(bitmap, maxSize, maxSize);
    }

    private static Bitmap decode(Uri uri, Context context, BitmapFactory.Options options) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Open or decode failures come back as null instead of an exception, and a null stream
            // is closed without error.
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The bitmap scaled, keeping its proportions, to fit width x height. */
    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        // The smaller ratio fits both sides. For example, 2000x1500 into 1024x1024 gives 0.512 and
        // so 1024x768. A smaller bitmap is enlarged.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        int newWidth = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int newHeight = Math.max(1, Math.round(bitmap.getHeight() * scale));
        // The same instance is returned when no scaling is needed, so callers can't count on
        // getting a new bitmap.
        if (newWidth == bitmap.getWidth() && newHeight == bitmap.getHeight()) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /** The drawable resource as a bitmap of exactly width x height. */
    public static Bitmap loadResized(Context context, int resId, int width, int height) {
        Bitmap bitmap = loadBitmap(context, resId);
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        // The exact size is forced here, so the picture is stretched when its proportions differ.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap loadBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
