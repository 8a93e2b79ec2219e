package app.editor;

import com.talnedor.removebg.activityclass.MyCreationActivity;

import q3.g_2;

public class AdCallback extends g_2 {

    public final MyCreationActivity activity;

    public AdCallback(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c() {
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 adError) {
        this.activity.interstitialAd = null;
        this.activity.onAdFinished();
    }

    @Override
    public void a() {
        this.activity.interstitialAd = null;
        this.activity.onAdFinished();
    }
}
