/*
 * Routes a home-screen click to one of three behaviours, chosen by the action code fixed at
 * construction. Code 0 closes the activity and ends the process. Code 1 opens the gallery, or asks
 * for permission first. Any other value shows a full-screen tutorial dialog. Before acting, the
 * listener writes state into the activity and into AppConfig.
 */
package app.editor;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import config.AppConfig;
import com.talnedor.removebg.R;
import com.talnedor.removebg.activityclass.HomeActivity;

public final class HomeButtonListener implements View.OnClickListener {
    public final int action;
    public final HomeActivity activity;

    public HomeButtonListener(final HomeActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {

            case 0: {
                this.activity.finish();
                // Runs after finish() so the whole process ends, not just this activity, and the
                // return below is never reached.
                System.exit(0);

                return;
            }

            case 1: {
                HomeActivity homeActivity = this.activity;
                // Stored on the activity before either branch, so the value is already set whether
                // the gallery opens now or permission is requested first.
                homeActivity.isGalleryFrom = 2;
                if (homeActivity.checkPermissionForAction()) {
                    homeActivity.openGallery();
                } else {
                    homeActivity.requestPermission();
                }

                return;
            }

            default: {
                HomeActivity homeActivity = this.activity;
                AppConfig.sharedPreferences = homeActivity.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
                // Reads the flag into AppConfig.isDemo, with true when the key is absent, and then
                // always writes true back. Every later read of this key therefore also gives true.
                AppConfig.isDemo = AppConfig.sharedPreferences.getBoolean("needForTutorial", true);
                SharedPreferences.Editor editor = AppConfig.sharedPreferences.edit();
                editor.putBoolean("needForTutorial", true);
                editor.apply();

                final Dialog dialog = new Dialog(homeActivity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setCancelable(true);
                dialog.getActionBar();
                dialog.setContentView(R.layout.dialog_tutorial);
                // The OK button is wired to a listener that holds both the activity and this
                // dialog.
                dialog.findViewById(R.id.tutorial_ok).setOnClickListener(new TutorialOkListener(homeActivity, dialog));
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog.show();

                return;
            }
        }
    }
}
