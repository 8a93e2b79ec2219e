/*
 * Builds the manual editing surface once loading ends, using state the activity and segmentation
 * filled in beforehand: loadFailed, sourceBitmap, resultBitmap and the display size. On failure
 * only a toast is shown. Otherwise a MaskView is wired to undo/redo, progress and the magnifier,
 * and then added centred in the image layout. The framing helper scales the segmented foreground
 * so that it lines up with the photo pixel for pixel.
 */
package app.editor;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.talnedor.removebg.R;
import com.talnedor.removebg.activityclass.RemoveBGActivity;

import config.AppConfig;
import app.selrolin.BitmapUtils;
import app.selrolin.MagnifierView;
import app.selrolin.MaskView;

/** Loading the photo has ended: it is shown in a new MaskView, starting from the foreground that segmentation found. */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final RemoveBGActivity activity;

    public DismissListener(RemoveBGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        RemoveBGActivity activity = this.activity;
        // Checked before anything is built, so on failure no MaskView is added and
        // activity.maskView keeps its earlier value.
        if (activity.loadFailed || activity.sourceBitmap == null) {
            Toast.makeText(activity.getApplicationContext(), R.string.toast_background_select, Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap photo = activity.sourceBitmap;
        // A static shader over the full photo with clamped edges, set before the view is made so
        // it can draw from it.
        RemoveBGActivity.backgroundShader = new BitmapShader(photo, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        MaskView maskView = new MaskView(activity);
        // A null resultBitmap means segmentation gave no foreground, so the mask starts from the
        // raw photo.
        maskView.setImageBitmap(activity.resultBitmap == null ? photo : frame(activity.resultBitmap, photo));
        maskView.setUndoRedoListener(new UndoRedoCallback(activity));
        // The demo run gets its own progress listener.
        maskView.setActionListener(AppConfig.isDemo ? new BgProgressListener(activity) : new ProgressListener(activity));
        maskView.setShaderView((MagnifierView) activity.findViewById(R.id.magnifier));
        // Sized to the photo's pixel dimensions, so the view matches the bitmap it holds.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(photo.getWidth(), photo.getHeight());
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        activity.imageLayout.addView(maskView, params);
        // Kept on the activity so its other handlers reach the live mask view.
        activity.maskView = maskView;
    }

    /** The foreground framed as BitmapLoader framed the photo: sized to it, padded by 2dp, sized to the view. */
    private Bitmap frame(Bitmap foreground, Bitmap photo) {
        // Two density-independent pixels in pixels, for example 6 at a density of 3.
        int padding = BitmapUtils.dpToPx(activity, 2);
        // With a 1000 by 800 display and 6-pixel padding, the canvas is 1012 by 812. The
        // foreground is scaled to 1000 by 800 and drawn at (6, 6), and the whole is then scaled to
        // the photo's size.
        Bitmap framed = Bitmap.createBitmap(activity.displayWidth + 2 * padding, activity.displayHeight + 2 * padding,
                Bitmap.Config.ARGB_8888);
        new Canvas(framed).drawBitmap(
                Bitmap.createScaledBitmap(foreground, activity.displayWidth, activity.displayHeight, true), padding, padding, null);
        return Bitmap.createScaledBitmap(framed, photo.getWidth(), photo.getHeight(), true);
    }
}
