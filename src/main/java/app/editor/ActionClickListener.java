/*
 * Routes taps from three screens through one listener type: each constructor stores an action code
 * (0, 1 or 2) and keeps that screen as the target, and onClick switches on the code and casts the
 * target back to run that screen's behaviour. Code 0 opens the creations screen if permission is
 * granted, and otherwise requests it. Code 1 opens a store web page when a network flag is set.
 * Any other code shows a save dialog whose two buttons get their own listeners.
 */
package app.editor;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.talnedor.removebg.R;
import com.talnedor.removebg.activityclass.HomeActivity;
import com.talnedor.removebg.activityclass.MyCreationActivity;
import com.talnedor.removebg.activityclass.PhotoSmoothActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only the constructors set this code, and it must match the runtime type of target, or the
     * cast in onClick throws ClassCastException.
     */
    public final int action;
    public final Object target;

    public ActionClickListener(final HomeActivity activity) {
        this.action = 0;
        this.target = activity;
    }

    public ActionClickListener(final MyCreationActivity activity) {
        this.action = 1;
        this.target = activity;
    }

    public ActionClickListener(final PhotoSmoothActivity activity) {
        this.action = 2;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {

            case 0: {
                HomeActivity homeActivity = (HomeActivity) this.target;
                // Set before the permission check, so the value is also recorded when the request
                // path is taken instead.
                homeActivity.isGalleryFrom = 3;
                if (homeActivity.checkPermissionForAction()) {
                    final Intent intent = new Intent();
                    intent.setClass(homeActivity.getApplicationContext(), MyCreationActivity.class);
                    homeActivity.startActivity(intent);
                    homeActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    // Finishing removes the home screen from the back stack after the fade
                    // transition has been queued.
                    homeActivity.finish();

                    return;
                }
                homeActivity.requestPermission();

                return;
            }

            case 1: {
                MyCreationActivity activity = (MyCreationActivity) this.target;
                // The flag is read as stored on the activity, not measured here; when it is false
                // the user only sees a toast.
                if (activity.isNetworkConnection) {
                    final Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Dev+Studio");
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(activity, R.string.toast_aap_not_found, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(activity.getApplicationContext(),
                            R.string.toast_internet_connection_required, Toast.LENGTH_LONG).show();
                }

                return;
            }

            // Reached for action 2, the only other value the constructors set.
            default: {
                PhotoSmoothActivity activity = (PhotoSmoothActivity) this.target;

                final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                // Lets the back key dismiss the dialog without choosing either save option.
                dialog.setCancelable(true);
                dialog.getActionBar();
                dialog.setContentView(R.layout.dialog_save);
                // Each button listener receives both the activity and this dialog instance.
                dialog.findViewById(R.id.save_png).setOnClickListener(new ActionClickListener3(activity, dialog));
                dialog.findViewById(R.id.save_addBG).setOnClickListener(new DialogClickListener2(activity, dialog));
                // The animation is set on the window attributes before show(), so it applies when
                // the dialog appears.
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog.show();

                return;
            }
        }
    }
}
