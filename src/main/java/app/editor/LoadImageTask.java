/*
 * Loads the image at the shared file path, fits it to the screen, then sizes the layout to the
 * bitmap and shows it in the image view. run() changes views, so it must be posted to the UI
 * thread.
 */
package app.editor;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.selrolin.BitmapUtils;
import com.talnedor.removebg.activityclass.PhotoShareActivity;

import java.io.File;

public final class LoadImageTask implements Runnable {
    public final PhotoShareActivity activity;
    public final RelativeLayout layout;
    public final ImageView imageView;

    public LoadImageTask(final PhotoShareActivity activity, final RelativeLayout layout,
                        final ImageView imageView) {
        this.activity = activity;
        this.layout = layout;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        PhotoShareActivity photoShareActivity = this.activity;
        // Decoding is capped by the larger screen side, and the result is then resized to the
        // display size; on a 1080x1920 screen the cap is 1920.
        Bitmap bitmap = BitmapUtils.resize(
                BitmapUtils.loadScaledBitmap(Uri.fromFile(new File(PhotoShareActivity.shareImageString)), photoShareActivity,
                        Math.max(photoShareActivity.displayWidth, photoShareActivity.displayHeight)),
                photoShareActivity.displayWidth, photoShareActivity.displayHeight);
        // The layout takes the bitmap's exact pixel size, so the container matches the shown
        // image.
        this.layout.setLayoutParams(new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
        this.imageView.setImageBitmap(bitmap);
    }

}
