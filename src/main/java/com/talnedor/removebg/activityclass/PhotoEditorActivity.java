/*
 * Runs a photo editor screen in which a background picture is rendered through a GPUImage view,
 * the foreground sits on a StickerView as a movable sticker, and image views above them carry
 * overlays and borders. onCreate wires the views, sliders and tool buttons, then starts
 * LoadBackgroundTask, which decodes a bundled background into the static sourceBitmap, scales it
 * to the main layout's measured size and adds the static previewBitmap as the first sticker. A new
 * background comes through onActivityResult: the picked image goes to uCrop, and the cropped
 * result is handed to LoadCroppedImageTask. The adjustment sliders share one filter and one
 * filterAdjuster: touching a slider swaps in its filter class through applyFilter, and moving it
 * changes that filter's strength. SaveImageTask draws the composed layout to a PNG under the DCIM
 * folder and opens PhotoShareActivity with the path. previewBitmap is only read in this class, so
 * it must already hold the foreground when the screen opens.
 */
package com.talnedor.removebg.activityclass;


import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.background.BackgroundAdapter;
import app.background.BorderAdapter;
import app.background.GradientAdapter;
import app.background.OverlayAdapter;
import app.editor.DialogClickListener2;
import app.editor.DismissClickListener;
import app.editor.EditorClickListener;
import app.editor.EditorTouchListener;
import app.editor.AdsInitListener;
import app.editor.InflaterUtil;
import app.editor.ToolClickListener;
import app.selrolin.BitmapUtils;

import config.AppConfig;
import iconactions.IconActionEvent;
import sticker.BitmapFilterItem;
import sticker.DeleteIconEvent;
import sticker.FlipIconEvent;
import sticker.StickerIcon;
import sticker.StickerItem;

import com.talnedor.removebg.R;
import com.talnedor.removebg.filterclass.GPUImageFilterTools;
import com.talnedor.removebg.stickerviewclass.StickerView;
import com.talnedor.removebg.stickerviewclass.ZoomIconEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import util.BitmapRecycler;

// Main editor screen: composites foreground + background + effects + overlay/gradient/border in a layered view.
public class PhotoEditorActivity extends AppCompatActivity {
    /**
     * Full-size current background, set by LoadBackgroundTask and LoadCroppedImageTask. Being
     * static it outlives the activity instance, and onDestroy hands it to BitmapRecycler together
     * with previewBitmap.
     */
    public static Bitmap sourceBitmap;
    /**
     * Foreground picture, read when the first sticker is added and when each effect thumbnail is
     * built.
     */
    public static Bitmap previewBitmap;
    public RecyclerView filterRecycler;
    public int lastSelection = -1;
    /**
     * Strength control for whichever filter was set last. All adjustment sliders and the filter
     * slider write through it. It is null until the first filter is applied, which is why every
     * progress handler checks it before use.
     */
    public GPUImageFilterTools.FilterAdjuster filterAdjuster;
    public GPUImageView gpuImageView;
    /**
     * Measured size of the main layout, filled in by MainLayoutListener. Both fields are zero
     * until that first layout pass runs, and the background is scaled to them.
     */
    public int maxHeight;
    public int maxWidth;
    public SeekBar blurSeekBar;
    public SeekBar filterSeekBar;
    public SeekBar overlaySeekBar;
    public SeekBar stickerSeekBar;
    public TextView borderTextView;
    public RecyclerView borderRecycler;
    public TextView gradientTextView;
    public TextView overlayTextView;
    public RelativeLayout overlayImageLayout;
    public RelativeLayout gradientImageLayout;
    public RelativeLayout borderImageLayout;
    public TextView filterTextView;
    public TextView blurTextView;
    public RelativeLayout filterImageLayout;
    public RelativeLayout blurImageLayout;
    public RelativeLayout adjustImageLayout;
    public TextView adjustTextView;
    public TextView backgroundTextView;
    public RelativeLayout backgroundImageLayout;
    public FragmentManager fragmentManager;
    public NetworkChangeReceiver networkReceiver;
    public RecyclerView backgroundRecycler;
    public RecyclerView overlayRecycler;
    public ImageView overlayImage;
    public ImageView borderImage;
    public LinearLayout fragmentLayout;
    public LinearLayout adjustLayout;
    public LinearLayout filterLayout;
    public LinearLayout overlayLayout;
    public LinearLayout gradientLayout;
    public LinearLayout effectBgLayout;
    public RelativeLayout backgroundLayout;
    public RelativeLayout downloadLayout;
    public StickerView stickerView;
    /**
     * When false, a save first captures the GPU view's rendered frame and lays it under the
     * layout. When true, the layout is drawn as it stands. LoadCroppedImageTask resets it to
     * false.
     */
    public boolean backgroundApplied;
    public RelativeLayout overlayFrame;
    /**
     * Filter currently in use. applyFilter compares its class against a new one, and a thumbnail
     * click replaces it.
     */
    public GPUImageFilter filter;
    public RecyclerView gradientRecycler;
    /**
     * Size of the effect dialog's picture area, set by OverlayLayoutListener. Both fields are zero
     * until that listener runs.
     */
    public int overlayMaxWidth;
    public int overlayMaxHeight;
    /**
     * Filled by InterstitialLoadCallback when an ad arrives, and dropped in onDestroy.
     */
    public InterstitialAd interstitialAd;
    public GPUImageView overlayImageView;
    public RelativeLayout overlayCanvas;
    public RecyclerView effectRecycler;
    public SeekBar opacitySeekBar;
    /**
     * Chooses which of the two menu items onPrepareOptionsMenu shows: the crop item when false,
     * the animated loader when true.
     */
    public boolean isLoading;
    public final String logTag = "PhotoEditorActivity";
    /**
     * Non-null while a fragment is shown over fragmentLayout. onBackPressed removes it before
     * doing anything else.
     */
    public Fragment currentFragment = null;
    /**
     * Makes ad setup run once per stretch of connectivity. It is set after the first connected
     * broadcast and reset by any broadcast that finds no connection, so the next connection sets
     * the ads up again.
     */
    public boolean adLoaded = false;

