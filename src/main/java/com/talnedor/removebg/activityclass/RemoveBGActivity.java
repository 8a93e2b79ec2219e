/*
 * Runs the background-removal editor for the photo at the static imageUri. onCreate binds the
 * views, registers ConnectivityReceiver, starts InitTask, and wires the click listeners and the
 * sliders that drive maskView. InitTask shows a progress dialog and waits for MainLayoutListener
 * to record the layout size. Outside tutorial mode it then runs HMS image segmentation on a scaled
 * copy of the photo, with results going to listener objects on the UI thread. It posts the import
 * one second later, and in tutorial mode it locks the tools behind a hint. ExportTask renders the
 * final bitmap and hands it to PhotoSmoothActivity through static fields.
 */
package com.talnedor.removebg.activityclass;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talnedor.removebg.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskExecutors;
import com.huawei.hms.mlkit.common.internal.client.SmartLog;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import config.AppConfig;
import app.editor.RemoveBGClickListener;
import app.editor.ActionClickListener3;
import app.editor.BackgroundClickListener;
import app.editor.DialogDismissListener;
import app.editor.DismissClickListener;
import app.editor.EventListenerSingleton;
import app.editor.ImportRunnable;
import editor.SegmentationFailureListener;
import editor.SegmentationSuccessListener;
import app.editor.ToolbarClickListener;
import app.editor.UpdateViewRunnable;
import app.selrolin.BitmapUtils;
import app.selrolin.EffectController;
import app.selrolin.MaskView;
import util.BitmapRecycler;

public class RemoveBGActivity extends AppCompatActivity {
    public static BitmapShader backgroundShader;
    /**
     * Static and read by InitTask as the photo to load, so it must be set before this activity
     * starts; ExportTask copies it on to PhotoSmoothActivity.
     */
    public static Uri imageUri;
    public final String TAG = "RemoveBGActivity";
    public TextView manualTextView, autoTextView, restoreTextView, lassoTextView, zoomTextView;
    public AdView bannerAdView;
    public RelativeLayout backButton, doneButton, redoImage, undoImage, imageLayout, manualImage, autoImage, restoreImage, lassoImage, zoomImage, nextBackgroundButton, upArrow, hintLayout, toolsHint, lassoHint, tutorialLassoCutOutside, tutorialLassoCutInside, restoreHint, zoomHint, manualHint, autoHint;
    public LinearLayout brushShapeButton, autoButton, manualButton, lassoButton, zoomButton, restoreButton, tutorialLassoLayout, autoSeekbarLayout, manualSeekbarLayout, lassoSeekbarLayout, upLayout, toolsLayout;
    public Animation showAnimation, hideAnimation, blinkAnimation;
    public ImageView backgroundImage, restoreHighlight;
    public Bitmap originalBitmap = null;
    public Bitmap resultBitmap = null;
    public Bitmap backgroundBitmap;
    public TextView redoText, undoText, autoText, restoreText, manualText, lassoText, zoomText, hintText, lassoOutsideText, lassoInsideText;
    public MaskView maskView;
    /**
     * viewWidth and viewHeight are written by MainLayoutListener on the UI thread, and InitTask
     * uses the larger of them as the target size when loading the photo.
     */
    public int viewWidth, viewHeight, displayWidth, displayHeight, cropSize;
    public SeekBar autoThresholdSeekbar, autoOffsetSeekbar, manualOffsetSeekbar, manualRadiusSeekbar, lassoOffsetSeekbar;
    /**
     * Created only on InitTask's non-tutorial path, so it stays null in tutorial mode; onDestroy
     * stops it when present.
     */
    public MLImageSegmentationAnalyzer segmentationAnalyzer;
    public int drawMode = 1;
    public boolean isSaving = false;
    /**
     * Makes ad loading happen at most once per connection. ConnectivityReceiver sets it after
     * loading and clears it when it finds no connected network.
     */
    public boolean adsLoaded = false;
    public ConnectivityReceiver connectivityReceiver;
    /**
     * Filled by InterstitialLoadCallback when an ad arrives; it stays null if loading never
     * succeeds.
     */
    public InterstitialAd interstitialAd;
    public Bitmap sourceBitmap;
    public int backgroundIndex = 1;
    public boolean loadFailed;

