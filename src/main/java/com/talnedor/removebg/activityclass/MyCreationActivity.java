/*
 * Lists the PNG files saved under DCIM/<app name>, sorted by path, in a two-column grid.
 * BitmapTask writes its saves into this same folder. The list is filled once in onCreate and
 * handed to the adapter as the same instance. An interstitial ad is loaded only when a network is
 * connected.
 */
package com.talnedor.removebg.activityclass;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.talnedor.removebg.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.background.MyCreationAdapter;
import app.editor.ActionClickListener;
import app.editor.BackClickListener;
import app.editor.DefaultEventListener;

public class MyCreationActivity extends AppCompatActivity {
    /**
     * The adapter reads this list directly, so it must be filled before the adapter is set or the
     * adapter must be notified afterwards.
     */
    public final ArrayList<String> creationList = new ArrayList<>();
    public boolean isNetworkConnection;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycreation);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                getResources().getString(R.string.app_name));
        // listFiles returns null when the folder is missing or can't be read, and the grid is then
        // empty.
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".png"));
        if (files != null) {
            for (File file : files) {
                creationList.add(file.getPath());
            }
            // Names are random UUIDs, so sorting by path orders the files by name and not by time
            // saved.
            Collections.sort(creationList);
        }
        RecyclerView recyclerView = findViewById(R.id.creation_recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new MyCreationAdapter(this, creationList));
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.more_apps).setOnClickListener(new ActionClickListener(this));
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network, no ad is requested and interstitialAd stays null.
        isNetworkConnection = info != null && info.isConnected();
        if (isNetworkConnection) {
            MobileAds.initialize(this, DefaultEventListener.INSTANCE);
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            // The ad is kept only once it has loaded; a failed load leaves the
                            // field null.
                            interstitialAd = ad;
                        }
                    });
        }
    }

    public void onAdFinished() {
        openPhotoView();
    }

    public void openPhotoView() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), PhotoViewActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back always starts the home screen and closes this one, without returning to whatever
        // screen came before.
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), HomeActivity.class);
        startActivity(intent);
        finish();
    }
}
