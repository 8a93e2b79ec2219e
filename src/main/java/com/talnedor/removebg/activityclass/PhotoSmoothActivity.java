/*
 * Softens the alpha edges of the cut-out that was handed over in the static resultBitmap and shows
 * it. A save button and a back button are wired up. BitmapTask writes the image as a PNG on a
 * worker thread, then opens the share screen on the file's path through a static field. Back
 * restores RemoveBGActivity's uri from imageUri so that screen reopens on the same photo.
 */
package com.talnedor.removebg.activityclass;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.talnedor.removebg.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import app.editor.ActionClickListener;
import app.editor.BackClickListener;

public class PhotoSmoothActivity extends AppCompatActivity {
    /**
     * imageUri and resultBitmap are static so that the screen that starts this one can hand them
     * over before it starts.
     */
    public static Uri imageUri;
    public static Bitmap resultBitmap;
    public Bitmap originalBitmap;
    public Bitmap smoothedBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photosmooth);
        originalBitmap = resultBitmap;
        // The whole image is smoothed on the main thread before the screen shows.
        smoothedBitmap = smooth(originalBitmap);
        ((ImageView) findViewById(R.id.smooth_image)).setImageBitmap(smoothedBitmap);
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.save).setOnClickListener(new ActionClickListener(this));
    }

    /** The cut-out with its edges softened: each pixel's alpha becomes the mean alpha around it. */
    public static Bitmap smooth(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] smoothed = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int sum = 0;
                int count = 0;
                // The average is over the 3x3 block around the pixel. Edge and corner pixels
                // average only the neighbours that lie inside the image, which is 6 and 4 of them.
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        if (x + dx >= 0 && x + dx < width && y + dy >= 0 && y + dy < height) {
                            // Alpha is read from the untouched input, so pixels already smoothed
                            // don't affect their neighbours.
                            sum += Color.alpha(pixels[(y + dy) * width + x + dx]);
                            count++;
                        }
                    }
                }
                // The colour bits are kept, and only alpha is replaced. An edge pixel with 6
                // opaque and 3 clear neighbours gets 6*255/9 = 170. The mean is at most 255, so it
                // fits the top byte.
                smoothed[y * width + x] = (pixels[y * width + x] & 0x00FFFFFF) | ((sum / count) << 24);
            }
        }
        return Bitmap.createBitmap(smoothed, width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void onBackPressed() {
        // The uri was saved when this screen was opened and is handed back through
        // RemoveBGActivity's static field.
        RemoveBGActivity.imageUri = imageUri;
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), RemoveBGActivity.class);
        startActivity(intent);
        finish();
    }

    // Saves the cut-out as a PNG under DCIM/<app name>/ and opens the share screen on it.
    public class BitmapTask extends AsyncTask<Bitmap, Void, String> {

        @Override
        public String doInBackground(Bitmap... bitmaps) {
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    getResources().getString(R.string.app_name));
            // The result of mkdirs is ignored; if the folder can't be made, opening the file fails
            // and the task returns null.
            folder.mkdirs();
            // A random UUID name keeps each save from overwriting an earlier one.
            File file = new File(folder, UUID.randomUUID().toString() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect. Only the first
                // bitmap passed is saved.
                bitmaps[0].compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                return null;
            }
            // The media scanner broadcast lets gallery apps find the new file.
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
            return file.getPath();
        }

        @Override
        public void onPostExecute(String path) {
            // A failed write leaves the user on this screen.
            if (path == null) {
                return;
            }
            PhotoShareActivity.shareImageString = path;
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), PhotoShareActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
