/*
 * Reacts to an interstitial ad leaving the screen, whether dismissed or failed to show, by
 * clearing the activity's stored ad and calling its onAdFinished handler; showing the ad itself
 * changes nothing.
 */
package app.editor;

import com.talnedor.removebg.activityclass.MyCreationActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdCallback extends FullScreenContentCallback {

    public final MyCreationActivity activity;

    public AdCallback(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The ad is cleared before onAdFinished runs, in both exit paths alike.
        this.activity.interstitialAd = null;
        this.activity.onAdFinished();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.activity.interstitialAd = null;
        this.activity.onAdFinished();
    }
}
