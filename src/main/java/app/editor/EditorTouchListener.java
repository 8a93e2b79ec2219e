/*
 * Hides the sticker border and the sticker seek bar whenever the attached view is touched, without
 * consuming the touch.
 */
package app.editor;

import android.view.MotionEvent;
import android.view.View;

import com.talnedor.removebg.activityclass.PhotoEditorActivity;
import com.talnedor.removebg.stickerviewclass.StickerView;

public final class EditorTouchListener implements View.OnTouchListener {
    public final PhotoEditorActivity activity;

    public EditorTouchListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        StickerView stickerView = this.activity.stickerView;
        // The border flag only takes effect on the next draw, which is why the view is invalidated
        // right after.
        stickerView.showBorder = false;
        stickerView.invalidate();
        this.activity.stickerSeekBar.setVisibility(View.GONE);
        // Returning false leaves the event unhandled, so the view's own touch handling still runs.
        return false;
    }
}
