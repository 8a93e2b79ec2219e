/*
 * Ends the interstitial step before export. Whether the ad closes or fails to show, the activity's
 * ad reference is cleared and ExportTask starts with no arguments.
 */
package com.talnedor.removebg.activityclass;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Once the interstitial is gone, the cut-out goes on to smoothing. */
public class InterstitialCallback extends FullScreenContentCallback {

    public final RemoveBGActivity activity;

    public InterstitialCallback(RemoveBGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failure to show reuses the dismissal path, so export still runs.
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before the export starts, so the same ad is not shown again.
        activity.interstitialAd = null;
        activity.new ExportTask().execute(new String[0]);
    }
}
