/*
 * Forwards a view click to the back handling of one of two activity types, so an on-screen button
 * behaves like pressing back in that activity.
 */
package app.editor;

import android.view.View;

import com.talnedor.removebg.activityclass.MyCreationActivity;
import com.talnedor.removebg.activityclass.PhotoSmoothActivity;

public final class BackClickListener implements View.OnClickListener {

    public final Object target;
    /**
     * 0 marks a MyCreationActivity target and 1 a PhotoSmoothActivity target; only the
     * constructors set it, and onClick uses it to choose the cast.
     */
    public final int mode;

    public BackClickListener(MyCreationActivity target) {
        this.mode = 0;
        this.target = target;
    }

    public BackClickListener(PhotoSmoothActivity target) {
        this.mode = 1;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                ((MyCreationActivity) this.target).onBackPressed();
                return;
            }
            // Any mode other than 0 is cast to PhotoSmoothActivity; the constructors only ever set
            // 1 here.
            default: {
                ((PhotoSmoothActivity) this.target).onBackPressed();
                return;
            }
        }
    }
}
