/*
 * Closes the tutorial prompt on the home screen and opens RemoveBGActivity.
 */
package app.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.talnedor.removebg.activityclass.HomeActivity;
import com.talnedor.removebg.activityclass.RemoveBGActivity;

/** Starts the tutorial: the remove-background screen on its demo image. */
public final class TutorialOkListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Dialog dialog;

    public TutorialOkListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the new screen starts, so it is not left open on the home
        // screen.
        dialog.dismiss();
        Intent intent = new Intent();
        // The application context is used only to name the target class.
        intent.setClass(activity.getApplicationContext(), RemoveBGActivity.class);
        activity.startActivity(intent);
    }
}