    /**
     * Registered in onCreate and unregistered in onDestroy. Because it is registered without a
     * handler, its broadcasts arrive on the main thread, which lets onReceive replace adapters
     * directly.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        public NetworkChangeReceiver() {
        }

        // Rebuilds the visible picker for the current connection state; loads the ad once when connected.
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            // The "connectivity" string is the system service name for the ConnectivityManager. A
            // null manager falls through to the offline branch below.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager != null) {
                // The loop checks every known network. The first one in the CONNECTED state ends
                // the method through the return further down, so one connected network is enough.
                NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
                if (allNetworkInfo != null) {
                    for (NetworkInfo info : allNetworkInfo) {
                        if (info.getState() == NetworkInfo.State.CONNECTED) {
                            // Only the first connected broadcast after a disconnection does any
                            // work. While adLoaded stays true, later connected broadcasts return
                            // without touching the pickers.
                            if (!PhotoEditorActivity.this.adLoaded) {
                                MobileAds.initialize(PhotoEditorActivity.this, AdsInitListener.INSTANCE);
                                // The callback keeps the loaded ad in interstitialAd. Nothing is
                                // shown from here.
                                InterstitialAd.load(PhotoEditorActivity.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
                                // Only the first visible picker, checked in the order background,
                                // overlay, gradient, border, gets a new adapter. The boolean given
                                // to each adapter is true on this connected path and false on the
                                // offline path below.
                                if (PhotoEditorActivity.this.backgroundRecycler.getVisibility() == View.VISIBLE) {
                                    PhotoEditorActivity.this.backgroundRecycler.setAdapter(new BackgroundAdapter(true, PhotoEditorActivity.this));
                                    // A one-row grid laid out horizontally gives a single
                                    // scrolling strip of items.
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(PhotoEditorActivity.this, 1, RecyclerView.HORIZONTAL, false);
                                    PhotoEditorActivity.this.backgroundRecycler.setLayoutManager(gridLayoutManager);
                                } else if (PhotoEditorActivity.this.overlayLayout.getVisibility() == View.VISIBLE) {
                                    PhotoEditorActivity.this.overlayRecycler.setAdapter(new OverlayAdapter(true, PhotoEditorActivity.this));
                                    GridLayoutManager gridLayoutManager2 = new GridLayoutManager(PhotoEditorActivity.this, 1, RecyclerView.HORIZONTAL, false);
                                    PhotoEditorActivity.this.overlayRecycler.setLayoutManager(gridLayoutManager2);
                                } else if (PhotoEditorActivity.this.gradientLayout.getVisibility() == View.VISIBLE) {
                                    PhotoEditorActivity.this.gradientRecycler.setAdapter(new GradientAdapter(true, PhotoEditorActivity.this));
                                    GridLayoutManager gridLayoutManager3 = new GridLayoutManager(PhotoEditorActivity.this, 1, RecyclerView.HORIZONTAL, false);
                                    PhotoEditorActivity.this.gradientRecycler.setLayoutManager(gridLayoutManager3);
                                } else if (PhotoEditorActivity.this.borderRecycler.getVisibility() == View.VISIBLE) {
                                    PhotoEditorActivity.this.borderRecycler.setAdapter(new BorderAdapter(true, PhotoEditorActivity.this));
                                    GridLayoutManager gridLayoutManager4 = new GridLayoutManager(PhotoEditorActivity.this, 1, RecyclerView.HORIZONTAL, false);
                                    PhotoEditorActivity.this.borderRecycler.setLayoutManager(gridLayoutManager4);
                                }
                                PhotoEditorActivity.this.adLoaded = true;
                            }
                            // Returning here keeps the offline branch below from running once a
                            // connected network has been found.
                            return;
                        }
                    }
                }
            }
            // Reached when there is no manager, no network list, or no connected network. The same
            // visible-picker chain is rebuilt with false.
            if (PhotoEditorActivity.this.backgroundRecycler.getVisibility() == View.VISIBLE) {
                PhotoEditorActivity.this.backgroundRecycler.setAdapter(new BackgroundAdapter(false, PhotoEditorActivity.this));
                GridLayoutManager gridLayoutManager5 = new GridLayoutManager(PhotoEditorActivity.this, 1, RecyclerView.HORIZONTAL, false);
                PhotoEditorActivity.this.backgroundRecycler.setLayoutManager(gridLayoutManager5);
            } else if (PhotoEditorActivity.this.overlayLayout.getVisibility() == View.VISIBLE) {
                PhotoEditorActivity.this.overlayRecycler.setAdapter(new OverlayAdapter(false, PhotoEditorActivity.this));
                GridLayoutManager gridLayoutManager6 = new GridLayoutManager(PhotoEditorActivity.this, 1, RecyclerView.HORIZONTAL, false);
                PhotoEditorActivity.this.overlayRecycler.setLayoutManager(gridLayoutManager6);
            } else if (PhotoEditorActivity.this.gradientLayout.getVisibility() == View.VISIBLE) {
                PhotoEditorActivity.this.gradientRecycler.setAdapter(new GradientAdapter(false, PhotoEditorActivity.this));
                GridLayoutManager gridLayoutManager7 = new GridLayoutManager(PhotoEditorActivity.this, 1, RecyclerView.HORIZONTAL, false);
                PhotoEditorActivity.this.gradientRecycler.setLayoutManager(gridLayoutManager7);
            } else if (PhotoEditorActivity.this.borderRecycler.getVisibility() == View.VISIBLE) {
                PhotoEditorActivity.this.borderRecycler.setAdapter(new BorderAdapter(false, PhotoEditorActivity.this));
                GridLayoutManager gridLayoutManager8 = new GridLayoutManager(PhotoEditorActivity.this, 1, RecyclerView.HORIZONTAL, false);
                PhotoEditorActivity.this.borderRecycler.setLayoutManager(gridLayoutManager8);
            }
            // Cleared so the next connected broadcast runs ad setup and the picker rebuild again.
            PhotoEditorActivity.this.adLoaded = false;
        }
    }

    /**
     * Saves the composed picture off the UI thread. onPreExecute shows a dialog and flips the
     * sticker icon flag. doInBackground renders and writes the file and returns its path, or null
     * on any failure. onPostExecute either reports the failure or opens the share screen.
     */
    public class SaveImageTask extends AsyncTask<String, Void, Object> {
        /**
         * Created in onPreExecute and dismissed on both the success and the failure path of
         * onPostExecute.
         */
        public ProgressDialog progressDialog;
        /**
         * Set just before the write and cleared to null on any failure, so a non-null value means
         * the file was written.
         */
        public String savedPath;

