/*
 * Shows the saved picture and offers ways to share it. onCreate records the display size and
 * queues LoadImageTask on the layout. It then wires seven buttons to ShareClickListener or
 * SocialShareListener, each told apart by an index. Network state is refreshed on each resume, and
 * shareImageUri turns the static saved-file path into a content URI. Back always leads to the home
 * screen.
 */
package com.talnedor.removebg.activityclass;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.talnedor.removebg.R;

import app.editor.LoadImageTask;
import app.editor.ShareClickListener;
import app.editor.SocialShareListener;

import java.io.File;

public class PhotoShareActivity extends AppCompatActivity {
    /**
     * Path of the saved picture, which must be set before shareImageUri is called.
     */
    public static String shareImageString;
    public int displayWidth;
    public int displayHeight;
    public boolean isNetworkConnection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoshare);
        displayWidth = getResources().getDisplayMetrics().widthPixels;
        // Half the screen height is given to the shown picture.
        displayHeight = getResources().getDisplayMetrics().heightPixels / 2;
        RelativeLayout layout = findViewById(R.id.share_layout);
        // Posted rather than run directly, so the task runs later on the UI thread, after onCreate
        // returns.
        layout.post(new LoadImageTask(this, layout, (ImageView) findViewById(R.id.share_image)));
        // The index selects which action the shared listener class performs.
        findViewById(R.id.back).setOnClickListener(new ShareClickListener(this, 0));
        findViewById(R.id.share).setOnClickListener(new ShareClickListener(this, 1));
        findViewById(R.id.facebook).setOnClickListener(new ShareClickListener(this, 2));
        findViewById(R.id.twitter).setOnClickListener(new ShareClickListener(this, 3));
        findViewById(R.id.rate).setOnClickListener(new SocialShareListener(this, 0));
        findViewById(R.id.whatsapp).setOnClickListener(new SocialShareListener(this, 1));
        findViewById(R.id.instagram).setOnClickListener(new SocialShareListener(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
        // getActiveNetworkInfo returns null with no active network, which reads here as not
        // connected.
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        isNetworkConnection = info != null && info.isConnected();
    }

    /** The saved picture as a content URI that the app it is shared with is let read. */
    public Uri shareImageUri() {
        // The authority must match a FileProvider declared with this package name plus
        // ".fileprovider". A file outside that provider's configured paths makes the call throw.
        return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(shareImageString));
    }

    @Override
    public void onBackPressed() {
        // Back goes home rather than to the editor, and this screen is finished.
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), HomeActivity.class);
        startActivity(intent);
        finish();
    }
}