    @Override
    public void onBackPressed() {
        // AppConfig.isDemo is written by InitTask.doInBackground from the "needForTutorial"
        // preference, so until that task has run it holds whatever AppConfig already had.
        if (AppConfig.isDemo) {
            final Dialog needTagDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            needTagDialog.setCancelable(true);
            needTagDialog.getActionBar();
            needTagDialog.setContentView(R.layout.dialog_skip);

            needTagDialog.findViewById(R.id.skip_skip)
                    .setOnClickListener(new BackgroundClickListener(this, needTagDialog));

            needTagDialog
                    .findViewById(R.id.skip_continue)
                    .setOnClickListener(new DialogDismissListener(needTagDialog, 2));

            // The window's animation style is set on its attributes before show(), so the dialog
            // animates in.
            WindowManager.LayoutParams wmlp = needTagDialog.getWindow().getAttributes();
            wmlp.windowAnimations = R.style.DialogAnimation;
            needTagDialog.show();
        } else {
            final Dialog needTagDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            needTagDialog.setCancelable(true);
            needTagDialog.getActionBar();
            needTagDialog.setContentView(R.layout.dialog_back);

            needTagDialog.findViewById(R.id.back_yes)
                    .setOnClickListener(new ActionClickListener3(this, needTagDialog));

            needTagDialog
                    .findViewById(R.id.back_no)
                    .setOnClickListener(new DismissClickListener(needTagDialog, 2));

            WindowManager.LayoutParams wmlp = needTagDialog.getWindow().getAttributes();
            wmlp.windowAnimations = R.style.DialogAnimation;
            needTagDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which is why the title and
        // fullscreen flags are set first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_removebg);
        // The receiver is registered for connectivity broadcasts here and unregistered in
        // onDestroy; each broadcast may trigger ad loading.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        connectivityReceiver = new ConnectivityReceiver();
        registerReceiver(connectivityReceiver, filter);

        // The three animations are loaded once and reused; blinkAnimation is started on upArrow in
        // tutorial mode.
        showAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_anim);
        imageLayout = findViewById(R.id.image);
        backgroundImage = findViewById(R.id.background_image);
        restoreHighlight = findViewById(R.id.restore_highlight);
        upLayout = findViewById(R.id.up_layout);
        upArrow = findViewById(R.id.up_arrow);
        toolsLayout = findViewById(R.id.down_layout);
        backButton = findViewById(R.id.back);
        doneButton = findViewById(R.id.done);

        autoButton = findViewById(R.id.auto);
        autoImage = findViewById(R.id.auto_image);
        autoText = findViewById(R.id.auto_text);
        // Each tool icon starts in its white, inactive drawable, the same state that setActiveTool
        // resets every tool to.
        autoImage.setBackgroundResource(R.drawable.auto_eraser_white);
        autoTextView = findViewById(R.id.auto_textview);
        autoSeekbarLayout = findViewById(R.id.auto_seekbar_layout);
        autoOffsetSeekbar = findViewById(R.id.auto_offset_seekbar);
        autoThresholdSeekbar = findViewById(R.id.auto_threshold_seekbar);

        manualButton = findViewById(R.id.manual);
        manualImage = findViewById(R.id.manual_image);
        manualImage.setBackgroundResource(R.drawable.manual_eraser_white);
        manualText = findViewById(R.id.manual_text);
        manualTextView = findViewById(R.id.manual_textview);
        manualSeekbarLayout = findViewById(R.id.manual_seekbar_layout);
        manualOffsetSeekbar = findViewById(R.id.manual_offset_seekbar);
        manualRadiusSeekbar = findViewById(R.id.manual_radius_seekbar);

        restoreButton = findViewById(R.id.restore);
        restoreImage = findViewById(R.id.restore_image);
        restoreImage.setBackgroundResource(R.drawable.restore_white);
        restoreText = findViewById(R.id.restore_text);
        restoreTextView = findViewById(R.id.restore_textview);

        lassoButton = findViewById(R.id.lasso);
        lassoImage = findViewById(R.id.lasso_image);
        lassoImage.setBackgroundResource(R.drawable.lasso_eraser_white);
        lassoText = findViewById(R.id.lasso_text);
        lassoTextView = findViewById(R.id.lasso_textview);
        lassoSeekbarLayout = findViewById(R.id.lasso_seekbar_layout);
        lassoOffsetSeekbar = findViewById(R.id.lasso_offset_seekbar);
        lassoOutsideText = findViewById(R.id.lasso_outside_text);
        lassoInsideText = findViewById(R.id.lasso_inside_text);

        zoomButton = findViewById(R.id.zoom);
        zoomImage = findViewById(R.id.zoom_image);
        zoomImage.setBackgroundResource(R.drawable.zoom_in_white);
        zoomText = findViewById(R.id.zoom_text);
        zoomTextView = findViewById(R.id.zoom_textview);
        // undoFrame and redoFrame are kept as locals because they are only needed to attach click
        // listeners.
        RelativeLayout undoFrame = findViewById(R.id.undo);
        undoImage = findViewById(R.id.undo_image);
        undoText = findViewById(R.id.undo_text);
        RelativeLayout redoFrame = findViewById(R.id.redo);
        redoImage = findViewById(R.id.redo_image);
        redoText = findViewById(R.id.redo_text);
        nextBackgroundButton = findViewById(R.id.bg_image);
        brushShapeButton = findViewById(R.id.eraser_shape_image);

        hintText = findViewById(R.id.tutorial_desc_text);
        hintLayout = findViewById(R.id.tutorial_desc_layout);
        tutorialLassoCutOutside = findViewById(R.id.tutorial_lasso_cut_outside);
        tutorialLassoCutInside = findViewById(R.id.tutorial_lasso_cut_inside);
        tutorialLassoLayout = findViewById(R.id.tutorial_lasso_layout);
        lassoHint = findViewById(R.id.tutorial_lasso);
        restoreHint = findViewById(R.id.tutorial_restore_layout);
        zoomHint = findViewById(R.id.tutorial_zoom_layout);
        manualHint = findViewById(R.id.tutorial_manual_layout);
        autoHint = findViewById(R.id.tutorial_auto_layout);
        toolsHint = findViewById(R.id.tutorial_up_arrow_layut);

        // execute() runs onPreExecute synchronously on this thread, and onPreExecute touches
        // brushShapeButton and main_layout, so the task starts only after those views are bound.
        new InitTask().execute(new String[0]);

        // The integer picks an action inside the listener class. The same number means different
        // things in the two classes: RemoveBGClickListener 5 is on done, while
        // ToolbarClickListener 5 is on the down arrow.
        findViewById(R.id.back)
                .setOnClickListener(new RemoveBGClickListener(this, 0));

        findViewById(R.id.down_arrow)
                .setOnClickListener(new ToolbarClickListener(this, 5));

        upArrow.setOnClickListener(new RemoveBGClickListener(this, 6));

        autoButton.setOnClickListener(new ToolbarClickListener(this, 6));

        autoText.setOnClickListener(new RemoveBGClickListener(this, 7));

        // Offset sliders are centred on 150.
        SeekBar.OnSeekBarChangeListener offsetListener = new SeekBar.OnSeekBarChangeListener() {
            // Progress 150 gives offset 0, progress 100 gives -50, and progress 200 gives +50.
            // selectTool writes offset + 150 back into the slider, which is the inverse mapping.
            public void onProgressChanged(SeekBar sb, int pro, boolean fr) {
                // A slider can move before maskView exists, so a null maskView simply ignores the
                // change.
                if (maskView != null) {
                    maskView.setOffset(pro - 150);
                    maskView.invalidate();
                }
            }

            public void onStartTrackingTouch(SeekBar sb) {
            }

            public void onStopTrackingTouch(SeekBar sb) {
            }
        };

        // One listener instance is shared by all three offset sliders, so each of them writes the
        // same single offset on maskView.
        autoOffsetSeekbar.setOnSeekBarChangeListener(offsetListener);
        manualOffsetSeekbar.setOnSeekBarChangeListener(offsetListener);
        lassoOffsetSeekbar.setOnSeekBarChangeListener(offsetListener);


        autoThresholdSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Nothing happens while dragging; the threshold is applied in onStopTrackingTouch, so
            // one release starts at most one refill.
            public void onProgressChanged(SeekBar sb, int pro, boolean fr) {
            }

            public void onStartTrackingTouch(SeekBar sb) {
            }

            public void onStopTrackingTouch(SeekBar sb) {
                if (maskView != null) {
                    // The threshold is progress + 10, so progress 0 gives 10 and progress 40 gives
                    // 50.
                    maskView.setThreshold(sb.getProgress() + 10);
                    // Re-run the flood fill with the new threshold unless one is already running.
                    if (maskView.backupBitmap != null && !maskView.floodInProgress) {
                        // The flag is raised before execute, so a second release while this fill
                        // is running sees it and skips starting another.
                        maskView.floodInProgress = true;
                        maskView.new BackupFillTask(MaskView.pixelColor).execute(new Void[0]);
                    }
                }
            }
        });

        manualButton.setOnClickListener(new ToolbarClickListener(this, 7));

        manualText.setOnClickListener(new RemoveBGClickListener(this, 8));

        manualRadiusSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar sb, int pro, boolean fr) {
                if (maskView != null) {
                    // The brush radius is progress + 2, so progress 0 gives the minimum of 2 and
                    // progress 30 gives 32.
                    maskView.setRadius(pro + 2);
                    maskView.invalidate();
                }
            }

            public void onStartTrackingTouch(SeekBar sb) {
            }

            public void onStopTrackingTouch(SeekBar sb) {
            }
        });

        restoreButton.setOnClickListener(new ToolbarClickListener(this, 8));

        restoreText.setOnClickListener(new RemoveBGClickListener(this, 9));

        lassoButton.setOnClickListener(new ToolbarClickListener(this, 9));

        lassoText.setOnClickListener(new ToolbarClickListener(this, 0));

        lassoOutsideText.setOnClickListener(new RemoveBGClickListener(this, 1));

        lassoInsideText.setOnClickListener(new ToolbarClickListener(this, 1));

        zoomButton.setOnClickListener(new RemoveBGClickListener(this, 2));

        zoomText.setOnClickListener(new ToolbarClickListener(this, 2));

        undoFrame.setOnClickListener(new RemoveBGClickListener(this, 3));

        redoFrame.setOnClickListener(new ToolbarClickListener(this, 3));

        nextBackgroundButton.setOnClickListener(new RemoveBGClickListener(this, 4));

        brushShapeButton.setOnClickListener(new ToolbarClickListener(this, 4));

        findViewById(R.id.done)
                .setOnClickListener(new RemoveBGClickListener(this, 5));
    }

    @Override
    public void onDestroy() {
        // Ad resources are released before super.onDestroy; the banner is null unless
        // ConnectivityReceiver loaded it.
        AdView adView = this.bannerAdView;
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            this.interstitialAd = null;
        }
        super.onDestroy();
        // This unregisters the receiver that onCreate registered; it is done after
        // super.onDestroy.
        unregisterReceiver(connectivityReceiver);
        // If stopping the analyzer fails, the error is only logged, so the bitmaps below are still
        // recycled.
        if (segmentationAnalyzer != null) {
            try {
                segmentationAnalyzer.stop();
            } catch (IOException e) {
                SmartLog.e(TAG, "Stop analyzer failed: " + e.getMessage());
            }
        }
        // All four bitmaps go to BitmapRecycler, but the fields keep their references.
        BitmapRecycler.recycle(originalBitmap, resultBitmap, backgroundBitmap, sourceBitmap);
    }

    @Override
    public void onPause() {
        // The banner is paused and resumed in step with the activity; the null checks cover the
        // time before a connection loaded the ads.
        AdView adView = this.bannerAdView;
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        AdView adView = this.bannerAdView;
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * All five tools are reset to white text, a white icon and no text background, and then the
     * one chosen by id is highlighted: 0 auto, 1 manual, 2 restore, 3 lasso, 4 zoom. Any other id
     * leaves all five white.
     */
    public final void setActiveTool(int id) {
        autoImage.setBackgroundResource(R.drawable.auto_eraser_white);
        autoTextView.setTextColor(getResources().getColor(R.color.white));
        autoText.setBackgroundResource(0);

        manualImage.setBackgroundResource(R.drawable.manual_eraser_white);
        manualTextView.setTextColor(getResources().getColor(R.color.white));
        manualText.setBackgroundResource(0);

        restoreImage.setBackgroundResource(R.drawable.restore_white);
        restoreTextView.setTextColor(getResources().getColor(R.color.white));
        restoreText.setBackgroundResource(0);

        lassoImage.setBackgroundResource(R.drawable.lasso_eraser_white);
        lassoTextView.setTextColor(getResources().getColor(R.color.white));
        lassoText.setBackgroundResource(0);

        zoomImage.setBackgroundResource(R.drawable.zoom_in_white);
        zoomTextView.setTextColor(getResources().getColor(R.color.white));
        zoomText.setBackgroundResource(0);

        if (id == 0) {
            autoImage.setBackgroundResource(R.drawable.auto_eraser_amaranth);
            autoTextView.setTextColor(getResources().getColor(R.color.amaranth_color));
            autoText.setBackgroundResource(R.drawable.crop_buttons);
        } else if (id == 1) {
            manualImage.setBackgroundResource(R.drawable.manual_eraser_amaranth);
            manualTextView.setTextColor(getResources().getColor(R.color.amaranth_color));
            manualText.setBackgroundResource(R.drawable.crop_buttons);
        } else if (id == 2) {
            restoreImage.setBackgroundResource(R.drawable.restore_amaranth);
            restoreTextView.setTextColor(getResources().getColor(R.color.amaranth_color));
            restoreText.setBackgroundResource(R.drawable.crop_buttons);
        } else if (id == 3) {
            lassoImage.setBackgroundResource(R.drawable.lasso_eraser_amaranth);
            lassoTextView.setTextColor(getResources().getColor(R.color.amaranth_color));
            lassoText.setBackgroundResource(R.drawable.crop_buttons);
        } else if (id == 4) {
            zoomImage.setBackgroundResource(R.drawable.zoom_in_amaranth);
            zoomTextView.setTextColor(getResources().getColor(R.color.amaranth_color));
            zoomText.setBackgroundResource(R.drawable.crop_buttons);
        }
    }

    /**
     * Posting UpdateViewRunnable through runOnUiThread lets background code call this method. On
     * the UI thread the runnable runs at once.
     */
    public void updateView(TextView t, int draw, RelativeLayout l, int tColor, boolean enable) {
        runOnUiThread(new UpdateViewRunnable(l, tColor, enable, t, draw));
    }

    /**
     * Takes a view id. Manual, auto and lasso toggle their slider panel: when it is hidden, the
     * other panels close, touch returns to maskView, and its mode and highlight switch. When it is
     * shown, only the panel closes and the mask mode stays as it was.
     */
    public void selectTool(int id) {
        if (id == R.id.manual) {
            if (manualSeekbarLayout.getVisibility() == View.GONE) {
                autoSeekbarLayout.setVisibility(View.GONE);
                lassoSeekbarLayout.setVisibility(View.GONE);
                restoreHighlight.setVisibility(View.GONE);
                manualSeekbarLayout.setVisibility(View.VISIBLE);
                // Setting the progress to offset + 150 triggers offsetListener, which writes the
                // same offset back, so the slider shows the current offset without changing it.
                manualOffsetSeekbar.setProgress(maskView.getOffset() + 150);
                maskView.setTouchEnabled(true);
                // Removing imageLayout's touch listener takes pan and zoom gestures away from it,
                // so touches reach maskView.
                imageLayout.setOnTouchListener(null);
                maskView.setMODE(MaskView.DRAWMASK);
                maskView.invalidate();
                setActiveTool(1);
            } else if (manualSeekbarLayout.getVisibility() == View.VISIBLE) {
                manualSeekbarLayout.setVisibility(View.GONE);
            }
        }
        if (id == R.id.auto) {
            if (autoSeekbarLayout.getVisibility() == View.GONE) {
                manualSeekbarLayout.setVisibility(View.GONE);
                lassoSeekbarLayout.setVisibility(View.GONE);
                restoreHighlight.setVisibility(View.GONE);
                autoSeekbarLayout.setVisibility(View.VISIBLE);
                autoOffsetSeekbar.setProgress(maskView.getOffset() + 150);
                maskView.setTouchEnabled(true);
                imageLayout.setOnTouchListener(null);
                maskView.setMODE(maskView.modeMagicWand);
                maskView.invalidate();
                setActiveTool(0);
            } else if (autoSeekbarLayout.getVisibility() == View.VISIBLE) {
                autoSeekbarLayout.setVisibility(View.GONE);
            }
        }
        if (id == R.id.lasso) {
            if (lassoSeekbarLayout.getVisibility() == View.GONE) {
                manualSeekbarLayout.setVisibility(View.GONE);
                autoSeekbarLayout.setVisibility(View.GONE);
                restoreHighlight.setVisibility(View.GONE);
                lassoSeekbarLayout.setVisibility(View.VISIBLE);
                lassoOffsetSeekbar.setProgress(maskView.getOffset() + 150);
                maskView.setTouchEnabled(true);
                imageLayout.setOnTouchListener(null);
                maskView.setMODE(MaskView.DRAWLASSO);
                maskView.invalidate();
                setActiveTool(3);
            } else if (lassoSeekbarLayout.getVisibility() == View.VISIBLE) {
                lassoSeekbarLayout.setVisibility(View.GONE);
            }
        }
        if (id == R.id.restore) {
            // Restore tracks its state through restoreHighlight rather than a panel of its own,
            // and it reuses the manual slider panel. Coming from manual therefore keeps that panel
            // open and adds the highlight.
            if (restoreHighlight.getVisibility() == View.GONE) {
                autoSeekbarLayout.setVisibility(View.GONE);
                lassoSeekbarLayout.setVisibility(View.GONE);
                manualSeekbarLayout.setVisibility(View.VISIBLE);
                restoreHighlight.setVisibility(View.VISIBLE);
                manualOffsetSeekbar.setProgress(maskView.getOffset() + 150);
                maskView.setTouchEnabled(true);
                imageLayout.setOnTouchListener(null);
                maskView.setMODE(MaskView.DRAWIMAGEOVERLAY);
                maskView.invalidate();
                setActiveTool(2);
            } else if (restoreHighlight.getVisibility() == View.VISIBLE) {
                manualSeekbarLayout.setVisibility(View.GONE);
                restoreHighlight.setVisibility(View.GONE);
            }
        }
        if (id == R.id.zoom) {
            manualSeekbarLayout.setVisibility(View.GONE);
            autoSeekbarLayout.setVisibility(View.GONE);
            lassoSeekbarLayout.setVisibility(View.GONE);
            restoreHighlight.setVisibility(View.GONE);
            // Zoom is not a toggle: every tap closes all panels, disables mask touch and lets
            // EffectController handle gestures on imageLayout.
            maskView.setTouchEnabled(false);
            imageLayout.setOnTouchListener(new EffectController());
            maskView.setMODE(0);
            maskView.invalidate();
            setActiveTool(4);
        }
        // Every id other than zoom, including one that matches no branch, passes imageLayout's
        // current X scale to maskView.
        if (id != R.id.zoom) {
            maskView.onScaleChanged(imageLayout.getScaleX());
        }
    }

    /**
     * Raw AsyncTask whose doInBackground returns imageUri to onPostExecute. The latch links it to
     * MainLayoutListener, which is attached in onPreExecute and counts down on the UI thread.
     */
    public class InitTask extends AsyncTask {
        public final RemoveBGActivity activity = RemoveBGActivity.this;
        public ProgressDialog progressDialog;
        // Counted down once the layout listener has set the view's size.
        public final CountDownLatch laidOut = new CountDownLatch(1);

        public Object doInBackground(Object[] args) {

            // The preferences object is stored in AppConfig for other classes. "needForTutorial"
            // defaults to true, so a first run with nothing saved enters tutorial mode.
            SharedPreferences sharedPreferences = getSharedPreferences("Preferences", MODE_PRIVATE);
            AppConfig.sharedPreferences = sharedPreferences;
            boolean isDemo = sharedPreferences.getBoolean("needForTutorial", true);
            AppConfig.isDemo = isDemo;
            drawMode = 1;

            // The tutorial path skips segmentation entirely, so segmentationAnalyzer stays null.
            if (!isDemo) {
                try {
                    // Waiting here ensures that viewWidth and viewHeight hold the laid-out size
                    // before they become the load size. If the wait is interrupted, the trace is
                    // printed and the code continues with whatever sizes are set.
                    laidOut.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                        .setAnalyzerType(0)
                        .setExact(true)
                        .create();

                segmentationAnalyzer = MLAnalyzerFactory.getInstance()
                        .getImageSegmentationAnalyzer(setting);

                // The photo is loaded twice at the same target, once to check that it loads and
                // once for the frame. For a 1080×1920 layout the target is max(1080, 1920) = 1920.
                if (BitmapUtils.loadScaledBitmap(
                        imageUri, RemoveBGActivity.this, Math.max(viewWidth, viewHeight)
                ) != null) {
                    MLFrame frame = new MLFrame.Creator()
                            .setBitmap(BitmapUtils.loadScaledBitmap(
                                    imageUri, RemoveBGActivity.this, Math.max(viewWidth, viewHeight)))
                            .create();

                    // The analysis result arrives later, on the UI thread, through the success and
                    // failure listeners. doInBackground does not wait for it, so onPostExecute can
                    // run first.
                    Task<MLImageSegmentation> task = segmentationAnalyzer.asyncAnalyseFrame(frame);

                    task.addOnSuccessListener(TaskExecutors.uiThread(), new SegmentationSuccessListener(RemoveBGActivity.this));
                    task.addOnFailureListener(TaskExecutors.uiThread(), new SegmentationFailureListener(RemoveBGActivity.this));
                } else {
                    // A Toast has to be shown from the UI thread, which is why it is posted there
                    // from this background method.
                    runOnUiThread(() -> Toast.makeText(
                            getApplicationContext(),
                            R.string.toast_background_select,
                            Toast.LENGTH_SHORT
                    ).show());
                }
            }

            // imageUri is returned on every path, including tutorial mode and a failed load, and
            // becomes the argument to onPostExecute.
            return imageUri;
        }

        public void onPostExecute(Object o2) {
            // The import runs 1000 ms later on imageLayout's queue and receives this task together
            // with the returned Uri.
            imageLayout.postDelayed(new ImportRunnable(this, (Uri) o2), 1000L);
            // In tutorial mode the tools panel is swapped for the up arrow and its hint, and the
            // tool buttons, their labels, upLayout, back and done are disabled. upArrow is not
            // among the disabled views.
            if (AppConfig.isDemo) {
                upLayout.setVisibility(View.VISIBLE);
                toolsLayout.setVisibility(View.GONE);
                toolsHint.setVisibility(View.VISIBLE);
                upArrow.startAnimation(blinkAnimation);
                autoButton.setEnabled(false);
                manualButton.setEnabled(false);
                restoreButton.setEnabled(false);
                lassoButton.setEnabled(false);
                zoomButton.setEnabled(false);
                upLayout.setEnabled(false);
                backButton.setEnabled(false);
                doneButton.setEnabled(false);
                autoText.setEnabled(false);
                manualText.setEnabled(false);
                restoreText.setEnabled(false);
                lassoText.setEnabled(false);
                zoomText.setEnabled(false);

            }
            progressDialog.dismiss();
        }

        /**
         * Runs on the thread that called execute, before doInBackground. The layout listener is
         * therefore attached before the background thread starts waiting on the latch.
         */
        public void onPreExecute() {
            progressDialog = new ProgressDialog(RemoveBGActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The views are touched on the UI thread, before the first layout.
            RelativeLayout mainLayout = findViewById(R.id.main_layout);
            ViewTreeObserver vto = mainLayout.getViewTreeObserver();
            // The latch is counted down only by this listener, so the non-tutorial path in
            // doInBackground waits until the listener is added and has fired.
            if (vto.isAlive()) {
                vto.addOnGlobalLayoutListener(new MainLayoutListener(this, mainLayout));
            }
            brushShapeButton.setBackgroundResource(R.drawable.rounded_corner_eraser_square);
        }
    }

    /**
     * Renders maskView's final bitmap off the UI thread, then passes it and imageUri to
     * PhotoSmoothActivity through static fields. It starts that activity with a fade and finishes
     * this one.
     */
    public class ExportTask extends AsyncTask {
        public ProgressDialog progressDialog;

        public Object doInBackground(Object[] args) {
            return maskView.getFinalBitmap();
        }

        public void onPostExecute(Object o2) {
            Bitmap bitmap = (Bitmap) o2;
            // Both static fields are assigned before startActivity, so they are already in place
            // when PhotoSmoothActivity starts.
            PhotoSmoothActivity.imageUri = imageUri;
            PhotoSmoothActivity.resultBitmap = bitmap;
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), PhotoSmoothActivity.class);
            startActivity(intent);

            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
            progressDialog.dismiss();
        }

        public void onPreExecute() {
            progressDialog = new ProgressDialog(RemoveBGActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    // Measures the main layout, once it is laid out, into the size the photo is fitted to.
    public class MainLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public final InitTask task;
        public final RelativeLayout mainLayout;

        public MainLayoutListener(InitTask task, RelativeLayout mainLayout) {
            this.task = task;
            this.mainLayout = mainLayout;
        }

        @Override
        public void onGlobalLayout() {
            // The listener removes itself first, so later layout passes neither overwrite the size
            // nor count down again.
            mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            viewWidth = mainLayout.getWidth();
            viewHeight = mainLayout.getHeight();
            // The count-down comes after both dimensions are written, and the latch makes those
            // writes visible to the thread waiting in doInBackground.
            task.laidOut.countDown();
        }
    }

    public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final ConnectivityReceiver receiver;

        public InterstitialLoadCallback(ConnectivityReceiver receiver) {
            this.receiver = receiver;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            // Only success is handled here; when loading fails, interstitialAd keeps its current
            // value, and onDestroy later sets it to null.
            interstitialAd = ad;
        }
    }

    // Loads the banner and interstitial ads once a network connection is available.
    public class ConnectivityReceiver extends BroadcastReceiver {
        /**
         * On any broadcast, if some network is CONNECTED, the banner and interstitial load once
         * and the method returns. If cm is null or no network is connected, adsLoaded is cleared
         * so the next connection loads the ads again.
         */
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] networkInfo = cm.getAllNetworkInfo();
                for (NetworkInfo ni : networkInfo) {
                    if (ni.getState() == NetworkInfo.State.CONNECTED) {

                        if (!adsLoaded) {
                            MobileAds.initialize(RemoveBGActivity.this, EventListenerSingleton.INSTANCE);
                            // bannerAdView is first looked up here, which is why it stays null,
                            // and the lifecycle methods skip it, until a connection has been seen.
                            bannerAdView = findViewById(R.id.admob_banner_ads_adview);
                            AdRequest.Builder bannerAdRequestBuilder = new AdRequest.Builder();
                            AdRequest bannerAdRequest = bannerAdRequestBuilder.build();
                            bannerAdView.loadAd(bannerAdRequest);
                            MobileAds.initialize(RemoveBGActivity.this, EventListenerSingleton.INSTANCE);
                            AdRequest.Builder interstitialAdRequestBuilder = new AdRequest.Builder();
                            AdRequest interstitialAdRequest = interstitialAdRequestBuilder.build();
                            InterstitialAd.load(RemoveBGActivity.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", interstitialAdRequest,new InterstitialLoadCallback(this));
                            adsLoaded = true;
                        }
                        return;
                    }
                }
            }
            // This is reached only when no network was found connected, so ad loading is re-armed
            // for the next connectivity broadcast.
            adsLoaded = false;
        }
    }
}