        public SaveImageTask() {
        }

        @Override // android.os.AsyncTask
        public Object doInBackground(String... strArr) {
            Bitmap captured = null;
            // A new background shows through the GPU view, so its rendered frame is read into a
            // bitmap here and laid under the layout on the UI thread.
            if (!PhotoEditorActivity.this.backgroundApplied) {
                try {
                    // capture blocks this worker until the GL thread has read the pixels back. If
                    // it is interrupted, captured stays null and the save goes on with the
                    // layout's current background.
                    captured = PhotoEditorActivity.this.gpuImageView.capture();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // The views are drawn on the UI thread, over the captured frame, and the saved picture is a copy of that.
            final Bitmap frame = captured;
            // Wrapping the view work in a FutureTask lets this background thread hand it to the UI
            // thread and then wait for its result.
            FutureTask<Bitmap> drawing = new FutureTask<>(() -> {
                if (frame != null) {
                    PhotoEditorActivity.this.backgroundLayout.setBackground(new BitmapDrawable(frame));
                }
                PhotoEditorActivity.this.downloadLayout.setDrawingCacheEnabled(true);
                PhotoEditorActivity.this.downloadLayout.buildDrawingCache();
                // The drawing cache belongs to the view and can be rebuilt or dropped, so an
                // immutable ARGB_8888 copy is what gets saved.
                return PhotoEditorActivity.this.downloadLayout.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
            });
            // runOnUiThread only queues the task when called from a worker, so the get() below
            // blocks until the UI thread has run it.
            PhotoEditorActivity.this.runOnUiThread(drawing);
            Bitmap drawingCache;
            try {
                // An exception thrown inside the task comes back wrapped in an ExecutionException.
                // Returning null then sends onPostExecute down its failure path.
                drawingCache = drawing.get();
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
                return null;
            }
            // The write happens only when external storage reports "mounted". Otherwise savedPath
            // stays null and the save counts as failed.
            if (Environment.getExternalStorageState().equals("mounted")) {
                // Target folder is DCIM/<app name>/ in public storage. It is created on first use.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), PhotoEditorActivity.this.getResources().getString(R.string.app_name) + File.separator);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // A random UUID name gives every save its own file, so earlier saves are not
                // overwritten.
                String fileName = UUID.randomUUID().toString() + ".png";
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Built from the same folder and name as the File below. This string is what the
                // share screen receives.
                this.savedPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + PhotoEditorActivity.this.getResources().getString(R.string.app_name) + "/" + fileName;
                // PNG is lossless, so the quality value of 100 does not affect the output. The
                // whole encoded image is held in memory before it is written.
                drawingCache.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(new File(file, fileName));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // A file that cannot be opened leaves fileOutputStream null, which skips the
                    // write and makes the task report failure.
                    this.savedPath = null;
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.write(byteArrayOutputStream.toByteArray());
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        Uri savedUri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + PhotoEditorActivity.this.getResources().getString(R.string.app_name) + "/" + fileName));
                        // The media scanner broadcast lets the gallery index the new file.
                        PhotoEditorActivity.this.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", savedUri));
                    } catch (IOException e2) {
                        e2.printStackTrace();
                        this.savedPath = null;
                    }
                }
            }
            return this.savedPath;
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(Object obj) {
            // On failure the icon flag is flipped a second time, which undoes the flip from
            // onPreExecute. The editor then stays open.
            if (obj == null) {
                StickerView stickerView = PhotoEditorActivity.this.stickerView;
                stickerView.showIcons = !stickerView.showIcons;
                stickerView.invalidate();
                Toast.makeText(PhotoEditorActivity.this.getApplicationContext(), R.string.save_failed, Toast.LENGTH_SHORT).show();
                this.progressDialog.dismiss();
                return;
            }
            // The path goes to the share screen through a static field, set before that activity
            // is started.
            PhotoShareActivity.shareImageString = (String) obj;
            Intent intent = new Intent();
            intent.setClass(PhotoEditorActivity.this.getApplicationContext(), PhotoShareActivity.class);
            PhotoEditorActivity.this.startActivity(intent);
            PhotoEditorActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            // Finishing the editor leads to onDestroy, which unregisters the receiver and hands
            // both static bitmaps to BitmapRecycler.
            PhotoEditorActivity.this.finish();
            this.progressDialog.dismiss();
        }

