package iconactions;

import android.view.MotionEvent;

import com.talnedor.removebg.activityclass.PhotoEditorActivity;
import com.talnedor.removebg.stickerviewclass.StickerView;

import sticker.StickerIcon;

/** An icon that opens one of the editor's panels for the current sticker: 1 its opacity slider. */
public class IconActionEvent implements StickerIcon.IconEvent {
    public final PhotoEditorActivity activity;
    public final int action;

    public IconActionEvent(PhotoEditorActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        if (action == 1) {
            activity.selectTab(10);
        }
    }
}
