package app.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.talnedor.removebg.activityclass.HomeActivity;
import com.talnedor.removebg.activityclass.RemoveBGActivity;

public final class BackgroundClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object extra;

    public BackgroundClickListener(RemoveBGActivity activity, Dialog dialog) {
        this.mode = 0;
        this.owner = activity;
        this.extra = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            default: {
                // Skips the tutorial: it won't run again, and the screen closes to home.
                RemoveBGActivity activity = (RemoveBGActivity) this.owner;
                ((Dialog) this.extra).dismiss();
                activity.getSharedPreferences("Preferences", 0).edit().putBoolean("needForTutorial", false).apply();
                Intent intent = new Intent();
                intent.setClass(activity.getApplicationContext(), HomeActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