        @Override // android.os.AsyncTask
        public void onPreExecute() {
            ProgressDialog progressDialog = new ProgressDialog(PhotoEditorActivity.this);
            this.progressDialog = progressDialog;
            progressDialog.setMessage("Image Downloading...");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            StickerView stickerView = PhotoEditorActivity.this.stickerView;
            // Flips showIcons and redraws before anything is captured. The failure path flips it
            // back, so after a failed save the flag is where it started.
            stickerView.showIcons = !stickerView.showIcons;
            stickerView.invalidate();
        }
    }

    /**
     * Swaps in the new filter only when none is set or its class differs from the current one. A
     * filter of the same class is ignored, so the existing filter and its adjuster keep their
     * strength. For example, touching the brightness slider twice keeps the first brightness
     * filter, while touching contrast after brightness replaces it. A null newFilter leaves an
     * existing filter in place.
     */
    public static void applyFilter(PhotoEditorActivity activity, GPUImageFilter newFilter) {
        GPUImageFilter currentFilter = activity.filter;
        if (currentFilter == null || (newFilter != null && !currentFilter.getClass().equals(newFilter.getClass()))) {
            activity.filter = newFilter;
            activity.gpuImageView.setFilter(newFilter);
            // A fresh adjuster is bound to the new filter, so all sliders now drive this one.
            activity.filterAdjuster = new GPUImageFilterTools.FilterAdjuster(activity.filter);
            activity.gpuImageView.requestRender();
        }
    }

    @Override // android.app.Activity
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 is an image picked by the user, which is sent on to uCrop.
        // UCrop.REQUEST_CROP is the cropped result coming back.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                Uri data = intent.getData();
                if (data != null) {
                    // The crop output always goes to one file in the cache directory, named after
                    // the app, so each crop overwrites the previous one.
                    Uri fromFile = Uri.fromFile(new File(getCacheDir(), getResources().getString(R.string.app_name)));
                    Intent intent2 = new Intent();
                    Bundle bundle = new Bundle();
                    // These keys are the extra names uCrop reads for its input and output URIs.
                    bundle.putParcelable("com.yalantis.ucrop.InputUri", data);
                    bundle.putParcelable("com.yalantis.ucrop.OutputUri", fromFile);
                    Bundle bundle2 = new Bundle();
                    // With free-style crop off, the user cannot resize the crop frame freely.
                    bundle2.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false);
                    bundle.putAll(bundle2);
                    intent2.setClass(this, UCropActivity.class);
                    intent2.putExtras(bundle);
                    startActivityForResult(intent2, UCrop.REQUEST_CROP);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.crop_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                try {
                    // An IOException while decoding the cropped file is only logged, and the
                    // background stays unchanged.
                    handleCropResult(intent);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Checked apart from RESULT_OK and for any request code, because uCrop reports its errors
        // with this result code.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(intent);
        }
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // The first back press only removes the fragment shown over the editor. The exit dialog
        // appears only when no fragment is shown.
        if (this.currentFragment != null) {
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Making fragmentLayout unclickable again lets touches reach the editor underneath.
            this.fragmentLayout.setClickable(false);
            transaction.remove(this.currentFragment);
            transaction.commit();
            // Cleared so that the next back press opens the exit dialog.
            this.currentFragment = null;
            return;
        }
        // A translucent theme without a title bar lets dialog_back supply the whole look.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        // A cancelable dialog is also closed by the back key, which leaves the editor open.
        dialog.setCancelable(true);
        dialog.getActionBar();
        dialog.setContentView(R.layout.dialog_back);
        dialog.findViewById(R.id.back_yes).setOnClickListener(new DialogClickListener2(this, dialog));
        dialog.findViewById(R.id.back_no).setOnClickListener(new DismissClickListener(dialog, 0));
        // The animation style has to be set on the window before show() for it to take effect.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features have to be requested before setContentView. Requesting them afterwards
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photoeditor);
        // Registered before the views are looked up, but broadcasts are delivered on the main
        // thread, so onReceive only runs after onCreate has returned and every field it reads has
        // been set.
        this.networkReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(this.networkReceiver, intentFilter);
        this.effectBgLayout = (LinearLayout) findViewById(R.id.effect_BG_layout);
        this.downloadLayout = (RelativeLayout) findViewById(R.id.image_download_layout);
        this.stickerView = (StickerView) findViewById(R.id.stickerview);
        this.gpuImageView = (GPUImageView) findViewById(R.id.gpuimageview);
        this.backgroundLayout = (RelativeLayout) findViewById(R.id.background_layout);
        this.overlayImage = (ImageView) findViewById(R.id.overlay_image);
        this.borderImage = (ImageView) findViewById(R.id.boder_image);
        this.stickerSeekBar = (SeekBar) findViewById(R.id.sticker_seekbar);
        this.backgroundRecycler = (RecyclerView) findViewById(R.id.background_recyclerview);
        this.adjustLayout = (LinearLayout) findViewById(R.id.adjust_layout);
        this.blurSeekBar = (SeekBar) findViewById(R.id.blur_seekbar);
        this.filterLayout = (LinearLayout) findViewById(R.id.filter_layout);
        this.filterRecycler = (RecyclerView) findViewById(R.id.filter_recyclerview);
        this.filterSeekBar = (SeekBar) findViewById(R.id.filter_seekbar);
        this.overlayLayout = (LinearLayout) findViewById(R.id.overlay_layout);
        this.overlayRecycler = (RecyclerView) findViewById(R.id.overlay_recyclerview);
        this.overlaySeekBar = (SeekBar) findViewById(R.id.overlay_seekbar);
        this.gradientLayout = (LinearLayout) findViewById(R.id.gradient_layout);
        this.gradientRecycler = (RecyclerView) findViewById(R.id.gradient_recyclerview);
        this.borderRecycler = (RecyclerView) findViewById(R.id.border_recyclerview);
        this.fragmentLayout = (LinearLayout) findViewById(R.id.fragment_layout);
        this.backgroundImageLayout = (RelativeLayout) findViewById(R.id.background_imageview);
        this.backgroundTextView = (TextView) findViewById(R.id.background_textview);
        this.adjustImageLayout = (RelativeLayout) findViewById(R.id.adjust_imageview);
        this.adjustTextView = (TextView) findViewById(R.id.adjust_textview);
        this.blurImageLayout = (RelativeLayout) findViewById(R.id.blur_imageview);
        this.blurTextView = (TextView) findViewById(R.id.blur_textview);
        this.filterImageLayout = (RelativeLayout) findViewById(R.id.filter_imageview);
        this.filterTextView = (TextView) findViewById(R.id.filter_textview);
        this.overlayImageLayout = (RelativeLayout) findViewById(R.id.overlay_imageview);
        this.overlayTextView = (TextView) findViewById(R.id.overlay_textview);
        this.gradientImageLayout = (RelativeLayout) findViewById(R.id.gradient_imageview);
        this.gradientTextView = (TextView) findViewById(R.id.gradient_textview);
        this.borderImageLayout = (RelativeLayout) findViewById(R.id.border_imageview);
        this.borderTextView = (TextView) findViewById(R.id.border_textview);
        // Four handles are drawn on the selected sticker, each paired with the event that handles
        // a touch on it.
        StickerIcon deleteIcon = new StickerIcon(ContextCompat.getDrawable(this, R.mipmap.icon_delete), 0);
        deleteIcon.iconEvent = new DeleteIconEvent(0);
        StickerIcon resizeIcon = new StickerIcon(ContextCompat.getDrawable(this, R.mipmap.icon_resize), 3);
        resizeIcon.iconEvent = new ZoomIconEvent();
        StickerIcon flipIcon = new StickerIcon(ContextCompat.getDrawable(this, R.mipmap.icon_flip), 1);
        flipIcon.iconEvent = new FlipIconEvent();
        StickerIcon opacityIcon = new StickerIcon(ContextCompat.getDrawable(this, R.mipmap.icon_opacity), 2);
        opacityIcon.iconEvent = new IconActionEvent(this, 1);
        this.stickerView.setIcons(Arrays.asList(deleteIcon, resizeIcon, flipIcon, opacityIcon));
        // The task decodes the background off the UI thread. Its onPostExecute scales the picture
        // to maxWidth and maxHeight, so it relies on MainLayoutListener having measured the main
        // layout first.
        new LoadBackgroundTask().execute(new String[0]);
        this.stickerView.setOnTouchListener(new EditorTouchListener(this));
        findViewById(R.id.back).setOnClickListener(new EditorClickListener(this, 3));
        findViewById(R.id.download).setOnClickListener(new ToolClickListener(this, 3));
        findViewById(R.id.copy).setOnClickListener(new EditorClickListener(this, 4));
        findViewById(R.id.background).setOnClickListener(new ToolClickListener(this, 4));
        findViewById(R.id.photo).setOnClickListener(new EditorClickListener(this, 5));
        findViewById(R.id.color).setOnClickListener(new ToolClickListener(this, 5));
        findViewById(R.id.effect).setOnClickListener(new EditorClickListener(this, 6));
        findViewById(R.id.adjust).setOnClickListener(new ToolClickListener(this, 6));
        ((SeekBar) findViewById(R.id.brightness_seekbar)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                GPUImageFilterTools.FilterAdjuster currentAdjuster = PhotoEditorActivity.this.filterAdjuster;
                if (currentAdjuster != null) {
                    GPUImageFilterTools.FilterAdjuster.Adjuster appliedFilter = currentAdjuster.adjuster;
                    if (appliedFilter != null) {
                        appliedFilter.adjust(progress);
                    }
                }
                // A render is requested even when there is no adjuster, which simply redraws the
                // current filter.
                PhotoEditorActivity.this.gpuImageView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                PhotoEditorActivity.applyFilter(PhotoEditorActivity.this, GPUImageFilterTools.createFilter(PhotoEditorActivity.this, GPUImageFilterTools.FilterType.BRIGHTNESS));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        ((SeekBar) findViewById(R.id.contrast_seekbar)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                GPUImageFilterTools.FilterAdjuster currentAdjuster = PhotoEditorActivity.this.filterAdjuster;
                if (currentAdjuster != null) {
                    GPUImageFilterTools.FilterAdjuster.Adjuster appliedFilter = currentAdjuster.adjuster;
                    if (appliedFilter != null) {
                        appliedFilter.adjust(progress);
                    }
                }
                PhotoEditorActivity.this.gpuImageView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                PhotoEditorActivity.applyFilter(PhotoEditorActivity.this, GPUImageFilterTools.createFilter(PhotoEditorActivity.this, GPUImageFilterTools.FilterType.CONTRAST));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        ((SeekBar) findViewById(R.id.sharpness_seekbar)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                GPUImageFilterTools.FilterAdjuster currentAdjuster = PhotoEditorActivity.this.filterAdjuster;
                if (currentAdjuster != null) {
                    GPUImageFilterTools.FilterAdjuster.Adjuster appliedFilter = currentAdjuster.adjuster;
                    if (appliedFilter != null) {
                        appliedFilter.adjust(progress);
                    }
                }
                PhotoEditorActivity.this.gpuImageView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                PhotoEditorActivity.applyFilter(PhotoEditorActivity.this, GPUImageFilterTools.createFilter(PhotoEditorActivity.this, GPUImageFilterTools.FilterType.SHARPEN));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        findViewById(R.id.blur).setOnClickListener(new EditorClickListener(this, 7));
        // Same pattern as above, using a Gaussian blur filter.
        this.blurSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                GPUImageFilterTools.FilterAdjuster currentAdjuster = PhotoEditorActivity.this.filterAdjuster;
                if (currentAdjuster != null) {
                    GPUImageFilterTools.FilterAdjuster.Adjuster appliedFilter = currentAdjuster.adjuster;
                    if (appliedFilter != null) {
                        appliedFilter.adjust(progress);
                    }
                }
                PhotoEditorActivity.this.gpuImageView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                PhotoEditorActivity.applyFilter(PhotoEditorActivity.this, GPUImageFilterTools.createFilter(PhotoEditorActivity.this, GPUImageFilterTools.FilterType.GAUSSIAN_BLUR));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        findViewById(R.id.filter).setOnClickListener(new EditorClickListener(this, 0));
        // Has no touch handler, so it only changes the strength of the filter chosen elsewhere,
        // through the shared adjuster.
        this.filterSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                GPUImageFilterTools.FilterAdjuster currentAdjuster = PhotoEditorActivity.this.filterAdjuster;
                if (currentAdjuster != null) {
                    GPUImageFilterTools.FilterAdjuster.Adjuster appliedFilter = currentAdjuster.adjuster;
                    if (appliedFilter != null) {
                        appliedFilter.adjust(progress);
                    }
                }
                PhotoEditorActivity.this.gpuImageView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        findViewById(R.id.overlay).setOnClickListener(new ToolClickListener(this, 0));
        // ImageView.setAlpha(int) takes values from 0 to 255, so progress is used directly as
        // opacity. For example, 61 gives 61/255, about 24%.
        this.overlaySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                PhotoEditorActivity.this.overlayImage.setAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        findViewById(R.id.gradient).setOnClickListener(new EditorClickListener(this, 1));
        ((SeekBar) findViewById(R.id.gradient_seekbar)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                PhotoEditorActivity.this.overlayImage.setAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        findViewById(R.id.border).setOnClickListener(new ToolClickListener(this, 1));

        findViewById(R.id.sticker).setOnClickListener(new EditorClickListener(this, 2));
        // The value is stored in the static StickerView.opacity before the selection check, so it
        // is kept even when no sticker is selected. It is applied only if the current sticker is
        // still in the view's list.
        this.stickerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                StickerView.opacity = progress;
                StickerView stickerView = PhotoEditorActivity.this.stickerView;
                StickerItem currentSticker = stickerView.currentSticker;
                if (stickerView.stickers.contains(currentSticker)) {
                    currentSticker.setOpacity(StickerView.opacity);
                    stickerView.invalidate();
                    return;
                }
                // Reached when the current sticker is not in the list, for example after it has
                // been removed. Only the static opacity value changed.
                Log.d("StickerView", "remove: the sticker is not in this StickerView");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        findViewById(R.id.text).setOnClickListener(new ToolClickListener(this, 2));
    }

    /**
     * The menu is uCrop's resource. The loader icon is mutated so that starting its animation does
     * not change other users of the same drawable.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ucrop_menu_activity, menu);
        MenuItem findItem = menu.findItem(R.id.menu_loader);
        Drawable icon = findItem.getIcon();
        if (icon != null) {
            try {
                icon.mutate();
                findItem.setIcon(icon);
            } catch (IllegalStateException e) {
                // A mutate failure is only logged. The cast below still expects the loader icon to
                // be an Animatable drawable.
                Log.i(getClass().getName(), String.format("%s - %s", e.getMessage(), getString(R.string.ucrop_mutate_exception_hint)));
            }
            ((Animatable) findItem.getIcon()).start();
        }
        return true;
    }

    /**
     * Unregistering pairs with the registration in onCreate; a receiver left registered would leak
     * the activity. Both static bitmaps are handed to BitmapRecycler here, so nothing may draw
     * them once this runs.
     */
    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        super.onDestroy();
        unregisterReceiver(networkReceiver);
        BitmapRecycler.recycle(previewBitmap, sourceBitmap);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_crop) {
            throw null;
        } else {
            // The home item removes the fragment shown over the editor, using the support fragment
            // manager.
            if (item.getItemId() == android.R.id.home) {
                FragmentManager fragmentManagerLocal = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManagerLocal.beginTransaction();
                transaction.remove(currentFragment);
                transaction.commit();
            }
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs again after invalidateOptionsMenu, which is how a change to isLoading reaches the menu.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_crop).setVisible(!isLoading);
        menu.findItem(R.id.menu_loader).setVisible(isLoading);
        return super.onPrepareOptionsMenu(menu);
    }

    // Measures the main layout, once it is laid out, into the largest size of the picture.
    public class MainLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Kept together with the layout being measured, which is the view the listener detaches
         * itself from.
         */
        public final LoadBackgroundTask task;
        public final RelativeLayout mainLayout;

        public MainLayoutListener(LoadBackgroundTask task, RelativeLayout mainLayout) {
            this.task = task;
            this.mainLayout = mainLayout;
        }

        @Override
        public void onGlobalLayout() {
            // The listener removes itself first, so only the first layout pass sets the size.
            // Later passes, such as the one after downloadLayout is resized, leave maxWidth and
            // maxHeight alone.
            mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            maxWidth = mainLayout.getWidth();
            maxHeight = mainLayout.getHeight();
        }
    }

    // Measures the effect dialog's picture area into the largest size of the effect preview.
    public class OverlayLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public final LoadOverlayTask task;

        public OverlayLayoutListener(LoadOverlayTask task) {
            this.task = task;
        }

        @Override
        public void onGlobalLayout() {
            // Detaching on the first call keeps the measured size fixed even after overlayCanvas
            // is resized inside the frame.
            overlayFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            overlayMaxWidth = overlayFrame.getWidth();
            overlayMaxHeight = overlayFrame.getHeight();
        }
    }

    public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final NetworkChangeReceiver receiver;

        public InterstitialLoadCallback(NetworkChangeReceiver receiver) {
            this.receiver = receiver;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            // The ad is only kept here. It is dropped again in onDestroy.
            interstitialAd = ad;
        }
    }

    /**
     * Shows a new overlay and sets its opacity slider to 61. When the value actually changes, the
     * slider's listener sets the image alpha to 61 of 255, about 24%.
     */
    public void setOverlayBitmap(Bitmap bitmap) {
        overlayImage.setImageBitmap(bitmap);
        overlaySeekBar.setProgress(61);
    }

    public void addStickerBitmap(Bitmap bitmap) {
        // Wrapping the bitmap with the app resources lets the drawable scale it for the screen
        // density. The sticker is added on top of the existing ones.
        stickerView.addSticker(new BitmapFilterItem(new BitmapDrawable(getResources(), bitmap)));
    }

    /**
     * First load of the screen. A progress dialog stays up from onPreExecute until the scaled
     * background and the foreground sticker are in place.
     */
    public class LoadBackgroundTask extends AsyncTask<String, Void, Object> {
        public ProgressDialog progressDialog;

        public LoadBackgroundTask() {
        }

        @Override // android.os.AsyncTask
        public Object doInBackground(String... strArr) {
            RelativeLayout relativeLayout = (RelativeLayout) PhotoEditorActivity.this.findViewById(R.id.main_layout);
            ViewTreeObserver viewTreeObserver = relativeLayout.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new MainLayoutListener(this, relativeLayout));
            }
            // selectTab changes views, so it runs on the UI thread. Tab 1 matches none of its
            // branches, so every panel ends hidden and every tab icon and label is drawn white.
            PhotoEditorActivity.this.runOnUiThread(() -> PhotoEditorActivity.this.selectTab(1));
            // The bundled background is decoded at full size into the static field, and the scaled
            // copy is made later on the UI thread.
            PhotoEditorActivity.sourceBitmap = BitmapFactory.decodeResource(PhotoEditorActivity.this.getResources(), R.drawable.background01);
            return PhotoEditorActivity.sourceBitmap;
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(Object obj) {
            // downloadLayout takes the scaled bitmap's size. Because a save draws downloadLayout,
            // this size is also the size of the saved picture.
            Bitmap scaled = BitmapUtils.resize((Bitmap) obj, PhotoEditorActivity.this.maxWidth, PhotoEditorActivity.this.maxHeight);
            PhotoEditorActivity.this.downloadLayout.setLayoutParams(new RelativeLayout.LayoutParams(scaled.getWidth(), scaled.getHeight()));
            PhotoEditorActivity.this.gpuImageView.setImage(scaled);
            // The foreground becomes the first sticker, so previewBitmap must already be set when
            // this runs.
            PhotoEditorActivity.this.stickerView.addSticker(new BitmapFilterItem(new BitmapDrawable(PhotoEditorActivity.this.getResources(), PhotoEditorActivity.previewBitmap)));
            this.progressDialog.dismiss();
        }

        @Override // android.os.AsyncTask
        public void onPreExecute() {
            ProgressDialog progressDialog = new ProgressDialog(PhotoEditorActivity.this);
            this.progressDialog = progressDialog;
            progressDialog.setMessage("Please Wait");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }
    }

    public class LoadCroppedImageTask extends AsyncTask<Bitmap, Void, Object> {
        public ProgressDialog progressDialog;

        public LoadCroppedImageTask() {
        }

        @Override // android.os.AsyncTask
        public Object doInBackground(Bitmap... bitmapArr) {
            // The picture was already decoded on the UI thread in handleCropResult, so this step
            // only stores it and marks the background as not yet applied.
            PhotoEditorActivity.sourceBitmap = bitmapArr[0];
            PhotoEditorActivity.this.backgroundApplied = false;
            return PhotoEditorActivity.sourceBitmap;
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(Object obj) {
            Bitmap scaled = BitmapUtils.resize((Bitmap) obj, PhotoEditorActivity.this.maxWidth, PhotoEditorActivity.this.maxHeight);
            // The ratio is set before the image so the view takes the picture's proportions. For
            // example, an 800 by 600 result gives 800/600, about 1.33.
            PhotoEditorActivity.this.gpuImageView.setRatio((float) scaled.getWidth() / scaled.getHeight());
            PhotoEditorActivity.this.gpuImageView.setImage(scaled);
            // Clearing the layout's background lets the GPU view show through. A save later lays
            // the captured frame there instead.
            PhotoEditorActivity.this.backgroundLayout.setBackgroundResource(0);
            // Resized to match the new picture, which also fixes the size of the next saved image.
            PhotoEditorActivity.this.downloadLayout.setLayoutParams(new RelativeLayout.LayoutParams(scaled.getWidth(), scaled.getHeight()));
            this.progressDialog.dismiss();
        }

        @Override // android.os.AsyncTask
        public void onPreExecute() {
            ProgressDialog progressDialog = new ProgressDialog(PhotoEditorActivity.this);
            this.progressDialog = progressDialog;
            progressDialog.setMessage("Please Wait");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }
    }

    public class LoadOverlayTask extends AsyncTask<Bitmap, Void, Object> {
        public ProgressDialog progressDialog;

        public LoadOverlayTask() {
        }

        @Override // android.os.AsyncTask
        public Object doInBackground(Bitmap... bitmapArr) {
            // Measures the effect dialog's picture frame once it is laid out. onPostExecute scales
            // to that size, so it relies on the measurement having run first; until then both
            // values are zero.
            ViewTreeObserver viewTreeObserver = PhotoEditorActivity.this.overlayFrame.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new OverlayLayoutListener(this));
            }
            // The bitmap is passed through unchanged, and the scaling happens on the UI thread.
            return bitmapArr[0];
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(Object obj) {
            Bitmap scaled = BitmapUtils.resize((Bitmap) obj, PhotoEditorActivity.this.overlayMaxWidth, PhotoEditorActivity.this.overlayMaxHeight);
            PhotoEditorActivity.this.overlayImageView.setImage(scaled);
            // New layout params carry no rules, so the centring rule is added afterwards and the
            // params are set again.
            PhotoEditorActivity.this.overlayCanvas.setLayoutParams(new RelativeLayout.LayoutParams(scaled.getWidth(), scaled.getHeight()));
            RelativeLayout relativeLayout = PhotoEditorActivity.this.overlayCanvas;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            relativeLayout.setLayoutParams(layoutParams);
            // A new thumbnail adapter is made on each load, so every thumbnail is rendered again
            // from previewBitmap.
            PhotoEditorActivity.this.effectRecycler.setAdapter(new FilterThumbnailAdapter(PhotoEditorActivity.this));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(PhotoEditorActivity.this, 1, RecyclerView.HORIZONTAL, false);
            PhotoEditorActivity.this.effectRecycler.setLayoutManager(gridLayoutManager);
            this.progressDialog.dismiss();
        }

        @Override // android.os.AsyncTask
        public void onPreExecute() {
            ProgressDialog progressDialog = new ProgressDialog(PhotoEditorActivity.this);
            this.progressDialog = progressDialog;
            progressDialog.setMessage("Please Wait");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }
    }

    // Hides every tool panel and resets all tab styles, then shows and highlights the requested tab.
    public final void selectTab(int tab) {
        this.stickerSeekBar.setVisibility(View.GONE);
        this.backgroundRecycler.setVisibility(View.GONE);
        this.blurSeekBar.setVisibility(View.GONE);
        this.adjustLayout.setVisibility(View.GONE);
        this.filterLayout.setVisibility(View.GONE);
        this.overlayLayout.setVisibility(View.GONE);
        this.gradientLayout.setVisibility(View.GONE);
        this.borderRecycler.setVisibility(View.GONE);
        this.backgroundImageLayout.setBackgroundResource(R.drawable.background_white);
        this.backgroundTextView.setTextColor(getResources().getColor(R.color.white));
        this.adjustImageLayout.setBackgroundResource(R.drawable.adjust_white);
        this.adjustTextView.setTextColor(getResources().getColor(R.color.white));
        this.blurImageLayout.setBackgroundResource(R.drawable.blur_white);
        this.blurTextView.setTextColor(getResources().getColor(R.color.white));
        this.filterImageLayout.setBackgroundResource(R.drawable.filter_white);
        this.filterTextView.setTextColor(getResources().getColor(R.color.white));
        this.overlayImageLayout.setBackgroundResource(R.drawable.overlay_white);
        this.overlayTextView.setTextColor(getResources().getColor(R.color.white));
        this.gradientImageLayout.setBackgroundResource(R.drawable.gradient_white);
        this.gradientTextView.setTextColor(getResources().getColor(R.color.white));
        this.borderImageLayout.setBackgroundResource(R.drawable.border_white);
        this.borderTextView.setTextColor(getResources().getColor(R.color.white));
        if (tab == 2) {
            this.backgroundRecycler.setVisibility(View.VISIBLE);
            this.backgroundImageLayout.setBackgroundResource(R.drawable.background_amaranth);
            this.backgroundTextView.setTextColor(getResources().getColor(R.color.amaranth_color));
        } else if (tab == 5) {
            this.effectBgLayout.setVisibility(View.VISIBLE);
        } else if (tab == 3) {
            this.adjustLayout.setVisibility(View.VISIBLE);
            this.adjustImageLayout.setBackgroundResource(R.drawable.adjust_amaranth);
            this.adjustTextView.setTextColor(getResources().getColor(R.color.amaranth_color));
        } else if (tab == 4) {
            this.blurSeekBar.setVisibility(View.VISIBLE);
            this.blurImageLayout.setBackgroundResource(R.drawable.blur_amaranth);
            this.blurTextView.setTextColor(getResources().getColor(R.color.amaranth_color));
        } else if (tab == 6) {
            this.filterLayout.setVisibility(View.VISIBLE);
            this.filterImageLayout.setBackgroundResource(R.drawable.filter_amaranth);
            this.filterTextView.setTextColor(getResources().getColor(R.color.amaranth_color));
        } else if (tab == 7) {
            this.overlayLayout.setVisibility(View.VISIBLE);
            this.overlayImageLayout.setBackgroundResource(R.drawable.overlay_amaranth);
            this.overlayTextView.setTextColor(getResources().getColor(R.color.amaranth_color));
        } else if (tab == 8) {
            this.gradientLayout.setVisibility(View.VISIBLE);
            this.gradientImageLayout.setBackgroundResource(R.drawable.gradient_amaranth);
            this.gradientTextView.setTextColor(getResources().getColor(R.color.amaranth_color));
        } else if (tab == 9) {
            this.borderRecycler.setVisibility(View.VISIBLE);
            this.borderImageLayout.setBackgroundResource(R.drawable.border_amaranth);
            this.borderTextView.setTextColor(getResources().getColor(R.color.amaranth_color));
        } else if (tab == 10) {
            this.stickerSeekBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The cropped bitmap is decoded here on the calling UI thread. A decode IOException goes back
     * to onActivityResult.
     */
    public final void handleCropResult(Intent intent) throws IOException {
        Uri output = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        if (output != null) {
            new LoadCroppedImageTask().execute(MediaStore.Images.Media.getBitmap(getContentResolver(), output));
        } else {
            Toast.makeText(getApplicationContext(), R.string.crop_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
        }
    }

    public final void handleCropError(Intent intent) {
        // uCrop puts the failure under this extra as a Throwable. When one is present, its message
        // is shown in a long toast; otherwise a generic message is shown in a short toast.
        Throwable error = (Throwable) intent.getSerializableExtra("com.yalantis.ucrop.Error");
        if (error != null) {
            Log.e(logTag, "handleCropError: ", error);
            Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(getApplicationContext(), R.string.crop_unexpected_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows one thumbnail for each name in AppConfig.filterNames. Tapping a thumbnail puts that
     * filter on the effect preview.
     */
    public class FilterThumbnailAdapter extends RecyclerView.Adapter {
        public final Context context;

        public FilterThumbnailAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // Each name has to match a FilterType constant exactly, or valueOf throws when that
            // item is bound.
            return AppConfig.filterNames.length;
        }

        // Renders a small framed preview of the foreground with the filter at this position.
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) viewHolder;
            thumbnailViewHolder.progressBar.setVisibility(View.GONE);
            // The foreground is squeezed to 100 by 100 without keeping its proportions, and the
            // false flag skips smoothing.
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(PhotoEditorActivity.previewBitmap, 100, 100, false);
            // Each bind makes its own GPUImage, which renders off screen to produce the filtered
            // bitmap.
            GPUImage filterRenderer = new GPUImage(PhotoEditorActivity.this.getApplicationContext());
            filterRenderer.setFilter(GPUImageFilterTools.createFilter(this.context, GPUImageFilterTools.FilterType.valueOf(AppConfig.filterNames[position])));
            Bitmap filtered = filterRenderer.getBitmapWithFilterApplied(createScaledBitmap);
            // Adding 6 pixels and drawing at offset 3 leaves a 3-pixel white frame on each side,
            // so a 100 by 100 thumbnail becomes 106 by 106.
            Bitmap createBitmap = Bitmap.createBitmap(filtered.getWidth() + 6, filtered.getHeight() + 6, filtered.getConfig());
            Canvas canvas = new Canvas(createBitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(filtered, 3.0f, 3.0f, null);
            // Glide shows the placeholder while loading and the error image on failure. The
            // listener hides the progress bar in both cases.
            Glide.with(this.context).asBitmap().load(createBitmap)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .placeholder(R.drawable.no_pattern)
                    .error(R.drawable.error_pattern)
                    .listener(new FilterImageLoadListener(this, thumbnailViewHolder)).into(thumbnailViewHolder.imageView);
            // A new listener is attached on every bind. It reads the holder's position at click
            // time, so it follows the item even after the list changes.
            thumbnailViewHolder.imageView.setOnClickListener(new FilterThumbnailClickListener(this, thumbnailViewHolder));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // item_background must contain the imageview and progressbar ids that
            // ThumbnailViewHolder looks up.
            View inflateView = InflaterUtil.
                    inflateView(viewGroup, R.layout.item_background, viewGroup, false);
            return new ThumbnailViewHolder(inflateView);
        }

        public class FilterImageLoadListener implements RequestListener<Bitmap> {
            public final FilterThumbnailAdapter adapter;
            public final ThumbnailViewHolder holder;

            public FilterImageLoadListener(FilterThumbnailAdapter adapter, ThumbnailViewHolder holder) {
                this.adapter = adapter;
                this.holder = holder;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource source, boolean isFirstResource) {
                // Returning false in both callbacks lets Glide go on to set the image or the error
                // drawable on the view.
                holder.progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                holder.progressBar.setVisibility(View.GONE);
                return false;
            }
        }

        // Puts the picked effect on the effect dialog's preview, with the slider moving its strength.
        public class FilterThumbnailClickListener implements View.OnClickListener {
            public final FilterThumbnailAdapter adapter;
            public final ThumbnailViewHolder holder;

            public FilterThumbnailClickListener(FilterThumbnailAdapter adapter, ThumbnailViewHolder holder) {
                this.adapter = adapter;
                this.holder = holder;
            }

            @Override
            public void onClick(View view) {
                // This also replaces the shared filter and filterAdjuster fields, so the
                // adjustment sliders act on this filter until one of them is touched and
                // applyFilter swaps in a filter of its own class.
                filter = GPUImageFilterTools.createFilter(adapter.context,
                        GPUImageFilterTools.FilterType.valueOf(AppConfig.filterNames[holder.getAdapterPosition()]));
                filterAdjuster = new GPUImageFilterTools.FilterAdjuster(filter);
                overlayImageView.setFilter(filter);
                // The new filter starts at the strength the opacity slider already shows.
                filterAdjuster.adjust(opacitySeekBar.getProgress());
                overlayImageView.requestRender();
            }
        }

        /**
         * Holds the item's image and progress bar so binding does not look them up again.
         */
        public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
            public final ImageView imageView;
            public final ProgressBar progressBar;

            public ThumbnailViewHolder(View view) {
                super(view);
                this.imageView = (ImageView) view.findViewById(R.id.imageview);
                this.progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
            }
        }
    }
}
