/*
 * Sequences an optional interstitial ad before the editor's save. With an ad loaded, it shows the
 * ad, and a callback clears it and starts SaveImageTask once the ad closes or fails to show. With
 * no ad, saving starts at once. Either way the progress dialog closes immediately.
 */
package app.editor;

import android.app.ProgressDialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.talnedor.removebg.activityclass.PhotoEditorActivity;

/** Shows the editor's interstitial; once it is gone, or if there is none to show, the picture is saved. */
public final class DismissRunnable implements Runnable {
    public final PhotoEditorActivity editor;
    public final ProgressDialog dialog;

    public DismissRunnable(PhotoEditorActivity editor, ProgressDialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // No loaded ad means the save starts straight away.
        if (editor.interstitialAd != null) {
            editor.interstitialAd.show(editor);
            editor.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Cleared so a later run does not show the same ad again.
                    editor.interstitialAd = null;
                    editor.new SaveImageTask().execute(new String[0]);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failure to show takes the dismissal path, so the picture is still saved.
                    onAdDismissedFullScreenContent();
                }
            });
        } else {
            editor.new SaveImageTask().execute(new String[0]);
        }
        // Runs in both branches right away, without waiting for the ad or the save.
        dialog.dismiss();
    }
}
